/*
 * Reports a DATE_RANGE_PICKER_CLOSED event to the chat event tracker each time the dialog it
 * listens to is dismissed.
 */
package com.zomato.chatsdk.utils.helpers;

import android.content.DialogInterface;

import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker;

public final class DateRangePickerCloseListener implements DialogInterface.OnDismissListener {
  @Override
  public final void onDismiss(DialogInterface dialog) {
    ChatEventTracker.trackEvent("DATE_RANGE_PICKER_CLOSED");
  }
}
