package com.solnodor.v8sdk.pinlytics.util;

import android.content.Context;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.pinlytics.Event;
import com.solnodor.v8sdk.pinlytics.LogFile;
import com.solnodor.v8sdk.pinlytics.LogFileReader;
import com.solnodor.v8sdk.pinlytics.network.RequestManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Manages saved analytics log files by purging the to-delete directory on a background thread and
 * resending the events held in the failed directory. Resending first trims the failed directory to
 * the newest 100 files. It then reads each file with LogFileReader, merges all events into one
 * RequestManager.sendEvents call, and hands the contributing files to RetrySendEventsCallback.
 * That callback deletes them on a new thread only after the send succeeds. On failure the files
 * stay where they are, so the next retry picks them up again.
 */
public class RetryUtils {

    private static final String TAG = "RetryUtils";
    /**
     * Most files kept in the failed dir before a resend; with 130 files present, the 30 oldest are
     * deleted first.
     */
    private static final int MAX_FILE_LIMIT = 100;

    /**
     * Each call starts a new thread, and files are deleted one at a time through deleteFile, so a
     * file that can't be deleted is only logged and the loop carries on.
     */
    public static void purgeLogFiles(final Context context, final V8SdkLogger logger) {
        final File deleteDir = LogFile.getToDeleteDir(context);
        new Thread() {
            @Override
            public void run() {
                File[] logs = deleteDir.listFiles();
                if (logs != null) {
                    logger.d(TAG, "about to delete " + logs.length + " log files from delete " +
                            "dir");
                    for (final File log : logs) {
                        deleteFile(log, logger);
                    }
                } else {
                    logger.d(TAG, "delete dir doesn't exist or an I/O error has occurred.");
                }
            }
        }.start();
    }

    public static void retrySendFailedLogsAsync(
            final Context context,
            final RequestManager reqMgr,
            final V8SdkLogger logger) {
        new Thread() {
            @Override
            public void run() {
                retrySendFailedLogs(context, reqMgr, logger);
            }
        }.start();
    }

    /**
     * Does all its listing, sorting and file reading on the calling thread;
     * retrySendFailedLogsAsync is the wrapper that runs it on a new thread.
     */
    public static void retrySendFailedLogs(
            Context context,
            RequestManager reqMgr,
            V8SdkLogger logger) {
        File failedDir = LogFile.getFailedDir(context);
        File[] logs = failedDir.listFiles();
        if (logs != null && logs.length > MAX_FILE_LIMIT) {
            // Sort logs by earliest first.
            Arrays.sort(logs, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    // Comparing boxed longs gives ascending lastModified order without casting a
                    // long difference to int, so index 0 holds the oldest file and the delete loop
                    // removes from the front.
                    return Long.valueOf(f1.lastModified()).compareTo(f2.lastModified());
                }
            });
            for (int i = 0; i < logs.length - MAX_FILE_LIMIT; i ++) {
                logs[i].delete();
            }
        }
        // Listed again so that files removed by the trim above are not read or resent.
        logs = failedDir.listFiles();
        if (logs != null) {
            logger.d(TAG, "about to resend " + logs.length + " log files from failed dir");
            List<Event> events = new ArrayList<>();
            List<File> filesToDelete = new ArrayList<>();
            for (final File log : logs) {
                logger.v(TAG, "Retrying sending log file " + log.getName());
                List<Event> eventList = null;
                try {
                    eventList = new LogFileReader(log, logger).getEvents();
                } catch (FileNotFoundException e) {
                    logger.e(TAG, e);
                }
                // Unreadable or empty files are left out of filesToDelete, so this pass never
                // removes them from the failed dir.
                if (eventList == null || eventList.isEmpty()) {
                    continue;
                }
                events.addAll(eventList);
                filesToDelete.add(log);
            }
            if (!events.isEmpty()) {
                // Events from every file go out in a single request, so the files are deleted only
                // if that whole request succeeds.
                reqMgr.sendEvents(events, new RetrySendEventsCallback(filesToDelete, logger));
            } else {
                logger.v(TAG, "No events found skipping request.");
            }
        } else {
            logger.d(TAG, "failed dir doesn't exist or an I/O error has occurred.");
        }
    }

    public static void deleteFile(final File file, final V8SdkLogger logger) {
        logger.v(TAG, "Deleting log file " + file.getAbsolutePath());
        if (file.delete()) {
            logger.v(TAG, "Successfully deleted file " + file.getName());
        } else {
            logger.w(TAG, "Failed to delete log file " + file.getName());
        }
    }

    public static class RetrySendEventsCallback extends RequestManager.SendEventsListener {

        private final List<File> absLogfiles;
        private final V8SdkLogger logger;

        public RetrySendEventsCallback(List<File> absoluteLogFiles, V8SdkLogger logger) {
            this.logger = logger;
            absLogfiles = absoluteLogFiles;
        }

        /**
         * Deletion runs on its own new thread rather than on whichever thread delivers this
         * callback.
         */
        @Override
        public void onSuccess() {
            new Thread() {
                @Override
                public void run() {
                    logger.d(TAG, "about to delete " + absLogfiles.size()
                            + " log files from failed dir");
                    for (final File file : absLogfiles) {
                        deleteFile(file, logger);
                    }
                }
            }.start();
        }

        @Override
        public void onFail(Throwable e) {
            logger.e(TAG, "Failed to send events", e);
        }
    }
}
