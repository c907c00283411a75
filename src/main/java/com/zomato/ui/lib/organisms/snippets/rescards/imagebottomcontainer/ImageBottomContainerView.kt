/*
 * Builds and binds the pill-shaped tags laid over a card image. bindData clears a container and
 * adds one ImageBottomContainerView for each non-null item. setData on each view shows or hides
 * the icon and sets the title in text type 12. It also draws a filled background whose corner
 * radii depend on the item's fold and clip flags and on the layout direction. setContainerData is
 * the same call under another name.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * A tag shown over a card image: an optional icon followed by a one-line title on a rounded pill.
 * Built in code, so it needs no layout of its own.
 */
class ImageBottomContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView: ImageView
    private val titleView: ZTextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Sides get the mini spacing and top and bottom get half of it; the icon's end margin also
        // uses half.
        val padding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
        setPadding(padding, padding / 2, padding, padding / 2)
        val iconSize = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        iconView = ImageView(context).apply {
            layoutParams = LayoutParams(iconSize, iconSize).apply { marginEnd = padding / 2 }
            visibility = GONE
        }
        titleView = ZTextView(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            maxLines = 1
        }
        addView(iconView)
        addView(titleView)
    }

    fun setData(data: ImageTagBottomContainerItem?) {
        // The tag is hidden only when the data is null or has neither title text nor an image, so
        // an image alone still shows the pill.
        if (data == null || (data.title?.text.isNullOrEmpty() && data.image == null)) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        if (data.image == null) {
            iconView.visibility = GONE
        } else {
            iconView.visibility = VISIBLE
            ViewUtils2.setImageData(iconView, data.image)
        }
        ViewUtils2.setTextData(titleView, ZTextData.createFromTextData(12, data.title))
        // cornerRadius is read as dp and scaled by density. For example, 4 at density 3 gives 12
        // px; without a value, the mini spacing dimension is used.
        val radius = data.cornerRadius?.let { it * resources.displayMetrics.density }
            ?: resources.getDimension(R.dimen.sushi_spacing_mini)
        // Start corners stay square when the tag is folded against the image's start edge.
        val start = if (data.shouldFoldAtStart == true || data.shouldClipStart == false) 0f else radius
        // End corners turn square only when shouldClipEnd is explicitly false; a null value keeps
        // them rounded.
        val end = if (data.shouldClipEnd == false) 0f else radius
        val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        // In RTL the start side is on the right, so the start and end radii swap sides.
        val left = if (isRtl) end else start
        val right = if (isRtl) start else end
        background = GradientDrawable().apply {
            setColor(ViewUtils2.getColorFromData(context, data.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_white))
            // The array holds x and y radii in pairs, clockwise from the top-left: top-left,
            // top-right, bottom-right, bottom-left.
            cornerRadii = floatArrayOf(left, left, right, right, right, right, left, left)
        }
    }

    companion object {

        /**
         * Fills [container] with one tag view per item of [data], each at most [maxWidth] wide.
         * The container is hidden when there is nothing to show.
         */
        @JvmStatic
        fun bindData(container: ViewGroup?, data: ImageTagBottomContainer?, maxWidth: Int) {
            container ?: return
            // Old tag views are removed on every call, so rebinding replaces the tags rather than
            // stacking them.
            container.removeAllViews()
            val items = data?.items?.filterNotNull().orEmpty()
            if (items.isEmpty()) {
                container.visibility = View.GONE
                return
            }
            container.visibility = View.VISIBLE
            items.forEachIndexed { index, item ->
                val view = ImageBottomContainerView(container.context)
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Caps each title's width in pixels so that one long tag cannot outgrow the image.
                view.titleView.maxWidth = maxWidth
                // This writes into the item itself, so the flag stays true on the data after
                // binding.
                if (index == 0) item.shouldFoldAtStart = true
                view.setData(item)
                container.addView(view)
            }
        }

        @JvmStatic
        fun setContainerData(container: ViewGroup?, data: ImageTagBottomContainer?, maxWidth: Int) =
            bindData(container, data, maxWidth)
    }
}
