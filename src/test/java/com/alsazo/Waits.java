/*
 * Polling helper for tests whose results come from background threads.
 */
package com.alsazo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * The app's disk and network work runs on real threads and its results come back through the main
 * looper: this runs the main looper until the condition holds, failing after ten seconds.
 */
public final class Waits {

    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling on every pass delivers results posted during the sleep before the condition
            // is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is tested after the condition, so a condition met on the last pass
            // still succeeds.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            // The sleep gives worker threads time to run between passes.
            Thread.sleep(20);
        }
    }
}
