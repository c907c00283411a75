package com.zomato.ui.lib.organisms.snippets.helper.spacing

/** Margins (px) around the list item at a position. */
interface MarginProvider {
    fun getTopMargin(position: Int): Int

    fun getBottomMargin(position: Int): Int

    fun getLeftMargin(position: Int): Int

    fun getRightMargin(position: Int): Int
}
