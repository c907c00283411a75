package com.zomato.chatsdk.chatuikit.chatwindow

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.camera.core.imagecapture.U
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseBubbleRebindEvent
import com.zomato.chatsdk.chatuikit.data.ChatCollectionData
import com.zomato.chatsdk.chatuikit.data.ChatWindowData
import com.zomato.chatsdk.chatuikit.data.ChatWindowPaginationLoaderData
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.data.SystemMessageType1Data
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.data.TypingBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.helpers.ScrollType
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.HasTitleData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.UniversalDiffCallback
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlin.math.min
import ticketnew.android.ui.R

class ChatWindow @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: InteractionListener? = null,
) : RecyclerView(ctx, attrs, defStyle) {
    var universalAdapter: UniversalAdapter? = null
    var unreadCount: Int = 0
    var autoScrollEnabled = true
    var firstUnreadPosition: Int? = null

    /** Set by [SwipeTouchListener] when a swiped bubble is let go, so it springs back instead of leaving. */
    var suppressNextMove = false

    val requestCounter = AtomicInteger(0)
    val threshold = 5

    private val bubbleAddPosition: Int
        get() = if (isTypingIndicatorShown()) {
            (universalAdapter?.itemList?.size ?: 1) - 1
        } else {
            universalAdapter?.itemList?.size ?: 0
        }

    fun isTypingIndicatorShown(): Boolean =
        (universalAdapter?.itemList?.lastOrNull() as? TypingBubbleData?) != null

    /**
     * Checks if the window is currently at the bottom of the list.
     * Used to decide if we should scroll to bottom automatically on new messages.
     */
    fun isAtBottom(): Boolean = (!canScrollVertically(1) || autoScrollEnabled)

    /**
     * Sets up swipe-to-reply and swipe-to-retry functionality for chat bubbles.
     * Allows users to swipe chat bubbles to reply or retry messages.
     * Uses native ItemTouchHelper with touch feedback for immediate response.
     */
    fun setupSwipeToReply() {
        class SwipeToReplyCallback : ItemTouchHelper.Callback() {
            private var swipeProgress = 0f
            private var lastFrameTime = 0L
            private var swipeIcon: Drawable? = null
            private val iconSize = 12 // dp
            private val swipeThreshold = 60f

            override fun convertToAbsoluteDirection(
                flags: Int,
                layoutDirection: Int,
            ): Int {
                if (suppressNextMove) {
                    suppressNextMove = false
                    return 0
                }
                return super.convertToAbsoluteDirection(flags, layoutDirection)
            }

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
            ): Int {
                val position = viewHolder.adapterPosition
                val item = universalAdapter?.getItem(position)

                fun bubbleDataFlags(bubbleData: BaseBubbleData): Int =
                    when {
                        // check the ownerType is SENDER and the deliveryStatus if its is a bubbleData
                        bubbleData.owner?.ownerType == OwnerType.SENDER && bubbleData.deliveryStatus != DeliveryStatus.FAILED && bubbleData.deliveryStatus != DeliveryStatus.SENDING -> {
                            ItemTouchHelper.LEFT
                        }

                        else -> {
                            0
                        }
                    }

                val swipeToReplyFlags =
                    if (item is BaseBubbleData && interaction?.canSwipeToReply() == true) bubbleDataFlags(item) else 0

                val swipeToFailedMessageFlags =
                    if (item is BaseBubbleData && interaction?.canSwipeToRetry() == true) {
                        when {
                            item.deliveryStatus != DeliveryStatus.FAILED && item.deliveryStatus != DeliveryStatus.SENDING -> ItemTouchHelper.RIGHT
                            else -> 0
                        }
                    } else {
                        0
                    }

                val combinedFlags = swipeToReplyFlags or swipeToFailedMessageFlags
                return makeMovementFlags(0, combinedFlags)
            }

            override fun onSwiped(
                viewHolder: RecyclerView.ViewHolder,
                direction: Int,
            ) {
                // No-op
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean = false

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean,
            ) {
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    recyclerView.setOnTouchListener(SwipeTouchListener(this, viewHolder, this@ChatWindow))
                }

                val maxSwipeDistance = ViewUtils2.dpToPx(swipeThreshold)
                val currentSwipeDistance = abs(viewHolder.itemView.translationX)

                // Determine appropriate icon based on swipe direction and position
                if (currentSwipeDistance < maxSwipeDistance) {
                    val position = viewHolder.adapterPosition
                    val item = universalAdapter?.getItem(position)
                    val isSwipeToReplyEnabled = item is BaseBubbleData
                    if (isSwipeToReplyEnabled) {
                        swipeIcon =
                            if (viewHolder.itemView.translationX >=
                                0
                            ) {
                                AtomicContextHolder.getDrawable(
                                    R.drawable.chat_ui_right_swipe_icon,
                                )
                            } else {
                                AtomicContextHolder.getDrawable(R.drawable.chat_ui_left_swipe_icon)
                            }
                    }
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                }

                swipeIcon?.let { icon ->
                    val rightSwipe = viewHolder.itemView.translationX > 0
                    val currentSwipeDistance = viewHolder.itemView.translationX

                    // Framerate-independent animation
                    val currentTime = System.currentTimeMillis()
                    val deltaTimeMs = minOf(17L, currentTime - lastFrameTime)
                    lastFrameTime = currentTime

                    val hasCrossedThreshold = abs(currentSwipeDistance) >= ViewUtils2.dpToPx(swipeThreshold * 0.4f)

                    if (hasCrossedThreshold) {
                        // Grow animation after threshold
                        if (swipeProgress < 1f) {
                            val animationDuration = 180f // ms to reach full size
                            val progressIncrement = deltaTimeMs / animationDuration
                            swipeProgress += progressIncrement

                            if (swipeProgress > 1f) {
                                swipeProgress = 1f
                            } else {
                                viewHolder.itemView.invalidate()
                            }
                        }
                    } else {
                        val isMovingBackToZero =
                            (rightSwipe && currentSwipeDistance <= 0) || (!rightSwipe && currentSwipeDistance >= 0)

                        if (isMovingBackToZero) {
                            // Reset once the item is back at its origin
                            swipeProgress = 0f
                        } else if (swipeProgress > 0f) {
                            // Shrink animation below threshold
                            val animationDuration = 180f // Same duration for shrink animation
                            val progressDecrement = deltaTimeMs / animationDuration
                            swipeProgress -= progressDecrement

                            if (swipeProgress < 0.1f) {
                                swipeProgress = 0f
                            } else {
                                viewHolder.itemView.invalidate()
                            }
                        }
                    }

                    // Calculate scale with overshoot effect
                    val scale: Float
                    val alpha: Float

                    if (hasCrossedThreshold) {
                        // Single strong bounce from large to normal
                        scale = when {
                            swipeProgress <= 0.8f ->
                                // Initial growth with slight overshoot up to 1.2x at 80% progress
                                (swipeProgress / 0.8f) * 1.2f

                            else ->
                                // Quick bounce from 1.2x to 1.0x in the last 20%
                                1.2f - ((swipeProgress - 0.8f) / 0.2f) * 0.2f
                        }
                        // Fade in quickly and then maintain
                        alpha = min(255f, (swipeProgress / 0.8f) * 255).toFloat()
                    } else {
                        // Standard smooth scaling without bounce
                        scale = swipeProgress
                        alpha = min(255f, swipeProgress * 255).toFloat()
                    }

                    // Apply alpha
                    icon.alpha = alpha.toInt()

                    // Draw the icon
                    val xPosition =
                        if (abs(currentSwipeDistance) > ViewUtils2.dpToPx(swipeThreshold)) {
                            ViewUtils2.dpToPx(swipeThreshold) / 2
                        } else {
                            abs(currentSwipeDistance.toInt()) / 2
                        }
                    val yPosition = ((viewHolder.itemView.top) + (viewHolder.itemView.measuredHeight / 2)).toFloat()

                    icon.setBounds(
                        (xPosition.toFloat() - (ViewUtils2.dpToPxFloat(iconSize) * scale)).toInt(),
                        (yPosition - (ViewUtils2.dpToPxFloat(iconSize) * scale)).toInt(),
                        (xPosition.toFloat() + (ViewUtils2.dpToPxFloat(iconSize) * scale)).toInt(),
                        (yPosition + (ViewUtils2.dpToPxFloat(iconSize) * scale)).toInt(),
                    )
                    icon.draw(c)

                    // Reset alpha after drawing
                    icon.alpha = 255
                }
            }
        }

        ItemTouchHelper(SwipeToReplyCallback()).apply {
            attachToRecyclerView(this@ChatWindow)
        }
    }

    fun scrollTo(scrollType: ScrollType) {
        val count = (universalAdapter?.itemList?.size ?: 0) - 1
        if (count < 0) {
            return
        }
        when (scrollType) {
            ScrollType.SMOOTH -> smoothScrollToPosition(count)
            ScrollType.BETTER_SMOOTH -> SpanUtils.betterSmoothScrollToPosition(this, count)
            else -> scrollToPosition(count)
        }
        // Reset unread count when we scroll to bottom
        if (unreadCount > 0) {
            unreadCount = 0
            interaction?.onUnreadCountChanged(0)
        }
        interaction?.setScrollButtonVisible(false)
    }

    /**
     * Follows the rows added to the window: while the window is at its bottom it stays there,
     * otherwise the added rows count as unread and the scroll button shows.
     */
    inner class ChatWindowAdapterListener : AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (isAtBottom()) {
                scrollTo(ScrollType.SMOOTH)
            } else {
                unreadCount += itemCount
                if (firstUnreadPosition == null) firstUnreadPosition = positionStart
                interaction?.onUnreadCountChanged(unreadCount)
                interaction?.setScrollButtonVisible(true)
            }
        }
    }

    fun applyBottomSpacing(
        spacing: Int,
        shouldSpace: Boolean,
    ) {
        ViewUtils2.setLayoutConfig(
            this,
            LayoutConfigData(
                0,
                0,
                0,
                0,
                0,
                if (shouldSpace) spacing else R.dimen.dimen_0,
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_macro,
            ),
        )
    }

    fun addTypingBubble(typingBubble: TypingBubbleData) {
        if (isTypingIndicatorShown()) return
        universalAdapter?.let {
            it.addItem(it.itemList.size, typingBubble)
        }

        if (isAtBottom()) {
            post(U(this, 2))
        }
    }

    // Method to find and update a bubble by its messageId
    fun updateDeliveryStatus(
        messageID: String,
        status: DeliveryStatus?,
        statusColor: ColorData?,
    ) {
        findBubbleByMessageId(messageID)?.let {
            it.second.deliveryStatus = status
            it.second.deliveryStatusColor = statusColor
            universalAdapter?.notifyItemChanged(it.first, BaseBubbleRebindEvent.UPDATE_DELIVERY_STATUS)
        }
    }

    fun updateDeliveryStatusByInternalId(
        internalMessageId: String?,
        status: DeliveryStatus?,
        statusColor: ColorData?,
    ) {
        findBubbleByInternalMessageId(internalMessageId)?.let {
            it.second.deliveryStatus = status
            it.second.deliveryStatusColor = statusColor
            universalAdapter?.notifyItemChanged(it.first, BaseBubbleRebindEvent.UPDATE_DELIVERY_STATUS)
        }
    }

    fun updateMessageData(
        messageID: String,
        uiData: ChatCollectionData?,
    ) {
        if (uiData !is BaseBubbleData) return
        findBubbleByMessageId(messageID)?.let {
            it.second.updateMessageBody(uiData)
            universalAdapter?.notifyItemChanged(it.first, BaseBubbleRebindEvent.UPDATE_MESSAGE_BODY)
        }
    }

    val failedMessages: List<TextBubbleData> get() {
        val failedMessages = mutableListOf<TextBubbleData>()
        val itemCount = universalAdapter ?: return failedMessages

        var outMessageCount = 0
        for (i in itemCount.itemList.size - 1 downTo 0) {
            val item = itemCount.getItem(i)
            if (item is TextBubbleData) {
                if (item.owner?.ownerType == OwnerType.RECEIVER) {
                    outMessageCount++
                    if (outMessageCount >= 2) break
                } else if (item.deliveryStatus == DeliveryStatus.FAILED) {
                    failedMessages.add(item)
                }
            }
        }
        return failedMessages.asReversed()
    }

    val lastZiaMessage: ZiaBaseChatBubbleDataInterface? get() {
        val items = universalAdapter?.itemList
        items ?: return null
        for (i in items.size - 1 downTo 0) {
            val item = universalAdapter?.getItem(i)
            if (item is ZiaBaseChatBubbleDataInterface) {
                return item
            }
        }
        return null
    }

    val lastZiaMessageQuestionId: String? get() {
        val items = universalAdapter?.itemList
        items ?: return null
        for (i in items.size - 1 downTo 0) {
            val item = universalAdapter?.getItem(i)
            if (item is ZiaBaseChatBubbleDataInterface) {
                return item.internalMessageId
            }
        }
        return null
    }

    val lastZiaMessageReceivedQuestionId: String? get() {
        universalAdapter?.let { adapter ->
            for (i in adapter.itemList.size - 1 downTo 0) {
                val item = adapter.getItem(i) as? BaseBubbleData
                if (item != null && item.owner?.ownerType == OwnerType.RECEIVER) {
                    return (item as? ZiaBaseChatBubbleData)?.internalMessageId
                }
                if (adapter.getItem(i) is SystemMessageType1Data) {
                    return null
                }
            }
        }
        return null
    }

    val lastZiaMessageWithVisibleOptions: UniversalRvData? get() {
        universalAdapter?.itemList?.listIterator(universalAdapter?.itemList?.size ?: 0)?.run {
            while (hasPrevious()) {
                val item = previous()
                if (item is ZiaBaseChatBubbleDataInterface && item.interactiveChildOptions?.visibility == true) {
                    return item
                }
            }
        }
        return null
    }

    fun getBubblesByParentId(parentMessageId: String?): ArrayList<BaseBubbleData>? {
        if (parentMessageId == null) return null
        val bubbles = ArrayList<BaseBubbleData>()
        universalAdapter?.itemList?.forEach {
            if (it is BaseBubbleData) {
                if (it.ziaBaseMetaData?.associatedParentInternalMessageId == parentMessageId) {
                    bubbles.add(it)
                }
            }
        }
        return bubbles
    }

    fun getPaginationLoaderVisibility(): Boolean = universalAdapter?.getItem(0) is ChatWindowPaginationLoaderData

    companion object {
        const val DEFAULT_PAGE_SIZE = 20

        /**
         * Adds bubbles at the end of the list (before the typing bubble, if shown) and then
         * either scrolls to them or increases the unread count by the received ones.
         */
        @JvmStatic
        fun addBubbles(
            window: ChatWindow,
            list: ArrayList<UniversalRvData>,
            forceScroll: Boolean,
        ) {
            val bubbleAddPosition = window.bubbleAddPosition
            val previousItem = window.universalAdapter?.getItem(bubbleAddPosition - 1) as? ChatWindowData
            window.post(AddBubblesRunnable(list, previousItem, window, bubbleAddPosition - 1))
            val shouldScroll = window.isAtBottom() || forceScroll
            window.universalAdapter?.addItems(bubbleAddPosition, list)
            if (shouldScroll) {
                if (forceScroll) {
                    window.firstUnreadPosition = null
                } else if (window.firstUnreadPosition == null) {
                    window.firstUnreadPosition = bubbleAddPosition
                }
                window.post(LayoutRestoreRunnable(window, bubbleAddPosition, 0))
            } else {
                for (item in list) {
                    if ((item as? BaseBubbleData)?.owner?.ownerType == OwnerType.RECEIVER) {
                        window.unreadCount++
                    }
                }
                window.interaction?.onUnreadCountChanged(window.unreadCount)
            }
        }
    }

    fun findBubbleByMessageId(messageID: String): Pair<Int, BaseBubbleData>? {
        universalAdapter?.itemList?.forEachIndexed { index, item ->
            if (item is BaseBubbleData && item.messageId == messageID) {
                return index to item
            }
        }
        return null
    }

    fun findBubbleByInternalMessageId(internalMessageId: String?): Pair<Int, BaseBubbleData>? {
        if (internalMessageId.isNullOrEmpty()) return null
        universalAdapter?.itemList?.forEachIndexed { index, item ->
            if (item is BaseBubbleData && item.internalMessageId == internalMessageId) {
                return index to item
            }
        }
        return null
    }

    inner class ChatWindowDiffCallback : UniversalDiffCallback<UniversalRvData>() {
        override fun areContentsTheSame(
            oldItem: UniversalRvData,
            newItem: UniversalRvData,
        ): Boolean {
            if (oldItem is BaseBubbleData && newItem is BaseBubbleData) {
                return when {
                    oldItem.timestamp != newItem.timestamp ||
                        oldItem.deliveryStatus != newItem.deliveryStatus ||
                        oldItem.isLastMessageInCollection != newItem.isLastMessageInCollection ||
                        oldItem.isLastMessageInWindow != newItem.isLastMessageInWindow -> false

                    else -> true
                }
            }
            return true
        }

        override fun areItemsTheSame(
            oldItem: UniversalRvData,
            newItem: UniversalRvData,
        ): Boolean {
            if (oldItem is ChatCollectionData && newItem is ChatCollectionData) {
                return oldItem.messageId == newItem.messageId
            }

            if (oldItem is HasTitleData && newItem is HasTitleData) {
                return (oldItem as Identifiable).id == (newItem as Identifiable).id &&
                    oldItem.parentId == newItem.parentId
            }
            return oldItem == newItem
        }
    }

    /**
     * Callbacks to notify the parent about interaction states.
     */
    interface InteractionListener {
        fun onUnreadCountChanged(count: Int)

        fun setScrollButtonVisible(shouldScroll: Boolean)

        fun onScrollStateChanged()

        fun onInteractionReset()

        fun canSwipeToRetry(): Boolean

        fun canSwipeToReply(): Boolean

        fun onBubbleReply(data: BaseBubbleData)

        fun onBubbleRetry(data: BaseBubbleData)
    }
}
