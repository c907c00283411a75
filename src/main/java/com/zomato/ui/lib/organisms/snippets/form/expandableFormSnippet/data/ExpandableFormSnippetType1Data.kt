package com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the type-1 expandable form snippet (a form section that opens on a tap).
 * Each state has its own right button; [clickAction] is used when that button has none.
 */
class ExpandableFormSnippetType1Data(
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("expanded_data")
    @Expose
    val expandedData: ExpandableFormSnippetType1StateData? = null,
    @SerializedName("collapsed_data")
    @Expose
    val collapsedData: ExpandableFormSnippetType1StateData? = null,
    @SerializedName("is_expanded")
    @Expose
    var isExpanded: Boolean? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** True while an expand or collapse animation runs; taps are ignored meanwhile. */
    var isExpandCollapseAnimationInProgress: Boolean = false
}

/** What the snippet shows in one of its states (expanded or collapsed). */
data class ExpandableFormSnippetType1StateData(
    @SerializedName("right_button")
    @Expose
    val rightButtonData: ButtonData? = null,
) : Serializable
