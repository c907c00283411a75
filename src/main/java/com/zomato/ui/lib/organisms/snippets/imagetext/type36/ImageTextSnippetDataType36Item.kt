package com.zomato.ui.lib.organisms.snippets.imagetext.type36

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of one item of the type-36 snippet; read by Gson. */
class ImageTextSnippetDataType36Item : BaseSnippetData(), UniversalRvData
