/*
 * Cell showing a header with left and right images and a title. After the layout is inflated,
 * onViewInflated caches the three child views, and setData binds each data field to its matching
 * view. Before inflation the cached views are null, so any binding done then is skipped for those
 * views.
 */
package com.application.zomato.eduikit.headersnippet.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.custom.EdLottieImageView
import com.application.zomato.eduikit.utils.setTextData
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdHeaderSnippetType3View @JvmOverloads constructor(
  val mContext: Context,
  val attr: AttributeSet? = null,
  val defStyleAttr: Int = 0,
    val interaction: InteractionListener? = null
  )

    : AsyncCell(mContext, attr,
                                  defStyleAttr), DataBindable<EdHeaderSnippetType3Data> {

    override fun getLayoutId(): Int = R.layout.header_snippet_type_3

    protected var leftImageView: EdLottieImageView? = null
    protected var rightImageView: EdLottieImageView? = null
    protected var titleView: StaticTextView? = null


    override fun onViewInflated(view: View) {
        leftImageView = view.findViewById(R.id.leftImage)
        rightImageView = view.findViewById(R.id.rightImage)
        titleView = view.findViewById(R.id.title)
    }

    override fun setData(mData: EdHeaderSnippetType3Data?) {

        // Null data returns early and leaves whatever the views last showed in place.
        mData?: return

        leftImageView?.bindImageData(mData.leftImage)

        rightImageView?.bindImageData(mData.rightImage)

        titleView?.setTextData(mData.title)

    }

    /**
     * Empty interface: the view keeps the listener it is given but calls nothing on it.
     */
    interface InteractionListener

}
