/*
 * A row view that inflates a fixed layout with a checkbox, title, subtitle, two images, a right
 * icon and a right button, and binds them from CheckBoxSnippetType7Data. The click handlers are
 * registered once in init and read the `data` field when tapped, so each setData call changes what
 * they report without registering them again. setData stores the data first and then binds the
 * text, button, separator, images, background, checkbox and elevation in that order. Row and
 * right-button taps go to the optional interaction; checkbox changes go to a
 * CheckBoxType7CheckedChangeListener built from the checkbox data and this view.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type7

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

class CheckBoxSnippetType7View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: CheckBoxSnippetType7Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<CheckBoxSnippetType7Data> {

    /**
     * Corner radius that setData applies to the right button on every bind.
     */
    private val radius = 20f
    val checkBox: ZCheckBox
    val title: StaticTextView
    val subtitle: StaticTextView
    val leftImage: ZRoundedImageView
    val titleSuffixImage: ZRoundedImageView
    val rightIcon: StaticIconView
    val checkBoxFrame: View
    val rightButton: ZButton
    val verticalSeparator: View
    /**
     * The setter is renamed for the JVM because the property's generated setData would clash with
     * the DataBindable override. The click handlers in init read this field at tap time.
     */
    @set:JvmName("setDataValue") var data: CheckBoxSnippetType7Data? = null

    /**
     * All callbacks are optional because interaction may be null; nothing is reported without it.
     */
    interface CheckBoxSnippetType7Interaction {

        fun onZCheckBoxType7Clicked(itemData: ActionItemData?)

        fun onZCheckBoxType7CheckboxToggled(itemData: ActionItemData?)

        fun onZCheckBoxType7RightButtonClicked(itemData: ActionItemData?)
    }

    init {
        // The layout is attached to this view, so the findViewById lookups below must run after
        // it.
        inflate(context, R.layout.checkbox_snippet_type_7, this)

        checkBox = findViewById(R.id.checkbox)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        leftImage = findViewById(R.id.left_image)
        titleSuffixImage = findViewById(R.id.title_suffix_image)
        rightIcon = findViewById(R.id.right_icon)
        checkBoxFrame = findViewById(R.id.checkbox_frame)
        rightButton = findViewById(R.id.right_button)
        verticalSeparator = findViewById(R.id.vertical_separator)

        // Lets child views draw outside this view's padding and bounds.
        clipToPadding = false
        clipChildren = false

        ViewUtils2.setOnClickAction(
            this, { data?.clickAction },
        ) { _: View? ->
            val actionClick = data?.clickAction
            // A row tap without a click action is ignored, so the interaction never receives a
            // null action from here.
            actionClick ?: return@setOnClickAction
            interaction?.onZCheckBoxType7Clicked(actionClick)
        }

        // Tapping the frame toggles the checkbox; its change listener reports the toggle.
        ViewUtils2.setOnClickAction(
            checkBoxFrame, { data?.checkBoxData?.clickActionData },
        ) { _: View? ->
            if (data?.checkBoxData?.isDisabled == true) return@setOnClickAction
            // Flipping isChecked fires the change listener attached in setData. While the checkbox
            // is disabled, frame taps change nothing.
            checkBox.isChecked = !checkBox.isChecked
        }

        // Unlike the row tap, this reports the tap even when the button has no click action,
        // passing null.
        ViewUtils2.setOnClickAction(
            rightButton, { data?.rightButton?.clickAction },
        ) { _: View? ->
            interaction?.onZCheckBoxType7RightButtonClicked(data?.rightButton?.clickAction)
        }

        // Padding is set only here; setData never changes it.
        val marginInsets = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(marginInsets, marginInsets, marginInsets, marginInsets)
    }

    /**
     * Null data is stored and then returns early, so the views keep whatever the previous bind put
     * in them.
     */
    override fun setData(data: CheckBoxSnippetType7Data?) {
        this.data = data
        if (data == null) {
            return
        }
        StaticViewUtils.bindText(
            title, ZTextData.createFromTextData(
                13,
                data.title,
                textColorId = R.color.sushi_grey_900,
            )
        )
        StaticViewUtils.bindText(
            subtitle, ZTextData.createFromTextData(
                12,
                data?.subtitle,
                textColorId = R.color.sushi_grey_600,
            )
        )
        // The button is bound before its corners are rounded, and the radius is reapplied on each
        // bind.
        rightButton?.setData(data?.rightButton, R.dimen.dimen_0)
        rightButton?.let {
            ViewUtils2.setCornerRadius(
                it,
                radius,
                this,
            )
        }
        val showSubTitleSeparator = data?.shouldShowSubtitleSeparator
        data?.apply {
            if (showSubTitleSeparator == true) {
                verticalSeparator.visibility = VISIBLE
                // The separator color falls back in order: the explicit separator color, then the
                // subtitle's text color, then the moderate border token. For example, with no
                // separator color and a subtitle color set, the separator matches the subtitle
                // text.
                val color = ViewUtils2.getColorInt(context, subtitleSeparatorColor)
                    ?: ViewUtils2.getColorInt(
                        context,
                        subtitle?.color
                    ) ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_MODERATE)
                verticalSeparator.setBackgroundColor(color)
            } else {
                verticalSeparator.visibility = View.GONE
            }
        } ?: run {
            verticalSeparator.visibility = View.GONE
        }

        val titleSuffixImageData = data?.title?.suffixImage
        ViewUtils2.setImageContainerSize(titleSuffixImage, titleSuffixImageData, 2.25f, R.dimen.dimen_16)
        ViewUtils2.setImageDataWithoutDpDimen(
            titleSuffixImage,
            titleSuffixImageData,
            null,
        )

        val leftImageData = data?.leftImage
        ViewUtils2.setImageContainerSize(leftImage, leftImageData, 1f, R.dimen.dimen_16)
        ViewUtils2.setImageDataWithoutDpDimen(
            leftImage,
            leftImageData,
            null,
        )

        val rightIconData = data?.rightIcon
        // Grey 600 is passed as the default color for the right icon.
        val defaultIconColor = ContextCompat.getColor(context, R.color.sushi_grey_600)
        StaticViewUtils.bindIcon(rightIcon, rightIconData, defaultIconColor)

        // A gradient is used when one is given; otherwise a flat primary background with zero
        // corner radius replaces it. Either way, a gradient from earlier data does not carry over.
        data?.gradientColorData?.let {
            ViewUtils2.setGradientBackground(this, it, 0, GradientDrawable.Orientation.LEFT_RIGHT)
        } ?: setBackground(
            ViewUtils2.getRoundedDrawable(
                0f,
                ViewUtils2.getColorFromToken(
                    context,
                    ColorToken.COLOR_BACKGROUND_PRIMARY,
                ), this,
            )
        )

        data?.checkBoxData?.let { checkBoxData ->
            checkBox.visibility = View.VISIBLE
            checkBoxFrame.visibility = View.VISIBLE
            // The listener is removed before isChecked is set so that restoring the saved state
            // does not report a toggle. The new listener is then built from the current checkbox
            // data.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = checkBoxData.isChecked == true
            checkBox.isEnabled = checkBoxData.isDisabled != true
            checkBox.isClickable = checkBoxData.isDisabled != true
            checkBox.setOnCheckedChangeListener(CheckBoxType7CheckedChangeListener(checkBoxData, this))

            val isDisabled = checkBoxData.isDisabled == true
            val disabledColor =
                ContextCompat.getColor(context, R.color.sushi_grey_200)
            // When enabled, all three states get the same color, so the tint does not change
            // between checked and unchecked.
            val states = arrayOf(
                IntArray(1) { android.R.attr.state_checked },
                IntArray(1) { -android.R.attr.state_checked },
                IntArray(1) { android.R.attr.state_enabled },
            )
            if (!isDisabled) {
                // Here `this` is the view, so this.data is the data stored at the start of
                // setData. Without a color, the theme's 500 color attribute is used.
                val intColor = ViewUtils2.getColorInt(context, this.data?.checkBoxData?.color)
                    ?: ViewUtils2.getColorFromAttr(R.attr.themeColor500, context)
                val colors = intArrayOf(intColor, intColor, intColor)
                val colorStateList = ColorStateList(states, colors)
                checkBox.buttonTintList = colorStateList
            } else {
                // When disabled, the only state listed is not-enabled, which the disabled checkbox
                // matches, so it is tinted grey 200.
                val disabledStates = arrayOf(IntArray(1) { -android.R.attr.state_enabled })
                val colorStateList = ColorStateList(disabledStates, intArrayOf(disabledColor))
                checkBox.buttonTintList = colorStateList
            }
            title?.let {
                // The title's left margin is size_3 when the checkbox is shown and
                // sushi_spacing_macro when it is hidden.
                ViewUtils2.setLeftMargin(title, R.dimen.size_3)
            }
        } ?: run {
            title?.let {
                ViewUtils2.setLeftMargin(title, R.dimen.sushi_spacing_macro)
            }
            checkBox.visibility = View.GONE
            // The frame is hidden along with the checkbox, so no tap can toggle a hidden checkbox.
            checkBoxFrame.visibility = View.GONE
        }

        // Elevation is given in dp and converted to pixels; without a value it is reset to 0.
        elevation = data?.viewElevation?.let { ViewUtils2.convertDpToPx(it) } ?: 0f
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
