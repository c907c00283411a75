package com.zomato.ui.lib.organisms.snippets.headers

import android.view.View

/**
 * A header whose background container grows with the header's expand animation: the sheet
 * animator (SheetAnimatorUpdateListener, height branch) sets [container]'s height to each
 * animated value.
 */
interface HeaderSnippetView {
    val container: View
}
