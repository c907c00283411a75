/*
 * Describes one interactive child of a chat message: its type, ids, labels and snippets, an
 * untyped action, and optional buttons, payload, secondary click actions and accessibility data.
 * The secondary constructor takes itemId as valueId and buttons as buttonsData, and leaves
 * optionPayLoad and contentDescription null. type and optionPayLoad stay mutable after
 * construction.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData

import java.io.Serializable

data class ZiaInteractiveChildData(
    var type: ZiaInteractiveChildType,
    val id: Long,
    val valueId: String,
    val content:ZiaInteractiveChildContent,
    val action: Any?,
    val buttonsData: List<ButtonData>? = null,
    var optionPayLoad : ActionItemData? = null,
    val secondaryClickActions: List<ActionItemData>? = null,
    val contentDescription: AccessibilityVoiceOverData? = null
) : ZiaBaseUIData, Serializable {

    /** The form the curator writes: the option's value id as itemId, its buttons as buttons. */
    constructor(
        type: ZiaInteractiveChildType,
        id: Long,
        itemId: String,
        content: ZiaInteractiveChildContent,
        action: Any?,
        buttons: List<ButtonData>? = null,
        secondaryClickActions: List<ActionItemData>? = null
    ) : this(type, id, itemId, content, action, buttonsData = buttons, secondaryClickActions = secondaryClickActions)

    /**
     * These are paired defaults for card children: the same -1, as a Long id and as a String value
     * id.
     */
    companion object {
        const val DEFAULT_VALUE_ID_FOR_CARD: String = "-1"

        const val DEFAULT_ID_FOR_CARD: Long = -1
    }

}
