/*
 * Gson fills the private fields by reflection from the JSON keys named in @SerializedName, and the
 * class has no setters, so its values come only from parsing. The "status" key lands in success,
 * which both isSuccess and getStatus read. The boxed Boolean fields stay null when their key is
 * absent, while success defaults to false. LoginOTPVerificationResponse reuses the nested User.
 */
package com.zomato.loginkit.model;

import com.google.gson.annotations.SerializedName;

/** The token response that ends an OAuth login: the tokens and the user they belong to. */
public class LoginDetails {
    @SerializedName("status")
    private boolean success;
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("oauth_token")
    private String oauthToken;
    @SerializedName("name")
    private String name;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("email")
    private String email;
    @SerializedName("should_show_notification_permission_screen")
    private Boolean shouldShowNotificationPermissionScreen;
    @SerializedName("user")
    private User user;
    @SerializedName("message")
    private String message;
    /**
     * Null means the reply had no oauth_enabled key, which callers can tell apart from an explicit
     * false.
     */
    @SerializedName("oauth_enabled")
    private Boolean oauthEnabled;

    public boolean isSuccess() {
        return success;
    }

    /**
     * Boxes the primitive success, so this never returns null; a reply without a status key gives
     * false.
     */
    public Boolean getStatus() {
        return success;
    }

    public Boolean getOauthEnabled() {
        return oauthEnabled;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getOauthToken() {
        return oauthToken;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getShouldShowNotificationPermissionScreen() {
        return shouldShowNotificationPermissionScreen;
    }

    public User getUser() {
        return user;
    }

    public String getMessage() {
        return message;
    }

    /** The logged-in user. */
    public static class User {
        @SerializedName("id")
        private int id;

        public int getId() {
            return id;
        }
    }
}
