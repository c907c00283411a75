package com.zomato.chatsdk.chatuikit.chatwindow

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import kotlin.math.abs

/**
 * Set on the chat list while a bubble is being swiped. When the finger lifts, the bubble springs
 * back instead of being swiped away, and a swipe past the threshold replies to the bubble (swiped
 * left, the only direction a reply is offered) or retries it (swiped right).
 */
class SwipeTouchListener(
    private val callback: ItemTouchHelper.Callback,
    private val viewHolder: RecyclerView.ViewHolder,
    private val chatWindow: ChatWindow
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val action = event?.action
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            chatWindow.suppressNextMove = true
            val translationX = viewHolder.itemView.translationX
            if (abs(translationX) >= ViewUtils2.dpToPx(SWIPE_THRESHOLD_DP)) {
                val item = chatWindow.universalAdapter?.getItem(viewHolder.adapterPosition) as? BaseBubbleData
                if (item != null) {
                    if (translationX < 0) {
                        chatWindow.interaction?.onBubbleReply(item)
                    } else {
                        chatWindow.interaction?.onBubbleRetry(item)
                    }
                }
            }
        }
        return false
    }

    companion object {
        /** The swipe distance, in dp, the swipe callback draws its icon up to. */
        const val SWIPE_THRESHOLD_DP = 60f
    }
}
