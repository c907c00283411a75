package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the tag layout snippet type 6.
 * The code only names it as the parameter of snippet interaction callbacks, so no field of it is
 * read yet; the common snippet fields come from the base.
 */
class TagLayoutDataType6 : BaseSnippetData(), UniversalRvData, Serializable
