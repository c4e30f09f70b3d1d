// Stand-in for Play services' common.api.CommonStatusCodes: the status codes the project reads.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int RESOLUTION_REQUIRED = 6;

    protected CommonStatusCodes() {
    }
}
