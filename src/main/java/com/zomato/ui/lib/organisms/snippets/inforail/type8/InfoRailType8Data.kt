package com.zomato.ui.lib.organisms.snippets.inforail.type8

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-8 info rail. */
class InfoRailType8Data : BaseSnippetData(), UniversalRvData, Serializable
