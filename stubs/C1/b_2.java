package C1;

/**
 * Stand-in for Play services' client builder; the number tells which API it builds for.
 */
public final class b_2 {
    public b_2(int kind) {
    }
}
