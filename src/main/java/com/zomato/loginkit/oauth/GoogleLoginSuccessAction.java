/*
 * A deferred action that, when invoked, hands the login details and API response captured at
 * construction to the helper's onLoginDetails under the Google source. The values cannot change
 * after construction, so each run repeats the identical call and then returns Unit.
 */
package com.zomato.loginkit.oauth;

import com.zomato.loginkit.LoginSource;
import com.zomato.loginkit.model.LoginDetails;
import com.zomato.loginkit.model.OauthApiResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GoogleLoginSuccessAction implements Function0 {
    public final LoginDetails details;
    public final OauthBaseLoginHelperImpl helper;
    public final OauthApiResponse response;

    public GoogleLoginSuccessAction(OauthBaseLoginHelperImpl oauthBaseLoginHelperImpl, LoginDetails loginDetails, OauthApiResponse oauthApiResponse) {
        this.helper = oauthBaseLoginHelperImpl;
        this.details = loginDetails;
        this.response = oauthApiResponse;
    }

    @Override
    public final Object invoke() {
        OauthBaseLoginHelperImpl oauthBaseLoginHelperImpl = this.helper;
        oauthBaseLoginHelperImpl.onLoginDetails(LoginSource.GOOGLE, this.details, this.response);
        return Unit.INSTANCE;
    }
}
