package com.application.zomato.eduikit.custom.toggle

import com.application.zomato.eduikit.utils.TrackingHelper
import com.quavaren.snippetregistrykt.protos.ToggleImage
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent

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
    /**
     * [clickAction] is either a tap handler taking nothing, or a setter taking the toggle's data:
     * then the tap is handled by the toggle, flips its state, and the toggled data is written back
     * through the setter.
     */
    @JvmStatic
    fun bind(view: DTToggleImageView?, currentData: () -> DTToggleImageData?, clickAction: Function<*>) {
        view?.bind(currentData) {
            if (clickAction is Function0<*>) {
                clickAction()
            } else {
                view?.handleClick()
                view?.applyState(
                    if (currentData()?.currentState == ToggleImage.State.STATE_SELECTED) ToggleImage.State.STATE_UNSELECTED
                    else ToggleImage.State.STATE_SELECTED
                )
                @Suppress("UNCHECKED_CAST")
                (clickAction as (DTToggleImageData?) -> Unit)(currentData())
            }
        }
    }

    /**
     * A tap on the toggle is tracked against [trackingData] (the snippet the toggle sits in), read
     * at click time, and handled by the toggle itself ([DTToggleImageView.handleClick]), which
     * reports the action of the state its data ([toggleData]) is in.
     */
    @JvmStatic
    fun bindTracking(view: DTToggleImageView?, trackingData: () -> Any?, toggleData: () -> DTToggleImageData?) {
        TrackingHelper.setTrackingClickListener(view, { trackingData() as? UiTrackingEvent }) {
            if (toggleData() != null) view?.handleClick()
        }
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
