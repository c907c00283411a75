/*
 * Shows an info card with a titled top area holding a small image and a titled bottom area.
 * onViewInflated must run first: it looks up the child views, rounds the card and installs the
 * click dispatcher. setData then fills those views from an EdInfoSnippetDataType1 and sets the
 * backgrounds of the card, the top container and the bottom container. Each of those backgrounds
 * is set on every bind, from gradient data or from a fallback, so a reused cell does not keep the
 * previous item's colors.
 */
package com.application.zomato.eduikit.infosnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.application.zomato.eduikit.bottomContainer.type1.SnippetClickDispatcher
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.applyGradientBackgroundWithDefaults
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

class EdInfoSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: EdInfoSnippetInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdInfoSnippetDataType1> {

    private var topContainer: ViewGroup? = null
    private var titleView: StaticTextView? = null
    private var imageView: ZRoundedImageView? = null

    private var bottomContainer: ViewGroup? = null
    private var bottomTitleView: StaticTextView? = null

    /**
     * Holds the last non-null item passed to setData and stays null until the first bind; it is
     * visible within the module.
     */
    internal var data: EdInfoSnippetDataType1? = null

    override fun getLayoutId() = R.layout.info_snippet_type_1

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        topContainer = view.findViewById(R.id.topContainer)
        titleView = view.findViewById(R.id.title)
        imageView = view.findViewById(R.id.image)
        bottomContainer = view.findViewById(R.id.bottomContainer)
        bottomTitleView = view.findViewById(R.id.bottom_container_title)

        // The whole cell is rounded with the size_8 radius, while the inner containers get the
        // smaller sushi_spacing_femto radius in setData.
        val corner = resources.getDimension(R.dimen.size_8)
        ViewUtils2.applyRoundedCorners(corner, 0, this)

        setOnClickListener(SnippetClickDispatcher(this, 4))
    }

    override fun setData(data: EdInfoSnippetDataType1?) {
        // A null item is ignored, so the views and the stored data keep what the previous bind
        // set.
        if (data == null) {
            return
        }

        this.data = data

        // top container
        titleView?.apply {
            AtomicViewBinder.bindStaticTextView(this, data.topContainerTitleData)
        }

        // The image is bound at a fixed size24 width and height, converted to pixels with
        // getDimensionPixelOffset.
        imageView.bindRoundedImageWithDefaults(data.topContainerImageData, width = context.resources.getDimensionPixelOffset(R.dimen.size24), height = context.resources.getDimensionPixelOffset(R.dimen.size24))

        // bottom container
        bottomTitleView.apply {
            AtomicViewBinder.bindStaticTextView(this, data.bottomContainerTitleData)
        }

        // container
        data.containerGradientColorData?.let { gradient ->
            applyGradientBackgroundWithDefaults(
                gradientData = gradient
            )
        } ?: this.setBackground(null)

        // When the top gradient is null, the container falls back to the theme's
        // color_background_secondary. A gradient is drawn with the sushi_spacing_femto corner
        // radius. If topContainer was not found, neither branch has any effect.
        data
            .topContainerGradientColorData
            ?.let { gradientData ->
                topContainer?.let { container ->
                    GradientUtils.setGradientBackground(
                        container = container,
                        gradientData = gradientData,
                        cornerRadiuspx = resources.getDimension(com.zomato.sushilib.R.dimen.sushi_spacing_femto)
                    )
                }
            } ?: topContainer?.setBackgroundColor(ThemeUtils.getColorFromAttr(com.zomato.sushilib.R.attr.color_background_secondary, context))


        // Follows the same pattern as the top container, but the fallback uses
        // color_surface_secondary instead.
        data
            .bottomContainerGradientColorData
            ?.let { gradientData ->
                bottomContainer?.let { container ->
                    GradientUtils.setGradientBackground(
                        container = container,
                        gradientData = gradientData,
                        cornerRadiuspx = resources.getDimension(com.zomato.sushilib.R.dimen.sushi_spacing_femto)
                    )
                }
            } ?: bottomContainer?.setBackgroundColor(ThemeUtils.getColorFromAttr(com.zomato.sushilib.R.attr.color_surface_secondary, context))
    }

    /**
     * Host callback that takes a possibly null ActionItemData. The renderer passes its own
     * instance into every view it creates.
     */
    interface EdInfoSnippetInteraction {
        fun onItemAction(action: ActionItemData?)
    }
}
