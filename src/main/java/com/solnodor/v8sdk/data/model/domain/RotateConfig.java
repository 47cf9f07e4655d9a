/*
 * Pairs how many items to rotate with the rotation interval in milliseconds. The mappers convert
 * seconds to milliseconds before building it, and 0 with 0 ms serves as the empty default.
 */
package com.solnodor.v8sdk.data.model.domain;

public class RotateConfig {

    private final int rotateCount;
    private final long rotateTimerMillis;

    public RotateConfig(int rotateCount, long rotateTimerMillis) {
        this.rotateCount = rotateCount;
        this.rotateTimerMillis = rotateTimerMillis;
    }

    public int getRotateCount() {
        return rotateCount;
    }

    public long getRotateTimerMillis() {
        return rotateTimerMillis;
    }
}
