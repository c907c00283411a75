/*
 * Sends a click to one of nine behaviours chosen by a kind code fixed at construction, casting
 * target and payload to the types each branch expects. Kind 0 cancels an alert, 1 checks an aero
 * bar, 2 sends a header's first right button action to the fragment's view model and tracks it,
 * and 3 to 5 pass on media item, image and image text snippet clicks. Kind 6 passes on a ticket
 * snippet click, 7 a text item's right icon click, and any other value runs a wallet cart bottom
 * button action. Objects of the wrong type for a kind throw ClassCastException at click time.
 */
package com.jalmevel.dining.reviews.utils;

import android.app.Activity;
import android.view.View;

import co.touchlab.kermit.h_2;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.android.zcommons.aerobar.AeroBarData;
import com.zomato.android.zcommons.aerobar.AeroBarVisibility;
import com.zomato.android.zcommons.aerobar.AeroBarView;
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment;
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData;
import com.zomato.chatsdk.chatuikit.rv.viewholders.MediaItemViewHolder;
import com.zomato.dining.resPageV2.ActionClickListener;
import com.zomato.dining.resPageV2.ImageListAdapter;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.data.AlertData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.data.interfaces.ClickActionHandler;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData;
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType1Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetDataType37;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetView37;
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8View;
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.ZTextViewItemViewHolder;
import com.zomato.walletkit.wallet.cart.ZWalletBaseCartVM;
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment;

public final class ReviewClickListener implements android.view.View.OnClickListener {
    public final Object payload;
    public final Object target;
    /**
     * Chooses the branch in onClick; 0 to 7 each have their own case, and every other value goes
     * to the wallet cart branch.
     */
    public final int kind;

    /**
     * Takes the kind code, the target and the payload; in most branches target is the owning view,
     * holder or fragment and payload is the clicked data, but kind 6 reverses this.
     */
    public ReviewClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                AlertPopupViewHolder holder = (AlertPopupViewHolder) target;
                AlertData data = (AlertData) payload;
                ButtonData buttonData = data.getNeutralAction();
                if (buttonData != null) {
                    buttonData.getClickAction();
                }
                // The communicator's cancel callback runs whether or not the alert has a neutral
                // action.
                holder.communicator.onCancel();
                break;
            }
            case 1: {
                AeroBarView aeroBarView = (AeroBarView) target;
                AeroBarVisibility aeroBarVisibility = aeroBarView.getParentChildInteraction();
                AeroBarData data = (AeroBarData) payload;
                if (aeroBarVisibility == null || !aeroBarVisibility.canHide(data)) {
                    data.isCompleteAeroBarTappable();
                }
                break;
            }
            case 2: {
                HomeListGenericHeaderFragment.Companion companion = HomeListGenericHeaderFragment.Companion;
                HeaderSnippetType1Data headerSnippetType1Data = (HeaderSnippetType1Data) target;
                // Only the first right button is used; when it comes back null, the view model
                // gets a null action.
                ButtonData buttonData = (ButtonData) ViewUtils3.getListItemOrNull(0, headerSnippetType1Data.getRightButtons());
                ActionItemData actionItemData = buttonData != null ? buttonData.getClickAction() : null;
                HomeListGenericHeaderFragment fragment = (HomeListGenericHeaderFragment) payload;
                // The view model is called before tracking, and whether or not tracking is set up.
                fragment.getViewModel().onActionItemClicked(actionItemData);
                if (h_2.b != null) {
                    // The same first right button is cast to UiTrackingEvent and tracked, only
                    // when h_2.b is set.
                    UiTrackingEvent uiTrackingEvent = (UiTrackingEvent) ViewUtils3.getListItemOrNull(0, headerSnippetType1Data.getRightButtons());
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(AtomicInitConfig.trackingProvider, uiTrackingEvent, null, 14);
                }
                break;
            }
            case 3: {
                MediaItemViewHolder holder = (MediaItemViewHolder) target;
                LocalMediaItemData localMediaItemData = (LocalMediaItemData) payload;
                MediaItemViewHolder.MediaItemActions mediaItemActions = holder.getActions();
                // The media item click is dropped when the holder has no actions.
                if (mediaItemActions != null) {
                    mediaItemActions.onItemClicked(localMediaItemData);
                }
                break;
            }
            case 4: {
                ImageListAdapter adapter = (ImageListAdapter) target;
                ActionClickListener interaction = adapter.interaction;
                ImageData imageData = (ImageData) payload;
                ActionItemData actionItemData = imageData != null ? imageData.getClickAction() : null;
                // The adapter's interaction is called without a null check, so it must be set; a
                // null image sends a null action.
                interaction.onActionClick(actionItemData);
                break;
            }
            case 5: {
                V3ImageTextSnippetView37 snippetView = (V3ImageTextSnippetView37) target;
                V3ImageTextSnippetDataType37 data = snippetView.getCurrentData();
                // The click is reported only when the snippet has current data and the payload
                // listener is non-null.
                if (data != null) {
                    V3ImageTextSnippetView37.ItemClickListener listener = (V3ImageTextSnippetView37.ItemClickListener) payload;
                    if (listener != null) {
                        listener.onZV3ImageTextSnippetType37Click(data);
                    }
                }
                break;
            }
            case 6: {
                // Here target is the listener and payload is the view, the reverse of the other
                // branches; with no listener the click does nothing.
                TicketSnippetType8View.TicketSnippetType8ClickListener listener = (TicketSnippetType8View.TicketSnippetType8ClickListener) target;
                if (listener != null) {
                    TicketSnippetType8View snippetView = (TicketSnippetType8View) payload;
                    listener.onTicketSnippetType8Clicked(snippetView.getSnippetData());
                } else {
                    int defaultInt = TicketSnippetType8View.DEFAULT_INT;
                }
                break;
            }
            case 7: {
                ZTextViewItemViewHolder viewHolder = (ZTextViewItemViewHolder) target;
                ZTextViewItemViewHolder.Interaction commonSnippetListener = viewHolder.interaction;
                if (commonSnippetListener != null) {
                    ZTextViewItemRendererData ztextViewData = viewHolder.rendererData;
                    ZIconFontTextView iconFontView = (ZIconFontTextView) payload;
                    commonSnippetListener.onRightIconClicked(iconFontView, ztextViewData);
                }
                break;
            }
            default:
                // The bottom button action runs only if the fragment is non-null and added, its
                // activity exists and is neither finishing nor destroyed, and it has a view model;
                // otherwise the click is ignored.
                ZWalletCartFragment.Companion companion = ZWalletCartFragment.Companion;
                ZWalletCartFragment cartFragment = (ZWalletCartFragment) target;
                if (cartFragment != null) {
                    boolean isAdded = cartFragment.isAdded();
                    ZWalletCartFragment fragment = null;
                    if (!isAdded) {
                        fragment = null;
                    } else {
                        fragment = cartFragment;
                    }
                    if (fragment != null) {
                        Activity activity = fragment.getActivity();
                        boolean isReady = false;
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            isReady = true;
                        }
                        Activity readyActivity = (isReady ? activity : null);
                        if (readyActivity != null) {
                            ZWalletBaseCartVM viewModel = cartFragment.getViewModel();
                            if (viewModel != null) {
                                ButtonData buttonData = (ButtonData) payload;
                                // A null payload sends a null action to handleBottomBottom.
                                ActionItemData actionItemData = (buttonData != null ? buttonData.getClickAction() : null);
                                viewModel.handleBottomBottom(actionItemData);
                            }
                        }
                    }
                }
                break;
        }
    }
}
