/*
 * A deferred action that passes two captured LoginDetails values to the helper's onLoginDetails
 * under the email sign-up source. The second details object fills the argument slot that the other
 * success actions fill with an API response. Each invoke makes that same call and returns Unit.
 */
package com.zomato.loginkit.oauth;

import com.zomato.loginkit.LoginSource;
import com.zomato.loginkit.model.LoginDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmailSignUpSuccessAction implements Function0 {
    public final LoginDetails details;
    public final OauthBaseLoginHelperImpl helper;
    public final LoginDetails otherDetails;

    public EmailSignUpSuccessAction(OauthBaseLoginHelperImpl oauthBaseLoginHelperImpl, LoginDetails loginDetails, LoginDetails loginDetails2) {
        this.helper = oauthBaseLoginHelperImpl;
        this.details = loginDetails;
        this.otherDetails = loginDetails2;
    }

    @Override
    public final Object invoke() {
        OauthBaseLoginHelperImpl oauthBaseLoginHelperImpl = this.helper;
        oauthBaseLoginHelperImpl.onLoginDetails(LoginSource.EMAIL_SIGN_UP, this.details, this.otherDetails);
        return Unit.INSTANCE;
    }
}
