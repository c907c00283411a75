/*
 * Describes a toggle icon in which currentState chooses between the selected and unselected
 * IconData, alongside its icon type, colors and loader flag; the class extends EdBaseTrackingData.
 */
package com.application.zomato.eduikit.base.atoms

import com.quavaren.snippetregistrykt.protos.ToggleIconState
import com.quavaren.snippetregistrykt.protos.ToggleIconType
import com.zomato.ui.atomiclib.data.ColorData
import com.application.zomato.eduikit.utils.EdBaseTrackingData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * Only currentState and isLoading can be reassigned, so a toggle updates this object in place;
 * clickAction treats a null currentState like UNSELECTED and returns the unselected icon's action.
 */
data class EdToggleIconData(
  var currentState: ToggleIconState? = null,
  val stateSelected: IconData? = null,
  val stateUnselected: IconData? = null,
  val iconType: ToggleIconType? = null,
  val bgColor: ColorData? = null,
  val borderColor: ColorData? = null,
  val shouldShowLoader: Boolean = false,
  var isLoading: Boolean = false
) : EdBaseTrackingData(), Serializable {
  /** The action of the state the icon is in, as ToggleIconView.onToggleClick picks it. */
  val clickAction: ActionItemData?
    get() = if (currentState == ToggleIconState.TOGGLE_ICON_STATE_SELECTED) stateSelected?.clickAction else stateUnselected?.clickAction
}
