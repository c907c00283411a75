/*
 * Deferred callback for when a date range is picked in the chat form fragment. It writes the
 * picked range into the fragment's dynamic form, then asks the fragment to show any error for the
 * same field. The fragment, the field string and the picker data are captured at construction and
 * read only in invoke.
 */
package com.zomato.chatsdk.activities.fragments;

import com.zomato.chatsdk.chatcorekit.network.response.ChatInputDateRangePickerData;
import com.zomato.chatsdk.chatuikit.snippets.ChatDynamicFormView;
import com.zomato.chatsdk.curator.ChatFormDataMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatFormDateRangeAction implements Function0 {
    public final ChatFormFragment fragment;
    public final String selectedDate;
    public final ChatInputDateRangePickerData pickerData;

    public ChatFormDateRangeAction(ChatFormFragment chatFormFragment, String str, ChatInputDateRangePickerData chatInputDateRangePickerData) {
        this.fragment = chatFormFragment == null ? null : chatFormFragment;
        this.selectedDate = str == null ? null : str;
        this.pickerData = chatInputDateRangePickerData == null ? null : chatInputDateRangePickerData;
    }

    @Override
    public final Object invoke() {
        // getFormView may return null; the field update is then skipped, but the error check below
        // still runs.
        ChatDynamicFormView chatDynamicFormView = this.fragment.getFormView();
        if (chatDynamicFormView != null) {
            // The same string is the key for both this update and showFieldError, so the error
            // check looks at the field just written.
            chatDynamicFormView.updateFieldData(this.selectedDate, ChatFormDataMapper.toDateRangeButtonData(this.pickerData));
        }
        this.fragment.showFieldError(this.selectedDate);
        return Unit.INSTANCE;
    }
}
