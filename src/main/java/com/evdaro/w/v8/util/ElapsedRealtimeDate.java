package com.evdaro.w.v8.util;

import android.os.SystemClock;

import java.util.Date;

/**
 * Class that associates an elapsed time since boot to a date
 */
public class ElapsedRealtimeDate {
    /**
     * Convenience method to do the conversion in one call.
     */
    public static Date toDate(long elapsedRealtimeMillis) {
        return new ElapsedRealtimeDate(elapsedRealtimeMillis).toDate();
    }

    private final long elapsedRealtimeMillis;

    /**
     * Create an ElapsedRealtimeDate object for later conversion with the toDate method
     * @param elapsedRealtimeMillis the number of milliseconds since boot. Generally should be computed with {@link android.os.SystemClock#elapsedRealtime()}.
     */
    public ElapsedRealtimeDate(long elapsedRealtimeMillis) {
        // Only the elapsed value is stored; the offset to wall-clock time is computed in each
        // toDate() call, so a system clock change between calls shifts the result.
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
    }

    /**
     * @return the corresponding date. <code>Note:</code> because it can't detect a difference
     * between device reboot and previous execution, you may receive unexpected values if passed
     * a value from a previous boot.
     */
    public Date toDate() {
        // normalize the difference between when elapsedRealtime() last reset and the epoch time
        long timeDifference = System.currentTimeMillis() - SystemClock.elapsedRealtime();

        // account for that difference to get a conversion to epoch time
        long epochTimestamp = timeDifference + elapsedRealtimeMillis;

        // Example: wall clock 1,000,000 ms and 400,000 ms since boot give an offset of 600,000; an
        // input of 350,000 maps to 950,000, i.e. 50 seconds earlier.
        return new Date(epochTimestamp);
    }
}
