// Stand-in for Login with Amazon (com.amazon.identity.auth.*, part of the Amazon Pay SDK; not served here).
// A signed-in user's profile fields.
package com.amazon.identity.auth.device.api.authorization;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class User {
    private final Map<String, String> data;

    public User(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public Map<String, String> getUserInfo() {
        return data;
    }
}
