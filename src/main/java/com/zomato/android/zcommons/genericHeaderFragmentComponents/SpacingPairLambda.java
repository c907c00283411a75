/*
 * Computes an optional left and right spacing pair for the adapter item at a position, from a
 * position, three further integers and a boolean. Mode 0 yields null whatever the position; any
 * other mode builds the pair from SpacingConfigurationHolder items, and separators borrow a
 * neighbour's spacing. A null result means no pair is supplied for that item.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents;

import com.zomato.chatsdk.chatuikit.data.ChatWindowData;
import com.zomato.chatsdk.chatuikit.data.TypingBubbleData;
import com.zomato.chatsdk.chatuikit.helpers.ChatSpacingProvider;
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer;
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType;
import com.zomato.ui.atomiclib.utils.ViewUtils;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;

import kotlin.Pair;
import kotlin.jvm.functions.Function5;

public final class SpacingPairLambda implements Function5 {
    /**
     * 0 selects the null-only branch; any other value selects the spacing branch.
     */
    public final int mode;
    public final UniversalAdapter adapter;

    public SpacingPairLambda(UniversalAdapter universalAdapter, int i2) {
        this.mode = i2;
        this.adapter = universalAdapter;
    }

    @Override
    public final Object invoke(Object p1, Object p12, Object p13, Object p14, Object p15) {
        Pair spacingValsForAdapterPositions;
        UniversalAdapter universalAdapter = this.adapter;
        switch (this.mode) {
            case 0:
                // All five arguments are cast and unboxed, so each must be a non-null Integer, or
                // for the last a Boolean, or the call throws; only the first affects the result.
                int i2 = ((Integer) p1).intValue();
                ((Integer) p12).intValue();
                ((Integer) p13).intValue();
                ((Integer) p14).intValue();
                ((Boolean) p15).booleanValue();
                int i3 = SnippetsSpacingConfig.NO_SPACING;
                UniversalRvData u1 = (UniversalRvData) ViewUtils.getListItemOrNull(i2, universalAdapter.items);
                spacingValsForAdapterPositions = null;
                break;
            default:
                int i4 = ((Integer) p1).intValue();
                ((Integer) p12).intValue();
                ((Integer) p13).intValue();
                ((Integer) p14).intValue();
                ((Boolean) p15).booleanValue();
                int i5 = ChatSpacingProvider.DEFAULT_PADDING;
                UniversalRvData u2 = (UniversalRvData) ViewUtils.getListItemOrNull(i4 - 1, universalAdapter.items);
                UniversalRvData u3 = (UniversalRvData) ViewUtils.getListItemOrNull(i4 + 1, universalAdapter.items);
                UniversalRvData u4 = (UniversalRvData) universalAdapter.getItem(i4);
                // Chat window and typing bubble items are checked first, so they get null even if
                // they also carry spacing configuration.
                if (u4 instanceof ChatWindowData) {
                    spacingValsForAdapterPositions = null;
                } else if (u4 instanceof TypingBubbleData) {
                    spacingValsForAdapterPositions = null;
                } else if (u4 instanceof SnippetConfigSeparatorType) {
                    // A separator takes the previous item's spacing when that item holds one,
                    // otherwise the next item's, with each side reduced by the base spacing.
                    // Example: previous left 48 and right 32 with a 16 pixel base gives Pair(32,
                    // 16); if neither neighbour is a holder, the result is null. This check comes
                    // before the holder case, so a separator that is itself a holder still
                    // borrows.
                    spacingValsForAdapterPositions = u2 instanceof SpacingConfigurationHolder ? new Pair(Integer.valueOf(((SpacingConfigurationHolder) u2).getLeftSpacing() - ChatUiKitInitializer.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_base)), Integer.valueOf(((SpacingConfigurationHolder) u2).getRightSpacing() - ChatUiKitInitializer.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_base))) : u3 instanceof SpacingConfigurationHolder ? new Pair(Integer.valueOf(((SpacingConfigurationHolder) u3).getLeftSpacing() - ChatUiKitInitializer.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_base)), Integer.valueOf(((SpacingConfigurationHolder) u3).getRightSpacing() - ChatUiKitInitializer.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_base))) : null;
                } else if (u4 instanceof SpacingConfigurationHolder) {
                    // Plain holders report their own left and right spacing unchanged.
                    spacingValsForAdapterPositions = new Pair(Integer.valueOf(((SpacingConfigurationHolder) u4).getLeftSpacing()), Integer.valueOf(((SpacingConfigurationHolder) u4).getRightSpacing()));
                } else {
                    spacingValsForAdapterPositions = null;
                    break;
                }
                break;
        }
        return spacingValsForAdapterPositions;
    }
}
