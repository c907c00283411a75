/*
 * Holds the state of a two-state image toggle, one Config per state and the toggle's styling. The
 * view reads currentState to pick which Config's image, title and click action to show. Configs
 * are built from the proto's ToggleImage.Config through fromProto, which maps each optional field
 * only when it is present and then attaches tracking data. currentState and selectedConfig are
 * mutable, so a state change is written into this same object and is seen by anyone holding it.
 */
package com.application.zomato.eduikit.custom.toggle

import com.application.zomato.eduikit.base.IdentityProvider
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.tooltip.base.DTTooltipData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ShowNotificationBlocker
import com.quavaren.snippetregistrykt.protos.ToggleImage
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * DTToggleImageView.applyState writes the new state straight into currentState, so the clickAction
 * getter follows every toggle without rebuilding the object.
 */
class DTToggleImageData(
    var currentState: ToggleImage.State? = null,
    var selectedConfig: Config? = null,
    val unselectedConfig: Config? = null,
    val bgColor: ColorData? = null,
    val borderData: Border? = null,
    val cornerRadius: Float? = null,
    val animationData: AnimationData? = null,
    val tooltipData : DTTooltipData? = null
) : Serializable, IdentityProvider {
    override var identity: EdIdentificationData? = null

    /** The notification blocker a tap on the toggle may bring up; nothing sets it yet. */
    var notificationBlockerData: ShowNotificationBlocker? = null

    /** The action of the state the toggle is in, as DTToggleImageView.handleClick picks it. */
    val clickAction: ActionItemData?
        get() = if (currentState == ToggleImage.State.STATE_SELECTED) selectedConfig?.clickAction else unselectedConfig?.clickAction

    /**
     * Image, title and click action for one state; it extends BaseTrackingData so the tracking
     * data attached in fromProto travels with it.
     */
    data class Config(
        val imageData: ImageData? = null,
        val clickAction: ActionItemData? = null,
        val titleData: ZTextData? = null
    ) : BaseTrackingData(), Serializable

    companion object {
        /**
         * Each absent proto field maps to null, so a proto with no image, action or title gives a
         * Config whose three fields are all null.
         */
        fun ToggleImage.Config.fromProto(): Config {
            return Config(
                imageData = image?.let { toImageData(it, null) },
                clickAction = click_action?.let { ActionItemMapper.toActionItemData(it) },
                titleData = title?.let { toZTextData(it) }
            ).also {
                // Tracking is applied to the built Config itself inside also, before it is
                // returned.
                TrackingHelper.applyTrackingData(it, tracking_data)
            }
        }
    }
}
