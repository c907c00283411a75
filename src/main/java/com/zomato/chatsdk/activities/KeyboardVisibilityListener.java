/*
 * Global-layout callback that infers soft-keyboard visibility from the gap between the root view's
 * height and the bottom of the visible window frame. When that gap shows the keyboard closed, it
 * clears focus from a focused EditText. It reads the activity's rootView on every layout pass, and
 * while rootView is null each pass does nothing.
 */
package com.zomato.chatsdk.activities;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final com.zomato.chatsdk.activities.NewTicketActivity activity;

    public KeyboardVisibilityListener(com.zomato.chatsdk.activities.NewTicketActivity activity) {
        this.activity = activity == null ? null : activity;
    }

    @Override
    public final void onGlobalLayout() {
        com.zomato.chatsdk.activities.NewTicketActivity.Companion unused = com.zomato.chatsdk.activities.NewTicketActivity.Companion;
        final Rect rect = new Rect();
        final com.zomato.chatsdk.activities.NewTicketActivity newTicketActivity = this.activity;
        final View view = newTicketActivity.rootView;
        if (view != null) {
            view.getWindowVisibleDisplayFrame(rect);
        }
        final View layoutView = newTicketActivity.rootView;
        View rootView;

        final Integer rootViewHeight = (layoutView == null || (rootView = layoutView.getRootView()) == null) ? null : Integer.valueOf(rootView.getHeight());

        // Keyboard height is the part of the root view below the visible frame. With a root height
        // of 2000 and a frame bottom of 1900 it is 100, which is under 15% of 2000 (300), so the
        // keyboard counts as closed and focus is cleared. A frame bottom of 1200 gives 800, and
        // nothing happens.
        final Integer keyboardHeight = rootViewHeight != null ? Integer.valueOf(rootViewHeight.intValue() - rect.bottom) : null;
        ChatSdkManager unused2 = ChatSdkManager.INSTANCE;
        if (rootViewHeight != null) {

            // Keyboard counts as hidden when it takes less than 15% of the root height
            if (keyboardHeight != null && (keyboardHeight.intValue() < rootViewHeight.intValue() * 0.15)) {
                // Only an EditText loses focus; any other focused view keeps it.
                final View currentFocus = newTicketActivity.getCurrentFocus();
                final EditText editText = currentFocus instanceof EditText ? (EditText) currentFocus : null;

                if (editText != null) {
                    editText.clearFocus();
                }
            }
        }
    }
}
