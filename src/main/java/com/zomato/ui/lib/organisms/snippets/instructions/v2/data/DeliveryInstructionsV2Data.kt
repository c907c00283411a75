package com.zomato.ui.lib.organisms.snippets.instructions.v2.data

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the v2 delivery instructions snippet. */
class DeliveryInstructionsV2Data : BaseSnippetData(), UniversalRvData, Serializable {
    /** The snippet config's identifier, set by the list builder (as on the v4 instructions data). */
    var id: String? = null

    /** Set by the list builder: the snippet shows its bottom (save) button. */
    var shouldShowBottomButton: Boolean = false

    /** True while the data still holds the values the list builder curated. */
    var curatedValue: Boolean = true
}
