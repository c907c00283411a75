package com.zomato.ui.lib.organisms.snippets.helper

/** Name under which border margin configurations are written. */
interface MarginItemDecoration {
    interface MarginProvider : BorderMarginHelper.BorderMarginConfiguration
}
