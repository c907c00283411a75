package com.zomato.ui.lib.organisms.snippets.imagetext.v2type78

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
class V2ImageTextSnippetDataType78 : BaseSnippetData(), UniversalRvData
