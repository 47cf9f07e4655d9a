package com.solnodor.v8sdk.prefs;

import com.evernote.android.job.JobRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Turns a JobRequest into pretty-printed JSON for display. dumpJobRequest picks a periodic or a
 * one-off dump object, lets Gson serialize its fields, and wraps the result in an object keyed by
 * the job's tag. Gson writes each private field under its own name, so the snake_case field names,
 * including those of the shared base class, become the JSON keys.
 */
public class JobRequestUtil {
    public static String dumpJobRequest(JobRequest jobRequest) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        final JsonObject json = new JsonObject();

        JsonElement jsonJobRequest;
        if (jobRequest.isPeriodic()) {
            jsonJobRequest = gson.toJsonTree(new PeriodicJobRequestDump(jobRequest));
        } else {
            jsonJobRequest = gson.toJsonTree(new OneOffJobRequestDump(jobRequest));
        }
        // Only one key is written, so the output has the form {tag: {fields...}}.
        json.add(jobRequest.getTag(), jsonJobRequest);
        return gson.toJson(json);
    }

    private static final class PeriodicJobRequestDump extends JobRequestDump {
        private final long interval_minutes;
        private final long flex_minutes;

        public PeriodicJobRequestDump(JobRequest jobRequest) {
            super(jobRequest);
            // Milliseconds become whole minutes by truncation, so 900000 ms gives 15 and 90000 ms
            // gives 1.
            interval_minutes = TimeUnit.MILLISECONDS.toMinutes(jobRequest.getIntervalMs());
            flex_minutes = TimeUnit.MILLISECONDS.toMinutes(jobRequest.getFlexMs());
        }
    }

    private static final class OneOffJobRequestDump extends JobRequestDump {
        private final String start_window;
        private final String end_window;
        private final boolean is_exact;
        private final String backoff_policy;
        private final long backoff_minutes;

        public OneOffJobRequestDump(JobRequest jobRequest) {
            super(jobRequest);
            // Window bounds are formatted as Dates with Date.toString, in the default time zone.
            start_window = new Date(jobRequest.getStartMs()).toString();
            end_window = new Date(jobRequest.getEndMs()).toString();
            is_exact = jobRequest.isExact();
            backoff_policy = jobRequest.getBackoffPolicy().name();
            backoff_minutes = TimeUnit.MILLISECONDS.toMinutes(jobRequest.getBackoffMs());
        }
    }

    /**
     * Holds the fields common to both kinds of job; Gson serializes them together with each
     * subclass's own fields.
     */
    private static class JobRequestDump {
        private final int job_id;
        private final String type;
        private final String last_run;
        private final String required_network_type;
        private final boolean requires_device_idle;
        private final boolean requires_charging;
        private final boolean requires_battery_not_low;
        private final boolean requires_storage_not_low;
        private final boolean requirements_enforced;

        public JobRequestDump(JobRequest jobRequest) {
            job_id = jobRequest.getJobId();
            type = (jobRequest.isPeriodic() ? "periodic" : "one-off");
            // A last run of 0 is shown as "never"; any other value is formatted as a Date in the
            // default time zone.
            last_run = (jobRequest.getLastRun() == 0L ? "never" : new Date(jobRequest.getLastRun()).toString());
            required_network_type = jobRequest.requiredNetworkType().name();
            requires_device_idle = jobRequest.requiresDeviceIdle();
            requires_charging = jobRequest.requiresCharging();
            requires_battery_not_low = jobRequest.requiresBatteryNotLow();
            requires_storage_not_low = jobRequest.requiresStorageNotLow();
            requirements_enforced = jobRequest.requirementsEnforced();
        }
    }
}
