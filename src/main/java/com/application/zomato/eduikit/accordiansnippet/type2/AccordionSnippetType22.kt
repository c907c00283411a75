/*
 * Builds an accordion cell whose views come from accordion_snippet_type_2 and are found once at
 * construction, when the cell also gets its fixed chevron icon and its click dispatcher. setData
 * stores the item in data, binds both titles, rebuilds one row per bottom item in
 * contentContainer, then sets the container height, backdrop and chevron from isExpanded. data and
 * contentContainer are public and are what the tap's steps read and change.
 */
package com.application.zomato.eduikit.accordiansnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.edition.login.ui.fragment.ClickDispatcher
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.toIconData
import com.quavaren.snippetregistrykt.protos.Icon
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * Accordion type 2 cell. A tap runs ClickDispatcher's accordion branch, which flips
 * data.isExpanded and animates contentContainer's height through AccordionExpandUpdate and
 * AccordionCollapseUpdate; binding shows the stored state without animating.
 */
class AccordionSnippetType22 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<DTAccordionSnippetDataType2> {

    /**
     * The setter is renamed on the JVM because a plain property setter would have the same
     * signature as the setData override below and clash with it.
     */
    @set:JvmName("setDataValue") var data: DTAccordionSnippetDataType2? = null

    private val title: StaticTextView?
    private val rightTitle: StaticTextView?
    val chevron: StaticIconView?
    val backdrop: View?

    /** Holds the bottom rows; its height is what the expand and collapse steps animate. */
    @JvmField
    var contentContainer: LinearLayout? = null

    init {
        inflate(context, R.layout.accordion_snippet_type_2, this)
        title = findViewById(R.id.title)
        rightTitle = findViewById(R.id.right_title)
        chevron = findViewById(R.id.chevron)
        backdrop = findViewById(R.id.backdrop)
        contentContainer = findViewById(R.id.content_container)
        StaticViewUtils.bindIcon(chevron, Icon("E821").toIconData())
        setOnClickListener(ClickDispatcher(this, 1))
    }

    interface Interaction

    override fun setData(data: DTAccordionSnippetDataType2?) {
        this.data = data
        // A null item is stored, but the views keep whatever the previous bind put there.
        data ?: return
        AtomicViewBinder.bindStaticTextView(title, data.titleData)
        AtomicViewBinder.bindStaticTextView(rightTitle, data.rightTitleData)

        // Rows are rebuilt on every bind so a recycled cell never keeps another item's rows.
        contentContainer?.removeAllViews()
        data.bottomContainerData?.forEach { item ->
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini))
            }
            val rowTitle = StaticTextView(context)
            // Width 0 with weight 1 gives the title all the width the right title leaves; in a
            // 300px row with a 60px right title, the title gets 240px.
            row.addView(rowTitle, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            AtomicViewBinder.bindStaticTextView(rowTitle, item.titleData)
            val rowRightTitle = StaticTextView(context)
            row.addView(rowRightTitle, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            AtomicViewBinder.bindStaticTextView(rowRightTitle, item.rightTitleData)
            contentContainer?.addView(row)
        }

        // A null isExpanded is shown collapsed, matching the first tap's expand.
        val isExpanded = data.isExpanded == true
        // Height 0 keeps the collapsed container in layout but shows none of its rows; assigning
        // layoutParams back makes the view lay out again with the new height.
        contentContainer?.layoutParams = contentContainer?.layoutParams?.apply {
            height = if (isExpanded) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        }
        backdrop?.visibility = if (isExpanded) View.VISIBLE else View.GONE
        // The chevron turns half a turn when expanded and back to 0 when collapsed.
        chevron?.rotation = if (isExpanded) -180f else 0f
    }
}
