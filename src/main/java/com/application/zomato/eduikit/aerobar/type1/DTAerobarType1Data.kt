/*
 * Aerobar type 1 snippet model that pairs an optional left container with a right button, right
 * icon, click action and config, extending DTBaseSnippetData and implementing UniversalRvData.
 */
package com.application.zomato.eduikit.aerobar.type1

import com.application.zomato.eduikit.aerobar.DTAerobarConfig
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class DTAerobarType1Data(
    val leftContainer: DTAerobarLeftContainer? = null,
    val rightButtonData: ButtonData? = null,
    val rightIcon: IconData? = null,
    val clickAction: ActionItemData? = null,
    val config: DTAerobarConfig? = null
) : DTBaseSnippetData(), UniversalRvData {
    /**
     * The empty companion lets extension functions be declared on it.
     */
    companion object {}
}
