package com.zomato.ui.atomiclib.data.interfaces

/**
 * An item drawn scaled by a factor that the list sets (e.g. the centred card of a rail).
 */
interface MagnifyingFactorSettable {
    var magnifyingFactor: Float?
}
