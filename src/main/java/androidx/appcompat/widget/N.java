package androidx.appcompat.widget;

/**
 * Null check that the app's dependency graph runs on each value a provider returns; R8 moved it
 * into this package.
 */
public final class N {
    private N() {}

    public static void a(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
