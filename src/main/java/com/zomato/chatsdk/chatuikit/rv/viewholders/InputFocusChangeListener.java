/*
 * Focus listener that reports a text input's id to its actions callback when the field loses
 * focus. The view holder's data is read at each focus change, so a holder bound to a new item
 * reports that item's id.
 */
package com.zomato.chatsdk.chatuikit.rv.viewholders;

import android.view.View;

import com.zomato.chatsdk.chatuikit.rv.data.ChatInputTextViewData;

public final class InputFocusChangeListener implements View.OnFocusChangeListener {
    public final TextInputViewHolder viewHolder;
    public final TextInputViewHolder.TextInputActions listener;

    public InputFocusChangeListener(TextInputViewHolder textInputViewHolder, TextInputViewHolder.TextInputActions textInputActions) {
        this.viewHolder = textInputViewHolder;
        this.listener = textInputActions;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        String id;
        ChatInputTextViewData chatInputTextViewData = this.viewHolder.getViewData();
        // Gaining focus, missing data or a null id all produce no callback.
        if (chatInputTextViewData != null && (id = chatInputTextViewData.getId()) != null && !hasFocus) {
            this.listener.onFocusChanged(id);
        }
    }
}
