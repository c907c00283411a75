package com.zomato.chatsdk.chatuikit.molecules.data

import com.zomato.chatsdk.chatuikit.atoms.data.ChatFormButtonData

/** One attachment button of a media input field. */
data class MediaInputButtonData(
    val buttonData: ChatFormButtonData?
)
