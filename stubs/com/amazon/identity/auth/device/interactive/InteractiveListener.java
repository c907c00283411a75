// Stand-in for Login with Amazon (com.amazon.identity.auth.*, part of the Amazon Pay SDK; not served here).
// A listener for a step the user takes part in, which can also be cancelled.
package com.amazon.identity.auth.device.interactive;

import com.amazon.identity.auth.device.api.Listener;

public interface InteractiveListener<T, U, V> extends Listener<T, U> {
    void onCancel(V cancellation);
}
