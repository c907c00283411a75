/*
 * Shimmer placeholder cell that inflates a fixed layout asynchronously, keeps a reference to its
 * shimmer image once inflated, and sizes that image from the bound data's height.
 */
package com.application.zomato.eduikit.shimmer.typegeneric

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.application.zomato.eduikit.custom.ShimmerView
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.ViewUtils2 as LibViewUtils2

import ticketnew.android.ui.R

class EdImageTextShimmerView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetTypeGShimmerData> {
    override fun getLayoutId(): Int {
        return R.layout.shimmer_image_text_snippet_type_generic_1
    }

    override fun onViewInflated(view: View) {
        ViewUtils2.setViewSpacing(AtomicContextHolder.getDimenSize(R.dimen.size_8), 0, view)
        // shimmerView stays null until this runs, so a setData call made before inflation finishes
        // changes nothing.
        shimmerView = view.findViewById(R.id.shimmerImageView)
    }

    val defaultHeight = AtomicContextHolder.getDimenOffset(R.dimen.size_80)
    var shimmerView: ShimmerView? = null
    override fun setData(data: EdImageTextSnippetTypeGShimmerData?) {
        shimmerView?.let {
            // A height of 0 or more is used as given, so 0 gives 0; null data or a negative height
            // such as the default -1 falls back to defaultHeight.
            LibViewUtils2.setViewHeight(it,data?.height.takeIf { (data?.height ?: -1) >=0 } ?: defaultHeight )
        }
    }
}
