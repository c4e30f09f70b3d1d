// Stand-in for Play services tasks' TaskExecutors: MAIN_THREAD runs work on the main looper.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    /** Runs at once when already on the main thread, otherwise posts to the main looper. */
    public static final Executor MAIN_THREAD = new Executor() {
        @Override
        public void execute(Runnable command) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // The library always posts, even from the main thread.
                command.run();
            } else {
                new Handler(Looper.getMainLooper()).post(command);
            }
        }
    };

    private TaskExecutors() {}
}
