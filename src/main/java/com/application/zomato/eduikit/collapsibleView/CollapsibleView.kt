/*
 * Renders a tappable row that switches between a collapsed and an expanded text and icon. Once the
 * layout is inflated, onViewInflated looks up the title, icon and separator views and attaches
 * CollapsibleClickListener with actionId 0. setData stores the bound data and calls updateContent.
 * Each click flips collapsibleData.isExpanded, calls updateContent again and reports to the
 * interaction listener. collapsibleData is the state shared between the view and that listener.
 */
package com.application.zomato.eduikit.collapsibleView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.base.DTSeparator
import com.application.zomato.eduikit.utils.bindDTSeparator
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindIcon
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class CollapsibleView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? =
        null,
    val defStyleAttr: Int = 0,
    val interaction:
    CollapsibleInteractionListener? = null
) :
    AsyncCell(
        mContext,
        attrs,
        defStyleAttr,
    ),
    DataBindable<EdCollapsibleViewData> {

    private var titleTextView: StaticTextView? = null
    private var iconView: StaticIconView? = null
    private var topSeparator: DTSeparator? = null
    /**
     * Kept public because the click listener toggles its flag in place; it stays null until the
     * first non-null setData.
     */
    var collapsibleData: EdCollapsibleViewData? = null


    override fun getLayoutId(): Int = R.layout.ed_collapsible_layout_view

    override fun onViewInflated(view: View) {

        super.onViewInflated(view)

        titleTextView = view.findViewById(R.id.tv_collapsible_view)
        iconView = view.findViewById(R.id.ic_collapsible_view)
        topSeparator = view.findViewById(R.id.top_separator)

        setOnClickListener(CollapsibleClickListener(this, 0))

    }

    override fun setData(data: EdCollapsibleViewData?) {
        // A null value is ignored, so the previously bound data stays on screen.
        data ?: return
        collapsibleData = data

        updateContent()
    }

    fun updateContent() {
        // A null flag or null data counts as collapsed.
        val isExpanded = collapsibleData?.isExpanded == true
        if (isExpanded) {
            titleTextView?.run {
                bindStaticTextView(
                    ZTextData.createFromTextData(
                        23,
                        collapsibleData?.expandedText,
                    ),
                )
            }

            iconView.bindIcon(collapsibleData?.expandedIcon)
        } else {
            titleTextView?.run {
                bindStaticTextView(
                    ZTextData.createFromTextData(
                        23,
                        collapsibleData?.collapsedText,
                    ),
                )
            }

            // Only the collapsed icon is recoloured to the secondary icon colour and given a fixed
            // size; the expanded icon keeps its own styling.
            iconView.bindIcon(
                collapsibleData?.collapsedIcon,
                colorOverride = ColorTokenUtils.getColor(
                    context,
                    ColorToken.COLOR_ICON_SECONDARY,
                ),
                sizeOverride = resources.getDimensionPixelSize(R.dimen.sushi_iconsize_200),
            )
        }

        // The separator is rebound on every update, whichever state is shown.
        topSeparator?.let { bindDTSeparator(it, collapsibleData?.topSeparator) }

    }

    interface CollapsibleInteractionListener {
        fun onCollapsibleToggled(data: EdCollapsibleViewData?)

    }


}
