/*
 * Shows one EdImageTextSnippetDataType3 in an AsyncCell as an image, a title and a subtitle.
 * onViewInflated looks up the child views and installs the click listener, and setData stores the
 * data and binds each view. The view fields stay null until onViewInflated runs, and the safe
 * calls in setData skip any that are still null. Clicks go through currentData to the
 * InteractionListener, so a click before setData does nothing.
 */
package com.application.zomato.eduikit.imagetext.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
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
    val interaction: InteractionListener? = null,
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType3> {

    private var imageView: ZRoundedImageView? = null
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    internal var currentData: EdImageTextSnippetDataType3? = null
    /**
     * Per-snippet flag returned by isAsyncAllowedForSnippet; it starts true until
     * setAsyncAllowedForSnippet changes it.
     */
    private var asyncAllowed = true
    override fun getLayoutId(): Int {
        return R.layout.image_text_snippet_type_3
    }
    override fun setAsyncAllowedForSnippet(asyncAllowed: Boolean) {
        this.asyncAllowed = asyncAllowed
    }

    override fun isAsyncAllowedForSnippet() = asyncAllowed

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        view.findViewById<StaticTextView>(R.id.subtitle2)
        // The listener reads currentData when the click happens, so it follows the latest bound
        // data. With no click action or no interaction listener, the click is ignored.
        setOnClickListener {
            currentData?.clickAction?.let { action ->
                interaction?.onActionClick(action)
            }
        }
    }

    override fun setData(data: EdImageTextSnippetDataType3?) {
        // Null data leaves currentData and the views as they were.
        if (data == null) return
        currentData = data
        imageView?.bindRoundedImageWithDefaults(imageData = data.image)
        // Bind title
        titleView?.bindStaticTextView(data.titleData)

        // Bind subtitle
        subtitleView?.bindStaticTextView(data.subtitleData)
    }

    /**
     * Interface to propagate click actions upward.
     */
    interface InteractionListener {
        fun onActionClick(actionItemData: ActionItemData?)
    }
}
