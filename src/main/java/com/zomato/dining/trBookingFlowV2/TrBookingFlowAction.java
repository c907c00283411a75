/*
 * Wraps one deferred call as a Function0, picked by kind. Kind 0 refetches the TrBookingViewModel
 * with the stored map and the flag true, then returns Unit. Any other kind casts the receiver to a
 * login request callback and copies the stored LoginDetails into a new
 * LoginOTPVerificationResponse.
 */
package com.zomato.dining.trBookingFlowV2;

import com.zomato.loginkit.model.LoginDetails;
import com.zomato.loginkit.model.LoginOTPVerificationResponse;
import com.zomato.loginkit.oauth.LoginActionRequest;
import com.zomato.loginkit.oauth.LoginDetailsMapper;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrBookingFlowAction implements Function0 {
    /**
     * Kind 0 expects a TrBookingViewModel receiver and a Map argument; any other value expects a
     * LoginActionRequest and LoginDetails, and a mismatch fails with ClassCastException in invoke.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public TrBookingFlowAction(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                int defaultState = TrBookingViewModel.DEFAULT_STATE;
                ((TrBookingViewModel) receiver).fetchData((Map) argument, true);
                return Unit.INSTANCE;
            default:
                ((LoginActionRequest.LoginRequestCallback) ((LoginActionRequest) receiver)).getClass();
                String tag = LoginDetailsMapper.genericErrorMessage;
                LoginDetailsMapper.copyLoginDetails(new LoginOTPVerificationResponse(), (LoginDetails) argument);
                throw null;
        }
    }
}
