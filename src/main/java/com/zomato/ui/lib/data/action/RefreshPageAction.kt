package com.zomato.ui.lib.data.action

/** The payload of a page refresh; [additionalParams] are sent along with the refresh request. */
interface RefreshPageAction {
    var additionalParams: Map<String, String>?
}
