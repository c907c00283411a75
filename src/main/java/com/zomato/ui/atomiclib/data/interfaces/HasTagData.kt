package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.TagData

/**
 * Data carrying a tag.
 */
interface HasTagData {
    val tagData: TagData?
}
