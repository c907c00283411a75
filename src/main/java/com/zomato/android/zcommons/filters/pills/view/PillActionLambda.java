/*
 * Holds a deferred no-argument action whose type code decides what invoke does. Type 0 scrolls the
 * single rail of a HorizontalPillView to the position in a scroll payload. Any other type passes
 * an OrderHistorySnippetType2View's right-icon click to that view's interaction listener. The two
 * untyped fields are cast differently in each branch, so the caller must pair the type code with
 * matching objects or invoke throws ClassCastException. invoke always returns Unit, which fits the
 * Kotlin Function0 contract.
 */
package com.zomato.android.zcommons.filters.pills.view;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.atomiclib.data.tooltip.TooltipType1ItemData;
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PillActionLambda implements Function0 {
    /**
     * Branch selector: 0 means scroll the pill rail, and every other value means the order-history
     * icon click.
     */
    public final int type;
    /**
     * A ScrollToPositionPayload for type 0, and an OrderHistorySnippetType2View for any other
     * type.
     */
    public final Object first;
    /**
     * The HorizontalPillView for type 0, and a TooltipType1ItemData for any other type.
     */
    public final Object second;

    public PillActionLambda(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object second = this.second;
        Object first = this.first;
        // 0: scroll the pill rail to a position; otherwise: order history right icon click
        switch (this.type) {
            case 0:
                int i = HorizontalPillView.START_INDEX;
                HorizontalListVR.HorizontalVRPayload.ScrollToPositionPayload scrollToPositionPayload = (HorizontalListVR.HorizontalVRPayload.ScrollToPositionPayload) first;
                boolean smoothScroll = scrollToPositionPayload.getSmoothScroll();
                HorizontalPillView horizontalPillView = (HorizontalPillView) second;
                int position = scrollToPositionPayload.getPosition();
                // The payload's flag chooses an animated or an immediate scroll. In both cases
                // nothing happens when the rail RecyclerView is null.
                if (smoothScroll) {
                    RecyclerView recyclerView = horizontalPillView.getSingleRailRecyclerView();
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(position);
                        break;
                    }
                } else {
                    RecyclerView recyclerView2 = horizontalPillView.getSingleRailRecyclerView();
                    if (recyclerView2 != null) {
                        recyclerView2.scrollToPosition(position);
                        break;
                    }
                }
                break;
            default:
                OrderHistorySnippetType2View orderHistorySnippetType2View = (OrderHistorySnippetType2View) first;
                OrderHistorySnippetType2View.OrderHistorySnippetType2Interaction orderHistorySnippetType2Interaction = orderHistorySnippetType2View.interaction;
                if (orderHistorySnippetType2Interaction != null) {
                    // The snippet's view id is passed as text, so id 42 becomes "42" and a view
                    // with no id gives "-1". The tooltip's action and the right icon view are
                    // passed with it.
                    orderHistorySnippetType2Interaction.onOrderHistoryType2RightIconClicked(String.valueOf(orderHistorySnippetType2View.getId()), ((TooltipType1ItemData) second).getActionItemData(), orderHistorySnippetType2View.topContainerRightIcon);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
