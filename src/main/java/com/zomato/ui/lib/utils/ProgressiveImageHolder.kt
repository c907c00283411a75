package com.zomato.ui.lib.utils

import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageData

/**
 * An identifiable item that may carry progressive image data, which can be null.
 */
interface ProgressiveImageHolder : Identifiable {
    fun getProgressiveImageData(): ProgressiveImageData?
}
