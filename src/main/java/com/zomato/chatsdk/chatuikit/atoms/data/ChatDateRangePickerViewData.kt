/*
 * Holds the serializable input for the date range picker: an id, a title, the button data and an
 * optional error text, the last two replaceable after creation.
 */
package com.zomato.chatsdk.chatuikit.atoms.data

import com.zomato.chatsdk.chatuikit.rv.data.ChatBaseInput
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class ChatDateRangePickerViewData(
    override val id: String?,
    val title: TextData?,
    var buttonData: ChatFormButtonData?,
    var errorText: TextData? = null
) : Serializable, ChatBaseInput
