/*
 * Shows the crystal header shimmer placeholder. Its look comes only from the
 * shimmer_crystal_header layout, and setData ignores whatever it is given.
 */
package com.application.zomato.eduikit.shimmer.crystal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdCrystalHeaderShimmerView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdCrystalHeaderShimmerData> {

    override fun getLayoutId(): Int = R.layout.shimmer_crystal_header

    override fun setData(data: EdCrystalHeaderShimmerData?) = Unit
    override fun onViewInflated(view: View) {
        // Applies the size_8 dimension and 0 to the inflated root view once, at inflation, because
        // binding sets nothing.
        ViewUtils2.applyViewDimens(
            AtomicContextHolder.getDimenSize(R.dimen.size_8),
            0,
            view
        )
    }
}
