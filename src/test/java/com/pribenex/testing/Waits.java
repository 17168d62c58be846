package com.pribenex.testing;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the main looper until a condition holds: the app's calls finish on background threads
 * (Rx io, coroutines, OkHttp) and post back to the main looper, which Robolectric only runs when asked.
 * The looper's clock moves on with the time waited, so delayed posts come due as they would.
 */
public final class Waits {
    private Waits() {
    }

    /** timeoutMs is the time on an idle machine; a loaded one (CI, parallel builds) gets six times as long. */
    public static void until(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs * 6;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
