/*
 * Click listener shared by two dialogs and chosen by type. Type 0 closes a retry dialog and asks
 * the chat window to resend a failed message. Any other type sends a popup's positive action to
 * its communicator and then records the button click.
 */
package com.zomato.chatsdk.activities.fragments;

import android.app.Dialog;
import android.view.View;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData;
import com.zomato.ui.atomiclib.data.AlertData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;
import com.zomato.ui.atomiclib.utils.rv.PopupViewHolder;
import com.zomato.ui.init.UiKitConfig;

import java.io.Serializable;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object target;
    public final Serializable payload;

    /**
     * Arguments come as (type, payload, owner, target), not in field order; swapping owner and
     * target breaks the casts in onClick.
     */
    public DialogClickListener(int i, Serializable serializable, Object obj, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.target = obj2;
        this.payload = serializable;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.payload;
        Object obj2 = this.target;
        Object obj3 = this.owner;
        switch (this.type) {
            case 0:
                ChatMainWindowFragment.Companion companion = ChatMainWindowFragment.Companion;
                Dialog dialog = (Dialog) obj3;
                // The dialog is dismissed only while it is showing, and the resend runs either
                // way.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                final ChatMainWindowFragment chatMainWindowFragment = (ChatMainWindowFragment) obj2;
                chatMainWindowFragment.resendFailedMessage((BaseBubbleData) obj);
                return;
            default:
                PopupViewHolder popupViewHolder = (PopupViewHolder) obj3;
                popupViewHolder.getCommunicator().handleButtonClick(((AlertData) obj2).getPositiveAction());
                BaseTrackingData baseTrackingData = (ButtonData) obj;
                // The action is handled first; tracking is then skipped when the button disables
                // click tracking or the UI kit has no config instance.
                if (!baseTrackingData.disableClickTracking() && UiKitConfig.instance != null) {
                    TrackingProvider.Companion.trackButtonClick(AtomicInitConfig.trackingProvider, baseTrackingData, null, 14);
                    return;
                }
                return;
        }
    }
}
