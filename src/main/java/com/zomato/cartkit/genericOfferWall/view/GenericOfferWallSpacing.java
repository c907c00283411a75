/*
 * Gives a recycler list per-position spacing answers, with the behaviour fixed by a variant number
 * set at construction. Each call takes an adapter position boxed as an Integer and reads the item
 * at that position and its neighbours from the shared adapter's item list. Variant 0 and the
 * default branch return a Boolean, while variant 1 returns a pixel offset chosen from the types of
 * the current and next items. A caller must know which variant it built, because the return type
 * differs between branches.
 */
package com.zomato.cartkit.genericOfferWall.view;

import com.zomato.commons.helpers.HelperUtils;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.dining.experiences.ExperienceSpacingProvider;
import com.zomato.dining.zomatoLive.ZomatoLiveSpacingProvider;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData;
import com.zomato.ui.lib.organisms.snippets.emptySnippet.EmptySnippetType2Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3;
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoSnippetDataType3;
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6Data;
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class GenericOfferWallSpacing implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default branch; it is final,
     * so one instance always answers the same way.
     */
    public final int variant;
    /**
     * Shared adapter whose item list every branch reads; the position passed to invoke is an index
     * into that list.
     */
    public final UniversalAdapter adapter;

    public GenericOfferWallSpacing(UniversalAdapter universalAdapter, int i) {
        this.variant = i;
        this.adapter = universalAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        HelperAdapter helperAdapter = this.adapter;
        // The argument must be an Integer: another type fails the cast with a ClassCastException,
        // and null fails when it is unboxed.
        int intValue = (Integer) obj;
        switch (this.variant) {
            case 0: {
                UniversalRvData universalRvData = (UniversalRvData) helperAdapter.getItem(intValue);
                ArrayList items = helperAdapter.items;
                // The neighbours are fetched with HelperUtils.getOrNull, while the current item
                // above comes from getItem.
                UniversalRvData universalRvData2 = (UniversalRvData) HelperUtils.getOrNull(intValue - 1, items);
                UniversalRvData universalRvData3 = (UniversalRvData) HelperUtils.getOrNull(intValue + 1, items);
                boolean isPromo = universalRvData instanceof PromoSnippetDataType3;
                // This branch returns false for every position, whatever the item types are.
                return Boolean.FALSE;
            }
            case 1: {
                int defaultSpacingType = ExperienceSpacingProvider.DEFAULT_SPACING_TYPE;
                UniversalRvData universalRvData = (UniversalRvData) helperAdapter.getItem(intValue);
                // Unlike the other branches, both neighbours come from getItem, so at the first
                // and last positions the lookup uses index -1 or the list size, and the outcome
                // there depends on getItem.
                UniversalRvData universalRvData2 = (UniversalRvData) helperAdapter.getItem(intValue - 1);
                UniversalRvData universalRvData3 = (UniversalRvData) helperAdapter.getItem(intValue + 1);

                // Spacing depends on the current item and the one after it
                int i2 = ticketnew.android.ui.R.dimen.sushi_spacing_extra;

                // The checks run in order and the first match wins. For example, a
                // StaggeredHorizontalData followed by a TagLayoutDataType5 gets macro, and one
                // followed by another StaggeredHorizontalData gets femto. Any pair not listed
                // keeps the extra default.
                if ((universalRvData instanceof StaggeredHorizontalData) && (universalRvData3 instanceof TagLayoutDataType5)) {
                    i2 = ticketnew.android.ui.R.dimen.sushi_spacing_macro;
                } else if ((universalRvData instanceof StaggeredHorizontalData) && (universalRvData3 instanceof StaggeredHorizontalData)) {
                    i2 = ticketnew.android.ui.R.dimen.sushi_spacing_femto;
                } else if ((universalRvData instanceof SectionHeaderType5Data) && (universalRvData3 instanceof V3ImageTextSnippetDataType22)) {
                    i2 = ticketnew.android.ui.R.dimen.sushi_spacing_mini;
                } else if ((universalRvData instanceof SectionHeaderType5Data) && (universalRvData3 instanceof ZTextSnippetType6Data)) {
                    i2 = ticketnew.android.ui.R.dimen.sushi_spacing_micro;
                } else if (universalRvData instanceof SectionHeaderType5Data && (universalRvData3 instanceof V3ImageTextSnippetDataType41 && ((V3ImageTextSnippetDataType41) universalRvData3).getBorder() == null)) {
                    i2 = ticketnew.android.ui.R.dimen.sushi_spacing_micro;
                } else if ((universalRvData instanceof V3ImageTextSnippetDataType22) && (universalRvData3 instanceof EmptySnippetType2Data)) {
                    i2 = ticketnew.android.ui.R.dimen.sushi_spacing_base;
                } else if ((universalRvData instanceof V3ImageTextSnippetDataType22) && (universalRvData3 instanceof V3ImageTextSnippetDataType22)) {
                    i2 = ticketnew.android.ui.R.dimen.sushi_spacing_femto;
                } else if ((universalRvData instanceof V3ImageTextSnippetDataType22) && (universalRvData3 instanceof ZTextSnippetType6Data)) {
                    i2 = ticketnew.android.ui.R.dimen.sushi_spacing_nano;
                } else if (universalRvData instanceof MultilineTextSnippetDataType3) {
                    i2 = ticketnew.android.ui.R.dimen.sushi_spacing_base;
                }

                // The chosen dimension resource is turned into pixels here, so the caller receives
                // a pixel offset and not a resource id.
                return Integer.valueOf(ResourceUtils.getDimensionPixelOffset(i2));
            }
            default: {
                int zeroValue = ZomatoLiveSpacingProvider.zeroValue;
                // All three lookups in this branch, the current item included, go through
                // getListItemOrNull.
                UniversalRvData universalRvData = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue - 1, helperAdapter.items);
                ArrayList items = helperAdapter.items;
                UniversalRvData universalRvData2 = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue, items);
                UniversalRvData universalRvData3 = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue + 1, items);

                // Returns false when the item at the position is an EmptySnippetData or a
                // HorizontalRvData, and true otherwise, including when the lookup yields null.
                return Boolean.valueOf(!(universalRvData2 instanceof EmptySnippetData || universalRvData2 instanceof HorizontalRvData));
            }
        }
    }
}
