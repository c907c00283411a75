/*
 * A deferred action that, when invoked, reports a successful email login to the helper together
 * with the API response captured at construction. Both values are fixed when it is built, so
 * invoking it again repeats the same report.
 */
package com.zomato.loginkit.oauth;

import com.zomato.loginkit.LoginSource;
import com.zomato.loginkit.model.OauthApiResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmailLoginAction implements Function0 {
    public final OauthBaseLoginHelperImpl helper;
    public final OauthApiResponse response;

    public EmailLoginAction(OauthBaseLoginHelperImpl oauthBaseLoginHelperImpl, OauthApiResponse oauthApiResponse) {
        this.helper = oauthBaseLoginHelperImpl;
        this.response = oauthApiResponse;
    }

    @Override
    public final Object invoke() {
        OauthBaseLoginHelperImpl oauthBaseLoginHelperImpl = this.helper;
        oauthBaseLoginHelperImpl.onLoginSuccess(LoginSource.EMAIL_LOGIN, this.response);
        return Unit.INSTANCE;
    }
}
