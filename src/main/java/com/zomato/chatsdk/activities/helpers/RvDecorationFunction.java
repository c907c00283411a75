/*
 * Per-position RecyclerView decoration lookup over a UniversalAdapter's items, where the variant
 * set at construction picks the behaviour. Variant 0 and every variant other than 1 answer a
 * yes/no question about the type of the item at the position. Variant 1 returns a pixel spacing
 * for the gap after the item at the position. That spacing depends on whether the next item has a
 * coloured top border and on which snippet types the two items are. Items are read through
 * getListItemOrNull, and a null item matches no instanceof check, so it takes the non-matching
 * path.
 */
package com.zomato.chatsdk.activities.helpers;

import com.zomato.chatsdk.chatuikit.data.ItemSelectionV2Data;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.dining.zomatoLive.ZomatoLiveSpacingProvider;
import com.zomato.ui.atomiclib.data.ColorData;
import com.zomato.ui.atomiclib.data.image.Border;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData;
import com.zomato.ui.lib.organisms.snippets.icontext.ZIconTextSnippetType1Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22;
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2;
import com.zomato.walletkit.money.intro.MoneyIntroSpacingProvider;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import ticketnew.android.ui.R;

public final class RvDecorationFunction implements Function1 {
    /**
     * Picks the branch in invoke: 0, 1, or anything else for the default branch.
     */
    public final int variant;
    /**
     * Adapter whose items list is read on each call.
     */
    public final UniversalAdapter getAct;

    public RvDecorationFunction(UniversalAdapter universalAdapter, int i) {
        this.variant = i;
        this.getAct = universalAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        int dimenRes;
        Border.Config config;
        Boolean bool;
        // Never set; it is the false result when the type checks in variant 0 or the default
        // branch fail.
        boolean matched = false;
        HelperAdapter act = this.getAct;
        // Unboxing, so a null argument throws NullPointerException.
        int position = (Integer) obj;
        switch (this.variant) {
            case 0: {
                int spacingConfig = SpacingConfigProvider.defaultKey;
                UniversalRvData listItemOrNull = (UniversalRvData) ViewUtils3.getListItemOrNull(position, act.items);
                // True only for an icon-text type 1 snippet or an item selection; a null item
                // gives false.
                return listItemOrNull instanceof ZIconTextSnippetType1Data || listItemOrNull instanceof ItemSelectionV2Data ? true : matched;
            }
            case 1: {
                int zero = ZomatoLiveSpacingProvider.zeroValue;
                UniversalRvData listItemOrNull2 = (UniversalRvData) ViewUtils3.getListItemOrNull(position, act.items);
                // The next item's top border decides whether the border-specific spacing path is
                // taken.
                UniversalRvData listItemOrNull3 = (UniversalRvData) ViewUtils3.getListItemOrNull(position + 1, act.items);
                if (listItemOrNull3 instanceof BorderedData) {
                    Border border = ((BorderedData) listItemOrNull3).getBorder();
                    // A missing border or config counts the same as a false top flag.
                    if (border == null || (config = border.getConfig()) == null) {
                        bool = null;
                    } else {
                        bool = config.getTop();
                    }
                    // Only an explicit true top flag together with at least one border colour
                    // enters the border path.
                    if (bool != null && bool) {
                        Border border2 = ((BorderedData) listItemOrNull3).getBorder();
                        ArrayList<ColorData> colors = border2 != null ? border2.getColors() : null;
                        if ((colors != null ? colors.size() : 0) > 0) {
                            // The current item counts as unbordered when it is not BorderedData or
                            // has no border; either way dimen_10 separates it from the bordered
                            // next item.
                            BorderedData borderedData = listItemOrNull2 instanceof BorderedData ? (BorderedData) listItemOrNull2 : null;
                            if ((borderedData != null ? borderedData.getBorder() : null) == null) {
                                return ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_10);
                            }
                            // When both items are bordered, a V3 type 22 followed by a different
                            // type gets size_20; otherwise the page side spacing applies.
                            if (listItemOrNull2 instanceof V3ImageTextSnippetDataType22
                                    && !(listItemOrNull3 instanceof V3ImageTextSnippetDataType22)) {
                                return ResourceUtils.getDimensionPixelOffset(R.dimen.size_20);
                            }
                            return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side);
                        }
                    }
                }
                // A top-bordered next item after a bordered one gets its own gap; otherwise the default page spacing.
                if (listItemOrNull2 instanceof V3ImageTextSnippetDataType22
                        && !(listItemOrNull3 instanceof V3ImageTextSnippetDataType22)) {
                    // The same type rule as in the border path, used when the next item has no
                    // coloured top border. For example, type 22 followed by an icon-text snippet
                    // gives size_20, and two type 22 items in a row give sushi_spacing_page_side.
                    dimenRes = R.dimen.size_20;
                } else {
                    dimenRes = R.dimen.sushi_spacing_page_side;
                }
                return ResourceUtils.getDimensionPixelOffset(dimenRes);
            }
            default: {
                UniversalRvData listItemOrNull4 = (UniversalRvData) ViewUtils3.getListItemOrNull(position, act.items);
                // True for V2 type 66, header type 4 V2 or V2 type 59 items; any other item, or
                // null, gives false.
                return listItemOrNull4 instanceof V2ImageTextSnippetType66Data || listItemOrNull4 instanceof SnippetHeaderType4DataV2 || listItemOrNull4 instanceof V2ImageTextSnippetDataType59 ? true : matched;
            }
        }
    }
}
