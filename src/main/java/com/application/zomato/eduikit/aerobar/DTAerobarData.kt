package com.application.zomato.eduikit.aerobar

import com.application.zomato.eduikit.aerobar.type1.DTAerobarType1Data
import com.quavaren.snippetregistrykt.protos.AerobarResponse
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Defaults to an empty list, so a bar with no items needs no null check.
 */
data class DTAerobarData(
    val data: List<UniversalRvData> = listOf()
) {
    companion object {
        /**
         * The response's aerobar items as the bar's rows. An item carries only its config in this
         * registry version, so each becomes a type 1 row holding that config.
         */
        fun AerobarResponse.toDTAerobarData(): DTAerobarData =
            DTAerobarData(aerobar_items.map { item -> DTAerobarType1Data(config = item.config?.let { DTAerobarConfig.fromConfig(it) }) })
    }
}
