package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
class V3ImageTextSnippetType34BottomToolTipData : BaseSnippetData(), UniversalRvData
