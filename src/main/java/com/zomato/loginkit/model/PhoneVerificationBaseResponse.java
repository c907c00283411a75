package com.zomato.loginkit.model;

import com.google.gson.annotations.SerializedName;

/** The reply to a phone OTP request: whether it was sent, why not, and whether OAuth is on. */
public class PhoneVerificationBaseResponse {
    @SerializedName("status")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("oauth_enabled")
    private Boolean oauthEnabled;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getOauthEnabled() {
        return oauthEnabled;
    }
}
