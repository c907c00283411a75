/*
 * Shows a progress bar centred in a recycler row, and sets the row's height from the bound data.
 * The bar is built once when the view is created, and binding only resizes the row.
 */
package com.zomato.ui.lib.snippets.loaderVR

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.ViewUtils

class GenericLoaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<GenericLoaderData> {
    /**
     * The bar is added once here, so binding the view again never adds a second bar.
     */
    init {
        val progressBar = ProgressBar(context)
        val lp = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        lp.gravity = Gravity.CENTER
        progressBar.layoutParams = lp
        addView(progressBar)
    }

    override fun setData(data: GenericLoaderData?) {
        // A null item leaves the previous height in place.
        if (data == null) return
        ViewUtils.setViewHeight(this, data.height)
    }
}
