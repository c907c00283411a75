/*
 * Models a two-state toggle button in which currentState decides which of the two ButtonData
 * variants applies.
 */
package com.application.zomato.eduikit.base.atoms

import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class EdToggleButtonData(
  var currentState: ToggleButtonState? = null,
  val stateSelected: ButtonData? = null,
  val stateUnselected: ButtonData? = null,
  var isLoading: Boolean = false
) : Serializable {

  val currentButtonData: ButtonData?
    get() = when (currentState) {
      ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED -> stateSelected
      ToggleButtonState.TOGGLE_BUTTON_STATE_UNSELECTED -> stateUnselected
      else -> null
    }

  /**
   * Anything other than SELECTED falls back to stateUnselected, so a null currentState yields the
   * unselected button here, while currentButtonData returns null for that case.
   */
  val trackingData: BaseTrackingData?
    get() = if (currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) stateSelected else stateUnselected
}
