package com.zomato.dining.commons.ui

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonData
import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButtonData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetItemHelper
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.snippets.SnippetResponseData
import ticketnew.android.ui.R

// Builds snippet item lists for the dining UI: horizontal sections,
// multiline text snippets and radio button sections.
object SnippetLayoutHelper {

    @JvmField
    val items = ArrayList<Any>()

    fun addMultilineTextSnippets(
        snippetData: SnippetItemListResponse,
        data: SnippetResponseData?,
        universalList: ArrayList<Any>
    ) {
        // Only MultilineTextSnippetDataType1 items are kept. They take the section's bgColor and
        // the config's offset flag; if data is null the offset flag is null.
        val childList = ArrayList<Any>()
        snippetData.itemList?.forEach {
            when (it) {
                is MultilineTextSnippetDataType1 -> {
                    it.bgColor = snippetData.bgColor
                    it.shouldAddOffset = data?.snippetConfig?.shouldAddOffset
                    childList.add(it)
                }
            }
        }
        // The title row is added only when there is title text or a title image URL, and it gets
        // page-side margins above and below.
        if (!TextUtils.isEmpty(snippetData.titleData?.text) || !TextUtils.isEmpty(snippetData.titleImage?.url)) {
            addTitleItem(
                snippet = snippetData,
                list = universalList,
                bgColor = snippetData.bgColor,
                layoutConfig = LayoutConfigData().apply {
                    marginTop = R.dimen.sushi_spacing_page_side
                    marginBottom = R.dimen.sushi_spacing_page_side
                }
            )
        }
        // Borders apply only when the config has a border. Left and right default to true when
        // unset; top is drawn only on the first item with no title, and bottom only on the last
        // item, so a bordered list reads as one box.
        snippetData.itemList?.takeIf { data?.snippetConfig?.border != null }?.forEachIndexed { index, any ->
            (any as? BorderedData)?.let {
                val itemsCount = snippetData.itemList?.size ?: 0
                it.border = Border(
                    width = data?.snippetConfig?.border?.width,
                    colors = data?.snippetConfig?.border?.colors,
                    radius = data?.snippetConfig?.border?.radius,
                    config = Border.Config(
                        left = data?.snippetConfig?.border?.config?.left ?: true,
                        top = index == 0 && snippetData.titleData == null && data?.snippetConfig?.border?.config?.top == true,
                        right = data?.snippetConfig?.border?.config?.right ?: true,
                        bottom = index == itemsCount - 1 && data?.snippetConfig?.border?.config?.bottom == true
                    )
                )
            }
        }
        // A separator is added only when it has a type set.
        snippetData.separator?.apply {
            if (snippetConfigSeparatorType != null) {
                addSeparator(
                    list = universalList,
                    separator = snippetData.separator
                )
            }
        }
        // Children are added after the title and separator, so in universalList the heading and
        // separator come before the items. The items were tagged before the border loop, so the
        // borders set there are on the same objects added here.
        universalList.addAll(childList)
    }

    fun addHorizontalTitleSection(response: SnippetItemListResponse, list: ArrayList<Any>, actionLiveData: MutableLiveData<Any?>) {
        val arrayList: ArrayList<Any> = arrayListOf()
        // These flags are worked out once over the whole list and copied onto every card, so all
        // cards in the row show or hide the same views.
        val shouldShowSubTitle4 = ImageTextSnippetItemHelper.shouldShowSubtitle4View(response.itemList)
        val shouldShowRatingView = ImageTextSnippetItemHelper.shouldShowRatingView(response.itemList)
        var longestTitleText = ""
        // This is the item with the longest type-36 bottom title. Items of other types count as
        // length 0, and on a tie maxByOrNull keeps the first one. Each card gets this text so the
        // cards can use the same title height.
        val longestTitleSnippet = response.itemList?.maxByOrNull {
            (it as? ImageTextSnippetDataType36)?.bottomContainer?.titleData?.text?.length ?: 0
        }
        if (longestTitleSnippet != null) longestTitleText =
            (longestTitleSnippet as? ImageTextSnippetDataType36)?.bottomContainer?.titleData?.text ?: ""
        response.itemList?.forEach {
            (it as? ImageTextSnippetDataType36)?.apply {
                this.subTitle4Visibility = shouldShowSubTitle4
                this.shouldShowRatingView = shouldShowRatingView
                this.longestTitleText = longestTitleText
                arrayList.add(this)
            }
        }
        addTitleItem(
            snippet = response,
            list = list,
            actionLiveData = actionLiveData
        )
        // Non-type-36 items are left out of the row. The row is added even when it is empty, after
        // the title.
        list.add(HorizontalRvData(arrayList))
    }

    fun addRadioButtonSection(response: SnippetItemListResponse, list: ArrayList<Any>) {
        // A title is added only when titleData is present.
        response.titleData?.let { titleData ->
            addTitleItem(snippet = response,
                list = list,
                layoutConfig = LayoutConfigData(
                    0, 0, 0, 0,
                    R.dimen.sushi_spacing_extra,
                    R.dimen.sushi_spacing_page_side
                ),
                bgColor = response.bgColor
            )
        }

        val childList = arrayListOf<Any>()
        // Only RadioButtonData items become rows. Each one is wrapped with the section id so the
        // rows can be grouped by section.
        response.itemList?.takeIf { it.isNotEmpty() }?.forEach { item ->
            (item as? RadioButtonData)?.let {
                childList.add(
                    ZRadioButtonData(it, response.id).apply {
                        this.layoutConfigData = LayoutConfigData(
                            0,
                            R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_macro,
                            R.dimen.sushi_spacing_page_side
                        )
                    }
                )
            }
        }
        list.addAll(childList)
    }

}
