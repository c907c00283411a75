/*
 * Shows a selectable card row with a title, subtitle, tag, two images and a radio button, all
 * filled from ZRadioButton6Data. setData stores the data in currentData and fills the child views.
 * It then sets the radio state with its listener detached, so that binding raises no callback.
 * Taps on the row or on the radio can only check it. The checked-change listener copies the new
 * state into radioButton.isSelected and currentData.isSelected, redraws the card through
 * updateBackground, and calls the interaction when the radio becomes checked.
 */
package com.zomato.ui.atomiclib.data.radiobutton.type6

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.Toggleable
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.resolveThemeColor
import com.zomato.ui.atomiclib.utils.setBackgroundColors
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setImageSize
import com.zomato.ui.atomiclib.utils.setPaddingRes
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setSeparatorData
import ticketnew.android.ui.R

class ZRadioButton6View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: ZRadioButton6Interaction? = null,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    DataBindable<ZRadioButton6Data>,
    Toggleable {
    private val tag: ZTag
    private val titleText: StaticTextView
    private val subtitleText: StaticTextView
    val radioButton: ZRadioButton
    private val bottomSeparator: ZSeparator
    private val leftImage: ZRoundedImageView
    private val topLeftImage: ZRoundedImageView
    private val leftContainer: LinearLayout
    /**
     * The listener writes the selection back into this object, so the bound data keeps the user's
     * choice after a tap.
     */
    var currentData: ZRadioButton6Data? = null
    private val checkedChangeListener: CompoundButton.OnCheckedChangeListener

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_radio_button_type_6, this, true)
        tag = findViewById(R.id.tag)
        titleText = findViewById(R.id.title)
        subtitleText = findViewById(R.id.subtitle)
        radioButton = findViewById(R.id.radioButton)
        bottomSeparator = findViewById(R.id.bottom_separator)
        leftImage = findViewById(R.id.left_image)
        topLeftImage = findViewById(R.id.top_left_image)
        leftContainer = findViewById(R.id.left_container)
        setBackgroundColors(this, ContextCompat.getColor(context, R.color.color_transparent), ContextCompat.getColor(context, R.color.sushi_grey_600))
        // The row click and the radio click both only set checked to true, so a tap never clears
        // the selection; unchecking needs a rebind with isSelected false.
        setOnClickListener {
            radioButton.isChecked = true
        }
        radioButton.setOnClickListener {
            radioButton.isChecked = true
        }
        subtitleText.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
        AccessibilityUtils.setImportance(this, 934890)
        // The listener is built once here and reattached by setData after the state is restored.
        // The `?: return` skips the interaction call when no data is bound.
        checkedChangeListener = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                radioButton.isSelected = isChecked
                currentData?.isSelected = isChecked
                updateBackground()
                if (isChecked) {
                    interaction?.onRadioButtonSnippet6SelectedChanged(currentData ?: return)
                }
            }
        }
    }

    /**
     * Returns isSelected, which setData and the listener keep equal to the checked state.
     */
    override fun getToggleState(): Boolean? {
        return radioButton.isSelected
    }

    /**
     * Draws either a bordered flat card or a borderless raised one, using currentData. For
     * example, a selected item with selectedBorderColor set gets that colour at nano width. An
     * unselected item gets borderColor at pico width. If neither colour resolves, the background
     * is cleared and micro elevation is used instead.
     */
    fun updateBackground() {
        // selectedBorderColor counts only while the item is selected; in every other case
        // borderColor is tried.
        val selectedBorderColor = currentData?.selectedBorderColor?.takeIf { currentData?.isSelected == true }?.run {
            resolveColor(context, this)
        }
        val borderColor = selectedBorderColor ?: resolveColor(context, currentData?.borderColor)
        if (borderColor != null) {
            setRoundedBackground(
                view = this,
                bgColor = resolveColor(context, currentData?.bgColor) ?: resources.getColor(
                    R.color.sushi_white),
                cornerRadius = resources.getDimension(R.dimen.sushi_spacing_extra),
                borderColor = borderColor,
                borderWidth = if (currentData?.isSelected == true) resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano) else
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            )
            // When the top-left image is visible, the bottom padding drops from dimen_16 to the
            // macro spacing.
            setPaddingRes(
                leftContainer, top = R.dimen.sushi_spacing_base,
                bottom = if (topLeftImage.isVisible) R.dimen.sushi_spacing_macro else R.dimen.dimen_16
            )
            elevation = 0f
        } else {
            // In the borderless case, top padding stays at base only when the left image shows;
            // otherwise both top and bottom use femto.
            setPaddingRes(
                leftContainer,
                top = if (leftImage.isVisible) R.dimen.sushi_spacing_base else R.dimen.sushi_spacing_femto,
                bottom = R.dimen.sushi_spacing_femto
            )
            background = null
            elevation = context.resources.getDimension(R.dimen.sushi_spacing_micro)
        }
    }

    /**
     * A null argument clears currentData and returns early, so the child views keep whatever they
     * last showed.
     */
    override fun setData(data: ZRadioButton6Data?) {
        currentData = data
        data ?: return
        setImageSize(topLeftImage, data.topLeftImage, 1f, R.dimen.size_20)
        setImageData(topLeftImage, currentData?.topLeftImage)
        setImageData(leftImage, currentData?.leftImage)
        StaticViewUtils.setTextData(titleText, currentData?.titleData)
        StaticViewUtils.setTextData(subtitleText, currentData?.subtitleData)
        ZTag.bind(tag, currentData?.tagData, tagColor = R.color.sushi_orange_200)
        // Detaching first stops the restored checked state from writing back into the data or
        // calling the interaction during binding.
        radioButton.setOnCheckedChangeListener(null)
        radioButton.isSelected = currentData?.isSelected == true
        radioButton.isChecked = currentData?.isSelected == true
        radioButton.setOnCheckedChangeListener(checkedChangeListener)

        // With no explicit description, the title and subtitle texts are joined with no separator;
        // a missing part becomes an empty string.
        AccessibilityUtils.setContentDescriptionWithState(
            this,
            currentData?.contentDescription?.accessibilityTextToRead
                ?: "${currentData?.titleData?.text ?: ""}${currentData?.subtitleData?.text ?: ""}"
        )
        setSeparatorData(bottomSeparator, data.bottomSeparator)
        // This must run after the radio state is restored, because the border width and colour
        // depend on isSelected.
        updateBackground()
        // Uses the theme colour when radioColor is absent or does not resolve.
        val radioTintColor = resolveColor(context, currentData?.radioColor)
            ?: resolveThemeColor(R.attr.themeColor500, context = context)
        radioTintColor.let { radioButton.setControlColor(it) }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    interface ZRadioButton6Interaction {
        fun onRadioButtonSnippet6SelectedChanged(data: ZRadioButton6Data)
    }
}
