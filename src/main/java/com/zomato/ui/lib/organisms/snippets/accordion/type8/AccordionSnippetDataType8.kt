package com.zomato.ui.lib.organisms.snippets.accordion.type8

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-8 accordion. */
class AccordionSnippetDataType8 : BaseSnippetData(), UniversalRvData, Serializable
