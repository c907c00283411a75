package com.zomato.ui.lib.data.password

import com.zomato.ui.lib.data.textfield.TextFieldData

/** A password form field: a text field whose input is masked. */
class PasswordData : TextFieldData()
