package com.zomato.ui.lib.data.textfield

/** Form field data that can be shown with a checkbox; the list sets [checkable] from its config. */
interface CheckableFormFieldData {
    var checkable: Boolean
}
