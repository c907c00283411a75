package com.application.zomato.gooutandroid.home.homelist

import com.application.edition.commons.aerobar.Aerobar
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The home list's side of its aerobar: the bar's page-load actions run as the list's own actions. */
class HomeListAerobarCallback(private val fragment: HomeListFragment) : Aerobar.AerobarCallback {
    override fun onAerobarAction(action: ActionItemData) {
        fragment.performAction(action)
    }
}
