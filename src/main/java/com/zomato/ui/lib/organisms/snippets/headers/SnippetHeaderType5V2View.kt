/*
 * Builds a horizontal row of a fixed-size square image followed by a title-over-subtitle column,
 * and fills it from a SnippetHeaderType5DataV2 in setData. It reads titleData and subtitleData,
 * not title and subtitle, and has no listener or click handling.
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
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType5DataV2
import ticketnew.android.ui.R

/** The type-5 (v2) section header, built in code: an image beside a title over a subtitle. */
class SnippetHeaderType5V2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<SnippetHeaderType5DataV2> {

    /**
     * A null bind returns before touching this, so it keeps the last data shown.
     */
    var currentData: SnippetHeaderType5DataV2? = null

    private val image = ZRoundedImageView(context)
    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val spacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        setPadding(spacing, spacing, spacing, spacing)
        // The same dimension sets both the width and height, so the image is always square.
        val imageSize = resources.getDimensionPixelSize(R.dimen.size_20)
        addView(image, LayoutParams(imageSize, imageSize).apply { marginEnd = spacing })
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(title)
            addView(subtitle)
        }
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    override fun setData(data: SnippetHeaderType5DataV2?) {
        currentData = data ?: return
        ViewUtils2.setTextData(title, ZTextData.createFromTextData(type = 24, textData = data.titleData))
        ViewUtils2.setTextData(subtitle, ZTextData.createFromTextData(type = 12, textData = data.subtitleData))
        // A hidden image takes no space, so the text column starts right at the padding.
        if (data.image == null) {
            image.visibility = View.GONE
        } else {
            image.visibility = View.VISIBLE
            ViewUtils2.setImageData(image, data.image)
        }
        // Transparent when no colour comes back from the data, so the previous background is not
        // carried into a reused view.
        setBackgroundColor(ViewUtils2.getColorFromData(context, data.bgColor) ?: Color.TRANSPARENT)
    }
}
