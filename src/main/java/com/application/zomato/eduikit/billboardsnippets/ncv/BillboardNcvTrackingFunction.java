/*
 * Runs one of two deferred actions as a Function0. Kind 0 binds subtitle text onto an NCV
 * billboard view and fades it in, using the extra Function0 as the completion callback. Any other
 * kind builds a tracking payload map and sends a tap event through the tracking helper singleton.
 * The meaning of target, payload and extra changes with kind, so callers must supply matching
 * types.
 */
package com.application.zomato.eduikit.billboardsnippets.ncv;

import com.application.edition.commons.bottomsheet.collections.CollectionsLambda;
import com.application.zomato.eduikit.utils.AnimationUtilsKt;
import com.application.zomato.eduikit.utils.AtomicViewBinder;
import com.zomato.dining.zomatoPayV3.ZomatoPayTrackingHelper;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.lib.init.providers.TrackingDestination;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BillboardNcvTrackingFunction implements Function0 {
    // Selects which body invoke() runs.
    public final int kind;
    public final Object target;
    public final Serializable payload;
    public final Object extra;

    /**
     * The parameters come in a different order from the fields: kind, payload, target, extra.
     */
    public BillboardNcvTrackingFunction(int i, Serializable serializable, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = serializable;
        this.extra = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StaticTextView staticTextView = ((NcvBillBoardSnippetView) this.target).subtitleView;
                if (staticTextView != null) {
                    AtomicViewBinder.bindStaticTextView(staticTextView, ((EdNCVBillBoardSnippetData) this.payload).getSubtitleData(), 0, false, 0, 126);
                }
                StaticTextView staticTextView2 = ((NcvBillBoardSnippetView) this.target).subtitleView;
                if (staticTextView2 != null) {
                    // Here extra must be a Function0; it is wrapped so that it runs once the
                    // fade-in completes.
                    AnimationUtilsKt.fadeIn(staticTextView2, (Function0) new CollectionsLambda((Function0) this.extra, 1));
                }
                return Unit.INSTANCE;
            default:
                // LinkedHashMap keeps insertion order, so the keys reach the tracker in the order
                // they are added.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("var6", (String) this.target);
                linkedHashMap.put("var7", "");
                ZomatoPayTrackingHelper.INSTANCE.getClass();
                linkedHashMap.put("var10", ZomatoPayTrackingHelper.INSTANCE.booleanToString(true));
                // Location details derived from the payload string are added into the same map
                // before the event is sent.
                ZomatoPayTrackingHelper.INSTANCE.addLocationInfo((String) this.payload, linkedHashMap);
                // For this kind, extra must be the List of tracking items to fire for the tap.
                ZomatoPayTrackingHelper.INSTANCE.trackEvents((List) this.extra, "tap1", linkedHashMap, TrackingDestination.JUMBO);
                return Unit.INSTANCE;
        }
    }
}
