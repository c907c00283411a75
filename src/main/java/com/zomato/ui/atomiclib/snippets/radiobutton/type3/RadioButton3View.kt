/*
 * Card that renders a ZRadioButton3Data and reports radio and button interactions to a
 * RadioButton3Callback. setData rebinds every child, then sets elevation, padding, background,
 * ripple and a border that appears only when the item is selected. Card taps are forwarded to the
 * radio button's click listener. Checked changes pass through a type 0
 * RadioButton3CheckedListener, which asks the callback whether to keep them.
 */
package com.zomato.ui.atomiclib.snippets.radiobutton.type3

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.google.android.material.card.MaterialCardView
import com.zomato.sushilib.utils.theme.ThemeColorUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.getColorFromAttr
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.atomiclib.utils.loadImageData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setMarginsFromDimens
import com.zomato.ui.atomiclib.utils.setNullablePadding
import com.zomato.ui.atomiclib.utils.setTextDataWithOptions

import ticketnew.android.ui.R

class RadioButton3View @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        val interaction: RadioButton3Callback? = null,
) : MaterialCardView(context, attrs), DataBindable<ZRadioButton3Data> {
    private var button: ZButton
    private var titleText: ZTextView
    private var titleTag: ZTag
    private var subtitleText: ZTextView
    private var image: ZRoundedImageView
    private var rightText: ZTextView
    private var bottomRightText: ZTextView
    var radioButton: ZRadioButton
    private var innerContainer: ConstraintLayout

    /**
     * Fallback for the image width and height when the data gives none.
     */
    private val defaultImageSize = context.resources.getDimensionPixelSize(R.dimen.size14)

    companion object {
        const val viewType = 0
    }

    var currentData: ZRadioButton3Data? = null
    /**
     * One instance is held so that setData can detach and reattach the same listener; viewType 0
     * makes the listener cast back to this class.
     */
    private val radioListener = RadioButton3CheckedListener(this, viewType)

    init {
        View.inflate(context, R.layout.layout_radio_button_type_3, this)
        button = findViewById(R.id.button)
        titleText = findViewById(R.id.title_text)
        titleTag = findViewById(R.id.title_tag)
        subtitleText = findViewById(R.id.subtitle)
        image = findViewById(R.id.image)
        rightText = findViewById(R.id.right_text)
        bottomRightText = findViewById(R.id.bottom_right_text)
        radioButton = findViewById(R.id.radioButton)
        innerContainer = findViewById(R.id.inner_container)

        radioButton.setOnCheckedChangeListener(radioListener)

        // callOnClick runs only the radio button's click listener, so a card tap reports the data
        // without toggling the checked state.
        this.setOnClickListener {
            radioButton.callOnClick()
        }

        // Reports the stored data as it is; nothing is reported until setData has been called with
        // non-null data.
        radioButton.setOnClickListener {
            currentData?.apply {
                interaction?.onRadioButtonSnippet3SelectedChanged(this)
            }
        }

        radius = context.resources.getDimension(R.dimen.sushi_spacing_extra)
        // A transparent ripple color suppresses the card's own ripple; the undecorated branch of
        // setData adds a RippleDrawable foreground instead.
        rippleColor = ColorStateList.valueOf(ThemeColorUtils.getColor(context, R.color.color_transparent))
    }

    override fun setData(data: ZRadioButton3Data?) {
        // currentData is replaced even by null, but null data leaves every view as it was.
        this.currentData = data
        data?.also {
            // Clearing the state list animator keeps presses from animating the elevation set
            // below.
            stateListAnimator = null

            (image.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // Sizes are in dp, so a width of 24 becomes 24 dp in pixels; a missing image or
                // size falls back to defaultImageSize.
                height = it.imageData?.height?.dpToPx()?:defaultImageSize
                width = it.imageData?.width?.dpToPx()?:defaultImageSize
            }
            image.loadImageData(it.imageData, null)

            titleText.setTextDataWithOptions(it.titleData)
            titleTag.setTagData(it.tagData)

            subtitleText.setTextDataWithOptions(it.subtitleData)

            // The single empty state set matches every state, so one color tints the button in all
            // states; if the color does not resolve, the earlier tint stays.
            getColorFromData(context, it.iconColorData)?.let { intColor ->
                radioButton.buttonTintList = ColorStateList(
                    arrayOf(intArrayOf()),
                    intArrayOf(intColor.toInt())
                )
            }

            // A null isSelected counts as unselected. The checked listener is detached while
            // isChecked is set, so binding neither asks the callback for permission nor reports a
            // change.
            radioButton.isSelected = it.isSelected?:false
            radioButton.setOnCheckedChangeListener(null)
            radioButton.isChecked = it.isSelected?:false
            radioButton.setOnCheckedChangeListener(radioListener)

            rightText.setTextDataWithOptions(it.rightTitleData)
            bottomRightText.setTextDataWithOptions(it.bottomRightTitleData)

            ZButton.setButtonData(button, it.button)
            // The button reports the whole item only when it has a click action; otherwise its
            // listener is cleared so that a reused view does not keep an old one.
            it.button?.clickAction?.let { clickAction ->
                button.setOnClickListener {
                    interaction?.onRadioButtonSnippet3ButtonClicked(data)
                }
            } ?: kotlin.run {
                button.setOnClickListener(null)
            }

            // Elevation is given in dp, and null means no elevation.
            val cardElevation = it.elevation?.dpToPxFloat() ?: 0f
            if (this.cardElevation != cardElevation) {
                this.cardElevation = cardElevation
            }

            with(innerContainer) {
                // bottomRightText must be bound before this point, because its visibility decides
                // the extra space. For example, with elevation set and that text visible, the top
                // padding is base spacing and the bottom padding is base plus mini.
                val verticalPadding = if (it.elevation != null) getDimenPx(R.dimen.sushi_spacing_base, this@RadioButton3View.context) else 0
                val bottomPadding = if (bottomRightText.isVisible)  getDimenPx(R.dimen.sushi_spacing_mini, this@RadioButton3View.context) else 0
                // Elevated cards get top and bottom spacing so the shadow is not clipped
                // against the content, plus extra bottom spacing when bottomRightText is visible.
                setNullablePadding(0, verticalPadding, 0, verticalPadding + bottomPadding)
            }

            // Decorated items get no ripple, a primary background at full alpha (the plain token
            // color if the data color does not resolve) and base margins. Other items get femto
            // margins and, on API 23 and up, a ripple foreground masked by the current background.
            if (it.shouldUseDecoration == true) {
                foreground = null
                val bgColor = getColorFromData(context, ColorData(bucketData = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY), alpha = 1.0))
                setCardBackgroundColor(bgColor?.toInt() ?: context.getColorFromToken(ColorToken.COLOR_BACKGROUND_PRIMARY))

                innerContainer?.setMarginsFromDimens(marginTop = R.dimen.sushi_spacing_base, marginBottom = R.dimen.sushi_spacing_base)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val rippleColor: ColorStateList? = ColorStateList.valueOf(getColorFromAttr(R.attr.colorControlHighlight, AtomicContextHolder.context))
                    val mask: Drawable? = background
                    foreground = RippleDrawable(rippleColor, mask, null)
                } else {
                    foreground = null
                }
                setCardBackgroundColor(context.getColorFromToken(ColorToken.COLOR_BACKGROUND_PRIMARY))

                innerContainer?.setMarginsFromDimens(marginTop = R.dimen.sushi_spacing_femto, marginBottom = R.dimen.sushi_spacing_femto)
            }

            // A border shows only for a selected item that has selectedBorderColor. Its color
            // falls back to red 500 when the data color does not resolve, and its width is pico
            // spacing. Every other case gives width 0, which hides the border but leaves the last
            // stroke color set.
            val strokeWidth = if (it.isSelected == true) {
                it.selectedBorderColor?.let { colorData ->
                    getColorFromData(context, colorData)?.let(::setStrokeColor)
                            ?: setStrokeColor(ThemeColorUtils.getColor(context, R.color.sushi_red_500))
                    AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_pico)
                } ?: 0
            } else 0

            if (this.strokeWidth != strokeWidth) {
                this.strokeWidth = strokeWidth
            }
        }
    }

    /**
     * RadioButton3CheckedListener asks isRadioButtonSnippet3NewSelectedValueAllowed before keeping
     * a checked change. onRadioButtonSnippet3SelectedChanged fires after an allowed change, and
     * also on radio button clicks once data is bound.
     */
    interface RadioButton3Callback {
        fun onRadioButtonSnippet3SelectedChanged(data: ZRadioButton3Data?)
        fun onRadioButtonSnippet3ButtonClicked(data: ZRadioButton3Data?)
        fun isRadioButtonSnippet3NewSelectedValueAllowed(newSelectedValue: Boolean): Boolean
    }
}
