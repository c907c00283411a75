/*
 * When invoked, it requires the stored request to be an EmailVerifyAccountVerifyOtpRequest and
 * fails with ClassCastException otherwise. It then copies the captured login details into a newly
 * created LoginOTPVerificationResponse through LoginDetailsMapper.
 */
package com.zomato.loginkit.oauth;

import com.zomato.loginkit.model.LoginDetails;
import com.zomato.loginkit.model.LoginOTPVerificationResponse;

import kotlin.jvm.functions.Function0;

public final class OtpVerificationFailAction implements Function0 {
    public final LoginDetails details;
    public final LoginActionRequest request;

    public OtpVerificationFailAction(LoginActionRequest loginActionRequest, LoginDetails loginDetails) {
        this.request = loginActionRequest;
        this.details = loginDetails;
    }

    @Override
    public final Object invoke() {
        ((LoginActionRequest.EmailVerifyAccountVerifyOtpRequest) this.request).getClass();
        String message = LoginDetailsMapper.genericErrorMessage;
        // The target response is created fresh here, so no state from an earlier response carries
        // over into the copy.
        LoginDetailsMapper.copyLoginDetails(new LoginOTPVerificationResponse(), this.details);
        throw null;
    }
}
