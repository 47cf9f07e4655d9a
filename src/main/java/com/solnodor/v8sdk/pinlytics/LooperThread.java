package com.solnodor.v8sdk.pinlytics;

import android.os.Handler;
import android.os.Looper;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

public class LooperThread extends Thread {
  private static final String DEFAULT_TAG = "LooperThread";
  private final String mTag;
  private final V8SdkLogger logger;
  private Handler mHandler;

  LooperThread(V8SdkLogger logger) {
    this(DEFAULT_TAG, logger);
  }

  LooperThread(String tag, V8SdkLogger logger) {
    this.logger = logger;
    mTag = tag;
  }

  /**
   * The handler is created on this thread, so posted runnables run here in posting order.
   * getHandler waits until run reaches that point.
   */
  public void run() {
    try {
      Looper.prepare();
      synchronized (this) {
        mHandler = new Handler();
        notifyAll();
      }
      Looper.loop();
    } catch (Exception e) {
      logger.e(mTag, e);
    }
  }

  synchronized Handler getHandler() {
    try {
      while (mHandler == null && isAlive()) {
        wait();
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    return mHandler;
  }
}
