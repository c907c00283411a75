/*
 * Identifiable item exposing a form key, form value and mutable selection flag.
 */
package com.application.zomato.eduikit.checkbox.helpers

import com.zomato.ui.atomiclib.data.interfaces.Identifiable

interface SelectableFormItem: Identifiable {
    val formKey: String?
    val formValue: String?
    var isSelected: Boolean
}
