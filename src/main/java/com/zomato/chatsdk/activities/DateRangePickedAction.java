/*
 * Deferred callback for when a date range is picked in the new-ticket form. It writes the picked
 * range into the activity's dynamic form, then asks the activity to show any error for the same
 * field. The activity, the field string and the picker data are captured at construction and read
 * only in invoke.
 */
package com.zomato.chatsdk.activities;

import com.zomato.chatsdk.chatcorekit.network.response.ChatInputDateRangePickerData;
import com.zomato.chatsdk.chatuikit.snippets.ChatDynamicFormView;
import com.zomato.chatsdk.curator.ChatFormDataMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DateRangePickedAction implements Function0 {
    public final NewTicketActivity activity;
    public final String selectedDate;
    public final ChatInputDateRangePickerData pickerData;

    public DateRangePickedAction(NewTicketActivity newTicketActivity, String str, ChatInputDateRangePickerData chatInputDateRangePickerData) {
        this.activity = newTicketActivity == null ? null : newTicketActivity;
        this.selectedDate = str == null ? null : str;
        this.pickerData = chatInputDateRangePickerData == null ? null : chatInputDateRangePickerData;
    }

    @Override
    public final Object invoke() {
        // formView may still be null; the field update is then skipped, but the error check below
        // still runs.
        ChatDynamicFormView chatDynamicFormView = this.activity.formView;
        if (chatDynamicFormView != null) {
            // The same string is the key for both this update and showFieldError, so the error
            // check looks at the field just written.
            chatDynamicFormView.updateFieldData(this.selectedDate, ChatFormDataMapper.toDateRangeButtonData(this.pickerData));
        }
        this.activity.showFieldError(this.selectedDate);
        return Unit.INSTANCE;
    }
}
