package com.zomato.ui.lib.organisms.snippets.rescards.v2type18

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * List model of the v2 restaurant card type 18 (server data: V2ResCardDataType18).
 * The code only names it as the parameter of snippet interaction callbacks, so no field of it is
 * read yet; the common snippet fields come from the base.
 */
class ZV2ResCardDataType18 : BaseSnippetData(), UniversalRvData, Serializable
