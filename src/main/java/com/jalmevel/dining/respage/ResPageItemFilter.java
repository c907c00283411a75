/*
 * A position predicate for a UniversalAdapter list: invoke takes an adapter position and returns a
 * Boolean decided by the item there and, for some rules, by its neighbours. The variant given at
 * construction picks the rule set. Variant 0 tests a few neighbour pairings and background
 * colours. Any other value walks an ordered chain of exclusions, early acceptances and a type
 * allow-list with exceptions. No state changes between calls, and each call reads the adapter's
 * current items.
 */
package com.jalmevel.dining.respage;

import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1;
import com.zomato.commons.helpers.HelperUtils;
import com.zomato.dining.home.DiningHomeSpacingProvider;
import com.zomato.ui.atomiclib.data.config.LayoutConfigData;
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data;
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.atomiclib.utils.rv.helper.CornerRadiusHelper;
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper;
import com.zomato.ui.lib.data.shimmers.ShimmerSnippetV2ResCardType11;
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData;
import com.zomato.ui.lib.organisms.snippets.accordion.type9.AccordionSnippetDataType9;
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5;
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12;
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem;
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28;
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32;
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.V2ImageTextSnippetDataType56;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.ZV2RestaurantCardType10Data;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.ZV2ResCardData11;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.ZV2ResCardData14;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.ZV2ResCardData15;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.V2RestaurantCardDataType8;
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData;
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineDataType2;
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data;
import com.zomato.ui.lib.utils.rv.data.TitleRvData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ResPageItemFilter implements Function1 {
    public final int variant;
    /**
     * Source of both the item lookup and the items list; it is read on every call, so results
     * follow the adapter's current contents.
     */
    public final UniversalAdapter adapter;

    public ResPageItemFilter(UniversalAdapter universalAdapter, int i) {
        this.variant = i;
        this.adapter = universalAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        // z starts false and is only ever set to true, so any path that sets no flag answers
        // false.
        boolean z = false;
        HelperAdapter helperAdapter = this.adapter;
        int intValue = (Integer) obj;
        switch (this.variant) {
            case 0: {
                // Variant 0 reads the current item through the adapter's getItem and the
                // neighbours straight from its items list.
                UniversalRvData current = (UniversalRvData) helperAdapter.getItem(intValue);
                ArrayList items = helperAdapter.items;
                // Neighbours are fetched with getOrNull; a null neighbour fails every instanceof
                // test below.
                UniversalRvData previous = (UniversalRvData) HelperUtils.getOrNull(intValue - 1, items);
                UniversalRvData next = (UniversalRvData) HelperUtils.getOrNull(intValue + 1, items);
                // A HorizontalRvData directly followed by an EdHeaderSnippetDataType1 is accepted
                // at once, skipping the checks below.
                if (!(current instanceof HorizontalRvData) || !(next instanceof EdHeaderSnippetDataType1)) {
                    boolean isV4Type6 = current instanceof ZV4ImageTextSnippetDataType6;
                    // Because && binds tighter than ||, this accepts a
                    // ZV4ImageTextSnippetDataType6 that has a bgColor. Any other item is accepted
                    // unless it is a V4Type6 followed by an EdHeaderSnippetDataType1,
                    // ZTextViewItemRendererData, TitleRvData or separator, or it is a
                    // separator-config item with a bgColor. Example: a V4Type6 with a null bgColor
                    // followed by TitleRvData gives false; give it a bgColor and it gives true.
                    if (isV4Type6 && ((ZV4ImageTextSnippetDataType6) current).getBgColor() != null
                            || (!isV4Type6
                            || !(next instanceof EdHeaderSnippetDataType1)
                            && !(next instanceof ZTextViewItemRendererData) && !(next instanceof TitleRvData))
                            && (!isV4Type6 || !(next instanceof SnippetConfigSeparatorType))
                            && (!(current instanceof SnippetConfigSeparatorType)
                            || ((SnippetConfigSeparatorType) current).getBgColor() == null)) {
                        z = true;
                    }
                } else {
                    z = true;
                }
                return z;
            }
            default: {
                DiningHomeSpacingProvider.DiningHomeSpacingUtils diningHomeSpacingUtils = DiningHomeSpacingProvider.helper;
                // Same neighbour lookup as variant 0, here through getListItemOrNull; a null
                // result matches no type below.
                UniversalRvData previous = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue - 1, helperAdapter.items);
                ArrayList items = helperAdapter.items;
                UniversalRvData current = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue, items);
                UniversalRvData next = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue + 1, items);
                // A TagLayoutDataType5 always yields false. So does a V2ImageTextSnippetDataType59
                // with button2Data, or any StaggeredHorizontalData.
                if (!(current instanceof TagLayoutDataType5)) {
                    V2ImageTextSnippetDataType59 type59;
                    if (current instanceof V2ImageTextSnippetDataType59) {
                        type59 = (V2ImageTextSnippetDataType59) current;
                    } else {
                        type59 = null;
                    }
                    if ((type59 != null ? type59.getButton2Data() : null) == null
                            && !(current instanceof StaggeredHorizontalData)) {
                        // A carousel is accepted when the first entry of its item list has type
                        // "type_8_info_rail". A null list, an empty list or any other type falls
                        // through to the checks below.
                        if (current instanceof ZCarouselGalleryRvData) {
                            List<ZCarouselGalleryRvDataItem> galleryItems = ((ZCarouselGalleryRvData) current).getItemList();
                            if (galleryItems != null) {
                                ZCarouselGalleryRvDataItem firstItem = CollectionsKt.firstOrNull(galleryItems);
                                if (firstItem != null) {
                                    String type = firstItem.getType();
                                    if (type != null && type.equals("type_8_info_rail")) {
                                        z = true;
                                        return z;
                                    }
                                }
                            }
                        }
                        // A ShimmerSnippetV2ResCardType11 at this position is accepted directly;
                        // every other item must pass the allow-list.
                        if (!(helperAdapter.getItem(intValue) instanceof ShimmerSnippetV2ResCardType11)) {
                            // Allow-list: the item must be one of these types, and a separator
                            // counts only between an ImageTextSnippetDataType14 and a
                            // V2ImageTextSnippetDataType23. It must also not be an
                            // ImageTextSnippetDataType12, ImageTextSnippetDataType28 or
                            // ZRadioButton3Data. Example: a separator after a TitleRvData fails
                            // that clause and, unless it also implements another listed type,
                            // returns false.
                            if ((current instanceof AccordionSnippetDataType9
                                    || current instanceof CornerRadiusHelper
                                    || current instanceof V2RestaurantCardDataType8
                                    || current instanceof ZV2RestaurantCardType10Data
                                    || current instanceof ZV2ResCardData11
                                    || current instanceof SnippetConfigSeparatorType
                                    && previous instanceof ImageTextSnippetDataType14
                                    && next instanceof V2ImageTextSnippetDataType23
                                    || current instanceof ZV2ResCardData14 || current instanceof ZV2ResCardData15
                                    || current instanceof RvDataHelper || current instanceof TimelineDataType2
                                    || helperAdapter.getItem(intValue) instanceof V2ImageTextSnippetDataType56)
                                    && !(helperAdapter.getItem(intValue) instanceof ImageTextSnippetDataType12)
                                    && !(current instanceof ImageTextSnippetDataType28)
                                    && !(current instanceof ZRadioButton3Data)) {
                                // Inside the allow-list, an ImageTextSnippetDataType32 with a
                                // bgColor is rejected, since z is still false here.
                                if (current instanceof ImageTextSnippetDataType32
                                        && ((ImageTextSnippetDataType32) current).getBgColor() != null) {
                                    return z;
                                }
                                ImageTextSnippetDataType8 type8;
                                if (current instanceof ImageTextSnippetDataType8) {
                                    type8 = (ImageTextSnippetDataType8) current;
                                } else {
                                    type8 = null;
                                }
                                // Final exclusions: an ImageTextSnippetDataType8 carrying
                                // layoutConfigData, or a SnippetHeaderType3Data, stays false.
                                // Everything else that reached this point returns true.
                                LayoutConfigData layoutConfigData = type8 != null ? type8.getLayoutConfigData() : null;
                                if (layoutConfigData == null && !(current instanceof SnippetHeaderType3Data)) {
                                    z = true;
                                }
                            }
                        } else {
                            z = true;
                        }
                    }
                }
                return z;
            }
        }
    }
}
