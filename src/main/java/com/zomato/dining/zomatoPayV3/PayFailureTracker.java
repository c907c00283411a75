/*
 * Reports a "pay_failure" tracking event for a cart page response. invoke builds two parameter
 * maps from the captured labels and passes them to TrackingProvider, with the response as the
 * tracked subject. When the response is null or the atomic config is unavailable, nothing is sent
 * and Unit is still returned.
 */
package com.zomato.dining.zomatoPayV3;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PayFailureTracker implements Function0 {
    public final ZomatoPayV3CartPageResponse cartResponse;
    public final String itemId;
    public final String itemType;
    public final String sourceLabel;
    public final String trackingSource;

    public PayFailureTracker(String str, String str2, String str3, String str4, ZomatoPayV3CartPageResponse zomatoPayV3CartPageResponse) {
        this.sourceLabel = str;
        this.itemId = str2;
        this.itemType = str3;
        this.trackingSource = str4;
        this.cartResponse = zomatoPayV3CartPageResponse;
    }

    @Override
    public final Object invoke() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The first map carries an empty var3 and the item type under var7. The second map holds
        // the type under var5 and gets no location info.
        linkedHashMap.put("var3", "");
        linkedHashMap.put("var4", this.sourceLabel);
        String str = this.itemId;
        linkedHashMap.put("var6", str);
        String str2 = this.itemType;
        linkedHashMap.put("var7", str2);
        linkedHashMap.put("var10", ZomatoPayTrackingHelper.INSTANCE.booleanToString(true));
        ZomatoPayTrackingHelper.INSTANCE.addLocationInfo(this.trackingSource, linkedHashMap);
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("var5", str2);
        linkedHashMap2.put("var6", str);
        linkedHashMap2.put("var10", ZomatoPayTrackingHelper.INSTANCE.booleanToString(true));
        ZomatoPayV3CartPageResponse zomatoPayV3CartPageResponse = this.cartResponse;
        if (zomatoPayV3CartPageResponse != null) {
            AtomicInitConfig atomicInitConfig = null;
            // The config is read only after AtomicContextHolder.logger is set, so failures
            // reported before that are dropped without error.
            if (AtomicContextHolder.logger != null) {
                atomicInitConfig = AtomicInitConfig.instance;
            }
            if (atomicInitConfig != null) {
                TrackingProvider.Companion.trackEvent(atomicInitConfig, zomatoPayV3CartPageResponse, "pay_failure", linkedHashMap, linkedHashMap2);
            }
        }
        return Unit.INSTANCE;
    }
}
