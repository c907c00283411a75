/*
 * Implements a four-argument function that ignores its arguments and always returns null.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents


class UnusedFourArgFunction: Function4<Int, Int, Int, ((Int) -> Int), Any?> {
    override fun invoke(p1: Int, p2: Int, p3: Int, p4: ((Int) -> Int)): Any? = null
}
