package com.google.android.gms.appset;

/**
 * Stand-in for Play services' app-set id info: the id and its scope.
 */
public final class AppSetIdInfo {
    /**
     * Only this scope is declared; Play services' AppSetIdInfo also has SCOPE_DEVELOPER.
     */
    public static final int SCOPE_APP = 1;

    private final String id;
    private final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public String getId() {
        return id;
    }

    public int getScope() {
        return scope;
    }
}
