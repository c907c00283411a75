/*
 * Shows type-11 text on a `TooltipBackgroundView` whose tip, colour and border come from the bound
 * data. The cell also routes taps to `SnippetClickHandler`. `setData` stores the data, which the
 * click listener set up in `onViewInflated` reads at tap time, so the latest bound data decides
 * whether a click is handled.
 */
package com.application.zomato.eduikit.textsnippet.type11

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.edition.login.ui.fragment.SnippetClickHandler
import com.application.zomato.eduikit.tooltip.TooltipBackgroundView
import com.application.zomato.eduikit.utils.bindViewData
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdTextSnippetType11View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
    ) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTextSnippetDataType11> {

    override fun getLayoutId(): Int = R.layout.ed_text_snippet_type_11
    /**
     * Read by the click listener on every tap, not captured when the listener is created.
     */
    internal var data: EdTextSnippetDataType11? = null
    private var titleView: StaticTextView? = null
    private var tooltipView: TooltipBackgroundView? = null
    /**
     * Stored as a fraction of the width rather than a percentage, with 0.15 as the fallback.
     */
    private var tipPosition: Float = 0.15f

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        tooltipView = view.findViewById(R.id.tooltip_background)
        // Taps are dropped while the current data has no `clickAction`, including before any data
        // is bound.
        setOnClickListener { v ->
            if(data?.clickAction == null) return@setOnClickListener
            SnippetClickHandler(this, 6).onClick(v)
        }
    }

    override fun setData(data: EdTextSnippetDataType11?) {
        // The data is assigned before the null check, so binding null also disables clicks.
        this.data = data

        data ?: return
        titleView?.bindViewData(data.titleData)
        // Null and 0 both fall back to 0.15. Any other value is treated as a percentage, so 25.0
        // becomes 0.25.
        tipPosition = (data.tipPosition.takeIf { it != 0.toDouble() }
            ?.let { (it / 100).toFloat() } ?: 0.15f)
        // Skipped entirely if the layout has no `tooltip_background` view.
        tooltipView?.apply {
            setTipPosition(this@EdTextSnippetType11View.tipPosition)
            setBgColor(data.snippetBgColor)
            setBorder(data.snippetBorder)
        }
    }

    /**
     * Has no members. It only carries a caller-supplied object from the renderer into each view.
     */
    interface Interaction
}
