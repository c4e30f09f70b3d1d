// Stand-in for Play services tasks' Tasks: factories for tasks that are already complete.
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {}

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new CompletedTask<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new CompletedTask<>(null, e);
    }

    /** A task that is complete from the start; it is never canceled. */
    private static final class CompletedTask<TResult> extends Task<TResult> {
        private final TResult result;
        private final Exception exception;

        CompletedTask(TResult result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }

        @Override
        public TResult getResult() {
            if (exception != null) {
                // The library throws RuntimeExecutionException here, a subclass of
                // RuntimeException that wraps the same exception.
                throw new RuntimeException(exception);
            }
            return result;
        }

        @Override
        public Exception getException() {
            return exception;
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            // Called at once on the calling thread, whereas the library posts listeners given no
            // executor to the main thread.
            listener.onComplete(this);
            return this;
        }

        @Override
        public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
            // The activity is ignored, whereas the library removes such a listener when the
            // activity stops.
            return addOnCompleteListener(listener);
        }

        @Override
        public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
            if (exception == null) {
                listener.onSuccess(result);
            }
            return this;
        }

        @Override
        public Task<TResult> addOnSuccessListener(Executor executor, final OnSuccessListener<? super TResult> listener) {
            if (exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
            return this;
        }

        @Override
        public Task<TResult> addOnFailureListener(OnFailureListener listener) {
            if (exception != null) {
                listener.onFailure(exception);
            }
            return this;
        }

        @Override
        public Task<TResult> addOnFailureListener(Executor executor, final OnFailureListener listener) {
            if (exception != null) {
                executor.execute(() -> listener.onFailure(exception));
            }
            return this;
        }

        @Override
        public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
            return this;
        }

        @Override
        public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
            return this;
        }
    }
}
