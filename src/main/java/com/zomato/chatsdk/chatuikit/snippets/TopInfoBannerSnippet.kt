/*
 * Lays out three child views in code at construction (icon, a fixed-size image and a title that
 * takes the remaining width), then fills them each time [data] is assigned. The setter stores the
 * value before binding, so the field and the views always change together. Assigning null leaves
 * whatever was last shown. Resolving the background colour can fail, and then any earlier
 * background is removed rather than kept.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * The information banner at the top of the chat window: an icon or image beside the message, on
 * the banner's background colour. Setting [data] shows it.
 */
class TopInfoBannerSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(ctx, attrs, defStyleAttr) {

    private val iconView = ZIconFontTextView(ctx)
    private val imageView = ZRoundedImageView(ctx)
    private val titleView = ZTextView(ctx)

    var data: TopInfoBannerData? = null
        set(value) {
            field = value
            bind(value)
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Sizes are in dp converted by screen density. For example, at density 2 the padding is 24
        // px at the sides and 12 px at the top and bottom, and the image is 48 px square.
        val padding = (12 * resources.displayMetrics.density).toInt()
        val imageSize = (24 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        addView(iconView)
        addView(imageView, LayoutParams(imageSize, imageSize))
        // A width of 0 with weight 1 lets the title fill the space left after the icon and image,
        // so a long message wraps instead of pushing them off screen.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = padding / 2 })
    }

    private fun bind(data: TopInfoBannerData?) {
        // A null banner changes nothing on screen.
        data ?: return
        ViewUtils2.setIconData(iconView, data.icon)
        ViewUtils2.setImageData(imageView, data.image)
        // The image view is hidden when there is no image, so the title moves up beside the icon.
        imageView.visibility = if (data.image == null) GONE else VISIBLE
        ViewUtils2.setTextData(titleView, data.title)
        // Without the else branch, a reused banner would keep the previous colour when the new one
        // does not resolve.
        ViewUtils2.getColorFromData(context, data.background)?.let { setBackgroundColor(it) } ?: run { background = null }
    }
}
