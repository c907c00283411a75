/*
 * An async-inflated cell that only keeps the bound type 12 data; the fourth subtitle is the one
 * view it wires, once, after inflation, with this cell as the click target.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type12

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.application.edition.login.ui.views.SnippetClickListener
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

/** V3 image-text type 12 snippet; expanding its fourth subtitle is reported to [interaction]. */
class ImageTextSnippetV3Type12View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(ctx, attrs, defStyleAttr), DataBindable<ZV3ImageTextSnippetDataType12> {

    /** Expansion of the fourth subtitle of a v3 image-text type 12 snippet. */
    interface Interaction {
        fun onV3ImageTextSnippetType12Subtitle4Expanded(type: ZV3ImageTextSnippetDataType12?)
    }

    @set:JvmName("setDataValue") var data: ZV3ImageTextSnippetDataType12? = null

    /**
     * Set in onViewInflated, so reading it before the layout is inflated throws.
     */
    lateinit var subtitle4: ZTextView

    override fun getLayoutId(): Int = R.layout.layout_v3_image_text_snippet_type_12

    override fun onViewInflated(view: View) {
        subtitle4 = findViewById(R.id.subtitle4)
        subtitle4.setOnClickListener(SnippetClickListener(this, 10))
    }

    override fun setData(data: ZV3ImageTextSnippetDataType12?) {
        // This only stores the data; no view is updated here.
        this.data = data
    }
}
