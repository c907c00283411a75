/*
 * Builds a vertical timeline card: a header with a title, subtitle, right title and right button,
 * then a separator, then one row per timeline entry, built in code on every setData call. Each row
 * is a horizontal LinearLayout. It holds an optional anchor column, a circular badge over a
 * vertical connector, and a weighted text column. The text column holds subtitle rows and may also
 * hold a right icon, instruction buttons, a checkbox and a bottom separator. The bound model stays
 * in `data`, and the click lambdas read it when a click happens. User actions go out through the
 * optional TimelineType3Listener passed to the constructor.
 */
package com.zomato.ui.lib.organisms.snippets.timeline.type3

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZCircularTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.ViewBackgroundUtils
import ticketnew.android.ui.R

/**
 * The listener is a constructor parameter and cannot be changed later, so a snippet built without
 * one never reports clicks.
 */
class TimelineType3Snippet @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val listener: TimelineType3Listener? = null,
) : LinearLayout(context, attributeSet, defStyleAttr), DataBindable<TimelineDataType3> {
    /**
     * Set only by setData. The header, root and right-button lambdas read this field at click time
     * rather than capturing a value, so they always report the model bound most recently.
     */
    var data: TimelineDataType3? = null
        private set

    private val title: StaticTextView
    private val subtitle: StaticTextView
    private val rightTitle: StaticTextView
    private val rightButton: ZButton
    private val middleSeparator: ZSeparator
    private val timelineListContainer: LinearLayout

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated views become direct children of this LinearLayout;
        // the findViewById calls below depend on that.
        inflater.inflate(R.layout.layout_timeline_type_3, this, true)

        // These are default params only; a parent that adds this view with its own params replaces
        // them.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        rightTitle = findViewById(R.id.right_title)
        rightButton = findViewById(R.id.right_button)
        middleSeparator = findViewById(R.id.middle_separator)
        val headerContainer = findViewById<LinearLayout>(R.id.header_container)
        timelineListContainer = findViewById(R.id.timeline_list_container)

        // The same corner radius is used for the outline and for the grey background, so the clip
        // and the drawn shape match.
        val cornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_alone)
        ViewUtils2.setRoundedCornerOutline(cornerRadius, 0, rightButton)

        ViewBackgroundUtils.setRoundedBackground(
            rightButton,
            R.color.sushi_grey_100,
            ViewUtils2.getDimenPx(R.dimen.sushi_spacing_alone, context).toFloat(),
        )

        ViewUtils2.setClickAndLongClickListeners(
            rightButton,
            {
                // The right button's data is read at click time, so a later setData changes what
                // is reported without re-registering the listener.
                val buttonData = data?.rightButton
                listener?.onTimelineType3RightButtonClicked(buttonData)
            },
            {
                this.data?.let { listener?.onTimelineType3HeaderLongClicked(it) }
            },
        )

        // Clicking the root and clicking the header both go to onTimelineType3Clicked. Both are
        // guarded by a non-null data, so clicks before the first setData do nothing.
        setOnClickListener {
            this.data?.let { listener?.onTimelineType3Clicked(it) }
        }

        ViewUtils2.setClickAndLongClickListeners(
            headerContainer,
            {
                this.data?.let { listener?.onTimelineType3Clicked(it) }
            },
            {
                this.data?.let { listener?.onTimelineType3HeaderLongClicked(it) }
            },
        )
    }

    /**
     * Rebinds the whole card: header views first, then a rebuild of every timeline row from
     * timelineDataList.
     */
    override fun setData(data: TimelineDataType3?) {
        // A null model is ignored: the previous data and views stay as they are, not cleared.
        if (data == null) return
        this.data = data

        // Padding and margin both come from the same layoutConfigData.
        ViewUtils2.setLayoutConfigPadding(this, data.layoutConfigData)
        ViewUtils2.setLayoutConfigMargin(this, data.layoutConfigData)

        StaticViewUtils.setTextData(
            title,
            ZTextData.createFromTextData(21, data.title, textColor = R.color.sushi_grey_500),
        )

        StaticViewUtils.setTextData(
            subtitle,
            ZTextData.createFromTextData(
                21,
                data.subtitle,
                textColor = R.color.sushi_grey_500,
            ),
        )

        StaticViewUtils.setTextData(
            rightTitle,
            ZTextData.createFromTextData(
                21,
                data.rightTitle,
                textColor = R.color.sushi_grey_500,
            ),
        )

        rightButton.setButtonData(data.rightButton, R.dimen.sushi_spacing_micro)
        ViewUtils2.setSeparatorData(middleSeparator, data.middleSeparator)

        // Rows are built fresh on each bind, so old rows must be removed first; without this, a
        // rebind (for example, when the view is recycled) would append a second copy of the list.
        timelineListContainer.removeAllViews()

        // A null list adds no rows. A null entry still adds an item container, holding only an
        // empty subtitle column that is GONE.
        data.timelineDataList?.forEach { timelineData ->
            val itemContainer = LinearLayout(context)
            itemContainer.layoutParams =
                LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            itemContainer.orientation = HORIZONTAL
            itemContainer.removeAllViews()

            // The anchor column is only built when anchorConfig is present; otherwise the weighted
            // text column takes the full row width.
            timelineData?.anchorConfig?.let {
                val anchorContainer = LinearLayout(context)
                anchorContainer.layoutParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                anchorContainer.orientation = VERTICAL
                anchorContainer.gravity = Gravity.CENTER_HORIZONTAL

                val anchor = ZCircularTextView(context)
                // A non-blank anchor title lets the badge wrap its text. A blank or missing title
                // gives a fixed square of sushi_spacing_macro on each side, so the badge draws as
                // a plain dot.
                val anchorLayoutParams =
                    if (!it.title?.text.isNullOrBlank()) {
                        // Use WRAP_CONTENT for both dimensions when title text exists
                        LinearLayout.LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT,
                        )
                    } else {
                        val diameter =
                            ViewUtils2.getDimenPx(R.dimen.sushi_spacing_macro, context)
                        LinearLayout.LayoutParams(
                            diameter,
                            diameter,
                        )
                    }
                anchor.layoutParams = anchorLayoutParams
                anchor.gravity = Gravity.CENTER
                // The badge fill comes from the title's bgColor, and falls back to transparent
                // when that color is missing or cannot be resolved.
                anchor.setSolidColor(
                    ViewUtils2.getColorOrNull(context, it.title?.bgColor)
                        ?: ContextCompat.getColor(context, R.color.color_transparent),
                )
                ViewUtils2.setZTextData(
                    anchor,
                    ZTextData.createFromTextData(
                        41,
                        it.title,
                        textColorAttr = R.attr.color_text_default,
                    ),
                    0,
                )
                anchorContainer.addView(anchor)
                val d =
                    ViewUtils2.getDimenPx(R.dimen.sushi_spacing_pico, context)
                anchor.setPadding(d, d, d, d)
                // The badge and the connector below it both get verticalPadding (converted from
                // dp) as their top margin; a null verticalPadding passes null.
                ViewUtils2.updateMargins(
                    anchor,
                    top = it.verticalPadding?.let { padding -> dpToPx(padding) },
                )

                val anchorConnector = ZSeparator(context)
                anchorConnector.setSeparatorType(6)
                // The connector is dimen_one_point_five wide and MATCH_PARENT tall, so it
                // stretches down the height of the row the anchor column sits in.
                val paramsConnectors =
                    LinearLayout.LayoutParams(
                        context.resources.getDimensionPixelOffset(R.dimen.dimen_one_point_five),
                        LinearLayout.LayoutParams.MATCH_PARENT,
                    )
                anchorConnector.layoutParams = paramsConnectors
                ViewUtils2.setSeparatorData(anchorConnector, it.connector)
                anchorContainer.addView(anchorConnector)
                ViewUtils2.updateMargins(
                    anchorConnector,
                    top = it.verticalPadding?.let { padding -> dpToPx(padding) },
                )
                // horizontalPadding is applied equally to the left and right of the anchor column,
                // and is 0 when absent.
                anchorContainer.setPadding(
                    it.horizontalPadding?.let { padding -> ViewUtils2.dpToPx(padding) } ?: 0,
                    0,
                    it.horizontalPadding?.let { padding -> ViewUtils2.dpToPx(padding) } ?: 0,
                    0,
                )
                itemContainer.addView(anchorContainer)
                ViewUtils2.updateMargins(
                    anchorContainer,
                    right = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                )
            }

            val subtitleContainer = LinearLayout(context)
            // Zero width with weight 1 makes the text column take all width left after the anchor
            // column and its right margin.
            subtitleContainer.layoutParams =
                LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            subtitleContainer.removeAllViews()
            subtitleContainer.orientation = VERTICAL
            val textList = timelineData?.verticalSubtitles
            // The column is hidden when there are no vertical subtitles. The instruction buttons,
            // checkbox and bottom separator are added into this same column below, so they are
            // shown only when it is visible.
            subtitleContainer.visibility =
                if (textList.isNullOrEmpty()) {
                    GONE
                } else {
                    VISIBLE
                }
            textList?.forEach { item ->
                item.horizontalSubtitles?.let { horizontalList ->
                    val horizontalContainer = LinearLayout(context)
                    horizontalContainer.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    horizontalContainer.orientation = HORIZONTAL
                    // Finds the first item aligned "right". Index 0 right-aligns the whole row
                    // through gravity. A later index gives the item just before it weight 1, which
                    // pushes it to the right edge. Example: with three items and the right item at
                    // index 2, item 1 stretches and item 2 sits flush right. With no match the
                    // index is -1, no item gets weight, and all wrap.
                    val rightItemIndex = horizontalList.indexOfFirst { it.alignment == "right" }
                    if (rightItemIndex == 0) horizontalContainer.gravity = Gravity.END
                    horizontalList.forEachIndexed { index, textDataItem ->
                        val horizontalListItem = StaticTextView(context)
                        val horizontalListItemLayoutParams =
                            if (index == rightItemIndex - 1) {
                                LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                            } else {
                                LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                            }
                        horizontalListItem.layoutParams = horizontalListItemLayoutParams
                        StaticViewUtils.setTextData(
                            horizontalListItem,
                            ZTextData.createFromTextData(
                                21,
                                textDataItem,
                                textColor = R.color.sushi_grey_500,
                            ),
                        )
                        horizontalContainer.addView(horizontalListItem)
                    }
                    subtitleContainer.addView(horizontalContainer)
                    // betweenSpacing (in dp) becomes the bottom margin of each subtitle row,
                    // spacing it from the next row.
                    ViewUtils2.updateMargins(
                        horizontalContainer,
                        bottom = item.betweenSpacing?.let { spacing -> dpToPx(spacing) },
                    )
                }
            }
            itemContainer.addView(subtitleContainer)

            // Optional right icon
            timelineData?.rightIcon?.let { iconData ->
                val iconView = StaticIconView(context)
                StaticViewUtils.setIconData(iconView, iconData)

                // The icon's click reports both this entry and the whole card model, read at click
                // time.
                ViewUtils2.setClickListenerWithData(
                    { listener?.onTimelineType3RightIconClicked(timelineData, this.data) },
                    iconView,
                    iconData,
                )

                iconView.setPadding(
                    ViewUtils2.getDimenPx(R.dimen.sushi_spacing_mini, context),
                    ViewUtils2.getDimenPx(R.dimen.sushi_spacing_mini, context),
                    ViewUtils2.getDimenPx(R.dimen.sushi_spacing_mini, context),
                    ViewUtils2.getDimenPx(R.dimen.sushi_spacing_mini, context),
                )
                ViewBackgroundUtils.setRoundedBackground(
                    iconView,
                    R.color.sushi_grey_200,
                    ViewUtils2.getDimenPx(R.dimen.sushi_spacing_macro, context).toFloat(),
                )

                // Append the icon to a subtitle row; the row's last view takes the remaining width.
                val subtitleRow = subtitleContainer.children.firstOrNull() as? LinearLayout
                subtitleRow
                    ?.children
                    ?.lastOrNull()
                    ?.layoutParams = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)

                subtitleRow?.addView(iconView)
            }

            // The instruction block is a vertical stack of two full-width buttons, both reporting
            // onTimelineType3InstructionEdit with this entry and the card model.
            if (timelineData?.instructionsData != null) {
                val instructionsData = timelineData.instructionsData
                val instructionConstraintLayout = LinearLayout(context)
                instructionConstraintLayout.layoutParams =
                    LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                instructionConstraintLayout.orientation = VERTICAL
                // Button 1
                val button1 = ZButton(context)
                button1.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                instructionConstraintLayout.addView(button1)
                button1.setButtonData(
                    instructionsData?.addButton,
                    R.dimen.sushi_spacing_micro,
                )
                ViewUtils2.setButtonAlignment(
                    button1,
                    instructionsData?.addButton?.buttonAlignment ?: ButtonAlignment.CENTER,
                )
                ViewUtils2.setClickListenerWithData(
                    { listener?.onTimelineType3InstructionEdit(timelineData, this.data) },
                    button1,
                    instructionsData?.addButton,
                )
                val button2 = ZButton(context)
                button2.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                instructionConstraintLayout.addView(button2)
                button2.setButtonData(
                    instructionsData?.instructionButton,
                    R.dimen.sushi_spacing_micro,
                )
                ViewUtils2.setButtonAlignment(
                    button2,
                    instructionsData?.instructionButton?.buttonAlignment ?: ButtonAlignment.CENTER,
                )
                ViewUtils2.setClickListenerWithData(
                    { listener?.onTimelineType3InstructionEdit(timelineData, this.data) },
                    button2,
                    instructionsData?.addButton,
                )
                // The two buttons are shown one at a time. After setButtonData, button1 is shown
                // only when button2 has ended up GONE; otherwise button1 is hidden.
                if (button2.visibility == GONE) {
                    button1.visibility = VISIBLE
                } else {
                    button1.visibility = GONE
                }
                subtitleContainer.addView(instructionConstraintLayout)
            }

            timelineData?.checkBox?.let { checkBoxData ->
                val checkBoxContainer = LinearLayout(context)
                checkBoxContainer.layoutParams =
                    LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                val padding = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_macro, context)
                checkBoxContainer.setPadding(padding, padding, padding, padding)

                // The container's background falls back to sushi_grey_050 when checkBoxBgColor is
                // missing or cannot be resolved.
                val bgColor = ViewUtils2.getColorOrNull(context, timelineData?.checkBoxBgColor)
                    ?: ContextCompat.getColor(context, R.color.sushi_grey_050)
                val cornerRadius = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_extra, context)

                ViewUtils2.setBackgroundWithCornerRadius(
                    checkBoxContainer,
                    bgColor,
                    CornerRadiusData(isRounded = true, cornerRadius = cornerRadius),
                )

                val checkBox = ZCheckBox(context)
                checkBox.setCheckBoxData(ZCheckboxData.fromCheckBoxData(checkBoxData))
                val tintColor = checkBoxData.color?.let {
                    ViewUtils2.getColorInt(context, it)
                } ?: ContextCompat.getColor(context, R.color.sushi_blue_500)
                // A single empty state set matches every state, so the checkbox tint is the same
                // color whether it is checked, unchecked or disabled.
                val states = arrayOf(intArrayOf())
                val colors = intArrayOf(tintColor)
                val colorStateList = ColorStateList(states, colors)
                checkBox.buttonTintList = colorStateList
                // The checked state is set while no listener is attached, so restoring isChecked
                // from data does not fire a change callback. A null isChecked counts as unchecked.
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = checkBoxData.isChecked == true

                // Changes made by the user go to TimelineCheckBoxListener, which receives the
                // checkbox model, this snippet and the entry.
                checkBox.setOnCheckedChangeListener(TimelineCheckBoxListener(checkBoxData, this, timelineData))
                checkBoxContainer.addView(checkBox)

                subtitleContainer.addView(checkBoxContainer)
                ViewUtils2.updateMarginsByDimen(checkBoxContainer, top = R.dimen.sushi_spacing_base)
            }

            // The separator is added inside the text column, so it spans only the text width and
            // not the anchor column.
            timelineData?.bottomSeparator?.let { separator ->
                val separatorView = ZSeparator(context)
                separatorView.layoutParams =
                    LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        context.resources.getDimensionPixelOffset(R.dimen.dimen_one_point_five),
                    )

                ViewUtils2.setSeparatorData(separatorView, separator)
                subtitleContainer.addView(separatorView)

                ViewUtils2.updateMarginsByDimen(
                    separatorView,
                    top = R.dimen.sushi_spacing_extra,
                    bottom = R.dimen.sushi_spacing_extra,
                )
            }

            // Each row is appended in list order, so the on-screen order matches timelineDataList.
            timelineListContainer.addView(itemContainer)
        }
    }

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Callbacks from the card. Clicked comes from the root or header, HeaderLongClicked from a
     * long press on the header or right button, and RightButtonClicked carries only the button's
     * data. RightIconClicked and InstructionEdit come from the per-entry views and pass both the
     * entry and the card model.
     */
    interface TimelineType3Listener {
        fun onTimelineType3Clicked(data: TimelineDataType3?)

        fun onTimelineType3HeaderLongClicked(data: TimelineDataType3?)

        fun onTimelineType3RightButtonClicked(buttonData: ButtonData?)

        fun onTimelineType3RightIconClicked(timelineData: TimelineData?, data: TimelineDataType3?)

        fun onTimelineType3CheckBoxClicked(timelineData: TimelineData?, data: TimelineDataType3?)

        fun onTimelineType3InstructionEdit(timelineData: TimelineData?, data: TimelineDataType3?)
    }
}
