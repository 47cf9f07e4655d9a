/*
 * Shows a spinner dialog that cannot be cancelled while a background task fetches the
 * customization APK through SetupUtils, then dismisses the dialog and reports the result to the
 * hosting activity. onCreate retains the fragment and starts the task. onAttach and onDetach keep
 * mCallBack pointing at the current activity, and only when that activity implements
 * IDownloadLoadedCallBack, so a result that arrives after a rotation reaches the new activity. The
 * task reads the fragment's dialog and mCallBack on the UI thread once it finishes.
 */
package com.solnodor.launcher3.setup;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import com.android.launcher3.R;

public class SetupProgressDialogFragment extends DialogFragment {

    /**
     * Serves both as the fragment-manager tag in show and as the log tag handed to SetupUtils.
     */
    public final static String TAG = SetupProgressDialogFragment.class.getSimpleName();

    /**
     * Null while no activity is attached, or when the attached one does not implement the
     * interface; in either case onPostExecute skips the report.
     */
    private IDownloadLoadedCallBack mCallBack = null;

    public static SetupProgressDialogFragment newInstance() {
        return new SetupProgressDialogFragment();
    }

    public interface IDownloadLoadedCallBack {
        void onDownloadComplete(boolean downloadSuccessful);
    }

    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // keep this fragment around on rotations
        setRetainInstance(true);

        // Started in onCreate because a retained fragment does not run onCreate again on rotation,
        // while onCreateDialog does, so the download starts once per fragment instance.
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.execute();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        // only keep the callback if the calling activity has implemented it
        if (activity instanceof IDownloadLoadedCallBack) {
            mCallBack = (IDownloadLoadedCallBack) activity;
        }
    }

    @Override
    public void onDetach() {
        mCallBack = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // keep the retained dialog from being dismissed when its view is destroyed
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // no view will be used, replace message with a spinner
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(getString(R.string.setup_dialog_fragment_title));
        dialog.setMessage(getString(R.string.setup_dialog_fragment_message));
        dialog.setIndeterminate(true);

        dialog.setCanceledOnTouchOutside(false);
        // Also makes the back key ignore the dialog, so only onPostExecute closes it.
        setCancelable(false);

        return dialog;
    }

    @SuppressLint("StaticFieldLeak")
    private class DownloadTask extends AsyncTask<Void, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {
            // elapsedRealtime is not affected by wall-clock changes; the timing only feeds the log
            // line below.
            long startTime = SystemClock.elapsedRealtime();
            Log.v(TAG, "loadInBackground() - starting");

            // load the background data
            final boolean downloadSuccessful = SetupUtils.downloadCustomWorkspaceApk(
                    SetupProgressDialogFragment.this.getContext(), TAG);

            long endTime = SystemClock.elapsedRealtime();
            long elapsedMilliSeconds = endTime - startTime;

            Log.v(TAG, "loadInBackground() - completed in " + elapsedMilliSeconds + " ms");
            return downloadSuccessful;
        }

        /**
         * This will be ran on the UI thread
         * @param result boolean indicating if the customization apk was downloaded
         */
        @Override
        protected void onPostExecute(Boolean result) {
            // Runs on the UI thread, so mCallBack reflects the latest onAttach or onDetach; if no
            // implementing activity is attached at this moment, the result is not delivered
            // anywhere.
            if (SetupProgressDialogFragment.this.getDialog() != null) {
                SetupProgressDialogFragment.this.getDialog().dismiss();
            }
            if (SetupProgressDialogFragment.this.mCallBack != null) {
                SetupProgressDialogFragment.this.mCallBack.onDownloadComplete(result);
            }

            super.onPostExecute(result);
        }
    }
}
