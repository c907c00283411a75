/*
 * Declares two no-argument callbacks, onHelperStart and onHelperStop, for implementers.
 */
package com.zomato.android.zcommons.fragment.helper

interface FragmentHelperListener {
    fun onHelperStart()
    fun onHelperStop()
}
