/*
 * Forces a Material BottomSheetDialog fully open as soon as it is shown, so the chat form sheet
 * does not rest at its peek height; a dialog of any other type, or one with no behavior, is left
 * unchanged.
 */
package com.zomato.chatsdk.activities;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ChatFormSheetExpandListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(final DialogInterface dialog) {
        ChatFormBottomSheetFragment.Companion unused = ChatFormBottomSheetFragment.Companion;
        // The instanceof guard turns other dialog types into a no-op instead of a failed cast.
        final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = dialog instanceof com.google.android.material.bottomsheet.BottomSheetDialog ? (com.google.android.material.bottomsheet.BottomSheetDialog) dialog : null;
        if (bottomSheetDialog != null) {
            final BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
            if (behavior != null) {
                // 3 is the expanded sheet state
                behavior.setState(3);
            }
        }
    }
}
