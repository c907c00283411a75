package com.application.zomato.eduikit.pillsnippet.type2

/** A pill whose selection can change in place; null means the data never said. */
interface PillSnippetType2Data {
    var isSelected: Boolean?

    /** Id of the group item the pill belongs to; null when the pill names no group. */
    val groupId: String?
        get() = null
}
