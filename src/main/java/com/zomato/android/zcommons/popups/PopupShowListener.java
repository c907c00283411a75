/*
 * On popup show, this announces the shown message to accessibility services through the app
 * context. It keeps no state, so one instance can serve any dialog.
 */
package com.zomato.android.zcommons.popups;

import android.content.DialogInterface;

import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.utils.AccessibilityUtils;

import ticketnew.android.ui.R;

public final class PopupShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AccessibilityUtils.announceForAccessibility(ResourceUtils.getContext(), ResourceUtils.getString(R.string.accessibility_popup_show));
    }
}
