package com.zomato.ui.lib.organisms.snippets.imagetext.v4type11

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
class V4ImageTextSnippetType11Data : BaseSnippetData(), UniversalRvData
