/*
 * On every scroll callback, whatever the offsets, asks the fragment to recompute its header
 * visibility.
 */
package com.application.zomato.gooutandroid.edp

import androidx.recyclerview.widget.RecyclerView

class EdpScrollListener(private val fragment: EDPFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        fragment?.updateHeaderVisibility()
    }
}
