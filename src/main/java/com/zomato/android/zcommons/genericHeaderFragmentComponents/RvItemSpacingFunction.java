/*
 * Computes the pixel gap for a RecyclerView item from the adapter's item at the given position and
 * one of its neighbours, using one of three rule sets chosen by the kind fixed at construction.
 * Kind 0 pairs the current item with the next one through getItem, kind 1 pairs it with the next
 * one through the adapter's items list, and every other kind pairs it with the previous one. Each
 * rule set is an ordered chain of type checks where the first match wins, and the chosen dimension
 * resource is turned into pixels by ResourceUtils. The adapter is read on every call, so results
 * follow the list as it is at that moment.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents;

import com.zomato.commons.helpers.HelperUtils;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData;
import com.zomato.ui.atomiclib.data.zimageview.ZImageViewItemRendererData;
import com.zomato.ui.atomiclib.snippets.ItemSpacing;
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippetType1Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12;
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13;
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8Data;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.ZOrderHistorySnippetType1Data;
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonSnippetDataType3;
import com.zomato.ui.lib.organisms.snippets.ticker.type2.ZTickerSnippetType2Data;
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineDataType2;
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2;
import com.zomato.ui.lib.utils.rv.data.TitleRvData;
import com.zomato.walletkit.giftCard.purchaseFlow.ui.UiConstants;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import payments.zomato.paymentkit.common.PaymentItemSpacingDecoration;
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data;
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType5Data;

import ticketnew.android.ui.R;

// Returns the spacing in pixels for the adapter position passed in; kind selects the screen's spacing rules.
public final class RvItemSpacingFunction implements Function1 {
    /**
     * Selects the rule set: 0 and 1 look ahead one item, and any other value uses the
     * previous-item rules in the default branch.
     */
    public final int kind;
    /**
     * Shared with the caller and read at each call, not copied, so spacing reflects later changes
     * to its items.
     */
    public final UniversalAdapter adapter;

    public RvItemSpacingFunction(UniversalAdapter universalAdapter, int i) {
        this.kind = i;
        this.adapter = universalAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        HelperAdapter helperAdapter = this.adapter;
        // The argument must be a non-null Integer; unboxing a null here throws before any rule
        // runs.
        int position = (Integer) obj;
        switch (this.kind) {
            case 0: {
                // Reading the field triggers the class's static initialization.
                int classInit = GenericHeaderSpacingProvider.PLACEHOLDER;
                UniversalRvData current = (UniversalRvData) helperAdapter.getItem(position);
                // Kind 0 decides the gap from the pair (current, next), so the same item can get
                // different spacing depending on what follows it.
                UniversalRvData next = (UniversalRvData) helperAdapter.getItem(position + 1);
                int spacing;
                // This exact pair is tested before the generic next-item rules, so a ticker
                // followed by an image view gets size_20 and not one of the later values.
                if (current instanceof ZTickerSnippetType2Data && next instanceof ZImageViewItemRendererData) {
                    spacing = ResourceUtils.getDimensionPixelSize(R.dimen.size_20);
                } else if (next instanceof ZButtonItemRendererData) {
                    spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose);
                } else if (next instanceof SnippetConfigSeparatorType) {
                    spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side);
                } else {
                    boolean currentIsHorizontal = current instanceof HorizontalRvData;
                    // Only the first child of the horizontal row is inspected: a row starting with
                    // a type-60 item followed by another type-60 item gets the micro gap, ahead of
                    // every rule below.
                    if (currentIsHorizontal && HelperUtils.getOrNull(0, ((HorizontalRvData) current).getHorizontalListItems()) instanceof V2ImageTextSnippetType60Data
                            && next instanceof V2ImageTextSnippetType60Data) {
                        spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro);
                    } else if (currentIsHorizontal && next instanceof TitleRvData) {
                        spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose);
                    } else if (next instanceof TitleRvData) {
                        spacing = ResourceUtils.getDimensionPixelSize(R.dimen.size_32);
                    } else if (currentIsHorizontal) {
                        spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose);
                    } else if (next instanceof HorizontalRvData) {
                        UniversalRvData firstItem = null;
                        List<UniversalRvData> horizontalListItems = ((HorizontalRvData) next).getHorizontalListItems();
                        // A null child list leaves firstItem null, which fails the type-3 check
                        // and falls through to the general ternary.
                        if (horizontalListItems != null) {
                            firstItem = (UniversalRvData) HelperUtils.getOrNull(0, horizontalListItems);
                        }
                        if (firstItem instanceof ImageTextSnippetDataType3) {
                            spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side);
                        } else {
                            // Example: next is a type-59 item gives size_32; current is type-60
                            // and next is type-60 fails the middle test and gives
                            // sushi_spacing_extra; current is a title and next is type-60 gives
                            // size_32.
                            spacing = ResourceUtils.getDimensionPixelSize(next instanceof V2ImageTextSnippetDataType59 ? R.dimen.size_32 : !(current instanceof V2ImageTextSnippetType60Data) && next instanceof V2ImageTextSnippetType60Data ? R.dimen.size_32 : R.dimen.sushi_spacing_extra);
                        }
                    } else {
                        // Same three-way choice as the horizontal-row fallback above, used when
                        // neither item is a horizontal row.
                        spacing = ResourceUtils.getDimensionPixelSize(next instanceof V2ImageTextSnippetDataType59 ? R.dimen.size_32 : !(current instanceof V2ImageTextSnippetType60Data) && next instanceof V2ImageTextSnippetType60Data ? R.dimen.size_32 : R.dimen.sushi_spacing_extra);
                    }
                }
                return spacing;
            }
            case 1: {
                // Reading the field triggers the class's static initialization.
                int classInit = UiConstants.CLASS_INIT;
                // Kind 1 reads the items list directly instead of getItem, and looks at the next
                // item only for two of its pair rules.
                UniversalRvData current = (UniversalRvData) ViewUtils3.getListItemOrNull(position, helperAdapter.items);
                ArrayList items = helperAdapter.items;
                UniversalRvData next = (UniversalRvData) ViewUtils3.getListItemOrNull(position + 1, items);
                // First match wins: a type-1 multiline text followed by a button gets extra, but
                // the same text followed by anything else falls to page_side; a type-13 item gets
                // loose only when a type-79 item follows it, and all unmatched items get
                // page_side.
                return ResourceUtils.getDimensionPixelSize(current instanceof ZOrderHistorySnippetType1Data ? R.dimen.sushi_spacing_extra : ((current instanceof MultilineTextSnippetDataType1) && (next instanceof ZButtonItemRendererData)) ? R.dimen.sushi_spacing_extra : current instanceof V3ImageTextSnippetType8Data ? R.dimen.sushi_spacing_extra : current instanceof ImageTextSnippetDataType12 ? R.dimen.sushi_spacing_loose : ((current instanceof ImageTextSnippetDataType13) && (next instanceof V2ImageTextSnippetType79Data)) ? R.dimen.sushi_spacing_loose : current instanceof TimelineDataType2 ? R.dimen.sushi_spacing_extra : current instanceof MultilineTextSnippetDataType5 ? R.dimen.sushi_spacing_extra : R.dimen.sushi_spacing_page_side);
            }
            default: {
                // Reading the field triggers the class's static initialization.
                int classInit = PaymentItemSpacingDecoration.CLASS_INIT;
                // The default rules compare with the item before, so position 0 reads index -1 as
                // the previous item.
                UniversalRvData previous = (UniversalRvData) ViewUtils3.getListItemOrNull(position - 1, helperAdapter.items);
                UniversalRvData current = (UniversalRvData) ViewUtils3.getListItemOrNull(position, helperAdapter.items);
                boolean isHeader = current instanceof SnippetHeaderType4DataV2;
                // A type-4 header at the very top gets the loose gap; headers elsewhere are
                // handled by the chain at the end.
                if (isHeader && position == 0) {
                    return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose);
                }
                // A type-1 payment snippet after a type-79 item takes its gap from the bottom
                // spacing the type-79 item declares, in dp.
                if ((current instanceof PaymentSnippetType1Data) && (previous instanceof V2ImageTextSnippetType79Data)) {
                    ItemSpacing itemSpacing = ((V2ImageTextSnippetType79Data) previous).getItemSpacing();
                    if (itemSpacing == null) {
                        return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra);
                    }
                    Integer bottom = itemSpacing.getBottom();
                    if (bottom == null) {
                        return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra);
                    }
                    // Example: a declared bottom of 8 returns dpToPx(8) pixels instead of a
                    // dimension resource; a missing ItemSpacing or bottom falls back to
                    // sushi_spacing_extra.
                    return ViewUtils2.dpToPx(bottom, null);
                }
                // Order matters: a header after a tooltip gets base, any other header gets alone,
                // a type-79 item gets page_side, a tooltip after a type-5 payment snippet gets
                // alone, a type-3 text button after a separator gets size14, and everything else
                // gets extra.
                return ResourceUtils.getDimensionPixelSize(isHeader && previous instanceof TooltipSnippetType1Data ? R.dimen.sushi_spacing_base : isHeader ? R.dimen.sushi_spacing_alone : current instanceof V2ImageTextSnippetType79Data ? R.dimen.sushi_spacing_page_side : current instanceof TooltipSnippetType1Data && previous instanceof PaymentSnippetType5Data ? R.dimen.sushi_spacing_alone : current instanceof TextButtonSnippetDataType3 && previous instanceof SnippetConfigSeparatorType ? R.dimen.size14 : R.dimen.sushi_spacing_extra);
            }
        }
    }
}
