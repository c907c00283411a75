/*
 * Shows one snippet made of a background image, a title, a button and a right-side image, all
 * inflated from a layout in init. setData stores the payload and paints a rounded background or
 * clears it. It then binds the title and button, rewires the title's end constraint and loads both
 * images. The button handler reads currentData at tap time, so it reports the button of the latest
 * payload.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type41

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

class V2ImageTextSnippetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  buttonClickListener: ButtonClickListener? = null
) : ConstraintLayout(
  context,
  attrs,
  defStyleAttr
), DataBindable<V2ImageTextSnippetDataType41> {
    val imageView: ZRoundedImageView
    val rightImageView: ZRoundedImageView
    val titleView: ZTextView
    val buttonView: ZButton
    /**
     * Holds the last payload given to setData, including null. The click lambda and the constraint
     * step read it.
     */
    var currentData: V2ImageTextSnippetDataType41? = null

    init {
        inflate(context, R.layout.layout_v2_image_text_snippet_type_41, this)

        imageView = findViewById(R.id.image)
        rightImageView = findViewById(R.id.rightImage)
        titleView = findViewById(R.id.title)
        buttonView = findViewById(R.id.button)
        // The lambda looks up currentData when clicked, not at init, when nothing is bound yet.
        ViewUtils2.setClickListenerWithData(
            { buttonClickListener?.onZV2ImageTextSnippetType41ButtonClicked(currentData?.button) },
            buttonView,
            currentData?.button
        )
    }

    override fun setData(data: V2ImageTextSnippetDataType41?) {
        currentData = data
        if (data == null) return
        data.bgColor?.let {
            val color = ViewUtils2.getColor(context, it) ?: context.resources.getColor(R.color.color_transparent)
            // An unresolvable colour falls back to transparent, so the shape is still drawn. A
            // corner_radius given in dp is converted to px, and a missing radius gives 0f, which
            // means square corners.
            val cornerRadius = currentData?.cornerRadius?.let { ViewUtils2.dpToPx(it) }?: 0f
            ViewUtils2.setIndependentCorners(cornerRadius, color, this)
        } ?: run {
            // Without bg_color the background is cleared, so a reused view does not keep the
            // previous item's fill.
            background = null
        }

        ViewUtils2.setTextData(
            titleView,
            ZTextData.createFromTextData(
                type = 13,
                titleData = data.titleData,
                colorAttr = R.attr.color_text_default
            )
        )
        titleView.compoundDrawablePadding = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context)
        buttonView.setButtonData(data.button)
        // Null counts as false. Only an explicit true anchors the title's end to the parent, which
        // lets the text run over the right image; otherwise the title stops at the image's start.
        // The constraints are reapplied on every bind, so a recycled view drops the other choice.
        if (currentData?.shouldTextOverlapOnRightImage == true){
            val constraintSet = ConstraintSet()
            constraintSet.clone(this)
            constraintSet.connect(R.id.title, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            constraintSet.applyTo(this)
        }
        else{
            val constraintSet = ConstraintSet()
            constraintSet.clone(this)
            constraintSet.connect(R.id.title, ConstraintSet.END, R.id.rightImage, ConstraintSet.START)
            constraintSet.applyTo(this)
        }
        // The right image is sized before loading, with R.dimen.size_72 passed for both
        // dimensions.
        GradientUtils.setImageSize(rightImageView, data.rightImage, R.dimen.size_72, R.dimen.size_72)
        ViewUtils2.loadImage(rightImageView, data.rightImage)
        ViewUtils2.loadImage(imageView, data.imageData)
    }

    /**
     * Receives the bound button data, or null.
     */
    interface ButtonClickListener {
        fun onZV2ImageTextSnippetType41ButtonClicked(buttonData: ButtonData?)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
