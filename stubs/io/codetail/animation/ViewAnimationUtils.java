package io.codetail.animation;

import android.view.View;

/**
 * Stand-in for the circular-reveal library, which is not served here. It hands on to the
 * platform's android.view.ViewAnimationUtils, which does the reveal from API 21.
 */
public final class ViewAnimationUtils {

    private ViewAnimationUtils() {
    }

    public static Animator createCircularReveal(View view, int centerX, int centerY,
                                                float startRadius, float endRadius) {
        return new Animator(android.view.ViewAnimationUtils.createCircularReveal(
                view, centerX, centerY, startRadius, endRadius));
    }
}
