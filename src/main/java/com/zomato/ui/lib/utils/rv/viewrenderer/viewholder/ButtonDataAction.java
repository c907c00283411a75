/*
 * Kotlin no-argument callback that passes one captured ButtonData to the holder's
 * onActionButtonClicked each time it is invoked, then returns Unit.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder;

import com.zomato.ui.atomiclib.data.button.ButtonData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonDataAction implements Function0 {
    public final ButtonData buttonData;
    public final HorizontalOverlayViewHolder holder;

    /**
     * Both fields are final, so every invoke sends the same button data to the same holder.
     */
    public ButtonDataAction(HorizontalOverlayViewHolder horizontalOverlayViewHolder, ButtonData buttonData) {
        this.holder = horizontalOverlayViewHolder;
        this.buttonData = buttonData;
    }

    @Override
    public final Object invoke() {
        int companion = HorizontalOverlayViewHolder.DEFAULT_VALUE;
        this.holder.onActionButtonClicked(this.buttonData);
        return Unit.INSTANCE;
    }
}
