/*
 * Layout-change listener that posts a ScrollByRunnable with the bottom-edge difference whenever
 * the view's bottom moves.
 */
package com.zomato.chatsdk.chatuikit.chatwindow;

import android.view.View;

public final class ScrollOnLayoutChangeListener implements View.OnLayoutChangeListener {
    public final ChatWindow getAct;

    public ScrollOnLayoutChangeListener(ChatWindow chatWindow) {
        this.getAct = chatWindow;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int left2, int top2, int right2, int bottom2) {
        ChatWindow.Companion companion = ChatWindow.Companion;
        // In the platform's parameter order, bottom2 is the old bottom, so diff is old minus new.
        // For example, shrinking from 1800 to 1200 gives 600, which leads to scrollBy(0, 600).
        int diff = bottom2 - bottom;
        if (Math.abs(diff) > 0) {
            ChatWindow chatWindow = this.getAct;
            chatWindow.post(new ScrollByRunnable(chatWindow, diff));
        }
    }
}
