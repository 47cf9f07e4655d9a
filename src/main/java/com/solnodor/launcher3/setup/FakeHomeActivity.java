package com.solnodor.launcher3.setup;

import android.app.Activity;

/**
 * A second HOME activity, disabled except while SetupFragment checks whether this app is the default
 * home only because it is the sole one. It is never shown.
 */
public class FakeHomeActivity extends Activity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
