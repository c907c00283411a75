/*
 * Builds a horizontal row of a weighted text column followed by a fixed-size image at the end, and
 * fills it from a SnippetHeaderType3Data in setData. The view takes no clicks itself;
 * interactionListener is only stored.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data
import ticketnew.android.ui.R

/**
 * The type-3 section header, built in code: a title over a subtitle beside an image.
 * [interactionListener] is kept for the page that renders it; its interface names no callback in
 * the first commit.
 */
class SnippetHeaderType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interactionListener: SnippetHeaderType3Interaction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<SnippetHeaderType3Data> {

    /**
     * Holds the last non-null bind; a null bind leaves it and the views as they were.
     */
    var currentData: SnippetHeaderType3Data? = null

    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)
    private val image = ZRoundedImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val spacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        setPadding(spacing, spacing, spacing, spacing)
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(title)
            addView(subtitle)
        }
        // Width 0 with weight 1 makes the text column fill the row, so the image always sits at
        // the end edge.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val imageSize = resources.getDimensionPixelSize(R.dimen.size_20)
        // marginStart spaces the image from the text, mirroring the type-2 header, where the image
        // leads and takes marginEnd.
        addView(image, LayoutParams(imageSize, imageSize).apply { marginStart = spacing })
    }

    override fun setData(data: SnippetHeaderType3Data?) {
        currentData = data ?: return
        ViewUtils2.setTextData(title, ZTextData.createFromTextData(type = 24, textData = data.title))
        ViewUtils2.setTextData(subtitle, ZTextData.createFromTextData(type = 12, textData = data.subtitle))
        // Visibility is reset both ways on each bind, so a reused view hides or restores the image
        // to match the new data.
        if (data.image == null) {
            image.visibility = View.GONE
        } else {
            image.visibility = View.VISIBLE
            ViewUtils2.setImageData(image, data.image)
        }
        setBackgroundColor(ViewUtils2.getColorFromData(context, data.bgColor) ?: Color.TRANSPARENT)
    }
}
