/*
 * Shows a coupon error on an offer wall. Each call takes an error message and writes it into the
 * fragment's search bar title. It then finds the first search-bar snippet in the fragment's
 * adapter and sends that row an error-tracking payload carrying the coupon code given at
 * construction.
 */
package com.application.edition.promo.base;

import androidx.recyclerview.widget.RecyclerView;

import com.application.edition.commons.crashlogger.CrashLogger;
import com.application.zomato.eduikit.searchbarsnippet.type1.EdSearchBarSnippetDataType1;
import com.application.zomato.eduikit.searchbarsnippet.type1.EdSearchBarSnippetType1ErrorTracking;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.data.text.ZTextData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class CouponCodeApplier implements Function1 {
    public final String couponCode;
    public final GenericOfferWallFragment fragment;

    public CouponCodeApplier(GenericOfferWallFragment genericOfferWallFragment, String couponCode) {
        this.fragment = genericOfferWallFragment;
        this.couponCode = couponCode;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        ZTextData.Companion textDataFactory = ZTextData.Companion;
        // A null message is replaced by a fixed default, so a title is still shown.
        if (str == null) {
            str = "Invalid coupon code";
        }
        // Wraps the message in ZTextData tinted with the sushi_orange_400 color resource.
        ZTextData zTextData = ZTextData.Factory.createFromTextData(textDataFactory, 23, new TextData(str, null, null, null, null, null, null, null, null, null, null, null, null), null, null, null, null, null, 0, ticketnew.android.ui.R.color.sushi_orange_400, null, 0, 0, null, null, 0, 0, 0, 0, 0, null, null, null, null, null, 134217468);
        GenericOfferWallFragment.Companion companion = GenericOfferWallFragment.Companion;
        GenericOfferWallFragment genericOfferWallFragment = this.fragment;
        genericOfferWallFragment.updateSearchBarTitle(zTextData);
        // Linear scan for the first EdSearchBarSnippetDataType1 item. i ends at its position, or
        // -1 if there is none; for items [header, searchBar, offer], i stops at 1.
        Iterator<UniversalRvData> it = genericOfferWallFragment.getAdapter().items.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (it.next() instanceof EdSearchBarSnippetDataType1) {
                break;
            } else {
                i++;
            }
        }
        // With no search-bar row nothing is notified, but the title update above has already
        // happened.
        if (i != -1) {
            try {
                RecyclerView.Adapter adapter = genericOfferWallFragment.getAdapter();
                String str2 = this.couponCode;
                // Notifies only that row and passes the map as a payload. A null coupon code is
                // sent as an empty string under promo_upfront.
                adapter.notifyItemChanged(i, new EdSearchBarSnippetType1ErrorTracking(MapsKt.mapOf(new Pair("promo_upfront", str2 == null ? "" : str2))));
            } catch (Throwable th) {
                // Failures while notifying are logged, not rethrown, so the callback still returns
                // Unit.
                CrashLogger.logException(th);
            }
        }
        return Unit.INSTANCE;
    }
}
