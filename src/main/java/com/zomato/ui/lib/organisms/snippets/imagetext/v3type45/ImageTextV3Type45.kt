package com.zomato.ui.lib.organisms.snippets.imagetext.v3type45

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.application.zomato.eduikit.aerobar.type2.ClickDispatcher
import com.application.zomato.eduikit.bottomContainer.type1.SnippetClickDispatcher
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

/**
 * V3 image-text type 45 snippet; a tap on the snippet and an expansion of its third subtitle are
 * both reported to [listener] with the snippet's data.
 */
class ImageTextV3Type45 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: ImageTextV3Type45Listener? = null
) : AsyncCell(ctx, attrs, defStyleAttr), DataBindable<ZV3ImageTextSnippetDataType45> {

    /** Taps on a v3 image-text type 45 snippet and on its third subtitle. */
    interface ImageTextV3Type45Listener {
        fun onZV3ImageTextSnippetType45Clicked(data: ZV3ImageTextSnippetDataType45?)

        fun onV3ImageTextSnippetType45Subtitle3Expanded(type: ZV3ImageTextSnippetDataType45?)
    }

    @set:JvmName("setDataValue") var data: ZV3ImageTextSnippetDataType45? = null

    lateinit var subtitle3: ZTextView

    override fun getLayoutId(): Int = R.layout.layout_v3_image_text_snippet_type_45

    override fun onViewInflated(view: View) {
        subtitle3 = findViewById(R.id.subtitle3)
        setOnClickListener(ClickDispatcher(this, 12))
        subtitle3.setOnClickListener(SnippetClickDispatcher(this, 21))
    }

    override fun setData(data: ZV3ImageTextSnippetDataType45?) {
        this.data = data
    }
}
