package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2

/** Payload that marks [button] as the selected one of a type-2 crystal snippet's row. */
data class ToggleButton(val button: CrystalSnippetButtons)
