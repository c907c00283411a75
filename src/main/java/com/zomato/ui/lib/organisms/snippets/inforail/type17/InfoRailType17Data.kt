package com.zomato.ui.lib.organisms.snippets.inforail.type17

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-17 info rail. */
class InfoRailType17Data : BaseSnippetData(), UniversalRvData, Serializable
