/*
 * Runnable that applies a child-visibility change to one chat bubble, found by its internal
 * message id. If the bubble's data implements the Zia bubble interface and has interactive child
 * options, their visibility is set to whether the value is VISIBLE. Then the window's adapter is
 * told that the bubble's row changed, with the visibility as payload. Nothing happens if no bubble
 * matches the id.
 */
package com.zomato.chatsdk.chatuikit.chatwindow;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.chatsdk.chatuikit.data.BaseBubbleData;
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface;
import com.zomato.chatsdk.chatuikit.data.ZiaChildVisibility;
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildOptions;

import kotlin.Pair;

public final class ChildVisibilityUpdater implements Runnable {
    public final ChatWindow getAct;
    /**
     * Internal message id used to find the bubble in the chat window.
     */
    public final String isOpen;
    /**
     * Visibility to apply; only VISIBLE turns the interactive child on, and any other value turns
     * it off.
     */
    public final ZiaChildVisibility setAct;

    public ChildVisibilityUpdater(ChatWindow chatWindow, String str, ZiaChildVisibility ziaChildVisibility) {
        this.getAct = chatWindow;
        this.isOpen = str;
        this.setAct = ziaChildVisibility;
    }

    @Override
    public final void run() {
        ChatWindow.Companion companion = ChatWindow.Companion;
        ChatWindow chatWindow = this.getAct;
        Pair<Integer, BaseBubbleData> findBubbleByInternalMessageId = chatWindow.findBubbleByInternalMessageId(this.isOpen);
        if (findBubbleByInternalMessageId != null) {
            BaseBubbleData second = findBubbleByInternalMessageId.getSecond();
            // Bubbles that do not implement the interface skip the model update but still get the
            // adapter notification below.
            ZiaBaseChatBubbleDataInterface ziaBaseChatBubbleDataInterface = second instanceof ZiaBaseChatBubbleDataInterface ? (ZiaBaseChatBubbleDataInterface) second : null;
            if (ziaBaseChatBubbleDataInterface != null) {
                ZiaChildVisibility ziaChildVisibility2 = this.setAct;
                ZiaInteractiveChildOptions interactiveChildOptions = ziaBaseChatBubbleDataInterface.getInteractiveChildOptions();
                if (interactiveChildOptions != null) {
                    interactiveChildOptions.setVisibility(ziaChildVisibility2 == ZiaChildVisibility.VISIBLE);
                }
            }
            ZiaChildVisibility ziaChildVisibility3 = this.setAct;
            RecyclerView.Adapter adapter = chatWindow.getAdapter();
            if (adapter != null) {
                // First in the pair is the bubble's adapter position. Passing the visibility as
                // payload hands it to onBindViewHolder for a partial update of that row.
                adapter.notifyItemChanged(findBubbleByInternalMessageId.getFirst().intValue(), ziaChildVisibility3);
            }
        }
    }
}
