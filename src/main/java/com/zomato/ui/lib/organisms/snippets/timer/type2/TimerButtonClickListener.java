/*
 * Handles a timer snippet button click in two independent steps: it notifies holder.listener with
 * the button's action and the holder's current timer data, then, when h_2.b is non-null, records a
 * click for buttonData through the tracking provider.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type2;

import android.view.View;

import co.touchlab.kermit.h_2;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;

public final class TimerButtonClickListener implements View.OnClickListener {

  public final ButtonActionHolder holder;
  public final ActionItemData actionItem;
  public final ButtonData buttonData;

  public TimerButtonClickListener(ButtonActionHolder holder, ActionItemData actionItem, ButtonData buttonData) {
    this.holder = holder;
    this.actionItem = actionItem;
    this.buttonData = buttonData;
  }

  @Override
  public final void onClick(View v) {
    ButtonClickListener listener = holder.listener;
    if (listener != null) {
      TimerSnippetDataType2 timerData = holder.timerData;
      listener.onButtonClicked(actionItem, timerData);
    }
    // Runs whether or not a listener exists, so the tracking call does not depend on the
    // notification above.
    if (h_2.b != null) {
      TrackingProvider.TrackingProviderDefaults.trackClick(AtomicInitConfig.trackingProvider, buttonData, null, 14);
    }
  }
}
