/*
 * Evaluates one of three rules for a UniversalAdapter list position, chosen by kind. Kind 0
 * returns a spacing in pixels from the item, the item after it and their snippet types. Kind 1
 * returns a spacing from the item's top radius. Any other kind returns a Boolean telling whether
 * the item is neither a chat window nor an empty snippet. The result type differs by kind, so each
 * caller must read it to match the kind it built. In kind 0 the first matching rule wins.
 */
package com.jalmevel.dining.tableBooking;

import com.application.zomato.eduikit.pillsnippet.type2.PillSnippetDataType2;
import com.zomato.android.zcommons.genericHeaderFragmentComponents.SnippetsSpacingConfig;
import com.zomato.chatsdk.chatuikit.data.ChatWindowData;
import com.zomato.chatsdk.chatuikit.helpers.ChatSpacingProvider;
import com.zomato.commons.helpers.HelperUtils;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData;
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData;
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData;
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder;
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData;
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.ZV3ImageTextSnippetDataType82;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetDataType66;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type8.ZV4ImageTextSnippetDataType8;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1;
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data;
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data;
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class TableBookingItemSpacing implements Function1 {
    public final int kind;
    public final UniversalAdapter adapter;

    public TableBookingItemSpacing(UniversalAdapter universalAdapter, int i) {
        this.kind = i;
        this.adapter = universalAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The false value is returned only by the Boolean branch, for chat window and empty
        // snippet items.
        boolean z = false;
        HelperAdapter helperAdapter = this.adapter;
        int mode = this.kind;
        // Unboxing a null argument throws NullPointerException.
        int position = (Integer) obj;
        switch (mode) {
            case 0: {
                TableBookingSpacingConfiguration.Companion companion = TableBookingSpacingConfiguration.Companion;
                UniversalRvData data = (UniversalRvData) helperAdapter.getItem(position);
                ArrayList items = helperAdapter.items;
                UniversalRvData previous = (UniversalRvData) HelperUtils.getItemSafely(position - 1, items);
                UniversalRvData next = (UniversalRvData) HelperUtils.getItemSafely(position + 1, items);
                int spacing;
                // The last item, when it is a ZV4ImageTextSnippetDataType6, gets size_48. This is
                // checked first, so it wins over the later rule for consecutive type6 items.
                if (position == items.size() - 1 && data instanceof ZV4ImageTextSnippetDataType6) {
                    spacing = ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.size_48);
                } else if (data instanceof TabSnippetType7Data) {
                    spacing = ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.sushi_spacing_extra);
                } else if (!(data instanceof ZV4ImageTextSnippetDataType8)
                        && !(data instanceof V3ImageTextSnippetDataType66) || position != 0) {
                    // An InteractiveSnippetDataType3 directly above a SectionHeaderType5Data gets
                    // size_20.
                    if (data instanceof InteractiveSnippetDataType3 && next instanceof SectionHeaderType5Data) {
                        spacing = ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.size_20);
                    } else if (data instanceof ZV3ImageTextSnippetDataType32
                            && next instanceof ZV3ImageTextSnippetDataType32) {
                        spacing = ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.sushi_spacing_extra);
                    } else if (data instanceof MultilineTextSnippetDataType1
                            && ((MultilineTextSnippetDataType1) data).getBgColor() != null) {
                        spacing = ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.sushi_spacing_extra);
                    } else if (data instanceof ZV3ImageTextSnippetDataType25) {
                        spacing = ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.sushi_spacing_extra);
                    } else if (data instanceof ZCollapsibleButtonRendererData) {
                        spacing = ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.size_40);
                    } else {
                        boolean isType82 = data instanceof ZV3ImageTextSnippetDataType82;
                        // A type82 snippet directly above a header gets size_40; any other type82
                        // continues to the header rules and the final chain.
                        if (isType82 && next != null) {
                            if (TableBookingSpacingConfiguration.Companion.isHeaderData(next)) {
                                spacing = ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.size_40);
                                return spacing;
                            }
                        }
                        if (data != null) {
                            // The header checks here and below all give sushi_spacing_extra: the
                            // header is followed by a type32, a TabSnippetType6Data, a Type25, or
                            // a horizontal list whose first item is a pill.
                            if (TableBookingSpacingConfiguration.Companion.isHeaderData(data)
                                    && next instanceof ZV3ImageTextSnippetDataType32) {
                                spacing = ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.sushi_spacing_extra);
                                return spacing;
                            }
                        }
                        if (data != null) {
                            if (TableBookingSpacingConfiguration.Companion.isHeaderData(data)
                                    && next instanceof TabSnippetType6Data) {
                                spacing = ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.sushi_spacing_extra);
                                return spacing;
                            }
                        }
                        if (data != null) {
                            if (TableBookingSpacingConfiguration.Companion.isHeaderData(data)
                                    && (next instanceof ZV3ImageTextSnippetDataType25
                                    || next instanceof HorizontalRvData
                                    && next instanceof HorizontalListData && ViewUtils3.getItemSafely(0,
                                    ((HorizontalListData) next).getHorizontalListItems()) instanceof PillSnippetDataType2)) {
                                spacing = ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.sushi_spacing_extra);
                                return spacing;
                            }
                        }
                        // The final chain gives sushi_spacing_extra to a horizontal pill list with
                        // a background, to a type6 followed by another type6, and to a type80 with
                        // a background not followed by another type80. A type80 followed by a
                        // type80, and everything else, gets sushi_spacing_loose.
                        spacing = data instanceof HorizontalRvData && ((HorizontalRvData) data).getBgColor() != null
                                && data instanceof HorizontalListData && ViewUtils3.getItemSafely(0,
                                ((HorizontalListData) data).getHorizontalListItems()) instanceof PillSnippetDataType2
                                ? ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.sushi_spacing_extra)
                                : data instanceof ZV4ImageTextSnippetDataType6
                                && next instanceof ZV4ImageTextSnippetDataType6
                                ? ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.sushi_spacing_extra)
                                : data instanceof ZV3ImageTextSnippetDataType80
                                && !(next instanceof ZV3ImageTextSnippetDataType80)
                                && ((ZV3ImageTextSnippetDataType80) data).getBgColor() != null
                                ? ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.sushi_spacing_extra)
                                : ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.sushi_spacing_loose);
                    }
                } else {
                    spacing = ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.size28);
                }
                return spacing;
            }
            case 1: {
                int noSpacing = SnippetsSpacingConfig.NO_SPACING;
                // The item is read with getItemSafely, so an out-of-range position gives null and
                // ends in page-side spacing.
                UniversalRvData data = (UniversalRvData) ViewUtils3.getItemSafely(position, helperAdapter.items);
                ArrayList items = helperAdapter.items;
                UniversalRvData previous = (UniversalRvData) ViewUtils3.getItemSafely(position - 1, items);
                UniversalRvData next = (UniversalRvData) ViewUtils3.getItemSafely(position + 1, items);
                HighlightDataHolder holder;
                if (data instanceof HighlightDataHolder) {
                    holder = (HighlightDataHolder) data;
                } else {
                    holder = null;
                }
                Number topRadius;
                int spacing;
                // Only a top radius above 0 selects size_20; a null radius, a radius of 0 or a
                // non-HighlightDataHolder item does not.
                if (holder != null && (topRadius = holder.getTopRadius()) != null && topRadius.floatValue() > 0.0F) {
                    spacing = ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.size_20);
                } else {
                    // Both outcomes resolve to sushi_spacing_page_side, so every item without a
                    // positive top radius gets the same value.
                    spacing = previous instanceof SnippetConfigSeparatorType && data instanceof ZButtonItemRendererData
                            ? ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.sushi_spacing_page_side)
                            : ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.sushi_spacing_page_side);
                }
                return spacing;
            }
            default: {
                int defaultPadding = ChatSpacingProvider.DEFAULT_PADDING;
                UniversalRvData data = (UniversalRvData) helperAdapter.getItem(position);
                // The result is true for any item that is neither a ChatWindowData nor an
                // EmptySnippetData, including a null item, since instanceof fails on null.
                return !(data instanceof ChatWindowData) && !(data instanceof EmptySnippetData) ? true : z;
            }
        }
    }
}
