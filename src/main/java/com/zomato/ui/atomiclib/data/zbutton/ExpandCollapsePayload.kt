/*
 * Serializable payload that carries one optional string identifier, which may be null.
 */
package com.zomato.ui.atomiclib.data.zbutton

import java.io.Serializable

data class ExpandCollapsePayload(val identifier: String?) : Serializable
