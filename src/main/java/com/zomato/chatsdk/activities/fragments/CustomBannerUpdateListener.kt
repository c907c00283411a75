/*
 * Rebuilds the bottom banner when its snippet reports an update: onUpdate maps the held banner
 * data through ChatDataMappers with the flag set to true and pushes it to the fragment's banner
 * view, if one exists.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatcorekit.network.response.CustomBottomBannerData
import com.zomato.chatsdk.chatuikit.snippets.CustomBottomBannerSnippet
import com.zomato.chatsdk.curator.ChatDataMappers

class CustomBannerUpdateListener(private val fragment: ChatMainWindowFragment, private val bannerData: CustomBottomBannerData) : CustomBottomBannerSnippet.UpdateListener {

    override fun onUpdate() {
        fragment.customBottomBanner?.setData(ChatDataMappers.buildCustomBottomBannerSnippet(bannerData, true))
    }

}
