/*
 * Runnable that delivers a finished Retrofit response to the callback held by a CallbackDelivery
 * and checks cancellation only when it runs, so a call cancelled before that point reaches
 * onFailure with an IOException("Cancelled") instead of onResponse.
 */
package com.zomato.commons.network.retrofit;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public final class DeliverResponseTask implements Runnable {
   public final CallbackDelivery delivery;
   public final Call call;
   public final Response response;

   public DeliverResponseTask(CallbackDelivery delivery, Call call, Response response) {
      this.delivery = delivery;
      this.call = call;
      this.response = response;
   }

   @Override
   public final void run() {
      Response response = this.response;
      CallbackDelivery delivery = this.delivery;
      Call call = this.call;
      if (call.isCanceled()) {
         delivery.callback.onFailure(call, new IOException("Cancelled"));
      } else {
         delivery.callback.onResponse(call, response);
      }
   }
}
