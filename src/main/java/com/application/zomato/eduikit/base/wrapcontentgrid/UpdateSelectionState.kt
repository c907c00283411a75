/*
 * Payload carrying the id of the item that should become selected.
 */
package com.application.zomato.eduikit.base.wrapcontentgrid

data class UpdateSelectionState(val selectedId: String)
