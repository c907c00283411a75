package com.zomato.ui.lib.organisms.snippets.filters.type6

import java.io.Serializable

/**
 * The type-6 filter snippet's partial updates. The first commit only builds [ItemsUpdatedPayload]
 * (UiActionHandler, when the section the user interacted with comes back from the server), so
 * this holds nothing else.
 */
class FilterSnippetType6 {

    /** Carries the section's new data, whose pills replace the shown ones. */
    data class ItemsUpdatedPayload(val data: FilterDataType6?) : Serializable
}
