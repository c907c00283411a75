package com.zomato.chatsdk.viewmodels

/**
 * Media steps of the chat view model, with their defaults filled in as the media url handler calls
 * them.
 */
interface MediaSendHelper {
    object Defaults {
        /**
         * Downloads a received media bubble's file (its [path] url) under its [key], or under the url
         * when it has no key. The two flags and [mask] stand for arguments left at their defaults.
         */
        fun downloadMedia(vm: ChatSDKMainActivityVM, path: String, key: String?, internalMessageId: String?, a: Boolean, b: Boolean, mask: Int) {
            vm.repository.downloadMedia(path, key ?: path)
        }
    }
}
