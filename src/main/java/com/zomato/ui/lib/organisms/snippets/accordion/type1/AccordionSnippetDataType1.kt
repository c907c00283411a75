package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-1 accordion, whose expand control its screen handles. */
class AccordionSnippetDataType1 : BaseSnippetData(), UniversalRvData, Serializable
