package com.application.zomato.gooutandroid;

public final class BuildConfig {
    /** The web page the single activity opens when it has no deeplink; the build gives none. */
    public static final String DEFAULT_HOME_MICROAPP = "";
}
