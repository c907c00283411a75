package com.zomato.ui.lib.organisms.snippets.headers

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-13 header snippet. */
class HeaderSnippetType13Data : BaseSnippetData(), UniversalRvData, Serializable
