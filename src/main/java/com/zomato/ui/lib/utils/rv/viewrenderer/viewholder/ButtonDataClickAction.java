/*
 * Kotlin no-argument callback bound to one holder and one ButtonData; invoking it calls the
 * holder's onActionButtonClicked with that data and returns Unit.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder;

import com.zomato.ui.atomiclib.data.button.ButtonData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonDataClickAction implements Function0 {
    public final ButtonData buttonData;
    public final HorizontalOverlayViewHolder holder;

    /**
     * The pair is fixed at construction, so repeated invokes repeat the same click.
     */
    public ButtonDataClickAction(HorizontalOverlayViewHolder horizontalOverlayViewHolder, ButtonData buttonData) {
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
