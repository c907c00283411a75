// Stand-in for Login with Amazon (com.amazon.identity.auth.*, part of the Amazon Pay SDK; not served here).
// A failed sign-in step: a message and the kind of failure.
package com.amazon.identity.auth.device;

public class AuthError extends Exception {
    public enum ERROR_TYPE { ERROR_UNKNOWN, ERROR_BAD_PARAM, ERROR_SERVER_RESPONSE, ERROR_ACCESS_DENIED }

    private final ERROR_TYPE type;

    public AuthError(String message, ERROR_TYPE type) {
        super(message);
        this.type = type;
    }

    public ERROR_TYPE getType() {
        return type;
    }
}
