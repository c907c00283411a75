package com.application.zomato.eduikit.pillsnippet.type2

/** A pill whose selection can change in place; null means the data never said. */
interface PillSnippetType2Data {
    var isSelected: Boolean?
}
