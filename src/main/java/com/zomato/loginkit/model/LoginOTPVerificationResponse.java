/*
 * Gson fills the fields from the same JSON keys as LoginDetails, plus id, login_case and
 * redirect_url, and the nested user has the LoginDetails.User type. Setters let code change the
 * status, tokens, id, profile fields and user after parsing, while message, oauthEnabled,
 * loginCase and redirectUrl can only be read. getStatus and isSuccess return the same primitive,
 * which is false when the reply has no status key.
 */
package com.zomato.loginkit.model;

import com.google.gson.annotations.SerializedName;

/** The result of a login: its status, the tokens and the user's profile. */
public class LoginOTPVerificationResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("oauth_token")
    private String oauthToken;
    /**
     * This is the top-level id, kept apart from user.id: a reply with only {"user":{"id":5}}
     * leaves this at 0 while getUser().getId() returns 5.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("email")
    private String email;
    /**
     * Boxed, so this is null when the key is absent, unlike the primitive fields, which default to
     * false or 0.
     */
    @SerializedName("should_show_notification_permission_screen")
    private Boolean shouldShowNotificationPermissionScreen;
    @SerializedName("user")
    private LoginDetails.User user;
    @SerializedName("message")
    private String message;

    public boolean getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getOauthToken() {
        return oauthToken;
    }

    public void setOauthToken(String oauthToken) {
        this.oauthToken = oauthToken;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getShouldShowNotificationPermissionScreen() {
        return shouldShowNotificationPermissionScreen;
    }

    public void setShouldShowNotificationPermissionScreen(Boolean shouldShowNotificationPermissionScreen) {
        this.shouldShowNotificationPermissionScreen = shouldShowNotificationPermissionScreen;
    }

    public LoginDetails.User getUser() {
        return user;
    }

    public void setUser(LoginDetails.User user) {
        this.user = user;
    }

    /**
     * These fields are declared below the methods, but Gson maps fields by their annotation, not
     * by their position, so they parse like the ones above.
     */
    @SerializedName("oauth_enabled")
    private Boolean oauthEnabled;
    @SerializedName("login_case")
    private String loginCase;
    @SerializedName("redirect_url")
    private String redirectUrl;

    public Boolean getOauthEnabled() {
        return oauthEnabled;
    }

    public String getLoginCase() {
        return loginCase;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
