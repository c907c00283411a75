package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import java.io.Serializable

/**
 * A click or trigger action sent by the server: actionType names the action and actionData holds
 * its typed payload (parsed by ActionItemJsonDeserializer).
 */
open class ActionItemData(
    @Expose
    @SerializedName("type")
    var actionType: String? = null,

    @Expose
    @SerializedName("data")
    var actionData: Any? = null,

    var actionIdentifier: Int? = -1,

    @Expose
    @SerializedName("postback_params")
    var postbackParams: String? = null,

    @Expose
    @SerializedName("interaction_id")
    var interactionId: String? = null,

    @Expose
    @SerializedName("max_trigger_count")
    var maxTriggerCount: Int = Int.MAX_VALUE,

    @Expose
    @SerializedName("max_trigger_count_scope")
    var maxTriggerCountScope: String? = null,

    @Expose
    @SerializedName("snippet_identifier")
    var snippetIdentifier: String? = null
) : UiTrackingEvent, Serializable {

    /** A new action with the fields of source (as copy() takes them); all defaults when source is null. Caller: AccordionSnippetType17View:77/87. */
    constructor(source: ActionItemData?) : this(
        source?.actionType, source?.actionData, if (source != null) source.actionIdentifier else -1, source?.postbackParams, source?.interactionId,
        source?.maxTriggerCount ?: Int.MAX_VALUE, source?.maxTriggerCountScope, source?.snippetIdentifier
    ) {
        isHandled = source?.isHandled
        trackingDataList = source?.trackingDataList
        fireActionEvent = source?.fireActionEvent
        shouldToggleFilter = source?.shouldToggleFilter
    }

    /** Set once the action has been acted on, so a repeated trigger can be skipped. */
    var isHandled: Boolean? = null

    /** Set when a tap on the whole cell should hand this action on (the cell tap is tracked either way). */
    @Expose
    @SerializedName("fire_action_event")
    var fireActionEvent: Boolean? = null

    /** On a filter pill's selected/unselected action: true lets the tap also toggle the pill, else the action alone handles it. */
    @Expose
    @SerializedName("should_toggle_filter")
    var shouldToggleFilter: Boolean? = null

    /**
     * The records sent when the action is clicked: click listeners hand the action itself to
     * tracking (ClickListenerWrapper reads it as a UiTrackingEvent). Key as on the other models.
     */
    @Expose
    @SerializedName("tracking_data")
    override var trackingDataList: List<TrackingData>? = null

    /** A new action with the given fields changed and the rest (tracking and handled state too) taken from this one. */
    fun copy(
        actionType: String? = this.actionType,
        actionData: Any? = this.actionData,
        actionIdentifier: Int? = this.actionIdentifier,
        postbackParams: String? = this.postbackParams,
        interactionId: String? = this.interactionId,
        maxTriggerCount: Int = this.maxTriggerCount,
        maxTriggerCountScope: String? = this.maxTriggerCountScope,
        snippetIdentifier: String? = this.snippetIdentifier,
    ): ActionItemData = ActionItemData(
        actionType, actionData, actionIdentifier, postbackParams, interactionId, maxTriggerCount, maxTriggerCountScope, snippetIdentifier
    ).also {
        it.isHandled = isHandled
        it.trackingDataList = trackingDataList
        it.fireActionEvent = fireActionEvent
        it.shouldToggleFilter = shouldToggleFilter
    }
}
