/*
 * Keeps a plain-text log of events and errors in the app's external cache directory and can share
 * that log through a chooser or delete it. The first context passed to getInstance is kept for
 * every later call. Starting a session opens an appending writer and ending it closes the writer,
 * so lines are written only between startSession and endSession. ReporterProxy's per-report
 * session calls therefore give each line its own open-append-close cycle. Each line is a month/day
 * timestamp with milliseconds followed by the description, and errors are marked with an (Error)
 * tag.
 */
package com.solnodor.v8sdk.metrics.reporters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.solnodor.v8sdk.common.util.V8Log;
import com.solnodor.v8sdk.metrics.Error;
import com.solnodor.v8sdk.metrics.Event;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes events and errors to a report file in the external cache directory.
 */

public class DebuggingReporter implements MetricReporter {
    private static final String TAG = "DebugReporter";

    private static final String DEBUG_REPORT_FILENAME = "metrics_report.txt";
    private static final SimpleDateFormat REPORT_DATE_FORMAT = new SimpleDateFormat("MM/dd HH:mm:ss.SSS");
    private static DebuggingReporter sInstance;

    private final Context context;
    /**
     * Null when the external cache directory is unavailable or the file couldn't be created.
     * createReportFile assigns it again on each call.
     */
    private File reportFile;
    private FileWriter fileWriter;

    public static DebuggingReporter getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DebuggingReporter(context);
        }
        return sInstance;
    }

    private DebuggingReporter(Context context) {
        this.context = context;
    }

    @Override
    public void initialize() {
        // No-op
    }

    @Override
    public void startSession() {
        // The file is resolved before the writer because createFileWriter opens whatever
        // reportFile holds and falls back to null when it is null.
        createReportFile();
        createFileWriter();
    }

    @Override
    public void endSession() {
        closeFileWriter();
    }

    @Override
    public void reportEvent(Event event) {
        String logDateTime = REPORT_DATE_FORMAT.format(new Date());
        String reportLine = logDateTime + " " + event.getDescription();
        writeLine(reportLine);
    }

    @Override
    public void reportError(Error error) {
        String logDateTime = REPORT_DATE_FORMAT.format(new Date());
        String reportLine = logDateTime + " (Error) " + error.getDescription();
        writeLine(reportLine);
    }

    @Override
    public String getTag() {
        return "Local";
    }

    public void clearReport() {
        closeFileWriter();
        createReportFile();
        deleteReportFile();
    }

    public void sendReport() {
        // Resolves the file again so a report can be sent even when no session has run. A missing
        // external cache directory leaves it null and takes the toast branch.
        createReportFile();
        if (reportFile == null) {
            Toast.makeText(context, "Unable to send report. File couldn't be found.", Toast.LENGTH_LONG).show();
        } else {
            // A file URI may not leave the app; the app's FileProvider shares the external cache.
            Uri reportFileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", reportFile);

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("application/octet-stream");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Debug metric report");
            sendIntent.putExtra(Intent.EXTRA_STREAM, reportFileUri);
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Intent chooserIntent = Intent.createChooser(sendIntent, "Send report...");
            // The context may not be an Activity, and starting an activity from a non-Activity
            // context needs this flag.
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooserIntent);
        }
    }

    private void writeLine(String text) {
        // Writes are dropped with a logged error when no session opened a writer, for example
        // before the first startSession or when the cache directory is unavailable.
        if (fileWriter == null) {
            V8Log.e(TAG, "Unable to write to report file.");
        } else {
            try {
                fileWriter.write(text + "\n");
            } catch (IOException e) {
                V8Log.e(TAG, e);
            }
        }
    }

    private void createReportFile() {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            reportFile = null;
        } else {
            reportFile = new File(cacheDir, DEBUG_REPORT_FILENAME);
            // An existing file is kept, so reports accumulate across sessions until clearReport
            // deletes it.
            if (!reportFile.exists()) {
                try {
                    boolean couldCreateNewFile = reportFile.createNewFile();
                    if (!couldCreateNewFile) {
                        reportFile = null;
                        throw new IOException("Failed to create new report file.");
                    }
                } catch (IOException e) {
                    V8Log.e(TAG, e);
                }
            }
        }
    }

    private void createFileWriter() {
        if (reportFile == null) {
            fileWriter = null;
        } else {
            try {
                fileWriter = new FileWriter(reportFile, true);
            } catch (IOException e) {
                fileWriter = null;
                V8Log.e(TAG, "Unable to write to report file", e);
            }
        }
    }

    private void closeFileWriter() {
        if (fileWriter != null) {
            try {
                fileWriter.close();
            } catch (IOException e) {
                V8Log.e(TAG, e);
            }
        }
    }

    private void deleteReportFile() {
        if (reportFile != null) {
            reportFile.delete();
        }
    }
}
