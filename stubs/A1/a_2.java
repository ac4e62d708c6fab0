package A1;

/**
 * Stand-in for Play services' task API call builder: n is the call that it runs.
 */
public final class a_2 {
    public Object n;

    public a_2(int kind) {
    }
}
