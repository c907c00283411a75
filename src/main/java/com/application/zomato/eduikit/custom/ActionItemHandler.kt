/*
 * Single-method callback that receives an ActionItemData to act on; can be written as a lambda.
 */
package com.application.zomato.eduikit.custom

import com.zomato.ui.atomiclib.data.action.ActionItemData

fun interface ActionItemHandler {
    fun handleAction(actionItemData : ActionItemData)
}
