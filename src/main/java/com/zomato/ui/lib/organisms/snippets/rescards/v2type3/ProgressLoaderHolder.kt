package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

/** A list item whose view shows a progress loader while the item's request runs. */
interface ProgressLoaderHolder {
    fun setShowProgressLoader(showProgressLoader: Boolean)
}
