/*
 * Shows the whole type-8 snippet as a vertical container of item rows and a center image. Each
 * setData call throws away the old rows and builds a fresh V3ImageTextSnippetType8ItemView for
 * every item, passing each one the same interaction. It then loads centerImage into its own view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type8

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.ImageUtils
import ticketnew.android.ui.R

class V3ImageTextSnippetType8View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: V3ImageTextSnippetType8ItemView.V3ImageTextSnippetType8ItemInteraction? = null,
) : LinearLayout(ctx, attrs, defStyleAttr, defStyleRes), DataBindable<V3ImageTextSnippetType8Data> {
    private val centerImageView: ZRoundedImageView
    private val itemsContainer: LinearLayout
    private val itemSpacing = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
    private val imageCornerRadius = resources.getDimension(R.dimen.sushi_corner_radius)

    init {
        orientation = VERTICAL
        inflate(context, R.layout.layout_v3_image_text_snippet_type_8, this)
        centerImageView = findViewById(R.id.center_image)
        itemsContainer = findViewById(R.id.items_container)
    }

    override fun setData(data: V3ImageTextSnippetType8Data?) {
        // Null data returns early and leaves the rows and image from the previous bind in place.
        if (data == null) {
            return
        }

        // Clearing first keeps a rebind from appending new rows after the old ones. Rows are
        // recreated, not reused.
        itemsContainer.removeAllViews()
        data.items?.forEachIndexed { index, item ->
            val itemView =
                V3ImageTextSnippetType8ItemView(context, interaction = interaction)
            itemView.setData(item)
            // Only rows after the first get a size_40 top margin. With three items, the second and
            // third are spaced and the first sits flush.
            if (index != 0) {
                ViewUtils.setMarginsRes(
                    itemView,
                    top = R.dimen.size_40
                )
            }
            itemsContainer.addView(itemView)
        }

        // The center image is loaded with different arguments from the row images.
        ImageUtils.loadImage(
            centerImageView,
            data.centerImage,
            11f,
            R.dimen.dimen_18
        )
        ViewUtils.setConstraintLayoutParams(centerImageView, data.centerImage)
    }
}
