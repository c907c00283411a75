package com.zomato.ui.init

import java.lang.reflect.Type

/** Background-layout classes by layout type, registered per response tag. */
object HorizontalButtonListener {
    /** For each tag, the class each background layout type parses into. */
    @JvmStatic
    val snippetTypeToBgLayoutRegistry: HashMap<String, Map<String, Type>> = HashMap()
}
