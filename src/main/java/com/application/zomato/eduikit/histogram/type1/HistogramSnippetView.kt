/*
 * Draws a histogram snippet card with a title, a rating view, a separator, a button and a vertical
 * stack of HistogramItemView rows, one row for each item. onViewInflated finds the child views and
 * attaches the button listener once. setData stores the snippet and binds every part. The listener
 * reads the stored data only when clicked, so it reports the action of the most recent bind to the
 * interaction. Item rows are removed and rebuilt on every bind.
 */
package com.application.zomato.eduikit.histogram.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.application.zomato.eduikit.custom.RatingItemView
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.bindZSeparator
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setMargin
import ticketnew.android.ui.R

class HistogramSnippetView @JvmOverloads constructor(
        val mContext: Context,
        val attrs: AttributeSet? = null,
        val defStyleAttr: Int = 0,
        val interaction: HistogramSnippetInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdHistogramSnippetDataType1> {

    private var titleView: StaticTextView? = null
    private var separator: ZSeparator? = null
    private var button: ZButton? = null
    private var ratingView: RatingItemView? = null
    /**
     * setData writes this field, and the button's tracking and click lambdas read it when they
     * run.
     */
    internal var data: EdHistogramSnippetDataType1? = null
    private var itemContainer: LinearLayout? = null

    override fun getLayoutId(): Int = R.layout.histogram_snippet_type_1

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        button = view.findViewById(R.id.button)
        separator = view.findViewById(R.id.separator)
        ratingView = view.findViewById(R.id.rating_view)
        itemContainer = view.findViewById(R.id.item_container)
        // The listener is attached once, not on each bind. Before the first setData, data is null,
        // so a click passes a null action.
        button?.let { btn ->
            btn.setTrackingClickListener(
                trackingData = { data?.buttonData },
                listener = { interaction?.onActionSelected(data?.buttonData?.clickAction) }
            )
        }
    }

    override fun setData(data: EdHistogramSnippetDataType1?) {
        // A null snippet returns early, which keeps the old title, button and rows in place.
        data ?: return
        this.data = data
        titleView?.bindStaticTextView(data.titleData)
        button?.setButtonData(data.buttonData, R.dimen.dimen_4)
        separator?.bindZSeparator(data.separatorData)
        ratingView?.setData(data.ratingData)
        setItemsContainer(data.itemList)
    }

    /**
     * Old rows are cleared first, so rebinding never stacks rows. A non-null list shows the
     * container even when the list is empty; only a null list hides it. A list of three items adds
     * three new rows in list order.
     */
    private fun setItemsContainer(items: List<EdHistogramSnippetDataType1.HistogramSnippetItemData>?) {
        itemContainer?.removeAllViews()
        items?.let {
            itemContainer?.isVisible = true
            it.forEach { item ->
                val view = HistogramItemView(context).apply {
                    inflate2(HistogramType1Task(0))
                    bindOrDefer(null) { setData(item) }
                    // Every row gets this top margin, the first row included, which also spaces
                    // the first row from the top of the container.
                    setMargin(top = R.dimen.dimen_16)
                }
                itemContainer?.addView(view)
            }
        } ?: kotlin.run {
            itemContainer?.isGone = true
        }
    }

    /**
     * onActionSelected receives the button's click action, which is null when the snippet or its
     * button data has none.
     */
    interface HistogramSnippetInteraction {
        fun onActionSelected(action: ActionItemData?)
    }

    companion object {
        /** Read by HistogramType1Task only to load this class. */
        const val INIT_MARKER = 0
    }
}
