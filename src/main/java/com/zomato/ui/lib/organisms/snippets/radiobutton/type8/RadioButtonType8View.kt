package com.zomato.ui.lib.organisms.snippets.radiobutton.type8

/** The type-8 radio button snippet under the name the hubs supplier reads its data with. */
typealias RadioButtonType8View = RadioButtonSnippetType8View
