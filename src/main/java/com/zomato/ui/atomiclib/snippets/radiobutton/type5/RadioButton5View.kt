/*
 * A card that shows one selectable option and fills itself from a ZRadioButton5Data. The init
 * block inflates the layout, looks up each child view and sets up the radius, ripple and
 * listeners. After that, setData binds the image, tags, texts, stepper, radio state, trailing
 * button, elevation and padding. setData finishes with updateStrokeColor, which reads the stored
 * data to pick the border. A click on the trailing button goes to RadioButtonClickListener with
 * kind 0, which forwards the bound data to interaction.
 */
package com.zomato.ui.atomiclib.snippets.radiobutton.type5

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.billboardsnippets.type1.SnippetClickListener
import com.google.android.material.card.MaterialCardView
import com.zomato.sushilib.utils.theme.colorSafe
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.dimen
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setPadding
import com.zomato.ui.atomiclib.utils.setStepperData
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.setViewCallback
import com.zomato.ui.atomiclib.utils.setViewPadding
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class RadioButton5View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    val interaction: Interaction? = null
) : MaterialCardView(context, attributeSet), DataBindable<ZRadioButton5Data> {

    /**
     * Pixel size of size_48. The image uses it for any width or height that the image data leaves
     * out.
     */
    val defaultImageSize: Int

    val button: ZButton
    val titleText: ZTextView
    val subtitleText: ZTextView
    val subtitle2Text: ZTextView
    val imageView: ZRoundedImageView
    val rightText: ZTextView
    val radioButton: ZRadioButton
    val bottomRightText: ZTextView
    val innerContainer: ConstraintLayout
    val tagsLayout: LinearLayout
    val stepper: ZStepper

    /**
     * setData assigns this field before its null check, so binding null clears it while the child
     * views keep their old content. updateStrokeColor reads it.
     */
    @JvmField
    var data: ZRadioButton5Data? = null
    val titleTag: ZTag

    /**
     * One listener instance, so setData can detach and reattach the same object around its own
     * setChecked call.
     */
    val checkedListener = RadioButton5CheckListener(this)

    /**
     * A selected item with a selectedBorderColor uses that resolved color, or sushi_red_500 if the
     * color does not resolve. A selected item without one, and any unselected item, gets
     * sushi_grey_300. The width is the pico spacing in both cases.
     */
    fun updateStrokeColor() {
        val selectedBorderColor = if (data?.isSelected == true) {
            if (data?.selectedBorderColor != null) {
                resolveColor(context, data?.selectedBorderColor) ?: context.colorSafe(R.color.sushi_red_500)
            } else {
                context.colorSafe(R.color.sushi_grey_300)
            }
        } else {
            context.colorSafe(R.color.sushi_grey_300)
        }
        strokeColor = selectedBorderColor

        val strokeSizePico = AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_pico)
        // The width is assigned only when it differs, so repeated binds skip a redundant set.
        if (strokeWidth != strokeSizePico) strokeWidth = strokeSizePico
    }

    override fun setData(data: ZRadioButton5Data?) {
        this.data = data
        data ?: return
        stateListAnimator = null

        // The size is applied only when the image sits in a ConstraintLayout. Dp values are
        // converted, so a width of 40 becomes 40.dpToPx(), and a missing one falls back to
        // defaultImageSize.
        imageView.layoutParams.let {
            if (it is ConstraintLayout.LayoutParams) {
                it.height = data.imageData?.height?.dpToPx() ?: defaultImageSize
                it.width = data.imageData?.width?.dpToPx() ?: defaultImageSize
            }
        }

        data.topTagsData.let {
            if (it == null) {
                tagsLayout.visibility = View.GONE
            } else {
                tagsLayout.visibility = View.VISIBLE
                // A ZTag already at this index is reused. Otherwise a new tag is built and
                // appended to the end of tagsLayout.
                it.forEachIndexed { index, tagData ->
                    (tagsLayout.getChildAt(index) as? ZTag)?.setTagData(tagData) ?: ZTag(context).apply {
                        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        // The first tag gets no start padding. Each later one gets size_6 to space
                        // it from the previous tag.
                        val startSpace = if (index==0) R.dimen.dimen_0 else R.dimen.size_6
                        setPadding(this, startSpace, R.dimen.dimen_0, R.dimen.dimen_0, R.dimen.dimen_0)
                        setTagData(tagData)
                        tagsLayout.addView(this)
                    }
                }
                // Remove tag views left over from a previous bind with more tags
                if (tagsLayout.childCount > it.size) {
                    // For example, 5 children and 3 tags give diff 2, so the loop removes the last
                    // two children.
                    var diff = tagsLayout.childCount - it.size

                    while (diff != 0 && tagsLayout.childCount > 0) {
                        tagsLayout.removeViewAt(tagsLayout.childCount - 1)
                        diff--
                    }
                }
            }
        }


        ViewUtils2.setZImageData(imageView, data.imageData, null)
        titleText.setTextData(data.titleData)
        // This reads the same object as data, because the field was assigned at the top of
        // setData.
        titleTag.setTagData(this.data?.tagData)
        subtitleText.setTextData(data.subtitleData)
        subtitle2Text.setTextData(data.subtitle2Data)

        stepper.setStepperData(ZStepperData.fromStepperDataDefault(data.stepper))

        // The tint changes only when iconColorData resolves. The empty state array matches every
        // state, so a single color covers them all. Otherwise the previous tint stays.
        resolveColor(context, data.iconColorData)?.let {
            radioButton.buttonTintList = ColorStateList(
                arrayOf(intArrayOf()),
                intArrayOf(it)
            )
        }
        radioButton.isSelected = data.isSelected
        // The listener is detached so that setChecked during a bind does not report a change to
        // checkedListener. It is reattached right after.
        radioButton.setOnCheckedChangeListener(null)
        radioButton.setChecked(data.isSelected)
        radioButton.setOnCheckedChangeListener(checkedListener)
        rightText.setTextData(data.rightTitleData)
        bottomRightText.setTextData(data.bottomRightTitleData)
        button.setButtonData(data.button)
        // A click listener is set only when the button has a clickAction. Otherwise it is cleared,
        // so a recycled view does not keep a stale one.
        if (data.button?.clickAction != null) {
            button.setOnClickListener(RadioButtonClickListener(this,data,0))

        } else button.setOnClickListener(null)

        // The dp elevation is converted to px, or 0 when absent. It is set only when it changed.
        val elevation = data.elevation?.dpToPxFloat() ?: 0f
        if (cardElevation != elevation) {
            cardElevation = elevation
        }
        // Vertical padding is added only when elevation is given. The right-side spacing depends
        // on the visibility that setTextData set for bottomRightText, so this must run after that
        // bind.
        val elevationSpacing = if (data.elevation != null) dimen(R.dimen.sushi_spacing_base, context) else 0
        val bottomRightSpacing = if (bottomRightText.visibility == View.VISIBLE)
            dimen(R.dimen.sushi_spacing_mini, context) else 0
        setViewPadding(innerContainer, 0, elevationSpacing, bottomRightSpacing, elevationSpacing)

        // This runs last so the border matches the newly stored data.
        updateStrokeColor()
    }

    init {
        // The layout is inflated into this card. Every findViewById below depends on it.
        View.inflate(context, R.layout.layout_radio_button_type_5, this)
        button = findViewById(R.id.button)
        titleText = findViewById(R.id.title_text)
        titleTag = findViewById(R.id.title_tag)
        subtitleText = findViewById(R.id.subtitle)
        subtitle2Text = findViewById(R.id.subtitle_2)
        imageView = findViewById(R.id.image)
        rightText = findViewById(R.id.right_text)
        bottomRightText = findViewById(R.id.bottom_right_text)
        radioButton = findViewById(R.id.radioButton)
        innerContainer = findViewById(R.id.inner_container)
        tagsLayout = findViewById(R.id.tags_layout)
        stepper = findViewById(R.id.stepper)

        radioButton.setOnCheckedChangeListener(checkedListener)

        // data is still null here, so both callbacks are registered with no bound data.
        setViewCallback(SnippetClickListener(this, 10), this, data)
        setViewCallback(RadioButton5ClickListener(), radioButton, data)

        defaultImageSize = resources.getDimensionPixelSize(R.dimen.size_48)
        // The corner radius comes from sushi_spacing_extra. The ripple is transparent, so presses
        // show no ripple.
        val radius = context.resources.getDimension(R.dimen.sushi_spacing_extra)
        setRadius(radius)
        val ripple = ColorStateList.valueOf(context.colorSafe(R.color.color_transparent))
        rippleColor = ripple
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Callbacks supplied by the host through the constructor. onRadioButtonSnippet5ButtonClicked
     * is reached through RadioButtonClickListener kind 0 with the bound data.
     */
    interface Interaction {
        fun onRadioButtonSnippet5SelectedChanged(data: ZRadioButton5Data?)
        fun onRadioButtonSnippet5ButtonClicked(data: ZRadioButton5Data?)
    }
}
