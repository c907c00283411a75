/*
 * Injection listener added by CartBaseActivity's constructor: on the context callback it checks
 * and sets the host's injected flag, then casts the host's generated component to CartEntryPoint.
 */
package com.jalmevel.dining.cart;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

// Runs the generated injection once, when the activity's context becomes available.
public final class CartActivityInjector implements OnContextAvailableListener {

    public final CartBaseActivity host;

    public CartActivityInjector(CartBaseActivity paramCartBaseActivity) {
        host = paramCartBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context contextProvider) {
        CartBaseActivity host = this.host;

        if (host.injected)
            return;

        // Set before the component lookup, so any later callback returns at the check above.
        host.injected = true;
        CartEntryPoint entryPoint = (CartEntryPoint) host.generatedComponent();
        final EdGenericCartActivity self = (EdGenericCartActivity) host;
        entryPoint.getClass();
    }
}
