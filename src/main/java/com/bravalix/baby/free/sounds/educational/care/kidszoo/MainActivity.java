package com.bravalix.baby.free.sounds.educational.care.kidszoo;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity. It holds R.id.container, into which MainFragment and every DetailedView
 * are added.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a restart the fragment manager restores the fragments itself.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.container, new MainFragment())
                    .commit();
        }
    }
}
