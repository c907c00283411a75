package com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown

/** The checkbox snippet's data, kept with the checkbox snippet views. */
typealias ZCheckboxSnippetData = com.zomato.ui.atomiclib.snippets.checkbox.ZCheckboxSnippetData
