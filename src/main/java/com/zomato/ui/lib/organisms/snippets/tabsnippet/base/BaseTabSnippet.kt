package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Common data of every tab snippet type: the tabs, an optional title row with a right button, and
 * the tab row settings. tabId is the snippet's index among the tab snippets of a page, set by the
 * curator; tabMaxHeight is set once the tallest tab is measured.
 */
abstract class BaseTabSnippet(
    @Expose @SerializedName("title") open val titleData: TextData? = null,
    @Expose @SerializedName("right_button") open val rightButton: ButtonData? = null,
    @Expose @SerializedName("tab_config") open val tabConfig: TabConfig? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    open var tabId: Int? = null,
    open var tabMaxHeight: Int? = null,
    /** Horizontal scroll of the tab strip, kept so a rebind restores it. */
    open var scrollX: Int? = null
) : BaseSnippetData(), UniversalRvData, BgColorHolder {
    abstract val items: List<BaseTabSnippetItem>?
}
