package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Holder of one chat bubble in the chat window. */
class ChatBubbleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** What a bubble's holder asks of the chat screen. */
    interface ViewHolderInteraction {
        /** A bubble wants the screen's message animation run. */
        fun onAnimationRequested()

        fun onMessageDeleted(internalMessageId: String)

        /** Whether bubbles offer the message info feature. */
        fun isFeatureEnabled(): Boolean
    }
}
