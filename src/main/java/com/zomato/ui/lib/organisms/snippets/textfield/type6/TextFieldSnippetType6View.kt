/*
 * Builds a form field with a rounded, bordered text input, an optional right icon and a
 * horizontally scrollable row of tappable pills. `init` inflates the layout, finds the child
 * views, styles the input once and wires the right-icon click. `setData` stores the data and then
 * restyles the input, the icon and the pills, in that order. Pill taps and icon taps are passed to
 * `interaction`, together with whatever `data` holds at tap time. `appendLine` adds numbered lines
 * to the input, using `lineNumber` as a running counter.
 */
package com.zomato.ui.lib.organisms.snippets.textfield.type6

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindIcon
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

class TextFieldSnippetType6View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interactionListener: SnippetInteraction? = null
) :
    LinearLayout(context, attrs, defStyleAttr),
    DataBindable<TextFieldSnippetType6Data> {
    /**
     * Only `setData` assigns this. The click lambdas set up in `init` read it when the tap
     * happens, so they always act on the latest bound data.
     */
    var data: TextFieldSnippetType6Data? = null
        private set
    var interaction: SnippetInteraction? = null
    private val verticalPadding: Int
    private val horizontalPadding: Int
    private val cornerRadius: Float
    private val borderWidth: Int
    private val borderColor: Int
    private val backgroundColor: Int
    private val textColor: Int
    private val hintColor: Int
    /**
     * Holds the number for the next line `appendLine` writes. It starts at 1, goes up by one per
     * call, and `setData` never resets it.
     */
    private var lineNumber: Int = 1

    /**
     * These are nullable because `findViewById` returns null when the layout lacks the id. Every
     * later use goes through `?.` or a null check.
     */
    private val editTextContainer: LinearLayout?
    private val editText: ZTextInputField?
    private val rightIcon: StaticIconView?
    private val scrollView: HorizontalScrollView?
    private val pillContainer: LinearLayout?

    init {
        interaction = interactionListener
        val spacingNano = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        val spacing4 = context.resources.getDimensionPixelOffset(R.dimen.size_4)
        verticalPadding = context.resources.getDimensionPixelOffset(R.dimen.size_6)
        val spacing8 = context.resources.getDimensionPixelOffset(R.dimen.size_8)
        horizontalPadding = context.resources.getDimensionPixelOffset(R.dimen.dimen_10)
        // The default pill and input corner radius is the same as the `size_8` spacing, in pixels.
        cornerRadius = spacing8.toFloat()
        borderWidth = context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five)

        borderColor = ViewUtils.getColor(context, ColorToken.COLOR_BORDER_INTENSE)
        backgroundColor = ViewUtils.getColor(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
        textColor = ViewUtils.getColor(context, ColorToken.COLOR_TEXT_PRIMARY)
        hintColor = ViewUtils.getColor(context, ColorToken.COLOR_TEXT_QUATERNARY)
        val textWatcher = InputTextWatcher()

        // `attachToRoot` is true, so the inflated children become children of this view. This must
        // run before the `findViewById` calls below, or they would all return null.
        LayoutInflater.from(context).inflate(R.layout.form_field_textfield_type6, this, true)
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        editTextContainer = findViewById(R.id.edit_text_container)
        editText = findViewById(R.id.edit_text)
        rightIcon = findViewById(R.id.right_icon)
        scrollView = findViewById(R.id.scroll_view)
        pillContainer = findViewById(R.id.pill_container_ll)

        editText?.let { it.removeTextWatcher(textWatcher) }
        editText?.setTextWatcher(textWatcher)
        editText?.editText?.onFocusChangeListener = EditFocusListener(this)

        // Uses fixed padding and no gravity, and turns off the hint, counter and background of the
        // wrapper. The styled container behind it then supplies the visible box.
        editText?.setPadding(spacing8, spacingNano, spacing8, spacing4)
        editText?.editText?.setGravity(Gravity.NO_GRAVITY)
        editText?.isHintEnabled = false
        editText?.isCounterEnabled = false
        editText?.editText?.background = null

        // Set up right icon click listener
        rightIcon?.let {
            // Both lambdas read `data` lazily, so the icon and its click use whatever `setData`
            // bound most recently, not a value captured at construction.
            ViewUtils.setClickListeners(
                it,
                { data?.rightIcon },
                { interaction?.onRightIconClicked(data) }
            )
        }
    }


    override fun setData(data: TextFieldSnippetType6Data?) {
        // A null argument is ignored entirely, so the view keeps showing whatever the previous
        // non-null data set.
        data ?: return
        this.data = data
        setupEditText(data)
        setupRightIcon(data)
        setupPills(data)
    }

    private fun setupEditText(data: TextFieldSnippetType6Data?) {
        editTextContainer?.visibility = VISIBLE
        editText?.visibility = VISIBLE
        // Apply hint styling
        editText?.editText?.hint = data?.inputTextFieldData?.placeholder?.text ?: ""
        editText?.editText?.setHintTextColor(
            ViewUtils.resolveColor(
                context,
                data?.inputTextFieldData?.placeholder?.color
            )
                ?: hintColor)

        // The font is converted to pixels, with 13 passed as the fallback size. The result is
        // applied in `COMPLEX_UNIT_PX` so it is not scaled a second time.
        editText?.editText?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ViewUtils.getFontSizePx(data?.inputTextFieldData?.text?.font, 13)
        )

        editText?.editText?.setTextColor(
            ViewUtils.resolveColor(
                context,
                data?.inputTextFieldData?.text?.color
            )
                ?: textColor)

        // Each background attribute falls back to its `init` default on its own. For example, data
        // with only a border width still gets the default fill, radius and border color. Only the
        // first entry of `border.colors` is used.
        if (editTextContainer != null) {
            ViewUtils.applyBackground(
                view = editTextContainer,
                bgColor = ViewUtils.resolveColor(
                    context,
                    data?.inputTextFieldData?.bgColor
                )
                    ?: backgroundColor,
                cornerRadius = data?.inputTextFieldData?.border?.radius
                    ?.run { ViewUtils.getRadiusPixels(this) } ?: cornerRadius,
                borderColor = ViewUtils.resolveColor(
                    context,
                    ListUtils.getOrNull(0, data?.inputTextFieldData?.border?.colors)
                ) ?: borderColor,
                borderWidth = data?.inputTextFieldData?.border?.width
                    ?.run { ViewUtils.getBorderWidthPixels(this) } ?: borderWidth,
                withElevation = null
            )
        }

        // Each setData call replaces the LengthFilter added by an earlier one.
        data?.inputTextFieldData?.maxTextLength?.let {
            // When `maxTextLength` is null this whole block is skipped, so a limit from an earlier
            // `setData` stays in force. Filters that are not `LengthFilter` are kept.
            editText?.let { field -> field.filters = field.filters.filterNot { f -> f is InputFilter.LengthFilter }.toTypedArray() }
            editText?.addFilters(InputFilter.LengthFilter(it))
        }
    }

    private fun setupPills(data: TextFieldSnippetType6Data?) {
        // Old pills are cleared first. Without this, every `setData` call would append a duplicate
        // set of pills.
        pillContainer?.removeAllViews()

        // A null `pillData` and an empty or null `pills` list both lead to the hidden branch
        // below.
        val pillData = data?.pillData?.takeIf { !it.pills.isNullOrEmpty() }

        if (pillData != null) {
            scrollView?.visibility= VISIBLE

            pillContainer?.visibility=VISIBLE
            setPillsData(pillData)
        } else {
            scrollView?.visibility=GONE
            pillContainer?.visibility=GONE
        }
    }

    private fun setupRightIcon(data: TextFieldSnippetType6Data?) {
        rightIcon.bindIcon(data?.rightIcon)
    }

    private fun setPillsData(pillData: TextFieldSnippetType6Data.PillData?) {
        pillData?.pills?.forEachIndexed { index, it ->
            val clickedPillText: TextData = it
            val pill = StaticTextView(context).apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                setPadding(
                    horizontalPadding,
                    verticalPadding,
                    horizontalPadding,
                    verticalPadding
                )
                // Horizontal padding is reused as the gap between the text and any compound
                // drawable.
                compoundDrawablePadding = horizontalPadding
                bindText(
                    ZTextData.create(12, it, textColorAttr = R.attr.color_text_primary)
                )
                // Every pill is styled from the shared `pillData` fields, so all pills look the
                // same. The fallbacks are the same defaults the input uses.
                ViewUtils.applyBackground(
                    view = this,
                    bgColor = ViewUtils.resolveColor(
                        context,
                        pillData?.bgColor
                    )
                        ?: backgroundColor,
                    cornerRadius = pillData?.border?.radius
                        ?.run { ViewUtils.getRadiusPixels(this) } ?: cornerRadius,
                    borderColor = ViewUtils.resolveColor(
                        context,
                        ListUtils.getOrNull(ZERO_INDEX, pillData?.border?.colors)
                    )
                        ?: borderColor,
                    borderWidth = pillData?.border?.width
                        ?.run { ViewUtils.getBorderWidthPixels(this) } ?: borderWidth,
                    withElevation = null
                )
                // A tap reports nothing when `pillData.actionData` is null. Otherwise
                // `cellPosition` is the pill's index, `sectionPosition` is always 0, and the
                // pill's own `clickAction` is sent as `childActionData`.
                setOnClickListener {
                    pillData?.actionData?.let {
                        interaction?.onSnippetInteraction(
                            ZHorizontalRVSnippetInteractionProvider(
                                sectionPosition = ZERO_INDEX,
                                cellPosition = index,
                                actionData = it,
                                childActionData = clickedPillText.clickAction,
                                view = this

                            )
                        )
                    }
                }
                ViewUtils.getMarginsRes(
                    view = this,
                    R.dimen.dimen_0,
                    R.dimen.dimen_0,
                    R.dimen.size_8,
                    R.dimen.dimen_0
                )
                // Pills are added in list order, so index 0 comes first in the row.
                pillContainer?.addView(this)
            }
        }
    }

    /**
     * Appends a numbered line and moves the cursor to the end. Example: with an empty field and
     * `lineNumber` 1, `appendLine("milk")` gives "1. milk\n", places the cursor at 8 and leaves
     * `lineNumber` at 2.
     */
    fun appendLine(line: String) {
        val currentEditTextValue = editText?.editText?.text.toString()

        val newLine = "${lineNumber}. ${line}\n"

        val updatedText = currentEditTextValue + newLine

        editText?.setText(updatedText)
        // The selection is read back from the field after `setText`, so the cursor lands at the
        // end of whatever text the field actually holds.
        editText?.editText?.setSelection(editText?.editText?.text?.length ?: 0)

        lineNumber++
    }

    companion object {
        /**
         * Used as the fixed section position in pill interactions and as the index of the border
         * color that is read.
         */
        const val ZERO_INDEX = 0
    }
}
