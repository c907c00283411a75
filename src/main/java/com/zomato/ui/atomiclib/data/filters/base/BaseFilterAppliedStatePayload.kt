/*
 * Serializable payload that carries a new applied state for the filter item matched by id.
 */
package com.zomato.ui.atomiclib.data.filters.base

import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import java.io.Serializable

data class BaseFilterAppliedStatePayload(
    override val id: String?,
    val isApplied: Boolean?
) : Serializable, Identifiable
