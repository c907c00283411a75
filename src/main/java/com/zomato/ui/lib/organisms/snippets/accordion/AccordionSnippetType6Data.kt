package com.zomato.ui.lib.organisms.snippets.accordion

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-6 accordion. */
class AccordionSnippetType6Data : BaseSnippetData(), UniversalRvData, Serializable
