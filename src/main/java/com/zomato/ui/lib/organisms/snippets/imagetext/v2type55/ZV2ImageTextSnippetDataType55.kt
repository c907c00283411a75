package com.zomato.ui.lib.organisms.snippets.imagetext.v2type55

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
class ZV2ImageTextSnippetDataType55 : BaseSnippetData(), UniversalRvData
