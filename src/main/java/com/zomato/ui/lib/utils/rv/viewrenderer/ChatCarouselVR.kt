package com.zomato.ui.lib.utils.rv.viewrenderer

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.imagetext.type45.ImageTextSnippetType45View
import com.zomato.ui.lib.organisms.snippets.imagetext.type45.ImageTextType45VR
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetType30View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextViewRendererType30
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetType27View

/**
 * Renders a chat's horizontal rails ([HorizontalRvData]) of the snippet kinds the chat supports,
 * each card wired to the chat window's [interaction].
 */
class ChatCarouselVR(
    interaction: Any? = null,
) : HorizontalListVR(
    listOf<Any>(
        V3ImageTextViewRendererType30(interaction as? V3ImageTextSnippetType30View.V3ImageTextSnippetInteraction),
        ImageTextType45VR(interaction as? ImageTextSnippetType45View.Type45Interaction),
        ChatSnippetVR(interaction as? ImageTextSnippetType27View.Type27Interaction),
    ).filterIsInstance<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>(),
    dataType = HorizontalRvData::class.java,
)
