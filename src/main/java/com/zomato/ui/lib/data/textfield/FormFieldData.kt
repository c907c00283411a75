package com.zomato.ui.lib.data.textfield

/** A field of a form (a text box, a password, a phone number...) identified by [id]. */
interface FormFieldData {
    var id: String?
}
