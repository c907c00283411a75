/*
 * Turns an adapter position into a spacing in pixels for a UniversalAdapter list, with the rule
 * set chosen by kind. Kind 0 looks at the item, the item before it and snippet properties such as
 * background color, top radius and first-row flag, and resolves dimensions through ResourceUtils.
 * Any other kind looks at the item and the item after it, treats chat window items and the list
 * end as boundaries, and resolves dimensions through ChatUiKitInitializer. In both, rules are
 * checked in order and the first match wins, so reordering branches changes spacing.
 */
package com.jalmevel.dining.tableBooking;

import com.zomato.chatsdk.chatuikit.data.ChatWindowData;
import com.zomato.chatsdk.chatuikit.helpers.ChatSpacingProvider;
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer;
import com.zomato.commons.helpers.HelperUtils;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData;
import com.zomato.ui.atomiclib.snippets.BaseSnippetData;
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder;
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData;
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80;
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16Data;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3;
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class TableBookingBottomSpacing implements Function1 {
    public final int kind;
    public final UniversalAdapter adapter;

    public TableBookingBottomSpacing(UniversalAdapter universalAdapter, int i) {
        this.kind = i;
        this.adapter = universalAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        HelperAdapter helperAdapter = this.adapter;
        int mode = this.kind;
        // The argument is unboxed from Integer, so a null position throws NullPointerException.
        int position = (Integer) obj;
        switch (mode) {
            case 0: {
                TableBookingSpacingConfiguration.Companion companion = TableBookingSpacingConfiguration.Companion;
                UniversalRvData data = (UniversalRvData) helperAdapter.getItem(position);
                ArrayList items = helperAdapter.items;
                // Neighbours are fetched with getItemSafely; at either end of the list a null
                // neighbour fails every instanceof test below.
                UniversalRvData previous = (UniversalRvData) HelperUtils.getItemSafely(position - 1, items);
                UniversalRvData next = (UniversalRvData) HelperUtils.getItemSafely(position + 1, items);
                int spacing;
                if (data != null) {
                    // A header at position 0 gets size_20 and returns early, ahead of all other
                    // position-0 rules.
                    if (TableBookingSpacingConfiguration.Companion.isHeaderData(data) && position == 0) {
                        spacing = ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.size_20);
                        return spacing;
                    }
                }
                // At position 0, an empty snippet gets micro spacing and anything else gets
                // size24, except InteractiveSnippetDataType3. That type falls through: with no
                // previous item, it ends in the final ternary and gets sushi_spacing_base.
                if (data instanceof EmptySnippetData && position == 0) {
                    spacing = ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.sushi_spacing_micro);
                } else if (position == 0 && !(data instanceof InteractiveSnippetDataType3)) {
                    spacing = ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.size24);
                } else {
                    if (data != null) {
                        // A header that follows an InteractiveSnippetDataType3 gets size24, ahead
                        // of the type-specific rules below.
                        if (TableBookingSpacingConfiguration.Companion.isHeaderData(data)
                                && previous instanceof InteractiveSnippetDataType3) {
                            spacing = ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.size24);
                            return spacing;
                        }
                    }
                    boolean isMultilineType3 = data instanceof MultilineTextSnippetDataType3;
                    // A MultilineTextSnippetDataType3 with a background color gets size_40 when it
                    // follows a Type25 snippet and size_12 otherwise; without a background it
                    // falls through.
                    if (isMultilineType3 && ((MultilineTextSnippetDataType3) data).getBgColor() != null
                            && previous instanceof ZV3ImageTextSnippetDataType25) {
                        spacing = ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.size_40);
                    } else if (isMultilineType3 && ((MultilineTextSnippetDataType3) data).getBgColor() != null) {
                        spacing = ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.size_12);
                    } else if (data instanceof MultilineTextSnippetDataType1
                            && ((MultilineTextSnippetDataType1) data).getBgColor() != null) {
                        spacing = ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.size_12);
                    } else if (data instanceof TabSnippetType7Data
                            && ((TabSnippetType7Data) data).getTopRadius() != null) {
                        // For this rule and the next two, only a non-null top radius is tested, so
                        // a radius of 0 still selects sushi_spacing_extra.
                        spacing = ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.sushi_spacing_extra);
                    } else if (data instanceof InfoRailType16Data
                            && ((InfoRailType16Data) data).getTopRadius() != null) {
                        spacing = ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.sushi_spacing_extra);
                    } else if (data instanceof ZV3ImageTextSnippetDataType80
                            && ((ZV3ImageTextSnippetDataType80) data).getTopRadius() != null) {
                        spacing = ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.sushi_spacing_extra);
                    } else {
                        boolean isType25 = data instanceof ZV3ImageTextSnippetDataType25;
                        ZV3ImageTextSnippetDataType25 snippetData;
                        // A Type25 snippet gets sushi_spacing_extra only when it is a first-row
                        // item with a top radius. Any other Type25 reaches the ternary, where
                        // !isType25 forces sushi_spacing_base.
                        if (isType25 && (snippetData = (ZV3ImageTextSnippetDataType25) data).isFirstRowItem()
                                && snippetData.getTopRadius() != null) {
                            spacing = ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.sushi_spacing_extra);
                        } else {
                            // A non-Type25 BaseSnippetData that follows a Type25 snippet gets
                            // size24; everything else gets sushi_spacing_base.
                            spacing = data instanceof BaseSnippetData && !isType25
                                    && previous instanceof ZV3ImageTextSnippetDataType25
                                    ? ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.size24)
                                    : ResourceUtils.getDimen(ticketnew.android.ui.R.dimen.sushi_spacing_base);
                        }
                    }
                }
                return spacing;
            }
            default: {
                int defaultPadding = ChatSpacingProvider.DEFAULT_PADDING;
                UniversalRvData data = (UniversalRvData) helperAdapter.getItem(position);
                // In this kind only the next item matters; null means the current item is last in
                // the list.
                UniversalRvData next = (UniversalRvData) ViewUtils3.getItemSafely(position + 1, helperAdapter.items);
                boolean isCollapsibleButton = data instanceof ZCollapsibleButtonRendererData;
                int spacing;
                // A collapsible button that is last, or that sits right before a chat window, gets
                // sushi_spacing_extra.
                if (isCollapsibleButton && (next instanceof ChatWindowData || next == null)) {
                    spacing = ChatUiKitInitializer.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_extra);
                } else if (!(next instanceof ChatWindowData) && next != null) {
                    HighlightDataHolder holder = null;
                    if (isCollapsibleButton) {
                        HighlightDataHolder buttonHolder;
                        if (data instanceof HighlightDataHolder) {
                            buttonHolder = (HighlightDataHolder) data;
                        } else {
                            buttonHolder = null;
                        }
                        Float bottomRadius;
                        float floatValue;
                        // A missing bottom radius counts as 0. For example, a collapsible button
                        // with bottom radius 8.0 gets sushi_spacing_extra, while one with none
                        // gets micro spacing below.
                        if (buttonHolder != null && (bottomRadius = buttonHolder.getBottomRadius()) != null) {
                            floatValue = bottomRadius;
                        } else {
                            floatValue = 0.0F;
                        }
                        if (floatValue > 0.0F) {
                            spacing = ChatUiKitInitializer.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_extra);
                            return spacing;
                        }
                    }
                    if (isCollapsibleButton) {
                        spacing = ChatUiKitInitializer.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_micro);
                    } else if (data instanceof SnippetConfigSeparatorType
                            && next instanceof ZCollapsibleButtonRendererData) {
                        spacing = ChatUiKitInitializer.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_micro);
                    } else {
                        if (data instanceof HighlightDataHolder) {
                            holder = (HighlightDataHolder) data;
                        }
                        Float bottomRadius;
                        float floatValue;
                        if (holder != null && (bottomRadius = holder.getBottomRadius()) != null) {
                            floatValue = bottomRadius;
                        } else {
                            floatValue = 0.0F;
                        }
                        // Any other item with a positive bottom radius gets size22; a radius of 0,
                        // a null radius or a non-HighlightDataHolder item gets sushi_spacing_base.
                        spacing = floatValue > 0.0F
                                ? ChatUiKitInitializer.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.size22)
                                : ChatUiKitInitializer.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_base);
                    }
                } else {
                    // Items other than collapsible buttons get size_26 when last or before a chat
                    // window.
                    spacing = ChatUiKitInitializer.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.size_26);
                }
                return spacing;
            }
        }
    }
}
