package j1;

/**
 * Stand-in for Play services' feature: a name and the version that a call needs.
 */
public final class d_2 {
    public d_2(String name, long version) {
    }
}
