/*
 * Kotlin callback for a last-location request: it passes the location to the listener, or reports
 * an error when it is null, then tracks an event with the time elapsed since requestTime. The
 * elapsed value is in milliseconds only if requestTime also came from System.currentTimeMillis.
 */
package com.zomato.chatsdk.utils;

import android.location.Location;

import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class LocationFetchCallback implements Function1 {
  public final long requestTime;
  public final LocationUtils.LastLocationListener fetcher;
  @Override
  public Object invoke(Object location) {

    if(location==null) {
      fetcher.onLocationError();
      // Time is read after the listener returns, so it includes the listener's own work; requested
      // at 1000 and finished at 1250 gives "250".
      long responseTime = System.currentTimeMillis();
      ChatEventTracker.INSTANCE.trackEventWithMetadata("LAST_LOCATION_RETURNED_NULL", MapsKt.hashMapOf(new Pair("time_taken", String.valueOf(responseTime - requestTime))));
      // Function1 must return a value, so Unit stands for "no result".
      return Unit.INSTANCE;
    }
    fetcher.onLocationReceived((Location)location);
    long responseTime = System.currentTimeMillis();
    ChatEventTracker.INSTANCE.trackEventWithMetadata("LOCATION_LAST_LOCATION_FETCH_SUCCESS", MapsKt.hashMapOf(new Pair("time_taken", String.valueOf(responseTime - requestTime))));
    return Unit.INSTANCE;
  }

  public LocationFetchCallback(LocationUtils.LastLocationListener fetcher, long requestTime) {
      this.fetcher=fetcher;
      this.requestTime=requestTime;
    }


}
