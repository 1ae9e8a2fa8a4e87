package com.taldenor.xinan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.taldenor.xinan.stub.Backend;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Shared by the tests: the backend stand-in and idling the main looper until answers arrive. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Started before the app's classes read the base-URL setting. */
    public static Backend backend() {
        return Backend.start();
    }

    /** Network answers reach the main thread only when the test idles the main looper. */
    public static void idleUntil(BooleanSupplier done) {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > deadline) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs what is due on the main looper, e.g. ButterKnife re-enabling clicks. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
