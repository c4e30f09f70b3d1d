// Stand-in for Play services tasks' Task: the stand-ins only hand out tasks that are already complete.
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.concurrent.Executor;

/**
 * Every task of the stand-ins is complete when it is returned, so a listener added without an
 * executor runs at once on the calling thread; one added with an executor runs through it.
 */
public abstract class Task<TResult> {

    /**
     * There is no isComplete, isCanceled, continueWith or onSuccessTask here, unlike Play
     * services' Task, so code calling them will not compile against this stub.
     */
    public abstract boolean isSuccessful();

    /** The result of a successful task; a failed one throws a RuntimeException caused by its exception. */
    public abstract TResult getResult();

    /** The exception of a failed task, or null. */
    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    public abstract Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract Task<TResult> addOnCanceledListener(OnCanceledListener listener);

    public abstract Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener);
}
