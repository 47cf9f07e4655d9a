/*
 * Downloads an APK over HTTP to a local file through a dedicated Ion instance, and reports byte
 * progress and the final result to a DownloadApkListener. The constructor sets up the Ion instance
 * once. downloadApk checks connectivity and the URL before it starts the request, and it reports
 * each early rejection through the same completion callback instead of throwing.
 */
package com.solnodor.v8sdk.update.data;

import android.content.Context;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.ProgressCallback;
import com.koushikdutta.ion.builder.Builders;
import com.solnodor.v8sdk.common.exception.NoInternetException;
import com.solnodor.v8sdk.common.util.ConnectionDetector;
import com.solnodor.v8sdk.data.local.pref.DebugPreferences;
import com.solnodor.v8sdk.data.remote.ion.IonBuilder;
import com.solnodor.v8sdk.data.remote.ion.IonUtils;

import java.io.File;

public final class RequestManager {

  private static final String TAG = "SelfUpdateRequests";


  private final Context mContext;
  private final Ion mRest;

  public RequestManager(Context context) {
    // Keeping the application context rather than the caller's context means no Activity is held
    // for as long as this manager lives.
    mContext = context.getApplicationContext();

    mRest = new IonBuilder()
        .withName(TAG)
        .withLogLevel(IonUtils.getIonLogLevel())
        .withStetho(new DebugPreferences(mContext).useStetho())
        .build(mContext);
  }

  public void downloadApk(
      final String apkUrl,
      final String downloadPath,
      final DownloadApkListener callback) {

    // Both early exits call onDownloadCompleted synchronously on the caller's thread with a null
    // file, so a listener must accept a null file whenever the exception is non-null.
    if (!ConnectionDetector.isConnected(mContext)) {
      callback.onDownloadCompleted(null, new NoInternetException());
      return;
    }

    if (apkUrl == null) {
      callback.onDownloadCompleted(
          null,
          new NullPointerException("APK URL null"));
      return;
    }

    Builders.Any.B builder = (Builders.Any.B) mRest
        .build(mContext)
        .load(apkUrl);

    builder.progress(new ProgressCallback() {
      @Override
      public void onProgress(long downloaded, long total) {
        callback.onDownloadProgress(downloaded, total);
      }
    });

    // The response body is written to downloadPath. The listener gets the written File and the
    // exception Ion reports, so it checks e to tell success from failure.
    builder.write(new File(downloadPath))
        .setCallback(new FutureCallback<File>() {
          @Override
          public void onCompleted(Exception e, File file) {
            callback.onDownloadCompleted(file, e);
          }
        });
  }

  public interface DownloadApkListener {

    void onDownloadProgress(long downloaded, long total);

    void onDownloadCompleted(File file, Exception e);
  }
}
