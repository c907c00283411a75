/*
 * A list item that pairs a pill button with an untyped action; lines and width stay null until
 * assigned.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.button.PillButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class QuickPillsItemData(
    val buttonData: PillButtonData,
    val action: Any,
    var lines: Int? = null,
    var width: Int? = null
) : UniversalRvData
