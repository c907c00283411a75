/*
 * Replays a toggle's checked change to the listener at a later time. The button and the checked
 * state are captured at construction, so a posted run reports the state from the moment of
 * toggling.
 */
package com.zomato.android.zcommons.search.goldtoggle;

import android.widget.CompoundButton;

import com.zomato.dining.search.view.GoldToggleCheckListener;

public final class DelayedToggleRunnable implements Runnable {

  public final GoldToggleCheckListener listener;
  public final CompoundButton button;
  public final boolean checked;

  public DelayedToggleRunnable(GoldToggleCheckListener listener, CompoundButton button, boolean checked) {
    this.listener = listener;
    this.button = button;
    this.checked = checked;
  }

  @Override // java.lang.Runnable
  public final void run() {
    int tag = GoldToggleHelper.goldToggleTag;
    listener.onCheckedChanged(button, checked);
  }
}
