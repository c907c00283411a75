package com.application.zomato.eduikit.custom.toggle

import com.application.zomato.eduikit.utils.TrackingHelper
import com.quavaren.snippetregistrykt.protos.ToggleImage
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The tracking lambda reads currentData() at click time, so it follows the state after earlier
 * toggles and is not stuck at bind time.
 */
fun DTToggleImageView.bind(
    currentData: () -> DTToggleImageData?,
    clickAction: () -> Unit
) {
    TrackingHelper.setTrackingClickListener(this, {
        val data = currentData()
        when (data?.currentState) {
            ToggleImage.State.STATE_SELECTED -> data?.selectedConfig
            ToggleImage.State.STATE_UNSELECTED -> data?.unselectedConfig
            else -> null
        }
    }) {
        clickAction()
    }
}

/**
 * [ToggleImageBinder.bindToggleImageView] on the receiver: a tap hands the interaction's
 * onActionClick the click action of the state the toggle is in when tapped.
 */
fun DTToggleImageView.bindToggle(
    data: () -> DTToggleImageData?,
    interaction: () -> DTToggleImageView.ToggleImageInteraction?
) = ToggleImageBinder.bindToggleImageView(this, data) { interaction()?.onActionClick(it) }

/** [bind] for callers that reach it through the object's name. */
object ToggleImageBinder {
    @JvmStatic
    fun bind(view: DTToggleImageView?, currentData: () -> DTToggleImageData?, clickAction: () -> Unit) {
        view?.bind(currentData, clickAction)
    }

    /**
     * Like [bind], but the tap hands [onAction] the click action of the state the toggle is in when
     * tapped (as [DTToggleImageView.handleClick] reports it).
     */
    @JvmStatic
    fun bindToggleImageView(
        view: DTToggleImageView?,
        currentData: () -> DTToggleImageData?,
        onAction: (ActionItemData?) -> Unit
    ) {
        view?.bind(currentData) {
            val data = currentData()
            onAction(
                if (data?.currentState == ToggleImage.State.STATE_SELECTED) data?.selectedConfig?.clickAction
                else data?.unselectedConfig?.clickAction
            )
        }
    }
}
