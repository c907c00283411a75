/*
 * Routes three unrelated callback interfaces to one wrapped object, casting it to whatever type
 * the invoked callback needs: search-bar events filter the snippets shown in a
 * DTSelectorBottomSheet, the m_2 callbacks call into k_2's x, and construct builds an empty
 * EnumSet from a Type. An instance works only for the role that matches its target, since any
 * other callback throws ClassCastException.
 */
package com.application.edition.commons

import com.application.zomato.eduikit.searchbar.SearchBarListener
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1
import com.google.android.gms.cast.internal.k_2
import com.google.android.gms.cast.internal.m_2
import com.google.android.gms.cast.internal.zzar
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet

class DelegatingSearchCallbacks(private val delegatingTarget: Any) :
    SearchBarListener,
    m_2,
    ObjectConstructor<Any> {

    override fun a(requestId: Long) {
        (delegatingTarget as k_2).x.b(null)
    }

    override fun b(requestId: Long, statusCode: Int, result: zzar?) {
        // Only a nonzero status reports the timeout failure; a zero status does nothing.
        if (statusCode != 0) {
            (delegatingTarget as k_2).x.a(IOException("storing session is timeout"))
        }
    }

    override fun construct(): Any {
        val type = delegatingTarget as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: $type")
        }
        // For EnumSet<Color>, the first argument is Color and an empty EnumSet of Color is
        // returned; an argument that is not a plain Class is rejected.
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw JsonIOException("Invalid EnumSet type: $type")
        }
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }

    override fun onFocusChanged(hasFocus: Boolean) {

    }

    override fun onLeftIconClicked() {
        (delegatingTarget as DTSelectorBottomSheet).binding?.searchBar?.clearText()
    }

    override fun onRightIconClicked() {

    }

    override fun onTextChanged(text: String) {
        val bottomSheet = delegatingTarget as DTSelectorBottomSheet
        val newList = bottomSheet.sheetData?.rvData?.let { rvData ->
            rvData.filterIsInstance<EdTextSnippetDataType1>().filter {
                // An empty query keeps every snippet, even untitled ones; otherwise the title must
                // contain the query, ignoring case.
                it.titleData?.text?.let { title ->
                    title.contains(text, ignoreCase = true)
                } ?: false || text == ""
            }
        }

        // Drop everything from the first text snippet onwards before adding the filtered snippets
        bottomSheet.adapter.items
            .indexOfFirst { it is EdTextSnippetDataType1 }
            .run {
                bottomSheet.adapter.removeItems(this, bottomSheet.adapter.getItemCount() - this)
            }

        // When sheetData or rvData is null, nothing is added back, so the snippets stay removed.
        newList?.let { bottomSheet.adapter.addItems(it) }
    }
}
