package com.zomato.ui.lib.organisms.snippets.image.type1

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-1 image snippet. */
class ImageSnippetDataType1 : BaseSnippetData(), UniversalRvData, Serializable
