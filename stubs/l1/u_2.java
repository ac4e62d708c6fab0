package l1;

/**
 * Stand-in for Play services' prepared call: the builder that holds it, the features it needs,
 * whether it may be retried automatically, and its method key.
 */
public final class u_2 {
    public final A1.a_2 a;

    public u_2(A1.a_2 builder, j1.d_2[] features, boolean autoResolve, int methodKey) {
        this.a = builder;
    }
}
