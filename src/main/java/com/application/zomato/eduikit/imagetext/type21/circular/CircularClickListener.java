/*
 * Routes a view click to one of five handlers chosen by mode, with data and host cast to types
 * that depend on that mode. Mode 0 sends the circular view's current item action to the snippet
 * contract. Mode 1 tracks an icon and passes its action to the Dining360 view model. Mode 2 runs
 * the top container's bottom-tag action in the fragment and then tracks a click and a view. Mode 3
 * and all higher modes forward the click to the listener of the snippet held in data. Arguments
 * that do not match the mode throw ClassCastException on click.
 */
package com.application.zomato.eduikit.imagetext.type21.circular;

import android.view.View;

import co.touchlab.kermit.h_2;

import com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetDataType21;
import com.application.zomato.eduikit.utils.EdSnippetContract;
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler;
import com.zomato.dining.dining360.view.Dining360Activity;
import com.zomato.dining.dining360.viewmodel.Dining360ViewModel;
import com.zomato.dining.resPageV2.ResPageV2Fragment;
import com.zomato.dining.resPageV2.TopContainer;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.TagData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36;
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetType36;
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet;

public final class CircularClickListener implements View.OnClickListener {
    /**
     * Holds the contract, icon, fragment or snippet, depending on mode.
     */
    public final Object data;

    /**
     * Holds the circular view, activity, top container, menu item data or subtitle action,
     * depending on mode; only mode 2 accepts null here.
     */
    public final Object host;

    public final int mode;

    /**
     * Arguments come in the order mode, data, host.
     */
    public CircularClickListener(int mode, Object data, Object host) {
        this.mode = mode;
        this.data = data;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Passed as the tracker in modes 1 and 2.
        AtomicInitConfig cfg = AtomicInitConfig.INSTANCE;
        switch (this.mode) {
            case 0: {
                // Mode 0: host is the circular view and data is the snippet contract; a null
                // current item sends a null action to onImageTextSnippetType21Clicked.
                CircularImageTextView circularView = (CircularImageTextView) (this).host;
                int initialIndex = CircularImageTextView.INITIAL_INDEX;
                ActionItemData clickAction = null;
                // Reads whichever item the circular view shows at the moment of the click, not
                // when the listener was built.
                DTImageTextSnippetDataType21 currentData = circularView.getCurrentData();

                if (currentData != null) {
                    clickAction = currentData.getClickAction();
                }

                ((EdSnippetContract) (this).data).onImageTextSnippetType21Clicked(clickAction);
                return;
            }

            case 1: {
                GoOutAtomicInitHandler handler = h_2.b;
                IconData iconData = (IconData) (this).data;
                // The icon is tracked only while h_2.b is non-null; the view model call below does
                // not depend on it.
                if (handler != null) {
                    int flag = Dining360Activity.INITIAL_INDEX;
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(cfg, iconData, null, 14);
                }
                // With no view model, the click is tracked but no action runs.
                Dining360ViewModel viewModel = ((Dining360Activity) (this).host).viewModel;
                if (viewModel != null) {
                    viewModel.handleDining360ClickActions(iconData.getClickAction(), null);
                }
                return;
            }

            case 2: {
                ResPageV2Fragment.Companion companion = ResPageV2Fragment.Companion;
                TopContainer container = (TopContainer) (this).host;
                TagData bottomTag;
                ActionItemData clickAction;
                // A null container or a missing bottom tag leads to a null action being passed on
                // rather than an exception.
                if (container != null && (bottomTag = container.getBottomTag()) != null) {
                    clickAction = bottomTag.getClickAction();
                } else {
                    clickAction = null;
                }
                ((ResPageV2Fragment) (this).data).handleClickAction(clickAction, ((ResPageV2Fragment) (this).data).getActivity(),
                        null, null);
                // The click and the view are each tracked under their own non-null check, and the
                // bottom tag is read from the container again for each one.
                if (h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(cfg,
                            container != null ? container.getBottomTag() : null, null, 14);
                }

                if (h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackView(cfg,
                            container != null ? container.getBottomTag() : null, null, 14);
                }
                return;
            }

            case 3: {
                // Here data is the snippet and host is the menu item whose description was
                // expanded.
                ImageTextSnippetType36.Listener listener = ((ImageTextSnippetType36) (this).data).listener;
                if (listener != null) {
                    listener.onMenuItemDescriptionExpanded((ImageTextSnippetDataType36) (this).host);
                }
                return;
            }

            default: {
                // Every mode above 3 uses this branch: data is the checkbox snippet and host is
                // the action sent to its listener.
                ZCheckBoxType3Snippet.InteractionListener listener = ((ZCheckBoxType3Snippet) (this).data).listener;
                if (listener != null) {
                    listener.onSubtitleIconClicked((ActionItemData) (this).host);
                }
                return;
            }
        }
    }
}
