package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2

/** The buttons in a type-2 crystal snippet's row. */
enum class CrystalSnippetButtons {
    LEFT_BUTTON,
    MIDDLE_BUTTON,
    RIGHT_BUTTON,
}
