package com.zomato.ui.lib.organisms.snippets.imagetext.v3type45

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * List model of the video variant of the v3 image-text snippet type 45.
 * The code only names it as the parameter of snippet interaction callbacks, so no field of it is
 * read yet; the common snippet fields come from the base.
 */
class ZV3VideoTextSnippetDataType45 : BaseSnippetData(), UniversalRvData, Serializable
