/*
 * Shows one EdImageTextSnippetDataType33 item as an AsyncCell built from the
 * image_text_snippet_type_33 layout. onViewInflated looks up the image, title and separator views
 * and installs a click listener. setData stores the item and binds its fields into those views. If
 * setData runs before inflation, it stores the item, but the null-safe calls bind nothing. A tap
 * forwards the stored item's clickAction to the Interaction.
 */
package com.application.zomato.eduikit.imagetext.type33

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.application.zomato.eduikit.base.DTSeparator
import com.application.zomato.eduikit.utils.bindDTSeparator
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

class EdImageTextSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
): AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType33> {

    /**
     * Receives taps on the cell together with the item's clickAction, which may be null.
     */
    interface Interaction {
        fun onItemClick(data: ActionItemData?)
    }

    private var imageView: ZRoundedImageView? = null
    private var titleView: StaticTextView? = null
    private var separatorView: DTSeparator? = null

    override fun getLayoutId(): Int = R.layout.image_text_snippet_type_33

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        view.findViewById<StaticTextView>(R.id.subtitle)
        view.findViewById<StaticTextView>(R.id.subtitle2)
        separatorView = view.findViewById(R.id.right_separator)

        // The listener reads snippetData when the tap happens, so it follows the latest setData.
        // Before any data is set, or with no interaction, a tap does nothing.
        setOnClickListener {
            (snippetData as? EdImageTextSnippetDataType33)?.let {
                interaction?.onItemClick(it.clickAction)
            }
        }
    }

    /**
     * Holds the last non-null item given to setData, for the click listener.
     */
    internal var snippetData: EdImageTextSnippetDataType33? = null

    override fun setData(data: EdImageTextSnippetDataType33?) {
        // A null item is ignored, and the previously bound content and snippetData are kept.
        data ?: return

        snippetData = data

        // The image is bound at size24 for both width and height.
        imageView?.bindRoundedImageWithDefaults(
            data.image,
            width = resources.getDimensionPixelSize(R.dimen.size24),
            height = resources.getDimensionPixelSize(R.dimen.size24)
        )
        titleView?.bindStaticTextView(
            data = data.titleData
        )

        separatorView?.bindDTSeparator(data = data.separatorData)
    }
}
