package com.zomato.commons.network;

import android.util.Pair;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * Defines the contract for configuring the networking layer.
 */
public interface NetworkConfigProvider {
    /**
     * Returns the base URL used by the networking layer.
     *
     * @return the base API endpoint URL.
     */
    String getBaseUrl();

    /**
     * Returns the list of {@link retrofit2.Converter.Factory} to be used by the networking layer.
     *
     * @return an ordered list of converter factories.
     */
    List<Converter.Factory> getConverterFactories();

    /**
     * Returns a list of {@link CallAdapter.Factory} objects used by the networking layer.
     *
     * @return an ordered list of {@link CallAdapter.Factory} implementations
     */
    List<CallAdapter.Factory> getCallAdapterFactories();

    /**
     * Returns the connection timeout.
     *
     * @return the timeout value.
     */
    long getConnectTimeout();

    /**
     * Returns the read timeout.
     *
     * @return the timeout value.
     */
    long getReadTimeout();

    /**
     * Returns the write timeout.
     *
     * @return the timeout value.
     */
    long getWriteTimeout();

    /**
     * Returns if this is secure connection or not
     * @return true for a secure connection, false otherwise
     */
    boolean isSecure();

    /**
     * Returns the maximum cache age.
     * @return the maximum cache age
     */
    long getMaxCacheAge();

    /**
     * Returns the list of application interceptors.
     *
     * @return an ordered list of application interceptors.
     */
    List<okhttp3.Interceptor> getInterceptors();

    /**
     * Returns the list of network interceptors.
     *
     * @return an ordered list of network interceptors.
     */
    List<okhttp3.Interceptor> getNetworkInterceptors();

    /**
     * Returns a map keyed by {@link Type}.
     *
     * @return a map of types to objects.
     */
    Map<Type, Object> getConverterTypes();

    /**
     * Returns the User-Agent string.
     *
     * @return the User-Agent string.
     */
    String getUserAgent();

    /**
     * Returns a map of headers.
     *
     * @return a HashMap of header key-value pairs.
     */
    HashMap<String, String> getHeaders();

    /**
     * Returns the authorization header (key-value pair).
     *
     * @return a Pair of header name and value.
     */
    Pair<String, String> getAuthHeader();

    /**
     * Indicates whether debug mode is enabled.
     *
     * @return true if debug mode is enabled, false otherwise.
     */
    boolean isDebugMode();

    /**
     * Returns the language.
     *
     * @return the language code.
     */
    String getLanguage();

    /**
     * Returns the application's version code.
     *
     * @return the app version code.
     */
    int getAppVersion();

    /**
     * Returns the country code.
     *
     * @return the country code.
     */
    String getCountryCode();

    /**
     * Returns the device ID.
     *
     * @return the device ID.
     */
    String getDeviceId();

    /**
     * Returns the merchant ID.
     *
     * @return the merchant ID.
     */
    String getMerchantId();

    /**
     * Returns the client ID.
     *
     * @return the client ID.
     */
    String getClientId();

    /**
     * Returns the API key.
     *
     * @return the API key string.
     */
    String getApiKey();

    /**
     * Returns a shared mutable flag; callers that set or clear it change it for every holder of
     * the same instance.
     */
    AtomicBoolean getRetryFlag();

    /**
     * Returns a shared mutable flag; as with the retry flag, updates are visible to every holder
     * of the same instance.
     */
    AtomicBoolean getStateFlag();

    /**
     * Returns the configured network timeout.
     *
     * @return timeout duration.
     */
    int getTimeoutSeconds();

    /**
     * Returns whether caching is enabled.
     *
     * @return {@code true} if caching is enabled, otherwise {@code false}
     */
    boolean isCacheEnabled();

    /**
     * Returns whether logging is enabled.
     *
     * @return {@code true} if logging is enabled, otherwise {@code false}
     */
    boolean isLoggingEnabled();

    /**
     * Returns whether retrying is enabled.
     *
     * @return {@code true} if retry logic is enabled, otherwise {@code false}
     */
    boolean isRetryEnabled();

    /**
     * Returns whether the user is currently logged in.
     *
     * @return true if the user is logged in, false otherwise.
     */
    boolean isLoggedIn();
}
