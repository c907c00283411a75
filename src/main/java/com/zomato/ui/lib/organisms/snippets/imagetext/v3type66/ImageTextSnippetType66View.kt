/*
 * A list cell that draws a card with a title, a main image, a left image, a button and a right
 * icon from a V3ImageTextSnippetDataType66, and passes taps to an optional interaction.
 * onViewInflated finds the child views and attaches the click listeners once. Those listeners read
 * the data field only when tapped, so they act on whatever setData stored last. setData stores the
 * data, applies margins, picks one of three backgrounds, fills the children, and then aligns the
 * button and the title row.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type66

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.GradientUtils

import ticketnew.android.ui.R

/**
 * When interaction is null, each tap handler ends in a null-safe call and does nothing.
 */
class ImageTextSnippetType66View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextSnippetInteraction? = null
) : AsyncCell(ctx, attrs, defStyleAttr),
    DataBindable<V3ImageTextSnippetDataType66> {
    /**
     * These views are assigned in onViewInflated, so setData reads them only after inflation;
     * reading a lateinit field earlier throws UninitializedPropertyAccessException.
     */
    lateinit var title: ZTextView
    lateinit var image: ZRoundedImageView
    lateinit var centerIcon: ZIconFontTextView
    lateinit var button: ZButton
    lateinit var leftImage: ZRoundedImageView
    lateinit var llTitle: LinearLayout

    override fun getLayoutId(): Int = R.layout.layout_v3_image_text_snippet_type_66

    /**
     * This radius is read from resources once, at construction, and is used by both background
     * branches when the data has no cornerRadius.
     */
    private val defaultCornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_extra)

    /**
     * This holds the last value given to setData, null included, and the click lambdas read it at
     * tap time rather than capturing it.
     */
    @JvmField internal var data: V3ImageTextSnippetDataType66? = null

    override fun onViewInflated(view: View) {
        title = findViewById<ZTextView>(R.id.title)
        image = findViewById<ZRoundedImageView>(R.id.image)
        leftImage = findViewById<ZRoundedImageView>(R.id.left_image)
        button = findViewById(R.id.button)
        centerIcon = findViewById<ZIconFontTextView>(R.id.icon)
        llTitle = findViewById<LinearLayout>(R.id.ll_title)
        setOnClickListener {
            interaction?.onSnippetClicked(
                data?.id,
                data?.clickActionData,
                data?.trackingDataList,
                data?.extraData
            )
        }
        // The first lambda supplies the button's data to the helper, and the second reports a CTA
        // tap with the button's own click action and tracking list.
        ViewUtils.setDataClickListener(
            button,
            {
                data?.buttonData
            },
            {
                interaction?.onSnippetCtaClicked(
                    data?.id,
                    data?.buttonData?.clickAction,
                    data?.extraData,
                    data?.buttonData?.trackingDataList
                )
            }
        )
        ViewUtils.setDataClickListener(
            centerIcon,
            { data?.rightIcon },
            {
                interaction?.onMultiCtaClicked(
                    data?.id,
                    actionData = data?.rightIcon?.clickAction,
                    extraData = data?.extraData,
                    trackingData = data?.rightIcon?.trackingDataList,
                    // The icon carries no toggle state of its own.
                    toggle = null
                )
            }
        )
    }

    override fun setData(data: V3ImageTextSnippetDataType66?) {
        this.data = data
        // On null, the stored data is cleared but the views keep their previous content,
        // background and margins.
        if (data == null) return
        // Without layoutConfigData, the cell gets dimen_12 on all four sides.
        ViewUtils.applyLayoutConfig(
            this,
            data.layoutConfigData ?: LayoutConfigData(
                marginTop = R.dimen.dimen_12,
                marginBottom = R.dimen.dimen_12,
                marginStart = R.dimen.dimen_12,
                marginEnd = R.dimen.dimen_12
            )
        )

        // Background precedence: a true removal flag clears the background; otherwise a gradient
        // wins if present; otherwise a solid rounded fill is drawn.
        if (this.data?.shouldRemoveSnippetBackground == true) {
            background = null
        } else {
            val gradientData = this.data?.gradient
            if (gradientData != null) {
                // cornerRadius is given in dp and converted to pixels; a null value uses
                // defaultCornerRadius.
                val radius = this.data?.cornerRadius?.let {
                    ViewUtils.dpToPxFloat(it)
                } ?: defaultCornerRadius
                GradientUtils.setGradientBackground(
                    view = this,
                    gradient = gradientData,
                    gradientRadius = radius,
                    orientation = ViewUtils.getGradientOrientation(
                        gradientData
                    ) ?: GradientDrawable.Orientation.LEFT_RIGHT,
                    strokeColor = ViewUtils.getColorFromData(context, this.data?.borderColor)
                        ?: resources.getColor(R.color.color_transparent),
                    strokeWidth = this.data?.borderWidth?.let {
                        // Without borderWidth the stroke is sushi_spacing_pico wide, but it stays
                        // invisible unless borderColor resolves, since the stroke colour falls
                        // back to transparent.
                        ViewUtils.dpToPxInt(it)
                    } ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                )
            } else {
                // Colour chain: snippetBgColor, then bgColor, then the transparent token. For
                // example, with snippetBgColor null and bgColor set, bgColor fills the card.
                val color = ViewUtils.getColorFromData(
                    context,
                    this.data?.snippetBgColor ?: this.data?.bgColor
                ) ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)
                val radius = this.data?.cornerRadius?.let {
                    ViewUtils.dpToPxFloat(it)
                } ?: defaultCornerRadius

                ViewUtils.setRoundedBackground(
                    view = this,
                    bgColor = color,
                    cornerRadius = radius,
                    borderColor = ViewUtils.getColorFromData(context, this.data?.borderColor)
                        ?: resources.getColor(R.color.color_transparent),
                    borderWidth = this.data?.borderWidth?.let {
                        ViewUtils.dpToPxInt(it)
                    } ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                    null
                )
            }
        }
        ViewUtils.setImageData(image, this.data?.imageData)
        ViewUtils.setImageData(leftImage, this.data?.leftImageData)
        // The title is built with type 54 and falls back to the color_text_default attribute for
        // its colour.
        ViewUtils.setTextData(
            title,
            ZTextData.Companion.createFromTextData(
                54,
                this.data?.titleData,
                textColorAttr = R.attr.color_text_default
            )
        )
        ZButton.setButtonData(button, this.data?.buttonData)
        // CENTER sets horizontalBias to 0.5, which centres the button between its constraints and
        // centres the title row; any other alignment, null included, sets the bias to 0, pinning
        // both to the start.
        if (this.data?.buttonData?.alignment == ButtonAlignment.CENTER){
            (button.layoutParams as? ConstraintLayout.LayoutParams)?.horizontalBias = 0.5f
            // Assigning the mutated params back makes the view request a layout, so the new bias
            // takes effect.
            button.layoutParams = (button.layoutParams as? ConstraintLayout.LayoutParams)
            llTitle.gravity = Gravity.CENTER
            button.gravity = Gravity.CENTER
        }else{
            (button.layoutParams as? ConstraintLayout.LayoutParams)?.horizontalBias = 0f
            button.layoutParams = (button.layoutParams as? ConstraintLayout.LayoutParams)
            llTitle.gravity = Gravity.START
            button.gravity = Gravity.START
        }
        (button.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // goneStartMargin applies only when the view that the button's start is constrained to
            // is GONE. buttonGoneMarginStart is assigned straight into this pixel field, while the
            // default comes from size_6.
            goneStartMargin =
                this@ImageTextSnippetType66View.data?.buttonGoneMarginStart
                    ?: context.resources.getDimensionPixelOffset(R.dimen.size_6)
        }
        // The right icon is set last; its tap handler reports the icon's own action and tracking
        // list.
        ViewUtils.setIconData(centerIcon, this.data?.rightIcon)

    }
}
