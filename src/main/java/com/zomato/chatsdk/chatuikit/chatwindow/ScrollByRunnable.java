/*
 * Runnable that scrolls the chat window vertically by a layout delta, but only when auto-scroll is
 * enabled; zero or negative deltas are capped by the request counter.
 */
package com.zomato.chatsdk.chatuikit.chatwindow;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScrollByRunnable implements Runnable {
    public final ChatWindow chatWindow;
    public final int getAct;

    public ScrollByRunnable(ChatWindow chatWindow, int i) {
        this.chatWindow = chatWindow;
        this.getAct = i;
    }

    @Override
    public final void run() {
        ChatWindow.Companion companion = ChatWindow.Companion;
        ChatWindow chatWindow = this.chatWindow;
        if (chatWindow.getAutoScrollEnabled()) {
            int delta = this.getAct;
            // For example, a delta of -300 with a counter of -120 scrolls by -120, while a delta
            // of -50 with the same counter scrolls by -50. Positive deltas are used as they are.
            if (delta <= 0) {
                AtomicInteger requestCounter = chatWindow.getRequestCounter();
                // Scroll by the smaller of the pending amount and the layout change.
                if (Math.abs(requestCounter.get()) < Math.abs(delta)) {
                    chatWindow.scrollBy(0, requestCounter.get());
                    return;
                }
            }
            chatWindow.scrollBy(0, delta);
        }
    }
}
