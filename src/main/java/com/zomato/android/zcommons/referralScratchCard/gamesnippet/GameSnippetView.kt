package com.zomato.android.zcommons.referralScratchCard.gamesnippet

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.GameSnippetType1Data
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * Game snippet: its title above a horizontally scrolling board. A tapped board item is scrolled
 * into view (ClickDispatcher kind 0) and its click action is handed to [interaction] once the
 * scroll has started; touches on the board are held back meanwhile.
 */
class GameSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    listener: GameSnippetListener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<GameSnippetType1Data> {

    /** Receives the click action of a tapped board item. */
    interface GameSnippetListener {
        fun handleClickAction(actionItemData: ActionItemData?, view: View?)
    }

    companion object {
        /** Inset of the board inside the scroll view; a tapped item is scrolled to two of them from the left. */
        val padding: Int
            get() = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    }

    val interaction: GameSnippetListener? = listener

    private val titleView: ZTextView = ZTextView(context)

    val scrollView: HorizontalScrollView? = HorizontalScrollView(context)

    /** Runs the delayed step after a tapped item has been scrolled to. */
    val scrollHandler: Handler? = Handler(Looper.getMainLooper())

    /** Start and end insets of the board, in pixels. */
    val startPadding: Int? = padding
    val endPadding: Int? = padding

    /** The view whose touches are held back while a tapped item is being handled: the board. */
    val touchView: View?
        get() = scrollView

    init {
        orientation = VERTICAL
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        scrollView?.let {
            it.isHorizontalScrollBarEnabled = false
            it.clipToPadding = false
            it.setPaddingRelative(startPadding ?: 0, 0, endPadding ?: 0, 0)
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    override fun setData(data: GameSnippetType1Data?) {
        ViewUtils2.setTextData(titleView, data?.titleData)
    }
}
