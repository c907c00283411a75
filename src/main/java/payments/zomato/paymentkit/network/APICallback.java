/*
 * Adapts Retrofit's callback to two abstract hooks. Every response, successful or not, goes to
 * onSuccess. Every failure goes to onError and is then tracked with the request URL and the error
 * message when the URL is available.
 */
package payments.zomato.paymentkit.network;

import payments.zomato.paymentkit.tracking.PaymentTracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class APICallback<T> implements Callback<T> {
    public abstract void onError(Call<T> call, Throwable t);
    
    public abstract void onSuccess(Call<T> call, Response<T> response);

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        onError(call, t);
        if (call != null && call.request() != null && call.request().url() != null) {
            PaymentTracker.trackEvent("SDKAPICallFailure", call.request().url().toString(), t.getMessage());
        }
    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        onSuccess(call, response);
    }
}
