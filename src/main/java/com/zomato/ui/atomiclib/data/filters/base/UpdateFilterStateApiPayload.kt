/*
 * Serializable update giving the item with this id new applied and disabled flags.
 */
package com.zomato.ui.atomiclib.data.filters.base

import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import java.io.Serializable

data class UpdateFilterStateApiPayload(
  override val id: String?,
  val isApplied: Boolean?,
  val isDisabled: Boolean?
) : Serializable, Identifiable
