/*
 * Performs each collected action through the fragment's renderer list, passing null as the second
 * argument.
 */
package com.application.zomato.gooutandroid.home.homelist

import com.zomato.ui.atomiclib.data.action.ActionItemData

class ApiResponseActionCollector(private val fragment: HomeListFragment) {
    suspend operator fun invoke(data: ActionItemData) {
        fragment.rendererList.performAction(data, null)
    }
}
