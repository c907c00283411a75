/*
 * Holds a position together with a non-null payload of any type, compared by value.
 */
package com.application.zomato.eduikit.base.callbacks

data class UpdateHorizontalListViewPayload(
    val position: Int,
    val payload: Any
)
