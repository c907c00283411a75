/*
 * Carries an aerobar item's invalidation time and action, which fromConfig reads from the
 * registry's AerobarItem.Config.
 */
package com.application.zomato.eduikit.aerobar

import com.application.zomato.eduikit.utils.toActionItemData
import com.quavaren.snippetregistrykt.protos.AerobarItem
import com.zomato.ui.atomiclib.data.action.ActionItemData

data class DTAerobarConfig(
    val timeForInvalidation: Double? = null,
    val invalidationAction: ActionItemData? = null
) {
    companion object {
        fun fromConfig(config: AerobarItem.Config): DTAerobarConfig {
            // A time_for_invalidation of zero or below becomes null, so 30.0 is kept and 0.0 is
            // dropped. A missing invalidation_action also stays null.
            return DTAerobarConfig(
                config.time_for_invalidation.takeIf { it  > 0 },
                invalidationAction = config.invalidation_action?.toActionItemData()
            )
        }
    }
}
