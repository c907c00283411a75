package com.zomato.ui.lib.organisms.snippets.headers

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Taps on a type-3 header snippet, with the header's current data. */
interface HeaderType3Interaction {
    fun onHeaderType3Clicked(data: UniversalRvData?)
}
