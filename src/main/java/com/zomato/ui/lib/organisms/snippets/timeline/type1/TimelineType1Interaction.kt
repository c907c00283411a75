package com.zomato.ui.lib.organisms.snippets.timeline.type1

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Timeline interactions shared by the timeline snippets (TimelineType2View.Interaction extends
 * it): a tap on a type 1 right icon and a tap on a button in a timeline container.
 * IBaseCommonSnippetInteractionProvider declares both with the same signatures.
 */
interface TimelineType1Interaction {
    fun onTimelineType1RightIconClicked(timelineType1Data: ActionItemData?, type: TimelineDataType1?, shouldCheck: Boolean, tag: String?)

    fun onTimelineContainerButtonClicked(button: ButtonData?)
}
