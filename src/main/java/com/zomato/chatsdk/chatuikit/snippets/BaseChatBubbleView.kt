package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.ChatCollectionData
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * Parent of every chat bubble row: it keeps the listener that hears long clicks, lays the row out
 * full width, and holds the timestamp, reaction, avatar and background helpers the bubbles share.
 */
abstract class BaseChatBubbleView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    @JvmField val collectionListener: ChatCollectionData.ChatCollectionListener? = null,
) : LinearLayout(ctx, attrs, defStyleAttr, defStyleRes), View.OnLongClickListener {

    /** The bubble currently bound, or null before the first bind. */
    abstract fun getData(): BaseBubbleData?

    /** Reports the bound bubble and this row's vertical position to the listener. */
    override fun onLongClick(v: View?): Boolean = BubbleLongClickListener(this).onLongClick(v)

    /**
     * The row fills the width; the last bubble of a run of messages from one owner gets a larger
     * gap below it than the bubbles inside the run.
     */
    fun setBaseLayoutParams(data: BaseBubbleData?) {
        val params = (layoutParams as? ViewGroup.MarginLayoutParams)
            ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val isLast = data?.isLastMessageInCollection != false
        params.bottomMargin = AtomicContextHolder.getDimenOffset(
            if (isLast) R.dimen.sushi_spacing_base else R.dimen.sushi_spacing_nano
        )
        layoutParams = params
    }

    fun ZTextView.setTimestamp(data: BaseBubbleData?) = setReadStatusTimestamp(this, data)

    fun ZIconFontTextView.setReaction(data: BaseBubbleData?) = setReactionIcon(this, data)

    @JvmName("setOwnerImageExt")
    fun ZRoundedImageView.setOwnerImage(image: ImageData?, isLastMessageInCollection: Boolean) =
        setOwnerImage(this, image, isLastMessageInCollection)

    companion object {

        /** Shows the bubble's time when it asks for it and has one; otherwise hides the view. */
        @JvmStatic
        fun setReadStatusTimestamp(view: ZTextView?, data: BaseBubbleData?) {
            view ?: return
            if (data == null || !data.shouldShowTimestamp) {
                view.visibility = View.GONE
                return
            }
            ViewUtils2.setTextData(
                view,
                ZTextData.toZTextData(12, data.timeData, colorResId = R.color.sushi_grey_600)
            )
        }

        /** Shows the first reaction icon of the bubble, or hides the view when it has none. */
        @JvmStatic
        fun setReactionIcon(view: ZIconFontTextView?, data: BaseBubbleData?) {
            view ?: return
            ViewUtils2.setIconData(view, data?.bubbleReactionIcon?.reactionIconData?.firstOrNull())
        }

        /**
         * The avatar is drawn only beside the last bubble of a run; earlier bubbles keep its space
         * (INVISIBLE) so that the run stays aligned. Without a picture the avatar is removed.
         */
        @JvmStatic
        fun setOwnerImage(view: ZRoundedImageView?, image: ImageData?, isLastMessageInCollection: Boolean) {
            view ?: return
            if (image == null) {
                view.visibility = View.GONE
                return
            }
            if (isLastMessageInCollection) {
                ViewUtils2.setImageData(view, image)
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.INVISIBLE
            }
        }

        @JvmStatic
        fun setBubbleBackground(background: ChatBubbleBackground?, context: Context, data: BaseBubbleData?, isLastMessage: Boolean) {
            background?.setBackgroundAndTail(context, data, isLastMessage)
        }

        @JvmStatic
        fun updateBubbleBackgroundConfig(background: ChatBubbleBackground?, data: BaseBubbleData?) {
            background?.updateBackgroundLayout(data)
        }
    }

    /**
     * Gestures on a whole bubble. Which of the chat screen's callbacks belong here is not told by
     * any caller; these are the bubble-level ones that no other interface declares.
     */
    interface BubbleInteraction {
        fun onChatBubbleClicked(chatBubble: BaseBubbleData)

        fun onBubbleInfoRequested(chatBubble: BaseBubbleData)

        fun onBubbleLongPressed(item: BaseBubbleData)
    }
}
