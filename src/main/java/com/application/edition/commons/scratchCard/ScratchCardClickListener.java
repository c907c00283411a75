/*
 * Click listener that dispatches on kind. Kind 0 passes a ButtonData's click action to a
 * ScratchCardFragment, and every other kind forwards a BGLayoutType4Data's button data to a
 * HorizontalOverlayViewHolder.
 */
package com.application.edition.commons.scratchCard;

import android.view.View;

import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent;
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data;
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalOverlayViewHolder;

public final /* synthetic */ class ScratchCardClickListener implements View.OnClickListener {
    /**
     * Only 0 is singled out; every other value takes the default branch.
     */
    public final /* synthetic */ int kind;
    /**
     * A ScratchCardFragment for kind 0 and a HorizontalOverlayViewHolder otherwise; a mismatch
     * with kind throws ClassCastException.
     */
    public final /* synthetic */ Object target;
    /**
     * Holds ButtonData for kind 0 and BGLayoutType4Data otherwise, and is cast to match in
     * onClick.
     */
    public final /* synthetic */ UiTrackingEvent trackingData;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ScratchCardFragment.Companion companion = ScratchCardFragment.Companion;
                ButtonData buttonData = (ButtonData) this.trackingData;
                // A null button yields a null action, which is still passed on to executeAction.
                ActionItemData clickAction = buttonData != null ? buttonData.getClickAction() : null;
                ((ScratchCardFragment) this.target).executeAction(clickAction);
                return;
            }
            default: {
                int marker = HorizontalOverlayViewHolder.DEFAULT_VALUE;
                // This branch has no null check, so a null trackingData throws
                // NullPointerException here.
                ButtonData buttonData = ((BGLayoutType4Data) this.trackingData).getButtonData();
                ((HorizontalOverlayViewHolder) this.target).onActionButtonClicked(buttonData);
                return;
            }
        }
    }

    /**
     * Argument order is target, then the data object, then the branch selector.
     */
    public /* synthetic */ ScratchCardClickListener(Object obj, UiTrackingEvent uiTrackingEvent, int kind) {
        this.kind = kind;
        this.target = obj;
        this.trackingData = uiTrackingEvent;
    }
}
