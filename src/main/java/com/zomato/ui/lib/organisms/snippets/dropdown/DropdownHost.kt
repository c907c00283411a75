package com.zomato.ui.lib.organisms.snippets.dropdown

import android.os.Handler

/**
 * The dropdown view that owns an end icon controller: the handler its delayed keyboard and search
 * work is posted on, and, when it knows it, whether options are loading (null lets the
 * controller's own flag decide).
 */
interface DropdownHost {
    val keyboardHandler: Handler

    fun loadingState(): Boolean? = null
}
