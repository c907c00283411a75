/*
 * Builds its two children in code rather than from a layout: a centre-cropped image stacked above
 * a ZTextView in a vertical LinearLayout. setData stores the item, fills the image, rounds its
 * corners and sets the title. The click listener set in init is given this view, so it reaches the
 * latest stored data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type31

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.application.zomato.eduikit.imagetext.type32.ClickHandler
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextType31Listener

/**
 * The image-text type-31 snippet: an image with rounded corners (the data's corner radius, in dp)
 * above its title. A tap reports the bound data to [listener] (type-32 ClickHandler kind 11).
 */
class ImageTextType31Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val listener: ImageTextType31Listener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType31> {

    @JvmField
    var data: ImageTextSnippetDataType31? = null

    /**
     * CENTER_CROP fills the width and crops any overflow; adjustViewBounds lets the WRAP_CONTENT
     * height follow the drawable's aspect ratio.
     */
    private val image = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        adjustViewBounds = true
    }
    private val title = ZTextView(context)

    init {
        // Set before the children are added so they stack top to bottom.
        orientation = VERTICAL
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener(ClickHandler(this, 11))
    }

    override fun setData(data: ImageTextSnippetDataType31?) {
        this.data = data
        // With null data the previous item's image and title stay on screen.
        data ?: return
        ViewUtils2.setImageData(image, data.imageData)
        // Converts the radius from dp to pixels; a missing radius gives 0f, which also resets a
        // radius left over from an earlier item.
        ViewUtils2.setCornerRadius(image, data.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: 0f)
        ViewUtils2.setTextData(title, data.titleData)
    }
}
