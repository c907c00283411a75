/*
 * Click listener shared by two views, with type choosing the branch. Type 0 treats target as a
 * HomeListFragment and payload as a FloatingActionContainer. It maps the container's click action
 * to ActionItemData and passes it to the fragment's renderer list. Any other type treats target as
 * an OrderHistorySnippetType2View and payload as ButtonData, and sends the button's click action
 * plus the current rating to the snippet's interaction. The casts are unchecked, so a target or
 * payload that does not match its type throws ClassCastException on click.
 */
package com.application.zomato.gooutandroid.home.homelist;

import android.view.View;

import com.application.edition.commons.base.BaseActionHandler;
import com.application.zomato.eduikit.utils.ActionItemMapper;
import com.quavaren.snippetregistrykt.protos.ClickAction;
import com.quavaren.snippetregistrykt.protos.FloatingActionContainer;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2BottomContainer;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2Data;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2View;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistoryType2RatingContainer;

import java.io.Serializable;

public final class HomeListClickListener implements View.OnClickListener {
    public final Object target;
    public final Serializable payload;
    public final int type;

    public HomeListClickListener(Object obj, Serializable serializable, int i) {
        this.type = i;
        this.target = obj;
        this.payload = serializable;
    }

    @Override
    public final void onClick(View view) {
        Integer rating = null;
        switch (this.type) {
            case 0:
                HomeListFragment fragment = (HomeListFragment) this.target;
                FloatingActionContainer floatingActionContainer = (FloatingActionContainer) this.payload;
                HomeListFragment.Companion companion = HomeListFragment.Companion;
                BaseActionHandler rendererList = fragment.getRendererList();
                ClickAction clickAction = null;
                // A null container or null click action still calls performAction, with a null
                // action.
                if (floatingActionContainer != null) {
                    clickAction = floatingActionContainer.getClick_action();
                }
                rendererList.performAction(clickAction != null ? ActionItemMapper.toActionItemData(clickAction) : null, null);
                return;
            default:
                OrderHistorySnippetType2View snippetView = (OrderHistorySnippetType2View) this.target;
                OrderHistorySnippetType2View.OrderHistorySnippetType2Interaction interaction = snippetView.interaction;
                // With no interaction set, the click does nothing.
                if (interaction != null) {
                    ActionItemData buttonClickAction = ((ButtonData) this.payload).getClickAction();
                    OrderHistorySnippetType2Data currentData = snippetView.getCurrentData();
                    // rating stays null if the data, bottom container or rating container is
                    // missing. For example, data without a bottom container sends the button
                    // action with a null rating.
                    if (currentData != null) {
                        OrderHistorySnippetType2BottomContainer bottomContainer = currentData.getBottomContainer();
                        if (bottomContainer != null) {
                            OrderHistoryType2RatingContainer ratingContainerV2 = bottomContainer.getRatingContainerV2();
                            if (ratingContainerV2 != null) {
                                rating = ratingContainerV2.getRating();
                            }
                        }
                    }
                    interaction.onFeedbackButtonClicked(buttonClickAction, rating);
                    return;
                }
                return;
        }
    }
}
