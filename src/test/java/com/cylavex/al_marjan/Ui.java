package com.cylavex.al_marjan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

/** What the tests do as a user would: let the main thread run, and read what a tap started. */
final class Ui {
    private Ui() {
    }

    /** Runs what is queued on the main thread: callbacks, listeners, posted work. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds, while background work (mail, AsyncTask) goes on. */
    static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
    }

    /** The activity that the last tap on this screen started. */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text that a share chooser started from this screen hands on. */
    static String sharedText(Activity activity) {
        Intent chooser = started(activity);
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }
}
