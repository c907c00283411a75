package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import com.google.gson.annotations.SerializedName

/**
 * Kind of a type 8 tab: a dish tab with an image and title, or a campaign tab that expands with an
 * animation.
 */
enum class TabSnippetViewType {
    @SerializedName("dish")
    DISH,

    @SerializedName("campaign")
    CAMPAIGN
}
