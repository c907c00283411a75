/*
 * Reports an action's outcome, each case carrying optional follow-up action data.
 */
package com.application.edition.commons.utils

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionResultListener {

    fun onSuccess(actionItemData: ActionItemData?)
    fun onFailure(actionItemData: ActionItemData?)
}
