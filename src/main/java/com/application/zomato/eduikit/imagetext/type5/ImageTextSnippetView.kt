/*
 * Renders one image-text type 5 snippet as an asynchronously inflated cell. Inflation finds the
 * child views, installs the click dispatcher and binds any data that arrived earlier. setData
 * binds the image, subtitle, optional container, background, outline and subtitle gradient, and
 * skips child views not yet found. refresh keeps the inflated root's height in line with the
 * cell's own layout height.
 */
package com.application.zomato.eduikit.imagetext.type5

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.application.zomato.eduikit.base.Refreshable
import com.application.zomato.eduikit.container.type1.ContainerSnippetType1
import com.application.zomato.eduikit.imagetext.type16.SnippetClickDispatcher
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.LibViewUtils
import ticketnew.android.ui.R

class ImageTextSnippetView @JvmOverloads constructor(

    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null

) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<EdImageTextSnippetDataType5>, Refreshable{

    /**
     * Holds the last non-null item passed to setData, so it can be bound again once inflation
     * finishes.
     */
    internal var snippetData: EdImageTextSnippetDataType5?=null

    private var imageView: ZRoundedImageView?=null
    private var bottomSubtitleView: StaticTextView?=null
    private var bottomContainerView: ContainerSnippetType1?=null

    private var rootView: View?=null

    interface Interaction {
        fun onActionClick(actionItemData: ActionItemData?)
    }
    override fun getLayoutId(): Int {
        return R.layout.image_text_snippet_type_5
    }
    final override fun refresh() {
        // The inflated root follows this cell's height: wrap stays wrap, anything else fills the parent
        val heightParam = if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT

        rootView?.run Block@ {
            // Skips the update when the root already has the target height, so repeated refreshes
            // leave its layout params alone; before inflation rootView is null and nothing
            // happens.
            if(layoutParams?.height == heightParam) return@Block
            LibViewUtils.setLayoutHeight(this, heightParam)
        }
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        bottomSubtitleView = view.findViewById(R.id.bottom_subtitle)
        bottomContainerView = view.findViewById(R.id.bottom_container)

        setOnClickListener(
            SnippetClickDispatcher(this, 1)
        )

        rootView = view

        // Binds data that setData stored while the child views were still null, and does nothing
        // if no data has arrived yet.
        setData(snippetData)
    }

    override fun setData(item: EdImageTextSnippetDataType5?) {
        // A null item is ignored, so the previous binding stays on screen.
        if(item==null) return

        snippetData = item

        imageView?.let { imageView ->
           bindRoundedImageWithDefaults(
               imageView = imageView,
               imageData = item.imageData
           )
       }

        // The container is shown and bound only when the item has container data; otherwise it is
        // hidden so a reused cell drops stale content.
        var ifContainerDataBind = false
        item.bottomContainerData?.let { data ->
            ifContainerDataBind = true
            bottomContainerView?.visibility = View.VISIBLE
            bottomContainerView?.setData(data)
        }

        if(!ifContainerDataBind) {
            bottomContainerView?.visibility = View.GONE
        }

        bottomSubtitleView?.let { subtitleView ->
            AtomicViewBinder.bindStaticTextView(
                view = subtitleView,
                data =  item.bottomSubtitle
            )
        }

        val bgColor = ViewUtils2.resolveColorData(context, item.bgColorData)

        // When no color can be resolved, the background is cleared rather than kept from an
        // earlier item.
        bgColor?.let {
                setBackgroundColor(it.toInt()) }
            ?: run {
            background = null
        }

        val cornerRadiusPx = item.cornerRadius?.let { ViewUtils2.dpToPx(it) }
        // The outline is set only when a radius is given; otherwise any earlier outline is left
        // unchanged.
        if (cornerRadiusPx != null) {
            ViewUtils2.setRoundedOutlineInset(cornerRadiusPx, 0, this)
        }

        bottomSubtitleView?.run {
            ViewUtils2.setGradientBackground(this, item.bottomGradient)
        }
    }

}
