package com.zomato.chatsdk.chatcorekit.network.response

/**
 * The content of a form input field that can be checked before the form is submitted: the form
 * shows the mandatory text for an empty field and the field's error text for an invalid one.
 */
interface ChatInputFieldData {
    fun isValid(): Boolean
    fun isEmpty(): Boolean
}
