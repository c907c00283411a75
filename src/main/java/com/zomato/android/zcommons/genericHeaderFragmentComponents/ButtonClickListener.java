/*
 * Routes a button click to one of four handlers chosen by mode, with target holding the clicked
 * data and owner the object that reacts to it. Mode 2 treats target as the view holder and owner
 * as the action item; the other modes treat target as ButtonData. Each branch checks that its
 * handler exists before forwarding, so a click with no handler does nothing.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.android.zcommons.clickAction.FLOW_TYPE;
import com.zomato.android.zcommons.fragment.BaseCommonsKitLazyStubFragment;
import com.zomato.android.zcommons.genericlisting.utils.GenericListingActionHandler;
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.snippets.ActionSnippetViewHolder;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type63.ZV3ImageTextSnippetType63;

// Shared click listener; mode selects which button click is handled.
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * 0 is the header fragment branch, 1 the listing fragment, 2 the action snippet holder, and
     * any other value the type-63 snippet.
     */
    public final int mode;
    public final Object target;
    public final Object owner;

    /**
     * Arguments arrive as mode, target, owner; the second constructor takes owner first and mode
     * last, so callers must follow the order of the constructor they use.
     */
    public ButtonClickListener(int i2, Object obj, Object obj2) {
        this.mode = i2;
        this.target = obj;
        this.owner = obj2;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment;
        FragmentActivity activity;
        switch (this.mode) {
            case 0:
                HomeListGenericHeaderFragment.Companion companion = HomeListGenericHeaderFragment.Companion;
                ButtonData buttonData = (ButtonData) this.target;
                // Event tracking is skipped while that static field is null; otherwise the button
                // is tracked with the shared config before its action runs.
                if (co.touchlab.kermit.h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(AtomicInitConfig.config, buttonData, null, 14);
                }
                HomeListGenericHeaderFragment fragment2 = (HomeListGenericHeaderFragment) this.owner;
                // The action runs only when the fragment is added and its activity is neither
                // finishing nor destroyed, so a click arriving after teardown is dropped.
                if (fragment2 != null) {
                    if (!fragment2.isAdded()) {
                        fragment = null;
                    } else {
                        fragment = fragment2;
                    }
                    if (fragment != null && (activity = fragment.getActivity()) != null) {
                        boolean z = !activity.isFinishing();
                        // Clears activity unless it is both not finishing and not destroyed; for
                        // example, a finishing activity gives z false, and the click is ignored.
                        if (!(z & (activity.isDestroyed() ^ true))) {
                            activity = null;
                        }
                        ActionItemData clickAction;
                        if (!(activity == null) && (clickAction = buttonData.getClickAction()) != null) {
                            fragment2.handleClickAction(clickAction, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER);
                        }
                    }
                }
                return;
            case 1:
                GenericListingActionHandler actionHandler;
                GenericListingFragment genericListingFragment = (GenericListingFragment) this.owner;
                Object object = this.target;
                // A missing action handler makes the click a no-op; the button's click action is
                // forwarded as is, null included.
                if (!((actionHandler = genericListingFragment.actionHandler) == null)) {
                    actionHandler.handleClickAction(((ButtonData) object).getClickAction());
                    return;
                }
                return;
            case 2:
                ActionSnippetViewHolder actionSnippetViewHolder = (ActionSnippetViewHolder) this.target;
                // Here the roles swap: target is the view holder and owner is the ActionItemData
                // handed to its listener.
                ActionSnippetViewHolder.ButtonClickListener buttonInteractionListener = actionSnippetViewHolder.getListener();
                if (buttonInteractionListener != null) {
                    buttonInteractionListener.handleButtonClickInteraction((ActionItemData) this.owner);
                    return;
                }
                return;
            default:
                // Every mode other than 0, 1 or 2 lands here, passing the button's click action to
                // the snippet's interaction if one is set.
                ZV3ImageTextSnippetType63.Interaction interaction = ((ZV3ImageTextSnippetType63) this.owner).interaction;
                if (interaction != null) {
                    interaction.onZV3ImageTextSnippetType63BottomButtonClicked(((ButtonData) this.target).getClickAction());
                    return;
                }
                return;
        }
    }

    public ButtonClickListener(Object obj, ButtonData buttonData, int i2) {
        this.mode = i2;
        this.owner = obj;
        this.target = buttonData;
    }
}
