package com.zomato.ui.lib.organisms.snippets.helper.spacing

import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration

/** Margins (px) around the list item at a position. */
interface MarginProvider : SnippetSpacingDecoration.Config {
    override fun getTopMargin(position: Int): Int

    override fun getBottomMargin(position: Int): Int

    override fun getLeftMargin(position: Int): Int

    override fun getRightMargin(position: Int): Int
}
