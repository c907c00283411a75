package com.zomato.ui.lib.organisms.snippets.radiobutton.type9

/** Payload that sets a type-9 radio button's selection without a full rebind. */
data class UpdateRadioButtonSelectionStatus(val isSelected: Boolean)
