package io.codetail.animation;

import android.animation.TimeInterpolator;

/**
 * Stand-in for the circular-reveal library's animator, which is not served here. It acts on the
 * platform animator that ViewAnimationUtils made.
 */
public class Animator {

    private final android.animation.Animator animator;

    Animator(android.animation.Animator animator) {
        this.animator = animator;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    public void start() {
        animator.start();
    }
}
