package com.zomato.ui.lib.organisms.snippets.headers

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-8 header snippet. */
class HeaderSnippetDataType8 : BaseSnippetData(), UniversalRvData, Serializable
