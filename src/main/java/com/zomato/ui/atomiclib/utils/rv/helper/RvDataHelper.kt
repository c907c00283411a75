package com.zomato.ui.atomiclib.utils.rv.helper

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.TimelineViewType
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Marker for snippet data that list helpers (spacing, highlight, span) may inspect.
 * The timeline members describe the timeline drawn beside the item; null (the default) draws none.
 */
interface RvDataHelper {
    /** Id of the source whose loader this item shows while its action runs. */
    val loaderSourceId: String?
        get() = null

    val showTimeline: Boolean?
        get() = null

    /** Whether the timeline also runs back up to the previous item. */
    val showBackwardTimeline: Boolean?
        get() = null

    val timelineType: TimelineViewType?
        get() = null

    val timelineColor: ColorData?
        get() = null

    val timelineIcon: IconData?
        get() = null

    val timelineTitle: TextData?
        get() = null

    /** The items nested in this one, for helpers that walk nested data; none by default. */
    fun getChildren(): List<UniversalRvData> = emptyList()
}
