// Stand-in for Login with Amazon (com.amazon.identity.auth.*, part of the Amazon Pay SDK; not served here).
// A permission asked for at sign-in, by name.
package com.amazon.identity.auth.device.api.authorization;

public final class Scope {
    private final String name;

    Scope(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
