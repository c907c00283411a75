/*
 * Turns each proto item into a DButtonSnippetDataType2 in the same order; an item without a button
 * gives data with a null button.
 */
package com.application.zomato.eduikit.button.type2

import com.application.zomato.eduikit.utils.toButtonData
import com.quavaren.snippetregistrykt.protos.ButtonSnippetType2

fun ButtonSnippetType2.toDataList() = ArrayList<DButtonSnippetDataType2>().apply {
    items.forEach {
        add(DButtonSnippetDataType2(
                button = it.button?.toButtonData()
        ))
    }
}
