/*
 * Reports a failed login request to the login helper, choosing the login source from the request's
 * type. A chain of instanceof tests picks the branch, so the first matching type wins.
 * Email-with-OTP login, email sign-up and Google login each report a network failure under their
 * own source. A Google account verification reports under the OTP source. An action payload
 * launches a separate failure action as a coroutine. A request matching none of the tested types
 * just returns Unit.
 */
package com.zomato.loginkit.oauth;

import com.zomato.loginkit.LoginSource;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class LoginRequestHandler implements Function0 {
    public final Object payload;

    public final OauthBaseLoginHelperImpl helper;
    /**
     * Forwarded only to the failure action that is launched for an action payload.
     */
    public final String secondary;

    /**
     * Passed as the second argument of every onNetworkFailure report made here, and also handed to
     * the launched failure action.
     */
    public final String identifier;

    public final LoginActionRequest request;

    public LoginRequestHandler(LoginActionRequest loginActionRequest, String identifier, String secondary, Object payload, OauthBaseLoginHelperImpl oauthBaseLoginHelperImpl) {
        this.request = loginActionRequest;
        this.identifier = identifier;
        this.secondary = secondary;
        this.payload = payload;
        this.helper = oauthBaseLoginHelperImpl;
    }

    // Reports the failure of the request to the helper according to the request type.
    @Override
    public final Object invoke() {
        LoginActionRequest loginActionRequest = this.request;
        if (loginActionRequest instanceof LoginActionRequest.GetEmailOtpRequest) {
            ((LoginActionRequest.GetEmailOtpRequest) loginActionRequest).getClass();
            throw null;
        }
        // This check comes first in the chain, so an email-with-OTP login request is reported as
        // EMAIL_LOGIN before any later type test is reached.
        boolean isEmailLogin = loginActionRequest instanceof LoginActionRequest.EmailLoginWithOtpRequest;
        String identifier = this.identifier;
        OauthBaseLoginHelperImpl oauthBaseLoginHelperImpl = this.helper;
        if (isEmailLogin) {
            oauthBaseLoginHelperImpl.onNetworkFailure(LoginSource.EMAIL_LOGIN, identifier);
        } else if (loginActionRequest instanceof LoginActionRequest.EmailSignupRequest) {
            oauthBaseLoginHelperImpl.onNetworkFailure(LoginSource.EMAIL_SIGN_UP, identifier);
        } else if (loginActionRequest instanceof LoginActionRequest.GoogleLoginRequest) {
            oauthBaseLoginHelperImpl.onNetworkFailure(LoginSource.GOOGLE, identifier);
        } else {
            if (loginActionRequest instanceof LoginActionRequest.GetPhoneOtpRequest) {
                ((LoginActionRequest.GetPhoneOtpRequest) loginActionRequest).getClass();
                throw null;
            }
            // An email verify-account send-OTP request matches here and falls straight through to
            // return Unit without any failure report.
            if (loginActionRequest instanceof LoginActionRequest.EmailVerifyAccountSendOtpRequest) {
                ((LoginActionRequest.EmailVerifyAccountSendOtpRequest) loginActionRequest).getClass();
            } else {
                if (loginActionRequest instanceof LoginActionRequest.EmailVerifyAccountVerifyOtpRequest) {
                    ((LoginActionRequest.EmailVerifyAccountVerifyOtpRequest) loginActionRequest).getClass();
                    throw null;
                }
                if (loginActionRequest instanceof LoginActionRequest.CreateUserRequest) {
                    ((LoginActionRequest.CreateUserRequest) loginActionRequest).getClass();
                    throw null;
                }
                if (loginActionRequest instanceof LoginActionRequest.LoginRequestCallback) {
                    ((LoginActionRequest.LoginRequestCallback) loginActionRequest).getClass();
                    throw null;
                }
                // Google account verification is reported under the OTP source, not under GOOGLE.
                if (loginActionRequest instanceof LoginActionRequest.GoogleVerifyAccountRequest) {
                    oauthBaseLoginHelperImpl.onNetworkFailure(LoginSource.OTP, identifier);
                } else {
                    if (loginActionRequest instanceof LoginActionRequest.TokenMigrationRequest) {
                        ((LoginActionRequest.TokenMigrationRequest) loginActionRequest).getClass();
                        throw null;
                    }
                    if (loginActionRequest instanceof LoginActionRequest.LogoutRequest2) {
                        ((LoginActionRequest.LogoutRequest2) loginActionRequest).getClass();
                        throw null;
                    }
                    if (loginActionRequest instanceof LoginActionRequest.ActionPayload) {
                        oauthBaseLoginHelperImpl.getClass();
                        // The action is launched in GlobalScope with an empty context and default
                        // start. It is therefore scheduled at once and is not tied to any screen
                        // or view-model lifecycle, and this invoke returns without waiting for it
                        // to finish.
                        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new OnActionFailAction(oauthBaseLoginHelperImpl, loginActionRequest, identifier, this.secondary));
                    }
                }
            }
        }
        // This value is returned by every branch that completes normally, since Function0 must
        // return an Object.
        return Unit.INSTANCE;
    }
}
