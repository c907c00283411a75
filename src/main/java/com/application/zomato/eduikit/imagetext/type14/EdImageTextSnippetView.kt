/*
 * Recycler cell that shows an image, a title, a subtitle and a wrapping row of tags, and forwards
 * taps to a listener. After the layout inflates, onViewInflated looks up the child views and
 * installs the click handler. setData then stores the model and fills those views, so a tap
 * reports whichever model was bound last.
 */
package com.application.zomato.eduikit.imagetext.type14

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.getTagView
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdImageTextSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: ActionClickListener? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType14> {

    interface ActionClickListener {
        fun onActionClick(actionItemData: ActionItemData?)
    }

    private var imageView: ZRoundedImageView? = null
    private var titleView: ZTextView? = null
    private var subtitleView: ZTextView? = null
    private var tagsContainer: FlexboxLayout? = null
    /**
     * Holds the last model passed to setData. The click handler reads it, and it is left unchanged
     * when setData gets null.
     */
    internal var snippetData: EdImageTextSnippetDataType14? = null

    override fun getLayoutId(): Int {
        return R.layout.ed_image_text_snippet_type_14
    }

    /**
     * The child views stay null until this runs, so the null-safe calls in setData do nothing for
     * views not yet found.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        tagsContainer = view.findViewById(R.id.tags_flexbox)
        // The handler reads snippetData at tap time rather than capturing it, so a recycled cell
        // reports its current model, and a tap before any bind passes null.
        setOnClickListener {
            interaction?.onActionClick(snippetData?.clickAction)
        }
    }

    override fun setData(data: EdImageTextSnippetDataType14?) {
        if (data == null) return
        snippetData = data
        titleView?.setTextData(data.title)
        subtitleView?.setTextData(snippetData?.subtitle)
        imageView.bindRoundedImageWithDefaults(snippetData?.imageData)

        // Null or empty tags hide the container; otherwise the container is shown and refilled.
        snippetData?.tags
            .takeIf { !it.isNullOrEmpty() }
            ?.let {
                tagsContainer?.isVisible = true
                // If the container wasn't found, setData ends here, since tags are its last step.
                val container = tagsContainer ?: return
                // Clearing first stops tags from an earlier bind on a recycled cell from piling up
                // beside the new ones.
                container.removeAllViews()
                it.forEach { tag ->
                    val view = getTagView(context, tag,
                        LayoutConfigData(0, R.dimen.sushi_spacing_mini, 0, R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_mini, R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_page_side, R.dimen.sushi_spacing_page_side),
                        null)
                    container.addView(view)
                }
            } ?: run {
            tagsContainer?.isVisible = false
        }
    }
}
