/*
 * Context-available listener that Hilt_LoginActivity registers in its constructor. It reads the
 * activity's component through generatedComponent() and casts both the component and the activity
 * to their login-specific types.
 */
package com.application.edition.login.ui.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Marks the activity as injected the first time it is called.
 */
public final class LoginActivityInjector implements OnContextAvailableListener {

    public final Hilt_LoginActivity activity;

    public LoginActivityInjector(Hilt_LoginActivity hilt_LoginActivity) {
        this.activity = hilt_LoginActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        Hilt_LoginActivity hilt_LoginActivity = this.activity;
        if (hilt_LoginActivity.injected) {
            return;
        }
        hilt_LoginActivity.injected = true;
        // The casts throw ClassCastException if the component is not a LoginActivityComponent or
        // the activity is not a LoginActivity.
        LoginActivityComponent loginActivityComponent = (LoginActivityComponent) hilt_LoginActivity.generatedComponent();
        LoginActivity loginActivity = (LoginActivity) hilt_LoginActivity;
        loginActivityComponent.getClass();
    }
}
