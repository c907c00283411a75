package com.zomato.ui.lib.organisms.snippets.dropdown

import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData

/**
 * A dropdown that fetches its options as the user types: asks for a fetch, and takes the fetched
 * options or the failure.
 */
interface DropdownFetchOptionsListener : DropdownFetchCallback, DropdownHost {
    fun onFetchRequested()

    fun onOptionsFetched(data: ZDropdownLayoutData.FetchOptionsApiData?)

    fun onFetchFailed()

    /** The dropdown's selection state as its implementer reports it (DropdownSnippet). */
    val selectionState: Boolean?

    override fun onSuccess(data: ZDropdownLayoutData.FetchOptionsApiData?) = onOptionsFetched(data)

    override fun onFailed() = onFetchFailed()
}
