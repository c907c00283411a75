/*
 * Builds the type-4 card in code. The constructor stacks a full-width image over a full-width
 * subtitle and sets one click listener. Each setData call records the item, then fills the image,
 * text and rounded background from it. A null bind only clears [item]: the early return leaves the
 * previous image, text and background showing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type4

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.application.edition.commons.notification.NotificationClickListener
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The image-text type-4 snippet: the item's image above its subtitle, on the item's rounded
 * background. A tap reports the bound item to [listener] (NotificationClickListener type 9).
 */
class ImageTextType4Holder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val listener: ImageTextType4Listener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType4> {

    /**
     * Written before the null check, so it can be null while the views still show an earlier item.
     */
    @JvmField
    var item: ImageTextSnippetDataType4? = null

    private val image = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        adjustViewBounds = true
    }
    private val subtitle = ZTextView(context)

    init {
        orientation = VERTICAL
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(subtitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Built once with the holder itself, not an item, so rebinding never has to replace it.
        setOnClickListener(NotificationClickListener(this, 9))
    }

    override fun setData(data: ImageTextSnippetDataType4?) {
        item = data
        data ?: return
        ViewUtils2.setImageData(image, data.image)
        ViewUtils2.setTextData(subtitle, data.subtitle)
        ViewUtils2.applyBackgroundAndBorder(
            this,
            ViewUtils2.resolveColorOrNull(context, data.bgColor),
            data.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: 0f
        )
    }
}
