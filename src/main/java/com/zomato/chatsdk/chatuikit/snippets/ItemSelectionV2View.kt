package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.chatsdk.chatuikit.data.ItemSelectionV2Data

/** Holds the callbacks of the item selection (v2) items. */
object ItemSelectionV2View {

    /**
     * Selection changes of an item; source, triggerEvent and interactionType tell where the change
     * came from. BottomSheetInteractionProvider implements them as no-ops for its subclasses.
     */
    interface Interaction {
        fun onItemSelectionUpdated(data: ItemSelectionV2Data)

        fun onItemSelected(data: ItemSelectionV2Data, source: String?, triggerEvent: String?, interactionType: String?)

        fun onItemUnselected(data: ItemSelectionV2Data, source: String?, triggerEvent: String?, interactionType: String?)
    }
}
