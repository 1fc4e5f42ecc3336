package com.google.android.gms.common.api;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/* Stand-in for Google Play services' pending result (part of the Tag Manager stand-in): the result is computed on its own thread. */
public class PendingResult<R> {
    private final FutureTask<R> task;

    public PendingResult(Callable<R> callable) {
        task = new FutureTask<>(callable);
        new Thread(task).start();
    }

    /** The result, or null when it is not there within the time given. */
    public R await(long time, TimeUnit unit) {
        try {
            // Play services gives a result with a timeout status here; this stub gives null.
            return task.get(time, unit);
        } catch (Exception e) {
            return null;
        }
    }
}
