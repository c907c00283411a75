/*
 * Builds the location-search placeholder by inflating a fixed shimmer layout into itself at
 * construction. It has nothing to bind, so data never changes the view.
 */
package com.application.zomato.eduikit.shimmer.locationSearch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

class EdLocationSearchShimmerView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr), DataBindable<EdLocationSearchShimmerData> {

    init {
        // attachToRoot is true, so the inflated views are added directly under this
        // ConstraintLayout.
        LayoutInflater.from(context).inflate(
            R.layout.shimmer_location_search,
            this,
            true
        )
    }

    /**
     * Left empty, so null or any data leaves the view unchanged.
     */
    override fun setData(data: EdLocationSearchShimmerData?) {}
}
