/*
 * Pushes the given deeplink string into the view model's mutableState through its emit call.
 */
package com.application.zomato.gooutandroid.deeplink

suspend fun DeeplinkViewModel.setDeeplink(deeplink: String) {
    mutableState.emit(deeplink)
}
