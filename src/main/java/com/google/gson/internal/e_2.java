package com.google.gson.internal;

/** State check that the generated Hilt fragments call before attaching; R8 moved it here. */
public final class e_2 {
    private e_2() {}

    public static void a(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
