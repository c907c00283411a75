/*
 * Provider whose get() asks RetrofitHelper for an AuthService under the tag auth_tag on each call
 * and returns it.
 */
package com.application.edition.login.ui.di;

import dagger.internal.Preconditions;

import com.application.edition.login.ui.service.AuthService;
import com.zomato.commons.network.retrofit.RetrofitHelper;

import dagger.internal.Provider;

public final class LoginModule_ProvidesLoginServiceFactory implements Provider {
    @Override
    public final Object get() {
        AuthService authService = RetrofitHelper.createService(AuthService.class, "auth_tag");
        // Throws NullPointerException if the helper returned null, rather than passing the null
        // on.
        Preconditions.checkNotNullFromProvides(authService);
        return authService;
    }
}
