/*
 * Declares the getters a network kit implements to describe one client: base URLs, identity and
 * language values, headers and an auth pair, staging, logging and cache switches, timeouts, and
 * the interceptors, call adapters and converters to install. Only the members with a default body
 * may be left out by a kit, and those defaults give an empty path, zero, null or false.
 */
package com.zomato.commons.network;

import android.util.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Interceptor;
import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * A network client's settings, as each kit gives them; {@link NetworkConfig} reads them once for its tag.
 * What no kit sets has the default below.
 */
public interface NetworkConfig2 {
    String getStagingCookieValue();

    String getPrimaryUrl();

    String getLanguage();

    String getClientId();

    String getSecondaryUrl();

    String getApiKey();

    String getCountryCode();

    String getStagingCookieName();

    int getAppVersion();

    Pair<String, String> getAuthHeader();

    HashMap<String, String> getHeaders();

    boolean isStagingServerEnabled();

    boolean isDebugMode();

    boolean isLoggingEnabled();

    boolean isLoggedIn();

    boolean isRetryEnabled();

    boolean isCacheEnabled();

    long getMaxCacheAge();

    /**
     * These are AtomicBoolean objects rather than booleans, so any caller holding one can read and
     * change the flag across threads.
     */
    AtomicBoolean getStateFlag();

    AtomicBoolean getRetryFlag();

    long getConnectTimeout();

    long getReadTimeout();

    long getWriteTimeout();

    int getTimeoutSeconds();

    List<Interceptor> getInterceptors();

    List<Interceptor> getNetworkInterceptors();

    List<CallAdapter.Factory> getCallAdapterFactories();

    List<Converter.Factory> getConverterFactories();

    /**
     * Keys and values are untyped here, so the caller has to know what types the kit puts in.
     */
    Map<?, ?> getConverterTypes();

    default String getCacheDirPath() {
        return "";
    }

    /** 0: no limit on a whole call. */
    default long getCallTimeout() {
        return 0;
    }

    /**
     * Null here means the kit sets no value for this field.
     */
    default String getAppId() {
        return null;
    }

    default String getEnvironment() {
        return null;
    }

    default String getRegion() {
        return null;
    }

    default String getSessionId() {
        return null;
    }

    default Pair<String, String> getProxyCredentials() {
        return null;
    }

    default int getRetryCount() {
        return 0;
    }

    /**
     * The four switches below are off unless a kit overrides them.
     */
    default boolean isAutoCancelEnabled() {
        return false;
    }

    default boolean isVerbose() {
        return false;
    }

    default boolean isStrictMode() {
        return false;
    }

    default boolean isPinningEnabled() {
        return false;
    }
}
