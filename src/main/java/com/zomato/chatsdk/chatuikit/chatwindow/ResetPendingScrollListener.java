/*
 * Touch listener that clears the chat window's first unread position on any touch, then returns
 * false so the touch still reaches other handlers.
 */
package com.zomato.chatsdk.chatuikit.chatwindow;

import android.view.MotionEvent;
import android.view.View;

public final class ResetPendingScrollListener implements View.OnTouchListener {
    public final ChatWindow getAct;

    public ResetPendingScrollListener(ChatWindow chatWindow) {
        this.getAct = chatWindow;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.getAct.setFirstUnreadPosition(null);
        return false;
    }
}
