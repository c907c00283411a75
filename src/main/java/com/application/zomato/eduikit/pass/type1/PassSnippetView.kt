/*
 * Shows one pass snippet as an AsyncCell inflated from pass_snippet_type_1. After inflation the
 * whole cell sends its clicks to a ClickRouter built with this view. PassSnippetInteraction
 * declares the callback a host supplies for pass clicks.
 */
package com.application.zomato.eduikit.pass.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import com.application.edition.commons.ClickRouter
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

class PassSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: PassSnippetInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<PassSnippetDataType1> {

    var snippetData: PassSnippetDataType1? = null

    override fun getLayoutId(): Int = R.layout.pass_snippet_type_1


    override fun onViewInflated(v: View) {
        super.onViewInflated(v)
        v.findViewById<ImageView>(R.id.image)
        setOnClickListener(ClickRouter(this, 5))
    }

    override fun setData(data: PassSnippetDataType1?) {
        // A null argument returns early, so the item bound before stays in snippetData.
        snippetData = data ?: return
    }

    interface PassSnippetInteraction {
        fun onPassClicked(data: PassSnippetDataType1)
    }
}
