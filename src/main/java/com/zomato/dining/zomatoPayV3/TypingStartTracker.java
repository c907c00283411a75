/*
 * Reports a "start_typing" tracking event for a cart page response. invoke builds one map holding
 * the tracking id under var6, an empty var7, the helper's string form of true, and location info
 * derived from screenName. It passes that map to TrackingProvider with null as the second map.
 * Nothing is sent when the response is null or the config cannot be reached.
 */
package com.zomato.dining.zomatoPayV3;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TypingStartTracker implements Function0 {
    public final String screenName;
    public final ZomatoPayV3CartPageResponse cartResponse;
    public final String trackingId;

    /**
     * The first argument is stored as trackingId and the second as screenName, in that order.
     */
    public TypingStartTracker(String str, String str2, ZomatoPayV3CartPageResponse zomatoPayV3CartPageResponse) {
        this.trackingId = str;
        this.screenName = str2;
        this.cartResponse = zomatoPayV3CartPageResponse;
    }

    @Override
    public final Object invoke() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("var6", this.trackingId);
        linkedHashMap.put("var7", "");
        linkedHashMap.put("var10", ZomatoPayTrackingHelper.INSTANCE.booleanToString(true));
        ZomatoPayTrackingHelper.INSTANCE.addLocationInfo(this.screenName, linkedHashMap);
        ZomatoPayV3CartPageResponse zomatoPayV3CartPageResponse = this.cartResponse;
        if (zomatoPayV3CartPageResponse != null) {
            AtomicInitConfig atomicInitConfig = null;
            // AtomicInitConfig.instance is consulted only once AtomicContextHolder.logger is
            // non-null; until then the event is skipped.
            if (AtomicContextHolder.logger != null) {
                atomicInitConfig = AtomicInitConfig.instance;
            }
            if (atomicInitConfig != null) {
                TrackingProvider.Companion.trackEvent(atomicInitConfig, zomatoPayV3CartPageResponse, "start_typing", linkedHashMap, null);
            }
        }
        return Unit.INSTANCE;
    }
}
