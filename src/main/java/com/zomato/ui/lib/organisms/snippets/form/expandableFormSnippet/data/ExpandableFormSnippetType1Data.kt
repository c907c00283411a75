package com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.data

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-1 expandable form snippet (a form section that opens on a tap). */
class ExpandableFormSnippetType1Data : BaseSnippetData(), UniversalRvData, Serializable
