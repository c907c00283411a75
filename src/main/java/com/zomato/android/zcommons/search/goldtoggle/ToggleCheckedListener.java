/*
 * Reacts to the gold toggle being switched. When the toggle's click action carries deeplink data,
 * the listener is called 300 ms later and a host task is posted for 800 ms. Both are posted on a
 * Handler bound to the calling thread's looper. Otherwise the listener is called at once. In both
 * paths the host rebinds the title and icon right away, so the visuals update before any delayed
 * callback fires.
 */
package com.zomato.android.zcommons.search.goldtoggle;

import android.os.Handler;
import android.widget.CompoundButton;

import androidx.camera.core.impl.utils.futures.k_2;

import com.zomato.dining.search.view.GoldToggleCheckListener;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.lib.data.action.DeeplinkActionData;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {

  public final GoldToggleCheckListener listener;

  public final ToggleData toggleData;

  public final GoldToggleHelper host;

  public ToggleCheckedListener(
      ToggleData toggleData,
      GoldToggleCheckListener listGoldToggleCheckedChangeListener,
      GoldToggleHelper host) {
    this.toggleData = toggleData;
    this.listener = listGoldToggleCheckedChangeListener;
    this.host = host;
  }

  @Override // android.widget.CompoundButton.OnCheckedChangeListener
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    int tag = GoldToggleHelper.goldToggleTag;
    ActionItemData clickAction = this.toggleData.getClickAction();
    // A missing click action gives null action data, which takes the immediate path.
    Object actionData = clickAction != null ? clickAction.getActionData() : null;
    GoldToggleCheckListener goldToggleCheckListener = this.listener;
    GoldToggleHelper toggleHost = this.host;
    if (actionData instanceof DeeplinkActionData) {
      Handler handler = new Handler();
      // The listener gets the same button and state it would have received immediately, only 300
      // ms later.
      handler.postDelayed(new DelayedToggleRunnable(goldToggleCheckListener, compoundButton, z), 300);
      handler.postDelayed(new k_2(toggleHost, 2), 800);
    } else {
      goldToggleCheckListener.onCheckedChanged(compoundButton, z);
    }
    ToggleData toggleData2 = this.toggleData;
    // Rebinding uses the same toggle data every time, so the title and icon reflect whatever state
    // that data now holds.
    toggleHost.bindTitle(toggleData2);
    toggleHost.bindIcon(toggleData2);
  }
}
