/*
 * Contract for passing one completely-visible payload down to a component's children.
 */
package com.zomato.ui.lib.organisms.galleryView

import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload

interface ChildPayloadSetter {
    fun setCompletelyVisiblePayloadForChildren(completelyVisiblePayload: CompletelyVisiblePayload)
}
