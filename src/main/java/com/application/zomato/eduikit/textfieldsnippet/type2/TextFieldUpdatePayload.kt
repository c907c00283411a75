/*
 * Carries an id and a new text value for a text field.
 */
package com.application.zomato.eduikit.textfieldsnippet.type2

data class TextFieldUpdatePayload(
    val id: String,
    val value: String
)
