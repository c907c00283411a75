/*
 * Routes a view click to one of two handlers, chosen by clickType, and target and data hold
 * differently typed objects in each branch. For clickType 0, target is an ItemClickHolder and its
 * listener receives data as the clicked ZMultiScrollViewRvDataItem. Any other value treats target
 * as a Type29SnippetView and data as its Type29Listener. That branch sends a tracking event for
 * the snippet's bottom end button only when h_2.b is non-null, then passes the button's click
 * action to the listener. The casts are unchecked, so the constructor arguments must match
 * clickType or onClick throws ClassCastException.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes;

import android.view.View;

import co.touchlab.kermit.h_2;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29;
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.Type29SnippetView;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.BottomContainer;

public final class MultiCarouselClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 for the multi-scroll item case, and every other value for
     * the Type29 end-button case.
     */
    public final int clickType;
    public final Object target;
    public final Object data;

    public MultiCarouselClickListener(int clickType, Object target, Object data) {
        this.clickType = clickType;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0: {
                HorizontalButtonListener.ItemClickHolder holder = (HorizontalButtonListener.ItemClickHolder) target;
                // The listener is read from the holder at click time, so one set after this object
                // was built is still used; a null listener makes the click do nothing.
                HorizontalButtonListener.ItemClickListener listener = holder.listener;
                if (listener != null) {
                    ZMultiScrollViewRvDataItem zMultiScrollViewRvDataItem = (ZMultiScrollViewRvDataItem) data;
                    listener.onItemClicked(zMultiScrollViewRvDataItem);
                }
                break;
            }
            default: {
                int defaultInt = Type29SnippetView.DEFAULT_INT;
                GoOutAtomicInitHandler atomicInit = h_2.b;
                ActionItemData actionItemData = null;
                // The snippet view is cast before the tracking check so that the tracker and the
                // listener both read data from the same view.
                Type29SnippetView snippetView = (Type29SnippetView) target;
                if (atomicInit != null) {
                    AtomicInitConfig tracker = AtomicInitConfig.INSTANCE;
                    ImageTextSnippetDataType29 imageTextSnippetDataType29 = snippetView.getSnippetData();
                    BottomContainer bottomContainer;
                    // Walks snippet data, bottom container and end button, yielding null if any
                    // link is missing; a null button is still passed to the tracker.
                    ButtonData endButtonData = (imageTextSnippetDataType29 == null || (bottomContainer = imageTextSnippetDataType29.getBottomContainer()) == null) ? null : bottomContainer.getEndButtonData();
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(tracker, endButtonData, null, 14);
                }
                Type29SnippetView.Type29Listener listener = (Type29SnippetView.Type29Listener) data;
                if (listener != null) {
                    ImageTextSnippetDataType29 imageTextSnippetDataType29 = snippetView.getSnippetData();
                    if (imageTextSnippetDataType29 != null) {
                        BottomContainer bottomContainer = imageTextSnippetDataType29.getBottomContainer();
                        if (bottomContainer != null) {
                            ButtonData endButtonData = bottomContainer.getEndButtonData();
                            if (endButtonData != null) {
                                actionItemData = endButtonData.getClickAction();
                            }
                        }
                    }
                    // Called even when actionItemData is still null, for example when the snippet
                    // has no bottom container, so the listener must accept a null action.
                    listener.onType29ButtonClicked(actionItemData);
                }
                break;
            }
        }
    }
}
