package com.zomato.ui.lib.organisms.snippets.headers

import com.zomato.ui.atomiclib.data.button.ButtonData

/** The interaction a type-5 section header is given by its screen. */
interface SectionHeaderType5Listener {
    /** The header's right button was tapped. */
    fun onRightButtonInteracted(data: ButtonData?)
}
