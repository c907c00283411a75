/*
 * Footer placeholder built as an AsyncCell. The cell names its layout through getLayoutId, and
 * once that layout is inflated, onViewInflated receives it and applies spacing to it. Bound data
 * is ignored.
 */
package com.application.zomato.eduikit.shimmer.footer

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

class EdFooterType1ShimmerView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdFooterType1ShimmerData> {

    override fun getLayoutId(): Int = R.layout.shimmer_footer_type1

    /**
     * No fields to fill, so null and any data are ignored.
     */
    override fun setData(data: EdFooterType1ShimmerData?) {}

    override fun onViewInflated(layout: View) {
        // Applies size_8 as the first spacing value and 0 as the second to the inflated layout.
        // This happens only once inflation has produced the view.
        ViewUtils2.setViewSpacing(AtomicContextHolder.getDimenSize(R.dimen.size_8), 0, layout)
    }
}
