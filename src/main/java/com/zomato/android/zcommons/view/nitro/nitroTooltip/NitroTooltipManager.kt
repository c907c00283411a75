package com.zomato.android.zcommons.view.nitro.nitroTooltip

import java.lang.ref.WeakReference

/**
 * Keeps the tooltip shown last, so that the next one can dismiss it before it shows. Held weakly,
 * so a tooltip that is gone is not kept alive.
 */
object NitroTooltipManager {
    var currentTooltip: WeakReference<NitroTooltip>? = null
}
