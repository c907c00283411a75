package com.application.zomato.eduikit.aerobar

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Defaults to an empty list, so a bar with no items needs no null check.
 */
data class DTAerobarData(
    val data: List<UniversalRvData> = listOf()
) {
    companion object {

    }
}
