/*
 * Cell that shows the type-1 shimmer layout: it ignores any bound item, reports
 * shimmer_image_text_snippet_type_1 as its layout and sets a top margin on the inflated view.
 */
package com.application.zomato.eduikit.shimmer.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

class EdImageTextSnippetType1ShimmerView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<EdImageTextSnippetType1ShimmerData>{
    /**
     * Binding does nothing, so a null or any other item leaves the view unchanged.
     */
    override fun setData(data: EdImageTextSnippetType1ShimmerData?) {
    }

    override fun getLayoutId(): Int = R.layout.shimmer_image_text_snippet_type_1

    override fun onViewInflated(view: View) {
        // The top margin comes from size_8 and is set on the view handed to this callback, not on
        // the cell.
        ViewUtils2.setTopMargin(AtomicContextHolder.getDimenSize(R.dimen.size_8), 0, view)
    }

}
