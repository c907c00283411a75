package com.zomato.ui.atomiclib.data.overflowindicator

import android.content.Context
import java.lang.ref.WeakReference

/**
 * Base of the static shape styles: every item is laid out in a slot of itemSize, the largest state
 * size, and shapes smaller than that are centred in it.
 */
abstract class ShapeIndicatorBase(weakReference: WeakReference<Context?>) : IndicatorProviderBase(weakReference) {
    protected val itemSize: Int
        get() = getMaxSize()
}
