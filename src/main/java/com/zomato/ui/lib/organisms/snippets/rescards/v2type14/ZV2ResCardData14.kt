package com.zomato.ui.lib.organisms.snippets.rescards.v2type14

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of this snippet. The code only parses it and checks for its type (to pick spacing
 * and dividers), so no field of it is read yet; the common snippet fields come from the base.
 */
open class ZV2ResCardData14 : BaseSnippetData(), UniversalRvData, Serializable {
    /** The right-hand action of a restaurant click, for the carousel and video cards alike. */
    var secondaryClickAction: ActionItemData? = null
}
