// Stand-in for Play services tasks' OnFailureListener: called with the exception of a failed Task.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
