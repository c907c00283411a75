/*
 * Kotlin no-argument function object that, when invoked, passes the stored call and response to
 * the stored Retrofit callback's onResponse and returns Unit, so that delivery can run later or on
 * another thread.
 */
package com.zomato.commons.network.metrics.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CallbackInvoker implements Function0 {
   public final Callback callback;
   public final Call call;
   public final Response response;

   public CallbackInvoker(Callback callback, Call call, Response response) {
      this.callback = callback;
      this.call = call;
      this.response = response;
   }

   @Override
   public final Object invoke() {
      this.callback.onResponse(this.call, this.response);
      return Unit.INSTANCE;
   }
}
