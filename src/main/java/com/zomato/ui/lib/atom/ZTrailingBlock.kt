/*
 * Builds a three-layer view in code: a rounded root, an image filling it, and a centred column
 * with the title above the subtitle. setData is the only method that changes it. It redraws the
 * root's rounded background, shows or hides the image and rebinds both texts; a null value hides
 * the whole block.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.ZTrailingBlockData
import ticketnew.android.ui.R

/**
 * The trailing block of a card: a rounded background (image `bg_image` over a colour) with a
 * centred title and subtitle, all inside `trailing_block_root`. Built in code, so it needs no layout.
 */
class ZTrailingBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val root: FrameLayout = FrameLayout(context).apply { id = R.id.trailing_block_root }
    val bgImage: ZRoundedImageView = ZRoundedImageView(context).apply {
        id = R.id.bg_image
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    val titleView: ZTextView = ZTextView(context).apply { gravity = Gravity.CENTER }
    val subtitleView: ZTextView = ZTextView(context).apply { gravity = Gravity.CENTER }

    /**
     * Holds the last value passed to setData, even when that value is null.
     */
    var data: ZTrailingBlockData? = null
        private set

    init {
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        // This column holds the two texts, and its 8dp padding keeps them off the rounded edges.
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            val pad = ViewUtils2.dpToPx(8)
            setPadding(pad, pad, pad, pad)
            addView(titleView, LinearLayout.LayoutParams(wrap, wrap))
            addView(subtitleView, LinearLayout.LayoutParams(wrap, wrap))
        }
        // The image is added before the text column, so the texts draw over it.
        root.addView(bgImage, LayoutParams(match, match))
        root.addView(texts, LayoutParams(wrap, wrap, Gravity.CENTER))
        addView(root, LayoutParams(match, match))
    }

    /** Binds the block; null data hides it. */
    fun setData(data: ZTrailingBlockData?) {
        this.data = data
        if (data == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // The radius falls back to 8dp when the data gives none, so a null radius still rounds the
        // corners.
        val radius = ViewUtils2.dpToPxFloat(data.cornerRadius ?: 8f)
        root.background = GradientDrawable().apply {
            cornerRadius = radius
            // The fill colour is set only when the colour data resolves; otherwise no colour is
            // set on the drawable.
            ViewUtils2.getColorFromData(context, data.bgColor)?.let { setColor(it) }
        }
        // Clips the root, and the image inside it, to the outline of the rounded background, so
        // the image's corners follow the radius.
        root.clipToOutline = true
        if (data.bgImage != null) {
            bgImage.visibility = View.VISIBLE
            ViewUtils2.setImageData(bgImage, data.bgImage)
        } else {
            bgImage.visibility = View.GONE
        }
        ViewUtils2.setTextData(titleView, ZTextData.createFromTextData(24, data.title))
        ViewUtils2.setTextData(subtitleView, ZTextData.createFromTextData(12, data.subtitle))
    }
}
