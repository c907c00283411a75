package com.zomato.ui.lib.organisms.snippets.imagetext.v3type50

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * List holder of the v3 image-text type 50 snippet: the view is both its root and its
 * data-bindable target. Its adapter position is read where the snippet needs it.
 */
class ImageTextV3Type50Holder(
    val view: ImageTextType50View
) : ViewRendererHolder<V3ImageTextSnippetDataType50>(view, view)
