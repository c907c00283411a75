/*
 * The data class handed to the base renderer picks the items this renderer serves, and each holder
 * gets a fresh view built from the parent's context.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type12

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders V4ImageTextSnippetType12Data items as V4ImageTextSnippetType12View. */
class ZV4ImageTextViewRendererType12 :
    BaseViewRenderer<V4ImageTextSnippetType12Data>(V4ImageTextSnippetType12Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<V4ImageTextSnippetType12Data> {
        val view = V4ImageTextSnippetType12View(parent.context)
        // The same view serves as the holder's root and as its data-bindable target.
        return ViewRendererHolder(view, view)
    }
}
