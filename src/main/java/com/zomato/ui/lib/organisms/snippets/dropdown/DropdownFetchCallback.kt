package com.zomato.ui.lib.organisms.snippets.dropdown

import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData

/** Told how a fetch of dropdown options goes: started, the options fetched, or failed. */
interface DropdownFetchCallback {
    fun onStarted()

    fun onSuccess(data: ZDropdownLayoutData.FetchOptionsApiData?)

    fun onFailed()
}

/** The name the form screens use for [DropdownFetchCallback]. */
typealias DropdownCallback = DropdownFetchCallback
