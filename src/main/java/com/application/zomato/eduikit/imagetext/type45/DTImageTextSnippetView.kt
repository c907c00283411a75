/*
 * Draws a type 45 snippet: an image, a title and a list of rows, with one
 * DTImageTextSnippetContainerView per container entry. As an AsyncCell, it inflates the layout
 * from getLayoutId, and onViewInflated then caches the child views and sets the click listener.
 * setData binds the image and title and rebuilds the rows.
 */
package com.application.zomato.eduikit.imagetext.type45

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.eduikit.collapsibleView.CollapsibleClickListener
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * View for Image + Text Snippet Type 45.
 */
class DTImageTextSnippetView @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyle), DataBindable<DTImageTextSnippetDataType45> {

    /**
     * These are nullable because they are set only in onViewInflated, and setData uses safe calls,
     * so binding before inflation leaves these views untouched.
     */
    var image: ZRoundedImageView? = null
    var title: StaticTextView? = null
    var textContainer: LinearLayout? = null
    
    /**
     * The JVM name stops this property's setter from clashing with the setData override, which has
     * the same signature.
     */
    @set:JvmName("setDataValue") var data: DTImageTextSnippetDataType45? = null

    override fun getLayoutId(): Int = R.layout.dt_image_text_snippet_type_45

    override fun onViewInflated(view: View) {
        image = view.findViewById(R.id.itst45_image)
        title = view.findViewById(R.id.itst45_title)
        textContainer = view.findViewById(R.id.itst45_text_container)

        setOnClickListener(CollapsibleClickListener(this, 3))
    }

    override fun setData(data: DTImageTextSnippetDataType45?) {
        // A null item is ignored, so the previous binding stays on screen.
        if (data == null) return
        this.data = data

        image?.bindRoundedImageWithDefaults(
            imageData = data.image,
            width = ResourceUtils.getDimensionPixelSize(R.dimen.size_80),
            height = ResourceUtils.getDimensionPixelSize(R.dimen.size_80)
        )

        title?.let { AtomicViewBinder.bindStaticTextView(it, data.title) }

        // Add a row view for each container
        textContainer?.removeAllViews()
        // Clearing the container first keeps a recycled view from piling up rows from earlier
        // items, and a null or empty list leaves the container empty.
        data.containerDataList?.forEach { containerData ->
            val containerView = DTImageTextSnippetContainerView(context)
            containerView.setData(containerData)
            textContainer?.addView(containerView)
        }
    }

    interface Interaction {
        fun onActionClick(actionItem: ActionItemData?)
    }
}
