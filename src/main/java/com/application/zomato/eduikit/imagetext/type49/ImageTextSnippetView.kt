/*
 * Binds a DTImageTextSnippetDataType49 into an inflated layout. The layout holds a fixed-size
 * image, title and subtitle text, and a BottomScoopView with a radial gradient background and a
 * stroke taken from the item's top border; a corner radius is applied to the whole cell.
 * onViewInflated must run first, because it finds the child views and installs the click listener.
 * setData then stores the item that this listener reads when the cell is tapped. A tap reaches the
 * optional Interaction only when the bound item has a click action.
 */
package com.application.zomato.eduikit.imagetext.type49

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.custom.BottomScoopView
import com.application.zomato.eduikit.utils.GradientBackgroundUtils
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ImageTextSnippetView @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTImageTextSnippetDataType49> {

    /**
     * Holds the item from the latest non-null setData; internal visibility lets code in the same
     * module read it.
     */
    internal var snippetData: DTImageTextSnippetDataType49? = null
    /**
     * These views stay null until onViewInflated finds them, which is why setData reaches them
     * only through ?. or through helpers called on nullable receivers.
     */
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var imageView: ZRoundedImageView? = null
    private var topContainerView: BottomScoopView? = null

    override fun getLayoutId() = R.layout.dt_image_text_snippet_type_49

    override fun onViewInflated(v: View) {
        titleView = v.findViewById(R.id.title)
        subtitleView = v.findViewById(R.id.subtitle)
        imageView = v.findViewById(R.id.image)
        topContainerView = v.findViewById(R.id.topContainer)
        // The item is read at tap time, so a tap uses the latest bind; taps before any bind, or on
        // an item without clickAction, do nothing.
        setOnClickListener {
            snippetData?.clickAction?.let { 
                interaction?.onActionClick(it)
            }
        }
    }

    override fun setData(data: DTImageTextSnippetDataType49?) {
        // A null item returns before anything changes, leaving the previous views and snippetData
        // as they were.
        data ?: return
        snippetData = data
        imageView.bindRoundedImageWithDefaults(
            imageData = data.image,
            width = resources.getDimensionPixelOffset(R.dimen.dimen_300),
            height = resources.getDimensionPixelOffset(R.dimen.size_252)
        )
        titleView.bindStaticTextView(data.title)
        subtitleView.bindStaticTextView(data.subtitle)
        val radialDrawable = GradientBackgroundUtils.createRadialGradientDrawable(context, data.gradientColor, 1.0f)
        topContainerView?.apply scoopView@{
            val borderWidth = data.topBorder?.width?.let {
                ViewUtils2.toPixels(it).toFloat()
            }
            val borderColor = data.topBorder?.colors?.firstOrNull()
            // Missing border width or colour falls back to the container's own defaults
            strokePaint = Paint().apply {
                style = Paint.Style.STROKE
                // For a border with width 2 but an empty colours list, the stroke uses the
                // converted width and keeps the container's current borderColor.
                strokeWidth = borderWidth ?: this@scoopView.strokeWidth
                color = ViewUtils2.resolveColor(context, borderColor) ?: this@scoopView.borderColor
            }
        }
        topContainerView?.setBgDrawable(radialDrawable)
        // The dimen_0 fallback matters only for items not built by create; the radius is applied
        // to the whole cell, not just the image.
        ViewUtils2.applyCornerRadius(data.cornerRadius ?: context.resources.getDimension(R.dimen.dimen_0), 0, this)
    }

    interface Interaction {
        fun onActionClick(clickAction: ActionItemData?)
    }
}
