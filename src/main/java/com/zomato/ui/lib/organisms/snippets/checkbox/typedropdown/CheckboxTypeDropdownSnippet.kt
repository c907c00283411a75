package com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown

/** The checkbox dropdown snippet under the name the remind-me sheet uses. */
typealias CheckboxTypeDropdownSnippet = ZCheckboxDropdownSnippet
