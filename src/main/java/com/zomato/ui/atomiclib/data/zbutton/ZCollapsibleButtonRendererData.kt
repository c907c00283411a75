package com.zomato.ui.atomiclib.data.zbutton

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A list item with a button that expands or collapses a group of items; clickAction's
 * snippetIdentifier names the group. bgColor and borderColor come from the listing's bottom
 * button; bottomRadius rounds the button's lower corners.
 */
open class ZCollapsibleButtonRendererData(
    var bgColor: ColorData? = null,
    var borderColor: ColorData? = null,
    actionItemData: ActionItemData = ActionItemData(),
    var bottomRadius: Float? = null,
    var buttonData: ButtonData? = null,
    var items: List<UniversalRvData>? = null
) : UniversalRvData, SpacingConfigurationHolder {
    var clickAction: ActionItemData = actionItemData
    var isExpanded: Boolean = false

    /** Text shown while the group is expanded and while it is collapsed; callers fill in text and colour. */
    var expandedText: TextData? = TextData()
    var collapsedText: TextData? = TextData()

    var shouldShowFullWidth: Boolean? = null
    var shouldHideOnExpand: Boolean? = null

    override var spacingConfiguration: SpacingConfiguration? = null
}
