/*
 * Renders one ImageTextData as a vertical stack of a rounded image over a centered title, with the
 * child views inflated once at construction. Callers pass each item through setData, which sizes
 * the image from the item's snippet height, then applies the corner radius, image and title; null
 * data leaves the view as it was.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.setCornerRadius
import com.zomato.ui.lib.organisms.snippets.headers.ImageTextData
import ticketnew.android.ui.R

/**
 * A vertical layout showing a rounded image and a title.
 */
class ImageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val titleView: StaticTextView

    private val imageView: ZRoundedImageView

    init {
        // Inflation has to come first, since the image and title children only exist for the
        // findViewById calls once the layout is attached to this view.
        View.inflate(context, R.layout.masthead_image_text_view, this)
        this.imageView = findViewById(R.id.image)
        this.titleView = findViewById(R.id.title)
        weightSum = 1f
        orientation = VERTICAL
    }

    fun setData(imageTextData: ImageTextData?) {

        if (imageTextData == null) {
            return
        }
        // The image takes 67.1% of the snippet height, truncated, so a snippetHeight of 300 gives
        // 201; the default 0 collapses the image.
        imageView.layoutParams.height = (imageTextData.snippetHeight * 0.671f).toInt()

        // A radius from the data is read as dp and converted to pixels, otherwise the size_12
        // dimension applies.
        val radius = imageTextData.cornerRadius?.dpToPx() ?: context.resources.getDimensionPixelOffset(R.dimen.size_12)
        setCornerRadius(radius, 0, imageView)
        imageView.loadImage(imageTextData.imageData)

        val titleData = ZTextData.createFromTextData(42, imageTextData.titleData)

        titleView.bindText(titleData)
        titleView.gravity = Gravity.CENTER
    }
}
