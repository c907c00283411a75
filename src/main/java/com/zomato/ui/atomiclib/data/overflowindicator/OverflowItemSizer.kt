/*
 * Sizing contract: reports overflow as a nullable Boolean and returns a non-null size for every
 * state.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

interface OverflowItemSizer {
    fun isOverflowing(): Boolean?

    fun getSizeForState(currentState: Int): Int
}
