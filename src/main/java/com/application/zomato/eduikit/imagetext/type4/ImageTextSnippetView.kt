/*
 * Draws one image-and-text card inside an AsyncCell. Child views are looked up in onViewInflated,
 * and setData then binds them from EdImageTextSnippetDataType4. The bound data is kept in
 * snippetData, and the click listener and toggle binder read it lazily, so they always act on the
 * latest bound item. refresh and dismissTooltip are called from outside, through the view holder
 * and the tooltip contract.
 */
package com.application.zomato.eduikit.imagetext.type4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.application.zomato.eduikit.base.Refreshable
import com.application.zomato.eduikit.container.type1.ContainerSnippetType1
import com.application.zomato.eduikit.custom.toggle.DTToggleImageView
import com.application.zomato.eduikit.custom.toggle.ToggleImageBinder
import com.application.zomato.eduikit.tooltip.base.TooltipAreaProvider
import com.application.zomato.eduikit.tooltip.base.TooltipDirection
import com.application.zomato.eduikit.tooltip.showOnAnchor
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.bindCornersAndBorder
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZVariableCornersImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.setLayoutHeight
import ticketnew.android.ui.R

class ImageTextSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<EdImageTextSnippetDataType4>,
    TooltipAreaProvider,
    Refreshable {
    private var image: ZVariableCornersImageView? = null
    private var subtitle: StaticTextView? = null
    private var topLeftTag: ZTag? = null
    private var topRightTag: ZTag? = null
    private var bottomLeftTag: ZTag? = null
    var bottomContainer: ContainerSnippetType1? = null
    var toggleImageView: DTToggleImageView? = null
    /**
     * This holds the last non-null data passed to setData, and stays null until the first bind.
     */
    @JvmField internal var snippetData: EdImageTextSnippetDataType4? = null
    override fun getLayoutId() = R.layout.image_text_snippet_type_4

    private var rootView: View? = null
    /**
     * The whole cell, not just the inflated root, is the area tooltips may use.
     */
    override fun getRootViewForArea(): View? {
        return this
    }
    /**
     * The inflated root copies the cell's height mode. Any cell height other than WRAP_CONTENT,
     * including a fixed pixel size, becomes MATCH_PARENT. For example, a cell created with
     * orientation 1 has MATCH_PARENT, so the root becomes MATCH_PARENT too. When the root already
     * has that height, the method returns early and skips a layout change.
     */
    override fun refresh() {
        val root = rootView
        val parent = this
        val parentHeight = parent.layoutParams.height
        val height = if (parentHeight != ViewGroup.LayoutParams.WRAP_CONTENT) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        if (root?.layoutParams?.height == height) return
        root?.setLayoutHeight(height)
    }

    /**
     * When both the toggle view and tooltip data exist, this shows the tooltip below the toggle
     * view. The interaction is passed as the container only if it implements EdSnippetContract;
     * otherwise null is passed.
     */
    override fun dismissTooltip() {
        toggleImageView?.let {
            snippetData?.toggleImageData?.tooltipData?.let { tooltip ->
                showOnAnchor(
                    container = interaction as? EdSnippetContract,
                    tooltipData = tooltip,
                    view = it,
                    onShow = null,
                    direction = TooltipDirection.BOTTOM,
                )
            }
        }
    }
    /**
     * Async inflation is allowed by default until a caller turns it off.
     */
    private var asyncAllowed = true
    override fun setAsyncAllowedForSnippet(allowed: Boolean) {
        asyncAllowed = allowed
    }
    override fun onViewInflated(v: View) {
        super.onViewInflated(v)
        image = v.findViewById(R.id.image)
        subtitle = v.findViewById(R.id.subtitle)
        bottomContainer = v.findViewById(R.id.bottom_container)
        topLeftTag = v.findViewById(R.id.top_left_tag)
        topRightTag = v.findViewById(R.id.top_right_tag)
        bottomLeftTag = v.findViewById(R.id.bottom_left_tag)
        // The toggle view is looked up from the cell itself rather than from the inflated view v.
        toggleImageView = findViewById(R.id.right_toggle_view)
        // The click action is read when the click happens, so it reflects the latest setData.
        // Before any data is bound, it passes null.
        setOnClickListener { interaction?.onActionItemClick(snippetData?.clickAction) }
        bottomContainer?.setContainerInteraction(interaction)
        rootView = v
        toggleImageView?.setToggleImageInteraction(interaction)
        toggleImageView?.let {
            // The binder receives lambdas rather than values, so it reads the current toggle data
            // on each use and needs no rebinding after setData.
            ToggleImageBinder.bind(
                view = it,
                currentData = { this.snippetData?.toggleImageData },
                clickAction = { this.snippetData?.toggleImageData?.notificationBlockerData }
            )
        }
    }

    override fun isAsyncAllowedForSnippet() = asyncAllowed

    override fun setData(data: EdImageTextSnippetDataType4?) {
        // Null data is ignored, so the view keeps whatever it last displayed.
        data ?: return
        snippetData = data
        subtitle?.let { AtomicViewBinder.bindStaticTextView(it, data.subtitleData) }
        toggleImageView?.setData(snippetData?.toggleImageData)
        // Each tag is hidden when it has no data, so a recycled cell does not show a previous
        // item's tag.
        if (data.topLeftTagData != null) {
            topLeftTag?.setTagData(data.topLeftTagData)
            topLeftTag?.setBackgroundColorOrGradient(data.topLeftTagData)
            topLeftTag?.visibility = View.VISIBLE
        } else topLeftTag?.visibility = View.GONE
        if (data.topRightTagData != null) {
            topRightTag?.setTagData(data.topRightTagData)
            topRightTag?.setBackgroundColorOrGradient(data.topRightTagData)
            topRightTag?.visibility = View.VISIBLE
        } else topRightTag?.visibility = View.GONE
        if (data.bottomLeftTagData != null) {
            bottomLeftTag?.setTagData(data.bottomLeftTagData)
            bottomLeftTag?.setBackgroundColorOrGradient(data.bottomLeftTagData)
            bottomLeftTag?.visibility = View.VISIBLE
        } else bottomLeftTag?.visibility = View.GONE
        val imageType = snippetData?.imageData?.type
        // Non-circular images get the data's corner radius, falling back to 0 when it is null.
        // Circular images skip this, so the circle shape is not overridden.
        if (imageType != ImageType.CIRCLE) {
            image?.apply { bindCornersAndBorder(this, data.imageData) }
            data.cornerRadius?.toFloat().let {
                image?.cornerRadius = it ?: 0F
            }
        } else {
            image?.apply { bindCornersAndBorder(this, data.imageData) }
        }
        if (data.bottomContainerData != null) {
            bottomContainer?.setData(data.bottomContainerData)
            bottomContainer?.visibility = View.VISIBLE
        } else bottomContainer?.visibility = View.GONE
    }
    /**
     * One callback object serves the bottom container, the toggle image and the card click.
     */
    interface Interaction : ContainerSnippetType1.ContainerSnippetInteraction, DTToggleImageView.ToggleImageInteraction {
        fun onActionItemClick(actionItemData: ActionItemData?)
    }
}
