package k1;

/**
 * Stand-in for Play services' default client settings.
 */
public final class e_2 {
    public static final e_2 b = new e_2();
}
