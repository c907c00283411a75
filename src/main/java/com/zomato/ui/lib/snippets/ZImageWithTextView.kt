/*
 * Shows one horizontal row with an optional leading image and a StaticTextView, both built in code
 * rather than inflated. bindText shows the image only for a non-empty URL, sizes it from the image
 * data or the dimen_14 default, and indents the text by imagePadding. It then binds the text and
 * hides the row when neither child is visible. The companion overloads take a nullable view and
 * data, do nothing for a null view, and hide the row for null text.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class ZImageWithTextView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : LinearLayout(context, attrs, defStyleAttr) {
        // Both children are created here and added in init, image first, so the image sits at the
        // start of the row.
        private val text: StaticTextView = StaticTextView(context)
        private val image: ZRoundedImageView = ZRoundedImageView(context)
        private val imagePadding = resources.getDimensionPixelOffset(R.dimen.size_3)
        private val iconPadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        private val imageSize = resources.getDimensionPixelOffset(R.dimen.dimen_14)

        init {
            // The row fills its parent's width and wraps its own height.
            this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            this.orientation = HORIZONTAL
            this.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            )
            // imageSize overrides the WRAP_CONTENT values just set, so the image defaults to a
            // dimen_14 square.
            params.height = imageSize
            params.width = imageSize
            image.layoutParams = params
            this.addView(image)
            this.addView(text)
        }

        // drawablePadding null falls back to iconPadding, and textBodyType is passed unchanged to
        // bindText as bodyTextSizeData.
        fun bindText(
            textData: ZTextData,
            imageData: ImageData?,
            drawablePadding: Int? = null,
            textBodyType: Int = Int.MIN_VALUE,
        ) {
            val url = imageData?.url
            if (url?.isNotEmpty() == true) {
                image.visibility = VISIBLE
                // The text is indented by imagePadding only while the image is shown, and the
                // padding is reset to 0 when it is hidden.
                text.setPadding(imagePadding, 0, 0, 0)
                image.setCornerRadius(0f)
                // Sizing runs before setImageData, which loads with an aspect ratio of 1f.
                setImageSize(imageData)
                ViewUtils2.setImageData(image, imageData, aspectRatio = 1f)
            } else {
                image.visibility = GONE
                text.setPadding(0, 0, 0, 0)
            }

            text.setCompoundDrawablePadding(drawablePadding ?: iconPadding)
            text.bindText(textData, bodyTextSizeData = textBodyType)

            // Computed after both children are bound, so the row is hidden only when the image and
            // the text are both gone.
            this.visibility = if (image.isVisible || text.isVisible) VISIBLE else GONE
        }

        // Acts only when both height and width are set, converts each with dpToPx, and writes them
        // into the image's existing LinearLayout params in place when they differ.
        fun setImageSize(imageData: ImageData?) {
            imageData?.apply {
                if (this.height != null && this.width != null) {
                    val imageLayoutParams = image.layoutParams
                    if (imageLayoutParams is LayoutParams) {
                        val height = this.height?.let { ViewUtils2.dpToPx(it) } ?: imageSize
                        val width = this.width?.let { ViewUtils2.dpToPx(it) } ?: imageSize
                        if (height != imageLayoutParams.height || width != imageLayoutParams.width) {
                            imageLayoutParams.height = height
                            imageLayoutParams.width = width
                        }
                    }
                }
            }
        }
    
        companion object {
            /**
             * Binds [data] and the optional leading image into [view]; [imageTextSpacing] is the
             * gap between icon and text in px. Hides the row when there is no text.
             */
            @JvmStatic
            fun bindText(
                data: ZTextData?,
                view: ZImageWithTextView?,
                iconData: ImageData? = null,
                imageTextSpacing: Int? = null,
            ) {
                view ?: return
                if (data == null) {
                    view.visibility = android.view.View.GONE
                    return
                }
                // A null imageTextSpacing falls back to iconPadding inside the member bindText.
                view.bindText(data, iconData, imageTextSpacing)
            }

            /** Same as the other static bindText, with the view first and the image as prefixImage. */
            @JvmStatic
            fun bindText(
                itemView: ZImageWithTextView?,
                data: ZTextData?,
                prefixImage: ImageData? = null,
            ) = bindText(data = data, view = itemView, iconData = prefixImage)
        }
}
