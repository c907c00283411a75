/*
 * Wraps a chat action as a type string plus an untyped content payload and passes both up to the
 * ActionItemData constructor. The companion holds the JSON key names along with the type strings
 * that the type field can carry.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Because content is declared as Any?, plain Gson fills it with maps, lists or primitives, so a
 * consumer has to cast or convert it according to type.
 */
data class ChatBaseAction(val type: String?,

                          @SerializedName(CONTENT)
                          @Expose
                          val content: Any?) : ActionItemData(type, content) {

    companion object {
        /**
         * TYPE and CONTENT are JSON key names rather than action types, while the constants after
         * them are values for the type field.
         */
        const val TYPE: String = "type"
        const val CONTENT = "content"
        const val TYPE_BANNER = "banner"
        const val TYPE_STEPPER = "stepper"
        const val TYPE_CALL = "call"
        const val TYPE_DEEPLINK = "deeplink"
        const val TYPE_NORMAL = "normal"
        const val TYPE_SUBMIT = "submit"
        const val TYPE_MEDIA = "media"
        const val TYPE_TEXT = "text"
        const val TYPE_HIDE_KEYBOARD = "hide_keyboard"
        const val TYPE_DISMISS_PAGE = "dismiss_page"
        const val TYPE_ITEM_SELECTION_V2 = "item_selection_v2"
        /**
         * Unlike the snake_case values, these two are camelCase, and the incoming string has to
         * match them exactly.
         */
        const val TYPE_BOTTOM_SHEET = "bottomSheet"
        const val TYPE_FORM_BOTTOM_SHEET = "formBottomSheet"
        const val SEND_TEXT_MESSAGE = "text_message"
        const val MESSAGE_SENDING_CLIENT_ID = "change_message_sending_client_id"

        const val GO_TO = "go_to"

        const val TYPE_TOAST = "toast"

        const val BOT_SELECTION_OPTION = "bot_option"

        const val RETRY_CALLBACK = "retry_callback"

        const val CANCEL_CALLBACK = "cancel_callback"
        const val QUICK_REPLY_PILLS = "quick_reply_pills"
        const val SHOW_POPUP = "show_popup"
        const val TYPE_REPLY_BOX = "reply_box"
        const val TYPE_INPUT_SELECTION_SHEET = "input_selection_sheet"
        const val CUSTOM_BOTTOM_BANNER = "custom_bottom_banner"
        const val ATTACHMENT = "attachment"
        const val SEND_LOCATION = "location"
        const val SEND_AUDIO = "audio"
        const val COPY_TO_CLIPBOARD = "copy_to_clipboard"
        const val TYPE_REQUEST = "request"
        const val DYNAMIC_NODE = "dynamic_node"
        const val CUSTOM_REPLY_BOX = "custom_reply_box"
        const val API_CALL_ON_TAP = "api_call_on_tap"
        const val ERROR_STATE_BANNER = "error_state_banner"
        const val OPEN_ACTION_SHEET = "open_action_sheet"
    }
}
