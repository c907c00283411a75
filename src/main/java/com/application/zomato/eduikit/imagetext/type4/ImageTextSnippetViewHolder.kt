/*
 * Wraps ImageTextSnippetView as both item view and bound view, and forwards refresh to it.
 */
package com.application.zomato.eduikit.imagetext.type4

import com.application.zomato.eduikit.base.Refreshable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ImageTextSnippetViewHolder(val view: ImageTextSnippetView) : ViewRendererHolder<EdImageTextSnippetDataType4>(view, view),
    Refreshable {
    override fun refresh() {
        view.refresh()
    }
}
