/*
 * Manages one append-only event log file in the app's files directory and its later move into the
 * to-delete or failed directory. A new instance creates a file named log- plus the current
 * millisecond time, and appendLine adds one line per call until the line limit is reached. A move
 * changes the stored path, and moveToDelete also marks the file so appends are refused; one static
 * lock serializes writes and moves across all instances.
 */
package com.solnodor.v8sdk.pinlytics;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class LogFile {
    protected static final String EXCEPTION_LOG_FILE_FULL = "The log file is full (has reached " +
            "the maximum number of lines. It is suggested to move this log file to the send" +
            "Create a new log file to continue logging.";
    private static final String LOG_FILE_PREFIX = "log-";
    private static final String EXCEPTION_FILE_MOVED = "This log file has already been moved. " +
            "Create a new log file to continue logging.";
    private static final String EXCEPTION_COULDNT_MOVE_FILE = "Couldn't move file.";
    private static final String EXCEPTION_COULDNT_CREATE_LOG_FILE = "Couldn't create log file.";
    private static final String EXCEPTION_COULDNT_WRITE_TO_LOG_FILE =
            "Couldn't write to log file.";
    private final static String DIR_LOGS_TO_SEND = "logs_to_send";
    private final static String DIR_LOGS_TO_DELETE = "logs_to_delete";
    private final static String DIR_FAILED_LOGS = "failed_logs";

    private static final String TAG = "LogFile";
    private static final Object sLock = new Object();
    /**
     * Appends stop at this count; the last allowed line gets no trailing newline.
     */
    private static final int MAX_LINE_COUNT = 2001;
    private final String mToSendDirPath;
    private final String mToDeleteDirPath;
    private final String mFailedDirPath;
    private int mLineCount;
    private boolean mMovedToSend;
    private boolean mMovedToDelete;
    /**
     * Updated on each move, so getAbsoluteFile returns the file's current location.
     */
    private String mAbsolutePath;


    public static LogFile createLogFile(Context context) throws Exception {
        return new LogFile(context);
    }

    /**
     * A snapshot of the current state; moving the copy updates only the copy's path and flags, so
     * the original still points at the old location.
     */
    public LogFile copy() {
        return new LogFile(mAbsolutePath, mToSendDirPath, mToDeleteDirPath, mFailedDirPath,
                mLineCount, mMovedToSend, mMovedToDelete);
    }

    private LogFile(String absolutePath, String toSendDirPath, String toDeleteDirPath,
                    String failedDirPath, int lineCount, boolean movedToSend,
                    boolean movedToDelete) {
        mAbsolutePath = absolutePath;
        mToSendDirPath = toSendDirPath;
        mToDeleteDirPath = toDeleteDirPath;
        mFailedDirPath = failedDirPath;
        mLineCount = lineCount;
        mMovedToSend = movedToSend;
        mMovedToDelete = movedToDelete;
    }

    private LogFile(Context context) throws Exception {
        File dir = context.getFilesDir();
        if (dir == null) {
            throw new Exception("Couldn't create log file. Context.getFilesDir() returned null.");
        }

        // Two instances created in the same millisecond get the same name; the else branch below
        // deletes the earlier file and starts an empty one.
        File absoluteFile = new File(dir, LOG_FILE_PREFIX + System.currentTimeMillis());
        if(!absoluteFile.exists()) {
            createFile(absoluteFile);
        } else {
            // Replace any leftover file with the same name.
            absoluteFile.delete();
            createFile(absoluteFile);
        }

        mAbsolutePath = absoluteFile.getAbsolutePath();
        // Context.getDir creates each directory if it does not exist yet, so all three paths exist
        // once construction returns.
        mToSendDirPath = context.getDir(DIR_LOGS_TO_SEND, Context.MODE_PRIVATE).
                getAbsolutePath();
        mToDeleteDirPath = context.getDir(DIR_LOGS_TO_DELETE, Context.MODE_PRIVATE).
                getAbsolutePath();
        mFailedDirPath = context.getDir(DIR_FAILED_LOGS, Context.MODE_PRIVATE).getAbsolutePath();

        mLineCount = 0;
        mMovedToSend = false;
        mMovedToDelete = false;
    }

    private void createFile(File file) throws Exception {
        try {
            // An IOException is rethrown as a generic Exception with the cause attached.
            file.createNewFile();
        } catch (IOException e) {
            throw new Exception(EXCEPTION_COULDNT_CREATE_LOG_FILE, e);
        }

    }

    public File getAbsoluteFile() {
        return new File(mAbsolutePath);
    }

    public String getAbsolutePath() {
        return mAbsolutePath;
    }

    public boolean isFull() {
        // Exact equality works because appendLine refuses further lines once the count reaches the
        // maximum.
        return mLineCount == MAX_LINE_COUNT;
    }

    public boolean getMovedToSend() {
        return mMovedToSend;
    }

    public boolean getMovedToDelete() {
        return mMovedToDelete;
    }

    /**
     * True only while below the line limit and not moved to the send or delete directory.
     */
    public boolean canLog() {
        return !isFull() && !mMovedToSend && !mMovedToDelete;
    }

    public void appendLine(String line) throws Exception {
        if(isFull()) {
            throw new IllegalStateException(EXCEPTION_LOG_FILE_FULL);
        }

        if(mMovedToSend || mMovedToDelete) {
            throw new IllegalStateException(EXCEPTION_FILE_MOVED);
        }

        try {
            // Opened in append mode so earlier lines are kept; the writer is closed inside the
            // lock after each line.
            BufferedWriter buf = new BufferedWriter(new FileWriter(getAbsoluteFile(), true));
            synchronized (sLock) {
                buf.append(line);
                ++mLineCount;

                // Example: with 2000 lines written, this call makes 2001, skips the newline, and
                // isFull turns true.
                if (mLineCount < MAX_LINE_COUNT) {
                    buf.newLine();
                }

                buf.close();
            }
        } catch(IOException e) {
            throw new Exception(EXCEPTION_COULDNT_WRITE_TO_LOG_FILE, e);
        }
    }

    private void moveToDir(String newParentDirPath) throws Exception {
        File newParentDir = new File(newParentDirPath);
        synchronized (sLock) {
            // Move file into the given directory and record which state it is now in
            File newFile = new File(newParentDir, getAbsoluteFile().getName());
            // renameTo reports failure as false; that becomes an exception before any path or flag
            // changes.
            boolean successful = getAbsoluteFile().renameTo(newFile);

            if (!successful) {
                throw new Exception(EXCEPTION_COULDNT_MOVE_FILE);
            }

            mAbsolutePath = newFile.getAbsolutePath();
            // The state flag is chosen by comparing the target path with the stored directory
            // paths; the failed directory matches neither.
            if (newParentDirPath.equals(mToSendDirPath)) {
                mMovedToSend = true;
            }

            if (newParentDirPath.equals(mToDeleteDirPath)) {
                mMovedToDelete = true;
            }
        }
    }

    public void moveToDelete() throws Exception {
        moveToDir(mToDeleteDirPath);
    }

    public void moveToFailed() throws Exception {
        moveToDir(mFailedDirPath);
    }


    /**
     * Lets callers locate these directories without a LogFile instance.
     */
    public static File getToDeleteDir(Context context) {
        return context.getDir(DIR_LOGS_TO_DELETE, Context.MODE_PRIVATE);
    }

    public static File getFailedDir(Context context) {
        return context.getDir(DIR_FAILED_LOGS, Context.MODE_PRIVATE);
    }
}
