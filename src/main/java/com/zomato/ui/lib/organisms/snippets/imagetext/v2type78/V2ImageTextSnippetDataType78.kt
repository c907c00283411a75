package com.zomato.ui.lib.organisms.snippets.imagetext.v2type78

import com.zomato.ui.atomiclib.data.interfaces.MetadataInterfaceItem
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. Its stepper reports it as the metadata item. */
class V2ImageTextSnippetDataType78 : BaseSnippetData(), UniversalRvData, MetadataInterfaceItem
