/*
 * Long-click listener that hands a chat bubble's data and its current vertical position to the
 * bubble's collection listener.
 */
package com.zomato.chatsdk.chatuikit.snippets;

import android.view.View;

import com.zomato.chatsdk.chatuikit.data.BaseBubbleData;
import com.zomato.chatsdk.chatuikit.data.ChatCollectionData;

public final class BubbleLongClickListener implements View.OnLongClickListener {
    public final BaseChatBubbleView bubbleView;

    public BubbleLongClickListener(BaseChatBubbleView baseChatBubbleView) {
        this.bubbleView = baseChatBubbleView;
    }

    @Override
    public final boolean onLongClick(View view) {
        ChatCollectionData.ChatCollectionListener chatCollectionListener;
        BaseBubbleData data = this.bubbleView.getData();
        // With no data or no listener nothing is sent, yet the long click is still consumed by
        // returning true.
        if (data != null && (chatCollectionListener = this.bubbleView.collectionListener) != null) {
            chatCollectionListener.onBubbleLongClick(data, this.bubbleView.getY());
        }
        return true;
    }
}
