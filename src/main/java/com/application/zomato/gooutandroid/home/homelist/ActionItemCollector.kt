/*
 * Passes each collected action to the fragment's renderer list to perform, with null as the second
 * argument.
 */
package com.application.zomato.gooutandroid.home.homelist

import com.zomato.ui.atomiclib.data.action.ActionItemData

class ActionItemCollector(private val fragment: HomeListFragment) {
    suspend operator fun invoke(data: ActionItemData) {
        fragment.rendererList.performAction(data, null)
    }
}
