package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.application.edition.commons.gallery.ui.DTGalleryLazyProvider
import com.application.zomato.eduikit.container.type1.ContainerClickListener
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

/** V3 image-text type 82 snippet: a right tag whose taps go to [listener] with the snippet's data. */
class V3ImageTextSnippetType82View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: Listener? = null
) : AsyncCell(ctx, attrs, defStyleAttr), DataBindable<ZV3ImageTextSnippetDataType82> {

    /** Taps on the right tag of a v3 image-text type 82 snippet. */
    interface Listener {
        fun onV3ImageTextSnippetType82RightTagClicked(type: ZV3ImageTextSnippetDataType82?)
    }

    @JvmField var data: ZV3ImageTextSnippetDataType82? = null

    /** The snippet data the right tag belongs to, as the tag listener reports it. */
    val rightTagData: ZV3ImageTextSnippetDataType82?
        get() = data

    lateinit var rightTag: ZTag

    override fun getLayoutId(): Int = R.layout.layout_v3_image_text_snippet_type_82

    override fun onViewInflated(view: View) {
        rightTag = findViewById(R.id.right_tag)
        // The provider gives the current right tag at click time; without one the tap is ignored.
        ViewUtils2.setClickListeners(rightTag, DTGalleryLazyProvider(this, 6), ContainerClickListener(this, 10))
    }

    override fun setData(data: ZV3ImageTextSnippetDataType82?) {
        this.data = data
        rightTag.setTagData(data?.rightTag)
    }
}
