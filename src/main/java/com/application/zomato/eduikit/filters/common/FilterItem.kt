/*
 * Common shape of a filter entry: identifiers, group and nullable selection flags.
 */
package com.application.zomato.eduikit.filters.common

interface FilterItem {
    val id: String?
    val filterGroup: FilterGroup
    val parentId: String?
    val postKey: String?
    val isSelected: Boolean?
    val isSingleSelect: Boolean?
}
