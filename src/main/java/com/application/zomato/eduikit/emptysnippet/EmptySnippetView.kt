/*
 * Inflates an empty-snippet layout and sizes its inner empty_view from EdEmptySnippetData. The
 * height is set on the inner view rather than on this FrameLayout.
 */
package com.application.zomato.eduikit.emptysnippet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EmptySnippetView @JvmOverloads constructor (
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr), DataBindable<EdEmptySnippetData> {

    val emptyView:View?

    init {
        LayoutInflater.from(context).inflate(
            R.layout.layout_empty_snippet,
            this@EmptySnippetView,
            true
        )
        // This can be null if the layout has no empty_view, and every later use is null-safe.
        emptyView = findViewById(R.id.empty_view)
    }

    override fun setData(data: EdEmptySnippetData?) {
        if (data == null) return

        // A null height becomes 0, so the inner view collapses. A null data object leaves the
        // current height unchanged.
        val height = data.heightInDp?:0

        val layoutParams = emptyView?.layoutParams

        layoutParams?.height = height

        emptyView?.setLayoutParams(layoutParams)
    }

}
