package com.zomato.ui.lib.organisms.snippets.crystal.type6

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-6 crystal snippet. */
class CrystalSnippetDataType6 : BaseSnippetData(), UniversalRvData, Serializable
