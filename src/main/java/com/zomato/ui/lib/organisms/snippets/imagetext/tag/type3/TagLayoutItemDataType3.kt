package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
class TagLayoutItemDataType3 : BaseSnippetData(), UniversalRvData
