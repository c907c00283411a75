/*
 * Shows AccordionSnippetDataType16 as a title, subtitle, top label and a tappable accordion row
 * whose icon rotates and whose item list shows or hides. setData stores the data, binds texts,
 * icon and separator, then turns the icon and rebuilds the rows to match accordion.isExpanded. A
 * tap on the accordion title or icon calls toggleExpanded, which flips that flag on the bound data
 * object itself. Binding the same object again shows it in the state it was last left.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type16

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.atomiclib.atom.staticviews.setIconData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setMarginsRes
import com.zomato.ui.atomiclib.utils.setSnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.hide
import com.zomato.ui.lib.utils.show
import ticketnew.android.ui.R

class AccordionSnippetView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), DataBindable<AccordionSnippetDataType16> {

    private val titleView: StaticTextView
    private val subtitleView: StaticTextView
    private val accordionIcon: StaticIconView
    private val accordionTitleView: StaticTextView
    private val itemContainer: LinearLayout
    private val bottomSeparatorView: ZSeparator
    private val topLabelView: StaticTextView

    /**
     * The last bound data; before any setData, a tap changes nothing in the data but still turns
     * the icon to 0 and hides the rows.
     */
    private var data: AccordionSnippetDataType16? = null

    init {
        inflate(context, R.layout.accordion_snippet_type_16, this)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        accordionIcon = findViewById(R.id.accordion_icon)
        accordionTitleView = findViewById(R.id.accordion_title)
        itemContainer = findViewById(R.id.item_container)
        bottomSeparatorView = findViewById(R.id.bottom_container_separator)
        topLabelView = findViewById<StaticTextView>(R.id.top_label)
        accordionTitleView.setOnClickListener { toggleExpanded() }
        accordionIcon.setOnClickListener { toggleExpanded() }
    }

    /**
     * Rows are rebuilt on every bind so none from earlier data remain; the list is visible only
     * when isExpanded is exactly true, so null counts as collapsed.
     */
    private fun setupItems(accordionSnippetType13: AccordionSnippetDataType16?) {
        itemContainer.removeAllViews()
        itemContainer.visibility =
            if (accordionSnippetType13?.accordion?.isExpanded == true) View.VISIBLE else View.GONE
        accordionSnippetType13?.accordion?.subtitlesList?.forEachIndexed { index, item ->
            val itemView = inflate(context, R.layout.accordion_snippet_type_11_item, null)
            val itemTitle = itemView.findViewById<ZTextView>(R.id.accordion_item_title)
            itemTitle?.setTextData(
                ZTextData.createFromTextData(
                    23,
                    item.title
                )
            )
            itemTitle?.compoundDrawablePadding =
                itemTitle.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            itemTitle?.setMarginsRes(start = R.dimen.sushi_spacing_femto)
            itemContainer.addView(itemView)

            // Only rows after the first get a top margin: with three items, the second and third
            // are spaced and the first stays flush.
            if (index > 0) {
                itemView.setMargins(topMarginResId = R.dimen.sushi_spacing_base)
            }
        }
    }

    /**
     * The target rotation is absolute (-180 when expanded, 0 for false or null), so repeated calls
     * with the same state don't keep spinning the icon.
     */
    fun rotateIcon(isExpanded: Boolean?) {
        accordionIcon.clearAnimation()
        val toRotation = if (isExpanded == true) -180f else 0f
        accordionIcon.animate()?.rotation(toRotation)?.setDuration(TOGGLE_ANIMATION_DURATION)?.start()
    }

    fun toggleExpanded() {
        // A null flag counts as collapsed, so the first tap on it sets true and expands.
        data?.accordion?.isExpanded = data?.accordion?.isExpanded?.not() ?: true
        rotateIcon(data?.accordion?.isExpanded)
        // Only visibility changes here; the rows stay as setupItems last built them.
        if (data?.accordion?.isExpanded == true) {
            itemContainer.show()
        } else {
            itemContainer.hide()
        }
    }

    /**
     * The data is kept first so that later taps toggle this object, then views are bound from it.
     */
    override fun setData(data: AccordionSnippetDataType16?) {
        this.data = data

        titleView.setData(
            ZTextData.createFromTextData(
                22, data?.titleData
            )
        )
        subtitleView.setData(
            ZTextData.createFromTextData(
                22, data?.subtitleData
            )
        )
        topLabelView.setData(
            ZTextData.createFromTextData(
                22, data?.topLabel
            )
        )
        accordionTitleView.setData(
            ZTextData.createFromTextData(
                22,
                data?.accordion?.title
            )
        )
        accordionIcon.setIconData(ZIconData.create(iconData = data?.accordion?.suffixIcon))
        bottomSeparatorView.setSnippetConfigSeparator(data?.bottomSeparator)

        // Each bind animates the icon from its current angle, so a recycled view may visibly turn
        // to match the new state.
        rotateIcon(data?.accordion?.isExpanded)
        setupItems(data)
    }

    companion object {
        /**
         * Length of the icon rotation in milliseconds.
         */
        const val TOGGLE_ANIMATION_DURATION = 200L
        const val DEFAULT_INDEX = 0
    }
}
