package com.zomato.ui.lib.organisms.snippets.crystal.type4

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-4 crystal snippet. */
class CrystalSnippetDataType4 : BaseSnippetData(), UniversalRvData, Serializable
