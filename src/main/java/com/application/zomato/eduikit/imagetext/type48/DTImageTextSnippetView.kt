/*
 * Renders a type 48 image-text snippet: a title, two subtitles, a rating and a tag inside a
 * container whose background, corners and border come from the data. onViewInflated finds the
 * child views and installs one click listener. setData stores the data and binds it. The listener
 * reads the stored data only at click time, so it always uses the latest bound item.
 * ActionInteraction receives the click action.
 */
package com.application.zomato.eduikit.imagetext.type48

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.custom.RatingItemView
import com.application.zomato.eduikit.utils.setTextData
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.floatDpToPx
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.safeGet
import com.zomato.ui.atomiclib.utils.setBackgroundWithData
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.setGradientBackground
import ticketnew.android.ui.R

class DTImageTextSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    var interaction: ActionInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTImageTextSnippetDataType48> {

    /**
     * Written by setData and read by the click listener. It can be null before the first bind or
     * after a null bind.
     */
    private var snippetData: DTImageTextSnippetDataType48? = null

    override fun getLayoutId() = R.layout.image_text_snippet_type_48

    private var titleView: StaticTextView? = null
    private var subtitle1View: StaticTextView? = null
    private var subtitle2View: StaticTextView? = null
    private var ratingView: RatingItemView? = null
    private var tagView: ZTag? = null
    private var containerLayout: ConstraintLayout? = null

    /**
     * The child view references stay null until this runs, so every use in setData is null-safe.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        subtitle1View = view.findViewById(R.id.subtitle1)
        subtitle2View = view.findViewById(R.id.subtitle2)
        ratingView = view.findViewById(R.id.rating)
        tagView = view.findViewById(R.id.tag)
        containerLayout= findViewById(R.id.container)
        // This is registered on the whole cell, not on the container. Nothing is forwarded when
        // the bound data has no clickAction or when interaction is null.
        setOnClickListener { snippetData?.clickAction?.let { interaction?.onActionClicked(it) } }
        containerLayout?.setPaddingDimens(R.dimen.dimen_16, R.dimen.dimen_16, R.dimen.dimen_16, R.dimen.dimen_16)

    }

    override fun setData(data: DTImageTextSnippetDataType48?) {
        snippetData = data
        // The null is still stored, so clicks stop firing, but the views keep whatever the
        // previous bind showed.
        if (data == null) return
        // When there is a gradient it becomes the cell's own background. Otherwise the background
        // is cleared so that a gradient from an earlier bind is not left on a recycled cell.
        snippetData?.snippetBgGradient?.let {
              this.setGradientBackground(it, 0f, 0, 0)
        } ?: run {
            background = null
        }
        containerLayout?.let { container ->
            // Missing colours fall back to transparent
            val bgColor = getColorFromData(context, snippetData?.snippetBgColor)
                ?: getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)
            // The radius is truncated to whole dp before conversion, for example 12.7 becomes 12
            // dp. A missing radius gives square corners.
            val cornerRadius = snippetData?.cornerRadius?.let { dpToPx(it.toInt()) } ?: 0f
            // Only the first colour in the border's colour list is used. With no colour the border
            // falls back to transparent.
            val borderColor = getColorFromData(context, safeGet(0, snippetData?.snippetBorder?.colors))
                ?: getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)
            // The same dp width is given both as truncated pixels and as exact pixels. For
            // example, 1.5 dp at density 1.5 gives 2 and 2.25f. A missing width gives 0 for both.
            val borderWidth = snippetData?.snippetBorder?.width?.let { floatDpToPx(it).toInt() } ?: 0
            val borderWidthPx = snippetData?.snippetBorder?.width?.let { floatDpToPx(it) } ?: 0f
            container.setBackgroundWithData(bgColor, cornerRadius, borderColor, borderWidth, borderWidthPx)
        }
        titleView.setTextData(snippetData?.title)
        subtitle1View.setTextData(snippetData?.subtitle1)
        subtitle2View.setTextData(snippetData?.subtitle2)
        ratingView?.setDataWithVisibility(snippetData?.ratingData)
        tagView?.setData(snippetData?.tagData)
        tagView?.setBackgroundColorOrGradient(snippetData?.tagData ?: null)
        // Tag padding is applied again on every bind, after the tag data has been set.
        tagView?.setPaddingDimens(R.dimen.size_6, R.dimen.dimen_4, R.dimen.size_6, R.dimen.dimen_4)
    }

    /**
     * Implemented by the host. The view only calls it with a non-null clickAction.
     */
    interface ActionInteraction {
        fun onActionClicked(actionItemData: ActionItemData?)
    }
}
