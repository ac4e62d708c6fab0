package k1;

/**
 * Stand-in for Play services' "no API options" value.
 */
public final class b_2 {
    public static final b_2 a = new b_2();
}
