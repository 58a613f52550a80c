/*
 * Tracks the highest value seen in each 32-unit time slice since origin, using 160 reusable slots.
 * Each slot stores the slice number it holds, so a slot left over from an older slice is
 * overwritten rather than merged.
 */
package app.chat;

import kotlin.ranges.RangesKt;

public final class RollingMaxBuckets {
    public long origin;
    public final long[] bucketKeys;
    public final float[] bucketValues;

    public RollingMaxBuckets() {
        // -1 marks an empty slot. Real slice numbers are never negative, because timestamps
        // earlier than origin are dropped.
        long[] keys = new long[160];
        for (int i = 0; i < 160; i++) {
            keys[i] = -1L;
        }
        this.bucketKeys = keys;
        this.bucketValues = new float[160];
    }

    // Ring of 160 buckets, 32 time units each; keeps the maximum clamped value per bucket
    public final void addSample(float value, long timestamp) {
        if (!Float.isInfinite(value) && !Float.isNaN(value)) {
            long time = this.origin;
            if (timestamp >= time) {
                // Example: origin 0 and timestamp 5150 give slice 160 and slot 0. If slot 0 still
                // holds slice 0, its old maximum is replaced by the new clamped value.
                long bucket = (timestamp - time) / 32L;
                int index = (int) (bucket % 160);
                float clamped = RangesKt.coerceIn(value, 0.0F, 1.0F);
                long[] keys = this.bucketKeys;
                long previousKey = keys[index];
                float[] values = this.bucketValues;
                values[index] = previousKey == bucket ? Math.max(values[index], clamped) : clamped;
                keys[index] = bucket;
            }
        }
    }
}
