/*
 * Records analytics events for one app into log files and ships them to a reporting endpoint
 * through RequestManager. init must run once first; startSession opens a log file, the log methods
 * queue writes, and endSession queues a send of that file. File writes and sends are posted to one
 * LooperThread handler, so they run in posting order and off the caller's thread. A send's
 * callback moves the file to the delete or failed directory, and on success calls the RetryUtils
 * retry and purge helpers.
 */
package com.solnodor.v8sdk.pinlytics;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.solnodor.v8sdk.common.identifier.adid.GoogleAdId;
import com.solnodor.v8sdk.common.jobs.evernote.V8SdkJobManager;
import com.solnodor.v8sdk.common.util.ResourceHelper;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.pinlytics.network.RequestManager;
import com.solnodor.v8sdk.pinlytics.schedule.ScheduledRetryJob;
import com.solnodor.v8sdk.pinlytics.util.RetryUtils;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Pinlytics {
  protected static final String PINLYTICS_VERSION = "3.3.2.013.SNAPSHOT";
  private static final String TAG = "Pinlytics";
  private static final String RES_REPORTING_ENDPOINT_BASE = "base_reporting_endpoint";
  private static final String REPORTING_ENDPOINT_BASE = ".analytics.sdkhost.example";
  private static final String REPORTING_ENDPOINT_VERSION = "v1";
  private static final String EXCEPTION_NOT_INITIALIZED = "Must initialize Pinlytics by " +
          "calling Pinlytics.init(Context)";
  private static final String EXCEPTION_START_SESSION_NOT_CALLED = "Must call " +
          "Pinlytics.startSession() before logging events.";

  /**
   * Checked by startSession, endSession and the log methods; set only once init gets past app ID
   * and key validation.
   */
  private boolean initialized = false;
  private LogFile logFile;
  private String appId;
  private String appKey;
  private SessionState state;

  private final V8SdkLogger logger;
  private RequestManager requestManager;
  private final V8SdkJobManager v8SdkJobManager;

  private Context context;
  private LooperThread logLooper;

  private enum SessionState {
    NOT_STARTED,
    STARTED,
    ENDED
  }

  @Inject
  public Pinlytics(V8SdkLogger logger, RequestManager requestManager,
                   V8SdkJobManager v8SdkJobManager) {
    this.logger = logger;
    this.requestManager = requestManager;
    this.v8SdkJobManager = v8SdkJobManager;
  }

  /**
   * Context, app ID and key must be set before getReportingEndpoint builds the URL, and an empty
   * ID or key throws before initialized is set, so a failed init can be called again.
   */
  public synchronized void init(final Context context,final String appId,final String appKey) {
    if (initialized) {
      throw new IllegalStateException("Pinlytics is already initialized.");
    }

    logger.v(TAG, "Initializing Pinlytics v" + PINLYTICS_VERSION);
    GoogleAdId googleAdId = new GoogleAdId(context);
    googleAdId.fetchStringValue();
    this.context = context; 
    setAppId(appId);
    setAppKey(appKey);
    logLooper = new LooperThread("LogThread", logger);
    logLooper.start();
    state = SessionState.NOT_STARTED;
    initialized = true;

    requestManager.setReportingEndpoint(getReportingEndpoint());
    v8SdkJobManager.register(new ScheduledRetryJob.Info());
  }

  public void addCustomTrackingField(String key, String value) {
    requestManager.addCustomTrackingField(key, value);
  }

  public void setAppId(String appId) {
    if(TextUtils.isEmpty(appId)) {
      throw new IllegalArgumentException("App ID cannot be empty or null");
    }

    this.appId = appId;
  }

  public void setAppKey(String appKey) {
    if(TextUtils.isEmpty(appKey)) {
      throw new IllegalArgumentException("App key cannot be empty or null");
    }

    this.appKey = appKey;
  }

  public String getAppId() {
    return appId;
  }

  public String getAppKey() {
    return appKey;
  }

  /**
   *  Starts a new session with a fresh log file, or resumes the current one.
   *  Only one session can be started at a time.
   */
  public synchronized void startSession() {
    assertInitialized();
    if(state == SessionState.STARTED) {
      logger.d(TAG, "Resuming already started session. Log file: " +
              logFile.getAbsoluteFile().getAbsolutePath());
    } else {
      try {
        logFile = LogFile.createLogFile(context);
        logger.d(TAG, "Starting session. Log file: " +
                logFile.getAbsoluteFile().getAbsolutePath());
        // Set only after the file exists, so if creation fails the state stays as it was and later
        // log calls throw IllegalStateException.
        state = SessionState.STARTED;
      } catch (Exception e) {
        logger.e(TAG, "Failed to start session.", e);
      }
    }
  }

  public synchronized void endSession() {
    assertInitialized();
    if(state == SessionState.STARTED) {
      // Posted to the log thread after any pending LogRunnables, so every queued line is written
      // before the file is read and sent.
      logLooper.getHandler().post(new SendEventsRunnable(context, logFile, logger,
              requestManager));
      // The runnable keeps its own reference; clearing the field means the next startSession
      // creates a new file.
      logFile = null;
      state = SessionState.ENDED;
    } else {
      logger.d(TAG, "endSession() was called, but no session was ever started.");
    }
  }

  /**
   * Both overloads check setup before building the Event, whose constructor throws
   * IllegalArgumentException for a null name.
   */
  public synchronized void log(String eventName) {
    assertReadyToLog();
    logInternal(new Event(eventName));
  }

  public synchronized void log(String eventName, Map<String, String> parameters) {
    assertReadyToLog();
    logInternal(new Event(eventName, parameters));
  }

  private String getReportingEndpoint() {
    return getEndpoint() + "/" + REPORTING_ENDPOINT_VERSION + "/" + appKey;
  }

  private String getEndpoint() {
    String endpoint;
    try {
      // A base_reporting_endpoint string resource, when present, replaces the host built from the
      // app ID.
      endpoint = ResourceHelper.getStringFromResourceName(context, RES_REPORTING_ENDPOINT_BASE);
    } catch (Resources.NotFoundException e) {
      endpoint = "https://" + appId + REPORTING_ENDPOINT_BASE;
    }
    return endpoint;
  }

  private void logInternal(Loggable loggable) {
    // mLineCount advances on the log thread as each LogRunnable runs, so this check sees only
    // lines already written.
    if(!logFile.canLog()) {
      if(logFile.isFull()) {
        // A copy is sent so the send callback's move changes the copy, while this field is
        // replaced just below.
        logLooper.getHandler().post(new SendEventsRunnable(context, logFile.copy(), logger,
                requestManager));
      }

      try {
        // If this fails after a full file, logFile stays the full one and the LogRunnable
        // constructor throws, so the event is logged as an error and dropped.
        logFile = LogFile.createLogFile(context);
      } catch(Exception e) {
        logger.e(TAG, "Failed to create log file.", e);
      }
    }

    try {
      logLooper.getHandler().post(new LogRunnable(logFile, loggable, logger));
    } catch (Exception e) {
      logger.e(TAG, "Failed to write to log.", e);
    }
  }

  private void assertInitialized() {
    if(!initialized) {
      throw new IllegalStateException(EXCEPTION_NOT_INITIALIZED);
    }
  }

  private void assertSessionStarted() {
    if(state != SessionState.STARTED) {
      throw new IllegalStateException(EXCEPTION_START_SESSION_NOT_CALLED);
    }
  }

  /**
   * Initialization is checked first, so an uninitialized instance reports that error rather than
   * the session one.
   */
  private void assertReadyToLog() {
    assertInitialized();
    assertSessionStarted();
  }

  private static class LogRunnable implements Runnable {
    private final V8SdkLogger logger;
      private final LogFile mLogFile;
      private final Loggable mLoggable;

      LogRunnable(LogFile logFile, Loggable loggable, V8SdkLogger logger) throws Exception {
          // Refuses a file already at its line limit; logInternal catches this and logs an error.
          if (logFile.isFull()) {
              throw new Exception(LogFile.EXCEPTION_LOG_FILE_FULL);
          }

          mLogFile = logFile;
          mLoggable = loggable;
        this.logger = logger;
      }

      @Override
      public void run() {
          // Event.toString produces the JSON line that LogFileReader later parses.
          String json = mLoggable.toString();
          logger.v(TAG, "Logging: " + json);
          try {
              mLogFile.appendLine(mLoggable.toString());
          } catch (Exception e) {
              // Append failures, including a file that became full or was moved by the time this
              // runs, are only logged.
              logger.e(TAG, "Failed to append line.", e);
          }
      }
  }

  /**
   * Runnable that reads the events stored in a log file and sends them.
   */
  private static class SendEventsRunnable implements Runnable {
    private final Context context;
    private final LogFile logFile;
    private final RequestManager reqMgr;
    private final V8SdkLogger logger;

    SendEventsRunnable(Context context, LogFile logFile, V8SdkLogger logger,
                       RequestManager requestManager) {
      this.context = context;
      this.logFile = logFile;
      this.reqMgr = requestManager;
      this.logger = logger;
    }

    @Override public void run() {
      logger.v(TAG, "Ending session.");
      sendEvents(logFile);
    }

    private void sendEvents(final LogFile logFile) {
      logger.v(TAG, "Sending events for file " + logFile.getAbsoluteFile().getName());
      List<Event> events = null;
      try {
        events = new LogFileReader(logFile.getAbsoluteFile(), logger).getEvents();
      } catch (FileNotFoundException e) {
        logger.e(TAG, e);
      }

      // An empty or unreadable file returns here without a request, and the file is left where it
      // is.
      if((events == null) || events.isEmpty()) {
        logger.w(TAG, "No events to send.");
        return;
      }

      // The callback gets the same LogFile, so its moves act on the file that was read.
      reqMgr.sendEvents(events, new SendEventsCallback(context, logFile, logger, reqMgr));
    }
  }


  /**
   * Callback that moves the log file to be deleted, retries failed logs and purges log files
   * when sending events succeeds, or moves the log file to be retried if it fails.
   */
  private static class SendEventsCallback extends RequestManager.SendEventsListener {
    private final Context context;

    private final LogFile logFile;
    private final V8SdkLogger logger;
    private final RequestManager requestManager;

    SendEventsCallback(Context context, LogFile logFile, V8SdkLogger logger,
                       RequestManager requestManager) {
      this.context = context;
      this.logger = logger;
      this.logFile = logFile;
      this.requestManager = requestManager;
    }

    @Override public void onSuccess() {
      try {
        // If the move throws, the retry and purge steps below are skipped and only the error is
        // logged.
        logFile.moveToDelete();
          logger.v(TAG, "Prepared log file to delete");
        RetryUtils.retrySendFailedLogsAsync(context, requestManager, logger);
        RetryUtils.purgeLogFiles(context, logger);
      } catch(Exception e) {
        logger.e(TAG, e);
      }
    }

    @Override public void onFail(Throwable t) {
      logger.e(TAG, "Failed to send events", t);

      try {
        // A failed move is only logged, leaving the file in its current directory.
        logFile.moveToFailed();
          logger.v(TAG, "Moved log file to failed directory to be retried at a later time");
      } catch (Exception e) {
        logger.e(TAG, e);
      }
    }
  }
}
