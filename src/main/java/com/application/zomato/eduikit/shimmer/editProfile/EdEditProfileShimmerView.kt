/*
 * Builds the edit-profile placeholder view by inflating a fixed shimmer layout into itself. The
 * content is static, so binding data never changes what is shown.
 */
package com.application.zomato.eduikit.shimmer.editProfile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

class EdEditProfileShimmerView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr), DataBindable<EdEditProfileShimmerData> {

    init {
        // attachToRoot is true, so the layout's views become direct children of this
        // ConstraintLayout, and the view is complete once construction ends.
        LayoutInflater.from(context).inflate(
            R.layout.shimmer_edit_profile,
            this,
            true
        )
    }

    /**
     * Left empty, so null or any data leaves the view unchanged.
     */
    override fun setData(data: EdEditProfileShimmerData?) {}
}
