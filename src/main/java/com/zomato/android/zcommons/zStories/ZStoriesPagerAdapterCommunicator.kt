/*
 * Supplies page fragments and the page count to ZStoriesPagerStateAdapter.
 */
package com.zomato.android.zcommons.zStories

import androidx.fragment.app.Fragment

interface ZStoriesPagerAdapterCommunicator {
    fun getFragment(position: Int): Fragment
    fun getItemCount(): Int
}
