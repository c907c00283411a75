/*
 * Adapts a generic Listener callback into an InteractiveListener for authorization. On success,
 * the received object is cast to User and paired with the Bundle captured at construction to build
 * an AuthorizeResult. On error, the value is cast to AuthError and passed through unchanged.
 */
package auth;

import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult;
import com.amazon.identity.auth.device.api.authorization.User;
import com.amazon.identity.auth.device.interactive.InteractiveListener;

public final class AuthorizeResultListener implements Listener {
    public final InteractiveListener interactiveListener;
    public final Bundle bundle;

    public AuthorizeResultListener(final InteractiveListener interactiveListener, final Bundle bundle) {
        this.interactiveListener = interactiveListener;
        this.bundle = bundle;
    }

    @Override
    public final void onSuccess(final Object user) {
        // Other object types cause a ClassCastException here.
        interactiveListener.onSuccess(new AuthorizeResult(bundle, (User) user));
    }

    @Override
    public final void onError(final Object currentValue) {
        interactiveListener.onError((AuthError) currentValue);
    }
}
