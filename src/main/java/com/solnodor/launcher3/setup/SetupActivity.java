package com.solnodor.launcher3.setup;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;

import com.android.launcher3.R;

/**
 * Hosts SetupFragment and forwards the download result and the widget-bind result to it.
 */
public class SetupActivity extends Activity implements SetupProgressDialogFragment.IDownloadLoadedCallBack {
    public static final int REQUEST_BIND_APPWIDGET = 1;

    private SetupFragment mSetupFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setup_container);

        mSetupFragment = (SetupFragment) getFragmentManager()
                .findFragmentByTag(SetupFragment.class.getSimpleName());
        if (mSetupFragment == null) {
            mSetupFragment = SetupFragment.newInstance();

            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.setup_container, mSetupFragment, SetupFragment.class.getSimpleName())
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Back is swallowed, so the only ways out of this activity are the flows in SetupFragment.
     */
    @Override
    public void onBackPressed() {
        /*
         * Back is ignored during setup.
         */
    }

    @Override
    public void onDownloadComplete(boolean success) {
        mSetupFragment.onDownloadComplete(success);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the bind request is forwarded, and only its result code; other requests and the
        // returned data are ignored.
        if (requestCode == REQUEST_BIND_APPWIDGET) {
            mSetupFragment.onActivityResult(resultCode);
        }
    }
}
