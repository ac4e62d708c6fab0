package com.google.android.gms.common.api;

import android.app.PendingIntent;

/**
 * Stand-in for Play services' call status: its code, with no resolution.
 */
public final class Status {
    private final int code;

    public Status(int code, String message, PendingIntent resolution, Object connectionResult) {
        this.code = code;
    }

    public int getStatusCode() {
        return code;
    }
}
