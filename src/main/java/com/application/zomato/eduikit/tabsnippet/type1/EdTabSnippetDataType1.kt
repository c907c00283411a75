/*
 * Gson model of tab snippet type 1, read from the JSON keys items and config. toTabLayoutData
 * turns it into TabLayoutSnippetDataType1. Item holds one tab as sent, and Config holds only the
 * tab type string. The conversion keeps tab order and fills tabPosition from the index.
 * secondaryClickActions, tabMaxHeight and scrollX keep their null defaults.
 */
package com.application.zomato.eduikit.tabsnippet.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavaren.snippetregistrykt.protos.TabSnippetConfig
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.EdSnippetInterface
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of tab snippet type 1, with the keys of the snippet's proto; every field is optional.
 * [toTabLayoutData] turns it into the data of TabLayoutSnippetView.
 */
data class EdTabSnippetDataType1(
    @SerializedName("items")
    @Expose
    val items: List<Item>? = null,
    @SerializedName("config")
    @Expose
    val config: Config? = null
) : BaseSnippetData(), UniversalRvData, EdSnippetInterface {

    /**
     * One tab as sent. Its title is plain TextData, turned into ZTextData of type 12 on
     * conversion. isSelected is passed on unchanged, so any number of tabs, none included, may
     * come out selected.
     */
    data class Item(
        @SerializedName("id")
        @Expose
        val id: String? = null,
        @SerializedName("title")
        @Expose
        val title: TextData? = null,
        @SerializedName("image")
        @Expose
        val image: ImageData? = null,
        @SerializedName("selected_image")
        @Expose
        val selectedImage: ImageData? = null,
        @SerializedName("unselected_image")
        @Expose
        val unselectedImage: ImageData? = null,
        @SerializedName("click_action")
        @Expose
        val clickAction: ActionItemData? = null,
        @SerializedName("is_selected")
        @Expose
        val isSelected: Boolean? = null
    ) : Serializable

    /**
     * When tabType is null, or config itself is missing, the converted data has no tabConfig at
     * all.
     */
    data class Config(
        @SerializedName("tab_type")
        @Expose
        val tabType: String? = null
    ) : Serializable

    /**
     * Items [a, b, c] become tabs at positions 0, 1 and 2. Null items stay null rather than
     * becoming an empty list. A config with tabType "x" becomes TabSnippetConfig(tab_type = "x").
     */
    companion object {
        /** Tabs keep their order; each tab's position is its index. */
        @JvmStatic
        fun toTabLayoutData(data: EdTabSnippetDataType1): TabLayoutSnippetDataType1 =
            TabLayoutSnippetDataType1(
                items = data.items?.mapIndexed { index, item ->
                    TabLayoutSnippetDataType1.TabSnippetItemType1(
                        title = ZTextData.createFromTextData(type = 12, textData = item.title),
                        image = item.image,
                        selectedImage = item.selectedImage,
                        unselectedImage = item.unselectedImage,
                        clickAction = item.clickAction,
                        id = item.id,
                        isSelected = item.isSelected,
                        tabPosition = index
                    )
                },
                tabConfig = data.config?.tabType?.let { TabSnippetConfig(tab_type = it) }
            )
    }
}
