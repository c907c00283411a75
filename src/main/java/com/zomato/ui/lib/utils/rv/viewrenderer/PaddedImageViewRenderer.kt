package com.zomato.ui.lib.utils.rv.viewrenderer

import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextInteraction

/**
 * The blur dialog's second card renderer (FormBottomSheetProvider kind 3): the same type 8 card renderer as
 * [ImageTextViewRendererType8], under the name that list gives it.
 */
class PaddedImageViewRenderer @JvmOverloads constructor(
    interaction: ImageTextInteraction? = null,
    spanCount: Int = 0
) : ImageTextViewRendererType8(interaction, spanCount)
