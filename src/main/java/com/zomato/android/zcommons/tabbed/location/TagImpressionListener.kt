/*
 * Callback invoked with a tag's data when that tag records an impression.
 */
package com.zomato.android.zcommons.tabbed.location

import com.zomato.ui.atomiclib.data.TagData

interface TagImpressionListener {
    fun onImpression(tagData: TagData)
}
