/*
 * Wraps a Retrofit response as its body plus a map from each link relation in the Link header to
 * its URL, or wraps a failure with no body and an empty map.
 */
package com.zomato.commons.network.retrofit;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.zomato.commons.network.NetworkConfigHolder;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Utility class that holds the entire body of a response and a pre-parsed link relations map.
 */
public class LinkHeaderResponse<T> {
    /**
     * Matches this:
     * <c><<pagination_url>>; rel="next"</c>
     */
    public static final Pattern LINK_PATTERN =
            Pattern.compile("<([^>]*)>[\\s]*;[\\s]*rel=\"([a-zA-Z0-9]+)\"");

    static {
        Pattern.compile("\\bpage=(\\d+)");
    }

    /**
     * Set only when the raw response is 2xx; it stays null for error responses and for the
     * Throwable constructor.
     */
    public T body;
    @NonNull
    public final Map<String, String> links;

    /**
     * API constructor that gets a Response and parses the link header if it exists.
     *
     * @param response API response.
     */
    public LinkHeaderResponse(retrofit2.Response<T> response) {
        Response rawResponse = response.raw();
        if (rawResponse.isSuccessful()) {
            this.body = response.body();
        } else {
            ResponseBody error = response.errorBody();
            String errorMessage;
            if (error != null) {
                try {
                    errorMessage = error.string();
                } catch (IOException e) {
                    NetworkConfigHolder.communicator.logError();
                    errorMessage = null;
                }
            } else {
                errorMessage = null;
            }
            if (errorMessage != null) {
                errorMessage.trim().length();
            }
        }
        // OkHttp matches header names regardless of case, so "Link" is found too; without the
        // header the map is Collections.emptyMap, which rejects any later put.
        String linkHeader = rawResponse.header("link");
        if (linkHeader == null) {
            links = Collections.emptyMap();
        } else {
            links = new ArrayMap<>();
            // Each match maps the rel value to the URL in angle brackets: the header <p2>;
            // rel="next", <p9>; rel="last" yields next to p2 and last to p9, and a repeated rel
            // keeps its later URL.
            Matcher matcher = LINK_PATTERN.matcher(linkHeader);

            while (matcher.find()) {
                int count = matcher.groupCount();
                if (count == 2) {
                    links.put(matcher.group(2), matcher.group(1));
                }
            }
        }
    }

    /**
     * Error constructor.
     *
     * @param error raw error
     */
    public LinkHeaderResponse(Throwable error) {
        error.getMessage();
        links = Collections.emptyMap();
    }
}
