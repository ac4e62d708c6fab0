package k1;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play services' ApiException: a failed call, with its status.
 */
public class d_2 extends Exception {
    public final Status a;

    public d_2(Status status) {
        super("Status " + status.getStatusCode());
        this.a = status;
    }

    public int getStatusCode() {
        return a.getStatusCode();
    }
}
