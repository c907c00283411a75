package com.zomato.loginkit.model;

import com.google.gson.annotations.SerializedName;

/** The reply to an OTP login step: whether it passed and, if not, why. */
public class OtpLoginResponse {
    @SerializedName("status")
    private boolean success;
    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
