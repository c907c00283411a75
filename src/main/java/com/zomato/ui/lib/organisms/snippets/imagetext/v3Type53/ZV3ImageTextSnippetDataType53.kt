package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
class ZV3ImageTextSnippetDataType53 : BaseSnippetData(), UniversalRvData
