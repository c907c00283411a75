package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.zomato.lifecycle.TypedObserver

/**
 * Observer that hands each observed value to [callback]. [kind] tells apart the screens sharing it
 * (the generic bottom sheet's list-margin fix uses 1); every kind forwards the same way.
 */
class RvMarginObserver(
    @JvmField val callback: Function1<Any?, Any?>,
    @JvmField val kind: Int,
) : TypedObserver<Any?> {

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
