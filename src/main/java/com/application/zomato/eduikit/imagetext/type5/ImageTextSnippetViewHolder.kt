/*
 * Holds one image-text type 5 cell for the list and passes refresh calls straight to that cell's
 * own refresh.
 */
package com.application.zomato.eduikit.imagetext.type5

import com.application.zomato.eduikit.base.Refreshable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ImageTextSnippetViewHolder(private val  view: ImageTextSnippetView) :
    ViewRendererHolder<EdImageTextSnippetDataType5>(view, view),
    Refreshable {

    override fun refresh() {
        view.refresh()
    }
}
