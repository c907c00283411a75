/*
 * Handles a tap on an auto-suggestion row. It records the current time under the "as_page_cta"
 * preference key and removes that choice from the glowing choices that have been shown. It also
 * cancels the row's subtitle animation. If that animation had started and the inactive delay has
 * passed, it sends a "GlowTap" tracking event. The owning view holder supplies the animator and
 * its start time, and the render data supplies the subtitle text.
 */
package com.zomato.android.zcommons.search.viewholders;

import android.animation.AnimatorSet;
import android.view.View;

import com.zomato.android.zcommons.search.renderers.AutoSuggestionGenericRenderer;
import com.zomato.android.zcommons.utils.GlowingChoicesUtils;
import com.zomato.commons.helpers.BasePreferencesManager;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.lib.data.action.DeeplinkActionData;

public final class SuggestionClickListener
  implements View.OnClickListener {

  public final ActionItemData clickAction;
  public final AutoSuggestionGenericViewHolder owner;
  public final AutoSuggestionGenericRenderer.Data renderData;

  public SuggestionClickListener(ActionItemData clickAction, AutoSuggestionGenericViewHolder owner, AutoSuggestionGenericRenderer.Data renderData) {
    this.clickAction = clickAction;
    this.owner = owner;
    this.renderData = renderData;
  }

  @Override
  public final void onClick(View v) {
    int tag = AutoSuggestionGenericViewHolder.autoSuggestionTag;
    ActionItemData clickAction = this.clickAction;
    String text = null;
    Object actionData = clickAction != null ? clickAction.getActionData() : null;
    DeeplinkActionData deeplinkActionData = actionData instanceof DeeplinkActionData ? (DeeplinkActionData) actionData : null;
    AutoSuggestionGenericViewHolder owner = this.owner;
    if (deeplinkActionData != null) {
      String url = deeplinkActionData.getUrl();
      if (url != null) {
        if (url.length() <= 0) {
          url = null;
        }
        if (url != null) {
          owner.getClass();
        }
      }
    }
    if (this.clickAction != null) {
      owner.getClass();
    } else {
      ButtonData rightButton = this.renderData.getData().getRightButton();
      boolean z = false;
      if (rightButton != null && rightButton.getClickAction() != null) {
        z = true;
      }
      if (z) {
        owner.getClass();
      }
    }
    // The value stored is wall-clock milliseconds from System.currentTimeMillis.
    BasePreferencesManager.putLong2(System.currentTimeMillis(), "as_page_cta");
    GlowingChoicesUtils.removeShownChoice("as_page_cta");
    // The animator is null when no subtitle animation was built for this row, and cancelling is
    // then skipped.
    AnimatorSet animatorSet = owner.subtitleAnimator;
    if (animatorSet != null) {
      animatorSet.cancel();
    }
    long j = owner.subtitleAnimationStartTime;
    // A start time of 0 means the animation never started, so no event is sent. For a nonzero
    // start time, the event is sent only when isInactiveDelayElapsed reports true for it.
    if (j != 0 && GlowingChoicesUtils.isInactiveDelayElapsed(j)) {
      TextData subText = this.renderData.getData().getSubText();
      if (subText != null) {
        text = subText.getText();
      }
      // The subtitle text may be null. The repeat count and the delay in seconds are sent as
      // strings taken from the shared utility values.
      GlowingChoicesUtils.trackJumboEvent("GlowTap", "as_page_cta", text, String.valueOf(GlowingChoicesUtils.repeatCount), String.valueOf(GlowingChoicesUtils.inactiveDelaySeconds));
    }
  }
}
