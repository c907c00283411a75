package com.application.zomato.eduikit.tabsnippet.type4

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import ticketnew.android.ui.R

/**
 * Supplies the tab strip's item views. Each call inflates a fresh dt_tab_snippet_item_type_4 view
 * (title, indicator, top and bottom animated images), since every tab keeps its own view as custom
 * view.
 */
class DTTabSnippetType4Cache {
    fun getTabView(context: Context): View =
        LayoutInflater.from(context).inflate(R.layout.dt_tab_snippet_item_type_4, null, false)
}
