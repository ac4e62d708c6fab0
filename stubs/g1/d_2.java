package g1;

/**
 * Stand-in for the app-set API's features.
 */
public final class d_2 {
    public static final j1.d_2 a = new j1.d_2("app_set_id", 1L);
}
