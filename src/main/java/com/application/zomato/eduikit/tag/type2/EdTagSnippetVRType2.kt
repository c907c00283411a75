/*
 * Renderer and view for type 2 tag rows. createViewHolder builds a TagSnippetType2View that wraps
 * its content, and that view is both the holder's view and its binder. setData passes the row's
 * tag to ZTag's setTagData. Unlike type 1, neither the renderer nor the view takes an interaction.
 */
package com.application.zomato.eduikit.tag.type2

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders [EdTagSnippetDataType2] rows as [TagSnippetType2View]s. */
class EdTagSnippetVRType2(
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdTagSnippetDataType2>(EdTagSnippetDataType2::class.java, visibleCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TagSnippetType2View(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}

/** Shows a type 2 row's tag; a row without a tag is hidden. */
class TagSnippetType2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZTag(context, attrs, defStyleAttr), DataBindable<EdTagSnippetDataType2> {

    /**
     * A null row passes null to setTagData, the same as a row without a tag.
     */
    override fun setData(data: EdTagSnippetDataType2?) = setTagData(data?.tagData)
}
