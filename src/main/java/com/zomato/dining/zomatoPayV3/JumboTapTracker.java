/*
 * Sends a "tap6" event to the JUMBO tracking destination for the captured item. invoke fills one
 * map with an empty var3, the source label, the item id and type, the helper's string form of
 * true, and location info derived from trackingSource. It then passes the map with the captured
 * event-parameter list to ZomatoPayTrackingHelper.trackEvents and returns Unit.
 */
package com.zomato.dining.zomatoPayV3;

import com.zomato.ui.lib.init.providers.TrackingDestination;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JumboTapTracker implements Function0 {
    public final List eventParams;
    public final String itemId;
    public final String itemType;
    public final String sourceLabel;
    public final String trackingSource;

    public JumboTapTracker(String str, String str2, String str3, String str4, List list) {
        this.sourceLabel = str;
        this.itemId = str2;
        this.itemType = str3;
        this.trackingSource = str4;
        this.eventParams = list;
    }

    @Override
    public final Object invoke() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("var3", "");
        linkedHashMap.put("var4", this.sourceLabel);
        linkedHashMap.put("var6", this.itemId);
        linkedHashMap.put("var7", this.itemType);
        linkedHashMap.put("var10", ZomatoPayTrackingHelper.INSTANCE.booleanToString(true));
        ZomatoPayTrackingHelper.INSTANCE.addLocationInfo(this.trackingSource, linkedHashMap);
        ZomatoPayTrackingHelper.INSTANCE.trackEvents(this.eventParams, "tap6", linkedHashMap, TrackingDestination.JUMBO);
        return Unit.INSTANCE;
    }
}
