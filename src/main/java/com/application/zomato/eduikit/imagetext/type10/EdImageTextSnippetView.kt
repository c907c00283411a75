/*
 * Provides a recycler cell that shows a title and a rounded image over a rounded, bordered
 * background, and passes taps to an Interaction. The child views are looked up once, when the
 * layout inflates. setData stores the latest data and then binds the text, the image and the
 * background. The click listener reads the stored data only when a tap happens, so it always uses
 * the most recent bind. A tap does nothing if no interaction was given or if setData has not yet
 * received non-null data.
 */
package com.application.zomato.eduikit.imagetext.type10

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.application.zomato.eduikit.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdImageTextSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType10> {
    private var titleView: StaticTextView? = null
    private var imageView: ZRoundedImageView? = null
    /**
     * This is the last data bound. A later null setData leaves it unchanged.
     */
    internal var snippetData: EdImageTextSnippetDataType10? = null

    override fun getLayoutId(): Int {
        return R.layout.ed_image_text_snippet_type_10
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        imageView = view.findViewById(R.id.image)
        // Forwards the snippet's click action to the interaction listener
        setOnClickListener {
            snippetData?.clickAction?.let { interaction?.onActionClick(it) }
        }
    }

    override fun setData(data: EdImageTextSnippetDataType10?) {
        // Null data returns early, so the views and snippetData keep their previous content.
        data ?: return
        snippetData = data

        titleView?.bindStaticTextView(data.titleData)
        imageView?.bindRoundedImageWithDefaults(data.imageData)
        setSnippetBackground(data)
    }

    /**
     * Only the first border colour is used. The float width is truncated, so 1.8 becomes a 1-pixel
     * stroke. A missing border gives width 0 and a transparent stroke.
     */
    private fun setSnippetBackground(type: EdImageTextSnippetDataType10) {
        val border = type.borderData

        val borderWidthFloat = border?.width ?: 0f

        val strokeColor = ViewUtils.getColorFromData(context, border?.colors?.firstOrNull())
            ?: AtomicContextHolder.getColor(ticketnew.android.ui.R.color.color_transparent)

        val bgColor = ViewUtils.getColorFromData(context, type.bgColorData)
            ?: AtomicContextHolder.getColor(ticketnew.android.ui.R.color.color_transparent)
        // A null radius gives square corners.
        val cornerRadiusInt = type.cornerRadius ?: 0

        ViewUtils.setRoundedRectBackgroundAndStroke(this, bgColor, cornerRadiusInt, strokeColor, borderWidthFloat.toInt())
    }

    /**
     * This is implemented by the host, which receives the snippet's click action on each tap.
     */
    interface Interaction {
        fun onActionClick(actionItemData: ActionItemData?)
    }
}
