/*
 * Fires a "tap" tracking event for a cart button's right-button data. invoke builds two parameter
 * maps from the captured labels and hands both to TrackingProvider. This happens only when the
 * button data is non-null and the atomic config is reachable; otherwise nothing is sent and Unit
 * is still returned.
 */
package com.zomato.dining.zomatoPayV3;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.data.CartButtonRightButtonData;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CartButtonTapTracker implements Function0 {
    public final CartButtonRightButtonData buttonData;
    public final String itemId;
    public final String itemType;
    public final String sourceLabel;
    public final String trackingSource;

    public CartButtonTapTracker(String str, String str2, String str3, String str4, CartButtonRightButtonData cartButtonRightButtonData) {
        this.sourceLabel = str;
        this.itemId = str2;
        this.itemType = str3;
        this.trackingSource = str4;
        this.buttonData = cartButtonRightButtonData;
    }

    @Override
    public final Object invoke() {
        // The first map carries the item type under var7 and the second under var5. Both carry the
        // item id under var6 and the helper's string form of true under var10.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("var4", this.sourceLabel);
        String str = this.itemId;
        linkedHashMap.put("var6", str);
        String str2 = this.itemType;
        linkedHashMap.put("var7", str2);
        linkedHashMap.put("var10", ZomatoPayTrackingHelper.INSTANCE.booleanToString(true));
        // Location fields are derived from trackingSource and go into the first map only.
        ZomatoPayTrackingHelper.INSTANCE.addLocationInfo(this.trackingSource, linkedHashMap);
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("var5", str2);
        linkedHashMap2.put("var6", str);
        linkedHashMap2.put("var10", ZomatoPayTrackingHelper.INSTANCE.booleanToString(true));
        CartButtonRightButtonData cartButtonRightButtonData = this.buttonData;
        if (cartButtonRightButtonData != null) {
            AtomicInitConfig atomicInitConfig = null;
            // The config instance is read only once AtomicContextHolder.logger is set, so before
            // that the event is dropped without error.
            if (AtomicContextHolder.logger != null) {
                atomicInitConfig = AtomicInitConfig.instance;
            }
            if (atomicInitConfig != null) {
                TrackingProvider.Companion.trackEvent(atomicInitConfig, cartButtonRightButtonData, "tap", linkedHashMap, linkedHashMap2);
            }
        }
        return Unit.INSTANCE;
    }
}
