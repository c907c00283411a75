package com.zomato.ui.atomiclib.data.interfaces

/**
 * An item that sits inside a parent snippet (e.g. an option of a titled group) and carries that
 * parent's id, set when the curator prepares the group's items.
 */
interface HasTitleData {
    var parentId: String?
}
