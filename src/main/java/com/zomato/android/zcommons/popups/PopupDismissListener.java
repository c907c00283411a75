/*
 * On popup dismissal, this announces the dismissed message to accessibility services. It then
 * reports a page_dismiss event for the stored CustomAlertPopupData through the configured tracking
 * provider, but only when h_2.b is non-null.
 */
package com.zomato.android.zcommons.popups;

import android.content.DialogInterface;

import co.touchlab.kermit.h_2;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.utils.AccessibilityUtils;

import ticketnew.android.ui.R;

public final class PopupDismissListener implements DialogInterface.OnDismissListener {
    public final CustomAlertPopupData popupData;

    public PopupDismissListener(CustomAlertPopupData customAlertPopupData) {
        this.popupData = customAlertPopupData;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        AccessibilityUtils.announceForAccessibility(ResourceUtils.getContext(), ResourceUtils.getString(R.string.accessibility_popup_dismissed));
        if (h_2.b != null) {
            // Only the popup data and the event name are supplied, and both trailing arguments are
            // null.
            TrackingProvider.Companion.trackEvent(AtomicInitConfig.trackingProvider, this.popupData, "page_dismiss", null, null);
        }
    }
}
