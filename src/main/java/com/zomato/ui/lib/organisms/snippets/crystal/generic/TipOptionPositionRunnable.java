package com.zomato.ui.lib.organisms.snippets.crystal.generic;

/** Scrolls the tip options so the option at x (px, width wide) sits in the middle of the row. */
public final class TipOptionPositionRunnable implements Runnable {
    public final CartRiderTipOptionView tipOptionView;
    public final int x;
    public final int width;

    public TipOptionPositionRunnable(CartRiderTipOptionView tipOptionView, int x, int width) {
        this.tipOptionView = tipOptionView;
        this.x = x;
        this.width = width;
    }

    @Override
    public final void run() {
        tipOptionView.smoothScrollTo(x + width / 2 - tipOptionView.getWidth() / 2, 0);
    }
}
