/*
 * Fragment that shows one Animal's large picture, reveals it as a growing circle centred on a
 * given screen point, and plays the animal's sound once it has loaded. It needs the arguments
 * "touchLoc" (an int array of at least two values) and "animal". The SoundPool is created in
 * onCreateView and released in onDestroy. Tapping the view calls back-press, which pops it off the
 * back stack. removeAnimation builds the reverse, shrinking reveal but leaves starting it to the
 * caller.
 */
package com.bravalix.baby.free.sounds.educational.care.kidszoo;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import io.codetail.animation.Animator;
import io.codetail.animation.ViewAnimationUtils;

public class DetailedView extends Fragment {

    ImageView pic;

    private int cx;
    private int cy;
    private int finalRadius;
    Animator animator;
    private int width;
    private int height;
    SoundPool soundPool;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_detailed, container, false);

        pic = v.findViewById(R.id.expandedImageView);

        // Has to run before finalRadius is computed, because that reads width and height.
        screenDims();

        // If either argument is missing, getArguments or the array access throws; the first two
        // elements are the reveal centre in pixels.
        int[] xy = getArguments().getIntArray("touchLoc");
        cx = xy[0];
        cy = xy[1];
        // The reveal ends at the larger screen dimension; for a 1080x1920 screen the radius grows
        // from 0 to 1920.
        finalRadius = Math.max(width, height);

        // On Lollipop and later the reveal waits for the first layout, so the view has a size; the
        // listener removes itself so the animation runs only once.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            v.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

                @Override
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    v.removeOnLayoutChangeListener(this);
                    startAnimation();
                }
            });
        } else {
            startAnimation();
        }

        Animal gottenAnimal = (Animal) getArguments().getSerializable("animal");

        pic.setImageResource(gottenAnimal.getBigImgUri());

        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Up to 4 simultaneous streams on the music stream; the third argument is the source
        // quality setting.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);

        float curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Casting to float avoids integer division; for example, volume 7 of a maximum of 15 gives
        // about 0.467 for both channels.
        final float leftVolume = curVolume / maxVolume;
        final float rightVolume = curVolume / maxVolume;
        // Loading is asynchronous and returns the sample id at once; playback is deferred to the
        // load-complete listener below.
        final int sound = soundPool.load(getActivity(), gottenAnimal.getMusicUri(), 1);

        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPooly, int sampleId, int status) {
                // Priority 1, loop 0 (play once, no repeat), rate 1f (normal speed).
                soundPooly.play(sound, leftVolume, rightVolume, 1, 0, 1f);
            }
        });

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        return v;
    }

    public void startAnimation() {
        animator = ViewAnimationUtils.createCircularReveal(pic, cx, cy, 0, finalRadius);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(500);
        animator.start();
    }

    @Override
    public void onDestroy() {
        if (soundPool != null) {
            // Frees the pool's audio resources; the null check covers destruction before
            // onCreateView ever ran.
            soundPool.release();
        }
        super.onDestroy();

        pic = null;
        Log.d(DetailedView.class.getCanonicalName(), "onDestroy");
    }

    public Animator removeAnimation() {
        // Radius runs from finalRadius down to 0; the animator is returned unstarted, so the
        // caller must start it and act on its end.
        animator = ViewAnimationUtils.createCircularReveal(pic, cx, cy, finalRadius, 0);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(500);
        return animator;


    }

    private void screenDims() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // Fills size with the display size in pixels, which screenDims stores in width and height.
        display.getSize(size);

        width = size.x;
        height = size.y;

    }
}
