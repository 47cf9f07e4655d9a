/*
 * Reads a log file line by line and turns each line, a JSON object written by Event.toString, back
 * into an Event with Gson. Any read or parse error ends the loop quietly and returns the events
 * parsed up to that point.
 */
package com.solnodor.v8sdk.pinlytics;

import com.google.gson.Gson;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class LogFileReader {
  private static final String EXCEPTION_CANNOT_READ_PREFIX = "Cannot read file at ";
  
  private static final String TAG = "LogFileReader";
  private final File mFileToRead;
  private final V8SdkLogger logger;

  public LogFileReader(File fileToRead, V8SdkLogger logger) throws FileNotFoundException {
    this.logger = logger;
    // Checked up front so callers get FileNotFoundException here rather than an empty list later.
    if (!fileToRead.exists()) {
      throw new FileNotFoundException(EXCEPTION_CANNOT_READ_PREFIX + fileToRead.getAbsolutePath()
          + ". File doesn't exist.");
    }

    mFileToRead = fileToRead;
  }

  public List<Event> getEvents() {
    List<Event> lines = new ArrayList<>();

    try {
      logger.v(TAG, "Preparing to read file " + mFileToRead.getAbsolutePath());
      try (FileInputStream is = new FileInputStream(mFileToRead);
          BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {

        String line = reader.readLine();
        Gson gson = new Gson();
        while (line != null) {
          // Gson maps event and data back to name and parameters; time is not in the JSON and
          // stays null.
          lines.add(gson.fromJson(line, Event.class));
          line = reader.readLine();
        }
      }
    } catch (Exception e) {
      // no-op
    }
    return lines;
  }
}
