package androidx.core.util;

/** Argument and state checks under their R8 names. */
public final class g_2 {
    private g_2() {}

    public static void b(boolean expression, String message) {
        Preconditions.checkArgument(expression, message);
    }

    public static void f(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }
}
