/*
 * Shows one type 37 snippet. After the layout inflates, the view caches its container, image,
 * title, tooltip triangle and four border strips. setData then paints them from a single
 * EdImageTextSnippetDataType37. Colors come from the model's background color and first border
 * color, and each falls back to transparent. The tooltip is positioned with the model's pixel
 * startOffset.
 */
package com.application.zomato.eduikit.imagetext.type37

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTriangle
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setMarginsPx
import ticketnew.android.ui.R

class EdImageTextSnippetViewType37 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType37> {

    /**
     * These stay null until onViewInflated looks them up by layout id. The safe calls in setData
     * skip any that are still null.
     */
    private var container: LinearLayout? = null
    private var imageView: ZRoundedImageView? = null
    private var titleView: StaticTextView? = null
    private var tooltip: ZTriangle? = null
    private var bottomBorder: View? = null
    private var topBorder1: View? = null
    private var topBorder2: View? = null
    private var topBorder3: View? = null
    /**
     * Holds the last bound model; the final step of setData reads startOffset from it.
     */
    private var currentData: EdImageTextSnippetDataType37? = null

    /**
     * Declares no members. The view only keeps the instance it was given through the constructor.
     */
    interface Interaction

    override fun getLayoutId(): Int = R.layout.image_text_snippet_type_37

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        container = view.findViewById(R.id.ll)
        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        tooltip = view.findViewById(R.id.tooltip)
        topBorder1 = view.findViewById(R.id.top_border_1)
        topBorder2 = view.findViewById(R.id.top_border_2)
        topBorder3 = view.findViewById(R.id.top_border_3)
        bottomBorder = view.findViewById(R.id.bottom_border)
    }

    /**
     * A null model returns early and leaves the previous binding on screen. The image is bound at
     * a fixed size_27 height and size22 width.
     */
    override fun setData(data: EdImageTextSnippetDataType37?) {
        data ?: return
        currentData = data

        imageView.bindRoundedImageWithDefaults(
            imageData = data.imageData,
            height = resources.getDimensionPixelSize(R.dimen.size_27),
            width = resources.getDimensionPixelSize(R.dimen.size22),
        )

        titleView?.bindStaticTextView(data.titleData)

        container?.setBackgroundColor(
            resolveColor(context, data.bgColorData)
                ?: context.resources.getColor(R.color.color_transparent)
        )

        // Top strips 1 and 2 and the bottom strip take the border's first color, while strip 3
        // takes the background color. Any color that does not resolve, for example when borderData
        // is null, becomes transparent.
        topBorder1?.setBackgroundColor(
            resolveColor(context, data.borderData?.colors?.let { getListItemOrNull(0, it) })
                ?: context.resources.getColor(R.color.color_transparent)
        )
        topBorder2?.setBackgroundColor(
            resolveColor(context, data.borderData?.colors?.let { getListItemOrNull(0, it) })
                ?: context.resources.getColor(R.color.color_transparent)
        )
        topBorder3?.setBackgroundColor(
            resolveColor(context, data.bgColorData)
                ?: context.resources.getColor(R.color.color_transparent)
        )

        // The tooltip's fill matches the container background. Its outline uses the border's first
        // color at dimen_one_point_two width.
        tooltip?.setColor(
            resolveColor(context, data.bgColorData)
                ?: context.resources.getColor(R.color.color_transparent)
        )
        tooltip?.setBorderWidth(
            context.resources.getDimensionPixelOffset(R.dimen.dimen_one_point_two))
        tooltip?.borderColor = resolveColor(context, data.borderData?.colors?.let { getListItemOrNull(0, it) })
            ?: context.resources.getColor(R.color.color_transparent)

        bottomBorder?.setBackgroundColor(
            resolveColor(context, data.borderData?.colors?.let { getListItemOrNull(0, it) })
                ?: context.resources.getColor(R.color.color_transparent)
        )

        // The offset is already in pixels. It can be negative when both position fields are zero
        // or absent, because size_8 was subtracted.
        tooltip.setMarginsPx(currentData?.startOffset ?: 0)
    }
}
