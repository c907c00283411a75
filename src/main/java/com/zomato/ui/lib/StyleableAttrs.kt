package com.zomato.ui.lib

/** Attribute sets read by index from Java views, under the name those views use. */
object StyleableAttrs {
    /**
     * ZUKButton's attributes: 0 and 1 dimensions, 2 icon, 3 title, 4 subtitle, 5 size, 6 type,
     * 7 enabled, 8 colour. Placeholder slots (see Styleables) until its declare-styleable exists.
     */
    @JvmField
    val ZUK_BUTTON: IntArray = Styleables.placeholderSlots(9)
}
