/*
 * A horizontal row holding a rounded prefix icon and a text title, inflated from a layout and
 * filled through the static bindData. Binding hides the row when the data is null. Otherwise it
 * sizes the icon from the prefix image's width, height and aspect ratio, then loads the image and
 * sets the row's vertical gravity. It then binds the title with the given text type and line
 * limit, and finally adjusts the title's end padding, drawable padding and margins. The drawable
 * padding is written only when a start padding is passed, so without one the value from an earlier
 * bind stays.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import ticketnew.android.ui.R

class HorizontalSubtitleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * Alias for this, which bindData uses through the passed view to set the row's gravity.
     */
    private val self = this
    private val title: StaticTextView
    private val leftImage: ZRoundedImageView

    init {
        // The inflated children are attached to this row, so the two lookups below need those ids
        // to exist in the layout.
        View.inflate(context, R.layout.horizontal_subtitle_view, this)
        leftImage = findViewById(R.id.leftImage)
        title = findViewById(R.id.horizontal_subtitle_title)
        // Orientation and full-width, wrap-height params are set in code rather than taken from
        // XML.
        self.orientation = HORIZONTAL
        self.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    companion object {

        @JvmStatic
        fun bindData(
            view: HorizontalSubtitleView,
            data: TextData?,
            textType: Int,
            maxLines: Int = 1,
            @DimenRes textStartPadding: Int? = null,
            textEndPadding: Int = 0,
            defaultImageSize: Int? = null,
            alignTop: Boolean = false
        ) {
            if (data == null) {
                view.visibility = GONE
                return
            }
            view.visibility = VISIBLE

            // The fallback sizes start as the icon's current params; defaultIconSize is in pixels,
            // while the prefix image's width and height are in dp.
            var iconWidth = view.leftImage.layoutParams.width
            var iconHeight = view.leftImage.layoutParams.height
            val defaultIconSize = view.context.resources.getDimensionPixelSize(R.dimen.dimen_10)

            // Size the prefix icon from its explicit dimensions, or from the default size and its aspect ratio.
            if (data.prefixImage?.width != null && data.prefixImage?.height != null) {
                // Both dimensions are present on this path, so each one is its dp value converted
                // to pixels and the fallbacks are never reached.
                iconWidth = data.prefixImage?.width?.let { ViewUtils.dpToPx(it) } ?: (defaultImageSize ?: iconWidth)
                iconHeight = data.prefixImage?.height?.let { ViewUtils.dpToPx(it) } ?: (defaultImageSize ?: iconHeight)
            } else if ((data.prefixImage?.width == null || data.prefixImage?.width == defaultIconSize) &&
                (data.prefixImage?.aspectRatio == null || data.prefixImage?.aspectRatio == 1f)
            ) {
                // The width is absent or equal to defaultIconSize, and the ratio is absent or 1.
                // If the height also matches or is absent, the icon becomes a square of the
                // default size, e.g. defaultImageSize 40 gives 40×40.
                if ((data.prefixImage?.height == null || data.prefixImage?.height == defaultIconSize) &&
                    (data.prefixImage?.aspectRatio == null || data.prefixImage?.aspectRatio == 1f)
                ) {
                    if (data.prefixImage?.width == null && data.prefixImage?.height == null && data.prefixImage?.aspectRatio != null && data.prefixImage?.aspectRatio != 1f) {
                        iconHeight = defaultImageSize ?: defaultIconSize
                        val aspectRatio = data.prefixImage?.aspectRatio ?: 1f
                        iconWidth = (iconHeight * aspectRatio).toInt()
                    } else {
                        iconHeight = defaultImageSize ?: defaultIconSize
                        iconWidth = defaultImageSize ?: defaultIconSize
                    }
                } else {
                    // A height that differs from the default is converted from dp, and width =
                    // height × ratio; the ratio on this path is 1, so the icon stays square.
                    iconHeight = data.prefixImage?.height?.let { ViewUtils.dpToPx(it) } ?: (defaultImageSize ?: defaultIconSize)
                    val aspectRatio = data.prefixImage?.aspectRatio ?: 1f
                    iconWidth = (iconHeight * aspectRatio).toInt()
                }
            } else {
                // Here the width drives the size: it comes from dp when set, otherwise from the
                // default. The height is width ÷ ratio, e.g. no width, ratio 2 and
                // defaultImageSize 40 give 40×20.
                iconWidth = data.prefixImage?.width?.let { ViewUtils.dpToPx(it) } ?: (defaultImageSize ?: defaultIconSize)
                val aspectRatio = data.prefixImage?.aspectRatio ?: 1f
                iconHeight = (iconWidth / aspectRatio).toInt()
            }

            // The params are replaced only when the size changes, since assigning new params
            // requests a layout even if nothing differs.
            if (iconHeight != view.leftImage.layoutParams.height || iconWidth != view.leftImage.layoutParams.width) {
                view.leftImage.layoutParams = LayoutParams(iconWidth, iconHeight)
            }
            ViewUtils.bindImage(view.leftImage, data.prefixImage)

            view.self.gravity = if (alignTop) Gravity.TOP else Gravity.CENTER_VERTICAL
            StaticViewUtils.bindText(
                view.title,
                data = ZTextData.Companion.createFromTextData(
                    zTextDataType = textType,
                    textData = data,
                    maxLines = maxLines
                )
            )

            view.title.run {
                // The end padding is the title's own (the text data has none); binding always rewrites the text.
                setPaddingRelative(paddingStart, paddingTop, textEndPadding, paddingBottom)
                // Without a start padding argument, the drawable padding left by a previous bind
                // is kept.
                if (textStartPadding != null) {
                    compoundDrawablePadding = ViewUtils.dimenToPx(textStartPadding, context)
                }
                // The title's margins are edited only when its params are LinearLayout params.
                val marginLayoutParams = layoutParams as? LinearLayout.LayoutParams
                if (marginLayoutParams != null) {
                    // When a prefix image exists, the start margin is the passed dimen or
                    // sushi_spacing_micro; with no image it is sushi_spacing_femto. The end margin
                    // is always sushi_spacing_micro.
                    val startMargin = if (data.prefixImage != null) {
                        if (textStartPadding != null) {
                            ViewUtils.dimenToPx(textStartPadding, view.context)
                        } else {
                            ViewUtils.dimenToPx(R.dimen.sushi_spacing_micro, view.context)
                        }
                    } else {
                        view.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                    }
                    marginLayoutParams.marginStart = startMargin
                    marginLayoutParams.marginEnd =
                        (view.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro))
                }
                // Reassigning the params makes the changed margins take effect.
                layoutParams = marginLayoutParams
            }
        }
    }
}
