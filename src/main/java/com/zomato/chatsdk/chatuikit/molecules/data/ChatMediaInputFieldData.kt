package com.zomato.chatsdk.chatuikit.molecules.data

import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.rv.data.ChatBaseInput
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A media input of a form: its title, attachment buttons and the media picked so far. errorText
 * is mutable so the error can be set or cleared on the same object before it is bound again.
 */
data class ChatMediaInputFieldData(
    override val id: String?,
    val title: TextData?,
    val formButtonDataList: List<MediaInputButtonData>? = null,
    val mediaList: ArrayList<LocalMediaItemData>? = null,
    var errorText: TextData? = null
) : ChatBaseInput, Serializable
