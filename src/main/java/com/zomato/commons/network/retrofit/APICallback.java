/*
 * Base Retrofit callback that reduces a call's outcome to the two subclass hooks onSuccess and
 * onError. onResponse handles a 401 first, either through the shared communicator or, when none is
 * set, through the error logger alone. It then sends 2xx responses with a body to onSuccess and
 * the rest to handleHttpError. Both handleHttpError and transport failures end in onFailure, which
 * wraps the error with the request URL before onError receives it.
 */
package com.zomato.commons.network.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.application.zomato.eduikit.popup.PopupManager;
import com.zomato.commons.common.CommonsErrorLogger;
import com.zomato.commons.network.NetworkConfigHolder;
import com.zomato.commons.network.NetworkListenerHolder;
import com.zomato.commons.network.utils.NetworkUtils;

import java.util.HashMap;

import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;

public abstract class APICallback<T> implements Callback<T> {

    public abstract void onSuccess(Call<T> call, retrofit2.Response<T> response);

    public abstract void onError(Call<T> call, Throwable error);

    @Override
    public final void onFailure(Call<T> call, Throwable error) {
        String url = call.request().url().toString();
        // A URL longer than 100 characters is cut to its first 99, so a 150-character URL yields
        // "Call:" plus 99 characters, then ", Error:" and the cause's message.
        Throwable wrapped = new Throwable((new StringBuilder()).append("Call:").append(url.length() > 100 ? url.substring(0, 99) : url).append(", Error:").append(error.getMessage()).toString(), error);
        // Copying the cause's stack trace makes the wrapper point at where the original failure
        // happened rather than at this method.
        wrapped.setStackTrace(error.getStackTrace());
        this.onError(call, wrapped);
    }

    @Override
    public final void onResponse(Call<T> call, retrofit2.Response<T> response) {
        Response rawResponse = response.raw();
        if (rawResponse.code() == 401) {
            Object popupState = PopupManager.getInstance().getState();
            CommonsErrorLogger communicator = NetworkConfigHolder.communicator;
            // Without a communicator, only the listener sees the 401: onUnauthorized and
            // onAuthFailure are each guarded, and an exception from either is logged through the
            // communicator only if one has been set by then.
            if (communicator == null) {
                try {
                    CommonsErrorLogger errorLogger = NetworkListenerHolder.errorLogger;
                    if (errorLogger != null) {
                        errorLogger.onUnauthorized();
                    }
                } catch (Exception e) {
                    CommonsErrorLogger configCommunicator = NetworkConfigHolder.communicator;
                    if (configCommunicator != null) {
                        configCommunicator.logError();
                    }
                }

                try {
                    CommonsErrorLogger errorLogger = NetworkListenerHolder.errorLogger;
                    if (errorLogger != null) {
                        errorLogger.onAuthFailure();
                    }
                    // Both paths return here, so neither onSuccess nor onError runs for a 401
                    // handled this way.
                    return;
                } catch (Exception e) {
                    CommonsErrorLogger configCommunicator = NetworkConfigHolder.communicator;
                    if (configCommunicator != null) {
                        configCommunicator.logError();
                    }
                    return;
                }
            }

            // With a communicator, the 401 is handed to it and then falls through to the normal
            // routing below, which reaches handleHttpError.
            communicator.handleUnauthorized();
        }

        // Success needs a 2xx status and a non-null body, so a 204 whose body converts to null
        // takes the error path.
        if (rawResponse.isSuccessful() && response.body() != null) {
            this.onSuccess(call, response);
        } else {
            HashMap headers = NetworkUtils.headers;
            // Codes of 500 and above are reported after 2500 ms on the main looper; lower codes
            // are reported at once on the current thread.
            if (rawResponse.code() >= 500) {
                (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        APICallback.this.handleHttpError(call, response);
                    }
                }, 2500L);
            } else {
                this.handleHttpError(call, response);
            }
        }
    }

    /**
     * After notifying the error logger, a synthetic error is routed through onFailure so it gets
     * the URL prefix too: a 404 ends as "Call:<url>, Error:API Failure with code 404".
     */
    public final void handleHttpError(Call<T> call, retrofit2.Response<T> response) {
        CommonsErrorLogger errorLogger = NetworkListenerHolder.errorLogger;
        if (errorLogger != null) {
            errorLogger.onApiFailure();
        }
        this.onFailure(call, new Throwable((new StringBuilder()).append("API Failure with code ").append(response.code()).toString()));
    }
}
