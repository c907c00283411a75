/*
 * Handles a button click by dispatching on the kind fixed at construction. Kind 0 passes the
 * action item to a callback. Any other kind passes it to a scratch card fragment, then stores on
 * that fragment an id taken from the button's first tracking entry. Both branches end with the
 * same click tracking call on the button data, made only when a static field is non-null.
 */
package com.zomato.android.zcommons.genericformbottomsheet;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.android.zcommons.clickAction.FLOW_TYPE;
import com.zomato.android.zcommons.genericsnippetslist.ActionItemCallback;
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.uitracking.TrackingData;

import java.util.List;

public final class ActionClickListener implements android.view.View.OnClickListener {
    /**
     * Set to 0 by the callback constructor and to 1 by the fragment constructor; onClick treats
     * every value other than 0 as the fragment branch.
     */
    public final int kind;
    public final ActionItemData actionItem;
    public final ButtonData buttonData;
    /**
     * Holds either the callback or the fragment, and onClick casts it according to kind, so kind
     * and target type must match.
     */
    public final Object target;

    public ActionClickListener(ActionItemCallback callback, ActionItemData actionItemData, ButtonData buttonData) {
        this.kind = 0;
        this.target = callback;
        this.actionItem = actionItemData;
        this.buttonData = buttonData;
    }

    public ActionClickListener(ReferralScratchCardFragment fragment, ButtonData buttonData, ActionItemData actionItemData) {
        this.kind = 1;
        this.target = fragment;
        this.buttonData = buttonData;
        this.actionItem = actionItemData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        AtomicInitConfig atomicInitConfig = AtomicInitConfig.INSTANCE;
        ButtonData buttonData = this.buttonData;
        ActionItemData actionItemData = this.actionItem;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ActionItemCallback actionItemCallback = (ActionItemCallback) target;
                // A null callback only skips the forward; the tracking below still runs.
                if (actionItemCallback != null) {
                    actionItemCallback.onActionItemClick(actionItemData);
                }
                if (co.touchlab.kermit.h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackClick(atomicInitConfig, buttonData, null, 14);
                    return;
                }
                return;
            default:
                ReferralScratchCardFragment.Companion companion = ReferralScratchCardFragment.Companion;
                ReferralScratchCardFragment scratchCardFragment = (ReferralScratchCardFragment) target;
                if (scratchCardFragment != null) {
                    Fragment fragment;
                    // The action is handed over only while the fragment is added and its activity
                    // is neither finishing nor destroyed, so clicks that arrive after teardown do
                    // nothing here.
                    if (scratchCardFragment.isAdded()) {
                        fragment = scratchCardFragment;
                    } else {
                        fragment = null;
                    }
                    if (fragment != null) {
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            boolean notFinishing = !activity.isFinishing();
                            // The non-short-circuit & evaluates both isDestroyed and isFinishing.
                            // If either is true, the ternary yields null and the call is skipped.
                            if ((!(!activity.isDestroyed() & notFinishing) ? null : activity) != null) {
                                scratchCardFragment.handleClickAction(actionItemData, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER, null);
                            }
                        }
                    }
                }
                List<TrackingData> trackingDataList;
                TrackingData trackingData;
                String commonPayload;
                // Only the first tracking entry is read. An empty list leaves the payload null.
                if (buttonData != null && (trackingDataList = buttonData.getTrackingDataList()) != null
                        && !trackingDataList.isEmpty() && (trackingData = trackingDataList.get(0)) != null) {
                    commonPayload = trackingData.getCommonPayload();
                } else {
                    commonPayload = null;
                }
                // String.valueOf turns a null payload into the text "null", so with no usable
                // tracking entry the selected id becomes that four-letter string rather than null.
                scratchCardFragment.setSelectedItemId(String.valueOf(commonPayload));
                if (co.touchlab.kermit.h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackClick(atomicInitConfig, buttonData, null, 14);
                    return;
                }
                return;
        }
    }
}
