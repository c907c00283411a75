package com.zomato.ui.lib.data.checkbox

import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData

/** Marks a snippet that carries a checkbox, so lists can read its checked state and click action. */
interface CheckBoxSnippetDataMarker {
    val checkBoxData: CheckBoxData?
}
