/*
 * Renders an accordion snippet: a header with image, titles, tag, tooltip and a rotating right
 * icon, above a container of item rows that can be expanded or collapsed. setData stores the data,
 * binds every header child, rebuilds one row view tree per expanded item, and ends with
 * updateExpandedState(false) so the layout matches data.isExpanded without animation. To toggle, a
 * caller changes isExpanded on the bound data and then calls updateExpandedState(true), which
 * animates the container and the icon. Clicks on the root, on rows, on title suffix icons and on
 * tooltips go to the optional interaction, which is read only when a click happens.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type10

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.Expandable
import com.zomato.ui.atomiclib.utils.getDimen
import com.zomato.ui.atomiclib.utils.getGravityFromAlignment
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setClickListenerWithData
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setPaddingAndMargins
import com.zomato.ui.atomiclib.utils.setSeparatorData
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.utils.collapse
import com.zomato.ui.lib.utils.expand
import com.zomato.ui.lib.utils.setImageData

import ticketnew.android.ui.R

/**
 * Implements Expandable so outside code can ask for the state, and DataBindable so setData can
 * bind the view from a list adapter.
 */
class AccordionSnippetType10View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_FLAG,
    interaction: AccordionSnippetType10Interaction? = null
) : ConstraintLayout(context, attrs, defStyle),
    Expandable,
    DataBindable<AccordionSnippetDataType10> {

    /**
     * Callbacks only pass along the bound data, the row item or an action; the view runs no action
     * itself, and an argument is null when the data carries no action.
     */
    interface AccordionSnippetType10Interaction {
        fun onZAccordionSnippetType10Toggled(data: AccordionSnippetDataType10?)
        fun onZAccordionSnippetType10ContainerClicked(data: AccordionSnippetDataType10?)
        fun onZAccordionSnippetType10TitleClicked(action: ActionItemData?)
        fun onZAccordionSnippetType10ItemClicked(item: AccordionSnippetDataType10ExpandedContainerItemData?)
        fun onZAccordionSnippetType10TooltipClicked(action: ActionItemData?)
    }

    /**
     * Last bound data, overwritten even with null; while it is null, root clicks do nothing and
     * updateExpandedState treats the snippet as collapsed.
     */
    internal var data: AccordionSnippetDataType10? = null
    /**
     * Listeners read this property when they fire, so a new interaction assigned after binding
     * takes effect without rebinding.
     */
    var interaction: AccordionSnippetType10Interaction? = interaction

    /**
     * Holds the latest rotation animator of the right icon, replaced on every animated toggle.
     */
    var toggleIconAnimation: ViewPropertyAnimator? = null
    /**
     * With animSpeedMultiplier at 1, the rotation lasts 300 * 1 = 300 ms.
     */
    val rotateAnimDuration = 300L
    val animSpeedMultiplier = 1L

    // The layout has to be inflated before the child views below are looked up
    init {
        inflate(context, R.layout.accordion_snippet_type_10, this)
    }

    /**
     * These lookups run during construction, after the inflate above; because the properties are
     * non-null, a missing id throws at that point.
     */
    val leftImage: ZRoundedImageView = findViewById(R.id.left_image)
    val title: ZTextView = findViewById(R.id.title)
    val rightTitle: ZTextView = findViewById(R.id.right_title)
    val rightIcon: ZIconFontTextView = findViewById(R.id.right_icon)
    val subtitle: ZTextView = findViewById(R.id.subtitle)
    val subtitle2: StaticTextView = findViewById(R.id.subtitle2)
    val titleTag: ZTag = findViewById(R.id.title_tag)
    val topSeparator: ZSeparator = findViewById(R.id.top_separator)
    val bottomButton: ZButton = findViewById(R.id.bottom_button)
    val expandedContainer: LinearLayout = findViewById(R.id.expanded_container)
    val tooltip: TooltipSnippetType2 = findViewById(R.id.tooltip_snippet)

    companion object {
        const val DEFAULT_FLAG = 0
    }

    init {
        // Root clicks are forwarded only when data is bound.
        setOnClickListener {
            data?.let { this.interaction?.onZAccordionSnippetType10ContainerClicked(it) }
        }

        AccessibilityUtils.setImportance(
            this,
            934890
        )
        // The expanded container and bottom button are marked important for accessibility on their
        // own, separately from the root's setting.
        AccessibilityUtils.setImportance(
            expandedContainer,
            android.view.View.IMPORTANT_FOR_ACCESSIBILITY_YES
        )
        AccessibilityUtils.setImportance(
            bottomButton,
            android.view.View.IMPORTANT_FOR_ACCESSIBILITY_YES
        )
    }

    private fun getRotationAngle(): Int {
        // Angle is 180 when expanded and 0 otherwise, including when data or isExpanded is null;
        // setData uses it for the instant rotation and the animations use it as their target.
        return if (data?.isExpanded == true) 180 else 0
    }

    /**
     * Each call builds a new adapter, and only the tooltip's clickAction is forwarded, not the
     * whole tooltip data.
     */
    private fun getTooltipSnippetType2Interaction() = object : TooltipSnippetType2.Interaction {
        override fun onTooltipSnippetType2Clicked(data: TooltipSnippetType2Data?) {
            interaction?.onZAccordionSnippetType10TooltipClicked(data?.clickAction)
        }
    }

    /**
     * Expanded: the left title and header tooltip are hidden and the container shown; the animated
     * path starts the icon rotation inside the lambda given to expand. Collapsed: the tooltip and
     * left title appear only when their data exists; the rotation starts at once, and the
     * container is set to GONE in the collapse lambda. The non-animated path leaves the icon
     * rotation alone, because setData has already set it directly.
     */
    fun updateExpandedState(animate: Boolean) {
        val shouldExpand = data?.isExpanded == true
        val tooltip = this.tooltip
        val leftTitle = this.leftTitle
        if (shouldExpand) {
            leftTitle.visibility = View.GONE
            expandedContainer.visibility = View.VISIBLE
            tooltip.visibility = View.GONE
            if (animate) {
                expandedContainer.expand {
                    toggleIconAnimation = rightIcon.animate()
                        .rotation(getRotationAngle().toFloat())
                        .setDuration(rotateAnimDuration * animSpeedMultiplier)
                }
            } else {
                // The height goes back to WRAP_CONTENT, so the container sizes to its rows.
                expandedContainer.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Assigning the same params object again makes the view request a layout, which
                // changing the height field alone does not do.
                expandedContainer.layoutParams = expandedContainer.layoutParams
            }
        } else {
            if (data?.tooltipContainerData != null) {
                tooltip.visibility = View.VISIBLE
            } else {
                tooltip.visibility = View.GONE
            }
            if (data?.leftTitleData != null) {
                leftTitle.visibility = View.VISIBLE
            } else {
                leftTitle.visibility = View.GONE
            }
            if (animate) {
                toggleIconAnimation = rightIcon.animate()
                    .rotation(getRotationAngle().toFloat())
                    .setDuration(rotateAnimDuration * animSpeedMultiplier)
                expandedContainer.collapse {
                    expandedContainer.visibility = View.GONE
                }
            } else {
                expandedContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Declared below updateExpandedState, but still set during construction, before any setData
     * call, because Kotlin runs property initializers in declaration order inside the constructor.
     */
    val leftTitle: ZTextView = findViewById(R.id.left_title)

    /**
     * Returns null when there is no right icon, so callers can tell a snippet that cannot toggle
     * from a collapsed one; with an icon and isExpanded null, the result is false.
     */
    override fun isExpanded(): Boolean? = if (data?.rightIconData != null) data?.isExpanded == true else null

    /**
     * A null item is stored and the method returns at once, leaving the views from the previous
     * binding as they are.
     */
    override fun setData(item: AccordionSnippetDataType10?) {
        data = item
        if (item == null) {
            return
        }

        val contentDescriptionData = item.contentDescription
        // The content description uses accessibilityTextToRead when it is set, and otherwise falls
        // back to the title text.
        val fallbackDescription = contentDescriptionData?.accessibilityTextToRead != null
        AccessibilityUtils.setContentDescriptionWithState(
            view = this,
            description = if (fallbackDescription) {
                contentDescriptionData?.accessibilityTextToRead
            } else {
                data?.titleData?.text
            }
        )

        leftImage.setImageData(
            item.leftImageData
        )

        title.setTextData(
            ZTextData.createFromTextData(
                24,
                data?.titleData
            )
        )

        subtitle.setTextData(
            ZTextData.createFromTextData(
                22,
                data?.subtitleData
            )
        )

        rightTitle.setTextData(
            ZTextData.createFromTextData(
                46,
                data?.rightTitleData
            )
        )

        leftTitle.setTextData(
            ZTextData.createFromTextData(
                25,
                data?.leftTitleData
            )
        )

        // subtitle2 is a StaticTextView, so it is bound with bindText, and the quaternary text
        // colour attribute is passed in.
        subtitle2.bindText(
            ZTextData.createFromTextData(
                23,
                data?.subtitle2Data,
                textColorAttr = R.attr.color_text_quaternary
            )
        )

        titleTag.setTagData(
            item.titleTagData
        )

        val rightIcon = this.rightIcon
        val rightIconData = data?.rightIconData
        // The icon's rotation is set directly from the state, so a rebind shows the correct angle
        // without animating; without icon data the icon is hidden.
        if (data != null && rightIconData != null) {
            rightIcon.setIconData(
                rightIconData
            )
            rightIcon.rotation = getRotationAngle().toFloat()
        } else {
            rightIcon.visibility = View.GONE
        }

        ZButton.bindButtonData(
            bottomButton,
            item.bottomContainerData?.bottomButton,
        )

        val tooltipSnippetType2 = tooltip
        val tooltipData = data?.tooltipContainerData
        // The header tooltip is shown and wired only when tooltip data exists; otherwise its
        // interaction is cleared, so a reused view keeps no listener from an earlier binding.
        if (data != null && tooltipData != null) {
            tooltipSnippetType2.visibility = View.VISIBLE
            tooltipSnippetType2.setData(
                TooltipSnippetType2Data(
                    tooltipContainerData = tooltipData,
                    bgColorData = tooltipData.bgColorData,
                    clickAction = tooltipData.clickAction
                )
            )
            tooltipSnippetType2.setInteraction(getTooltipSnippetType2Interaction())
        } else {
            tooltipSnippetType2.visibility = View.GONE
            tooltipSnippetType2.setInteraction(null)
        }

        val topSeparator = this.topSeparator
        val topSeparatorData = item.bottomContainerData?.topSeparatorData

        // The separator above the bottom area needs both bottomContainerData and its
        // topSeparatorData.
        if (item.bottomContainerData != null && topSeparatorData != null) {
            topSeparator.setSeparatorData(topSeparatorData)
            topSeparator.visibility = View.VISIBLE
        } else {
            topSeparator.visibility = View.GONE
        }

        // Rows are rebuilt on each bind; clearing first keeps a rebound, recycled view from
        // gathering duplicate rows.
        expandedContainer.removeAllViews()
        val expandedItemDataList = data?.expandedContainerData?.itemsList

        if (expandedItemDataList.isNullOrEmpty().not()) {
            expandedItemDataList?.forEachIndexed { index, itemData ->

                val shouldAddPadding = itemData.shouldRemovePadding?.let { !it } ?: (index != (data?.expandedContainerData?.itemsList?.size
                    ?: 0) - 1
                )

                // Each row is built as: content (vertical) holding contentContainer and then
                // bottomSeparator; contentContainer holds the horizontal llContainer (title,
                // spacer, right title) and then a tooltip.
                val content = LinearLayout(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    orientation = LinearLayout.VERTICAL
                }

                val contentContainer = LinearLayout(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    orientation = LinearLayout.VERTICAL
                }

                val llContainer = LinearLayout(context).apply {
                    id = R.id.ll_container
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    orientation = LinearLayout.HORIZONTAL
                }

                val title = ZTextView(context).apply {
                    id = R.id.title
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                }
                // Zero width with weight 1 makes the Space take the leftover width, which pushes
                // the right title to the end of the row.
                val space = Space(context).apply {
                    id = R.id.space
                    layoutParams = LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        weight = 1f
                    }
                }

                val rightTitle = ZTextView(context).apply {
                    id = R.id.right_title
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                }

                // The top padding is always the extra spacing; the bottom is extra or femto,
                // chosen by shouldAddPadding.
                contentContainer.setPadding(
                    getDimen(R.dimen.sushi_spacing_femto, context),
                    getDimen(R.dimen.sushi_spacing_extra, context),
                    getDimen(R.dimen.sushi_spacing_femto, context),
                    if (shouldAddPadding) getDimen(R.dimen.sushi_spacing_extra,
                        context) else getDimen(R.dimen.sushi_spacing_femto, context)
                )

                val bottomSeparator = ZSeparator(context).apply {
                    id = R.id.bottom_separator
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        getDimen(R.dimen.dimen_point_five, context)
                    )
                    setSeparatorType(4)
                }


                // Row tooltips forward clicks through the same kind of adapter as the header
                // tooltip.
                val tooltip = TooltipSnippetType2(context, interaction = getTooltipSnippetType2Interaction()).apply {
                    id = R.id.tooltip_snippet
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    this.setPaddingAndMargins(marginTopResId = R.dimen.sushi_spacing_micro)
                }

                llContainer.addView(title)
                llContainer.addView(space)
                llContainer.addView(rightTitle)

                contentContainer.addView(llContainer)
                contentContainer.addView(tooltip)

                content.addView(contentContainer)
                content.addView(bottomSeparator)

                AccessibilityUtils.setImportance(
                    content,
                    934890
                )

                // The ids repeat in every row and also in the header layout, so the lookups are
                // scoped to this row's content to get its own children.
                val expandedItemTitle: ZTextView = content.findViewById(R.id.title)
                val expandedItemRightTitle: ZTextView? = content.findViewById(R.id.right_title)
                val expandedItemBottomSeparator: ZSeparator =
                    content.findViewById(R.id.bottom_separator)
                val expandedItemTooltip: TooltipSnippetType2 =
                    content.findViewById(R.id.tooltip_snippet)
                val expandedItemSpace: Space = content.findViewById(R.id.space)
                val expandedItemContainer: LinearLayout = content.findViewById(R.id.ll_container)

                // With title data, the title is shown and aligned from its alignment, defaulting
                // to START. Without it, the title is hidden.
                itemData.titleData?.let {
                    expandedItemTitle.visibility = View.VISIBLE
                    expandedItemTitle.setTextData(
                        ZTextData.createFromTextData(
                            42,
                            itemData.titleData,
                            textColor = R.color.sushi_grey_900
                        )
                    )

                    val gravity = it.alignment?.let { alignment ->
                        getGravityFromAlignment(alignment)
                    } ?: Gravity.START

                    // At CENTER the weighted Space is removed, so it cannot push the centered
                    // title off centre.
                    if(gravity == Gravity.CENTER) {
                        expandedItemSpace.visibility = View.GONE
                    } else {
                        expandedItemSpace.visibility = View.VISIBLE
                    }

                    expandedItemContainer.gravity = gravity
                    expandedItemTitle.gravity = gravity
                    expandedItemTitle.compoundDrawablePadding = getDimen(R.dimen.sushi_spacing_micro, content.context)

                    // The title gets its own click listener only when its suffix icon carries a
                    // click action, and that action is forwarded.
                    it.suffixIcon?.clickAction?.let { action ->
                        expandedItemTitle.setOnClickListener {
                            interaction?.onZAccordionSnippetType10TitleClicked(action)
                        }
                    } ?: content.setOnClickListener(null)
                } ?: Unit.also {
                    expandedItemTitle.visibility = View.GONE
                }

                // The right title is bound for every row with rightTitleData as given.
                expandedItemRightTitle?.apply {
                    this.setTextData(
                        ZTextData.createFromTextData(
                            41,
                            itemData.rightTitleData,
                            textColor = R.color.sushi_grey_900
                        )
                    )
                }

                expandedItemRightTitle?.compoundDrawablePadding = content.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)

                // The row separator is shown only when the item supplies separatorData, and hidden
                // otherwise.
                itemData.separatorData?.let { separatorData ->
                    expandedItemBottomSeparator.setSeparatorData(separatorData)
                    expandedItemBottomSeparator.visibility = VISIBLE
                } ?: expandedItemBottomSeparator.run {
                    visibility = View.GONE
                }

                // A click anywhere on the row forwards that row's item data.
                content.setClickListenerWithData({ itemData }) {
                    interaction?.onZAccordionSnippetType10ItemClicked(itemData)
                }

                // Tracking runs only when AtomicContextHolder.initConfig is set, and it runs once
                // per row on every bind, so rebinding the same data tracks its rows again.
                val trackingProvider = if (AtomicContextHolder.initConfig != null) AtomicInitConfig else null
                trackingProvider?.trackView(itemData)

                // Each row tooltip is shown and bound only when that item has tooltip data.
                itemData.tooltipContainerData?.let { tooltipContainerData ->
                    expandedItemTooltip.visibility = View.VISIBLE
                    expandedItemTooltip.setData(
                        TooltipSnippetType2Data(
                            tooltipContainerData = tooltipContainerData,
                            bgColorData = tooltipContainerData.bgColorData,
                            clickAction = tooltipContainerData.clickAction
                        )
                    )
                } ?: expandedItemTooltip.run {
                    visibility = GONE
                }

                // Rows are appended in list order, so the displayed order follows itemsList.
                expandedContainer.addView(content)

            }
        }
        // Applies the bound state without animation, so a freshly bound or recycled view opens
        // already expanded or collapsed, matching data.isExpanded.
        updateExpandedState(false)
    }
}
