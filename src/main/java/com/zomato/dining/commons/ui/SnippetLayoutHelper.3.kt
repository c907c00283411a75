package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.PositionAware
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.data.SectionsData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithTextData
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.ZMultiScrollViewRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.ZMultiScrollViewRvDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type44.V3ImageTextSnippetDataType44
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16Data
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import ticketnew.android.ui.R

object SnippetLayoutHelper {

    @JvmField
    val cachedItems = ArrayList<Any?>()

    // ----------------- Utility helpers -----------------

    @JvmStatic
    fun addItem(data: UniversalRvData?, cardBgColor: ColorData?, result: ArrayList<Any?>) {
        // Null data adds nothing and leaves result unchanged.
        if (data == null) return

        // The position is the index the item will take in result, so it must be set before the add
        // below.
        if (data is PositionAware) data.position = result.size

        if (data is SnippetHeaderType4DataV2) {
            // When the font cannot be loaded the height stays null, which ends up as Int.MIN_VALUE
            // on the copy.
            val titleTypeface = ResourcesCompat.c(R.font.okra_medium, ResourceUtils.appContext)
            // Height of the visible title rows, capped at the title's max lines (2 when unset)
            val height = titleTypeface?.let { font ->
                val lineCount = GradientUtils.getTextLineCount(
                    ResourceUtils.appContext,
                    listOf(ViewUtils3.nonNullString(data.title?.text)),
                    ResourceUtils.getDimension4(R.dimen.size_8) * 2,
                    font,
                    ResourceUtils.getDimensionPixelSize3(
                        ZTextView.Companion.getTextSizeRes(
                            data.title?.font?.let { ViewUtils2.getTextSizeType(it) } ?: 13
                        )
                    ),
                    (ViewUtils2.getScreenWidth() -
                            ResourceUtils.getDimensionPixelOffset3(R.dimen.size_64) -
                            ResourceUtils.getDimensionPixelOffset3(R.dimen.size_36)).toFloat()
                )
                // The measured line count is capped at the title's maxLines, or 2 when unset, so a
                // long title never reserves more rows than it can show.
                val visibleLines = Math.min(lineCount, data.title?.maxLines ?: 2)
                // One row's height comes from the bounds of a fixed ten-character sample in the
                // title's font and size, plus micro spacing; multiplied by visible lines, e.g. 18
                // px bounds plus 4 px spacing over 2 lines gives 44.
                Rect().also { bound ->
                    Paint().apply {
                        textSize = ResourceUtils.getDimensionPixelSize3(
                            ZTextView.Companion.getTextSizeRes(
                                data.title?.font?.let { ViewUtils2.getTextSizeType(it) } ?: 13
                            )
                        ).toFloat()
                        typeface = font
                        style = Paint.Style.FILL
                    }.getTextBounds("dummyTitle", 0, 10, bound)
                }.height().plus(ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_micro))
                    .times(visibleLines)
            }

            // The copy, not the original, goes into the list; the header's own background wins
            // over the card colour, and a non-positive or unmeasured height is stored as
            // Int.MIN_VALUE.
            result.add(
                data.copy(
                    bgColor = data.bgColor ?: cardBgColor,
                    layoutConfig = LayoutConfigData(
                        paddingLeft = (data.bgColor ?: cardBgColor)?.let {
                            // Left padding widens to micro only when some background colour
                            // applies, so text is not flush against a coloured edge.
                            R.dimen.sushi_spacing_micro
                        } ?: R.dimen.sushi_spacing_femto,
                        paddingRight = R.dimen.sushi_spacing_femto,
                        paddingTop = R.dimen.sushi_spacing_femto,
                        paddingBottom = R.dimen.sushi_spacing_femto
                    ),
                    height = height?.takeIf { it > 0 } ?: Int.MIN_VALUE
                ).apply {
                    // The id is carried over by hand onto the copy.
                    id = (data as? Identifiable)?.id
                }
            )
        } else {
            result.add(data)
        }
    }

    @JvmStatic
    fun addPlainItem(data: UniversalRvData?, cardBgColor: ColorData?, result: ArrayList<Any?>) {
        addItem(data, cardBgColor, result)
    }

    @JvmStatic
    fun addMultiScrollView(
        snippetData: SnippetItemListResponse, data: SnippetResponseData,
        result: ArrayList<Any?>
    ) {
        val list = mutableListOf<ZMultiScrollViewRvDataItem>()
        // Only ImageTextSnippetDataType1 items are kept; other item types are dropped silently.
        snippetData.itemList?.forEach {
            if (it is ImageTextSnippetDataType1) {
                list.add(ZMultiScrollViewRvDataItem("image_text_snippet_type_1", it))
            }
        }

        result.add(
            ZMultiScrollViewRvData(
                list,
                data.layoutData?.shouldAutoScroll,
                data.layoutData?.sectionCount ?: 1
            )
        )
    }

    /**
     * Lays out the items of the rail's bottom item list using the items-per-screen value
     * and the extra and page-side spacings.
     */
    @JvmStatic
    fun applyBottomItemSpacing(data: InfoRailType5Data?) {
        val snippetData: SnippetItemListResponse? = data?.bottomItem?.snippetData as? SnippetItemListResponse
        if (snippetData != null) {
            val ir5Bottom = ResourceUtils.getDimension4(R.dimen.sushi_spacing_extra)
            val ir5Edge = ResourceUtils.getDimension4(R.dimen.sushi_spacing_page_side)
            val itemsPerScreen = ViewUtils2.getItemsPerScreen(
                R.dimen.items_per_screen_image_text_v2_type_16, ResourceUtils.appContext
            )
            // Text lines are aligned before the layout is measured, with the same items-per-screen
            // value for both.
            alignSnippetTextLines(snippetData.itemList, itemsPerScreen, ir5Bottom, ir5Edge)
            measureSnippetLayout(snippetData.itemList, itemsPerScreen)
        }
    }

    @JvmStatic
    fun addSeparator(result: ArrayList<Any?>, separator: SnippetConfigSeparator?) {
        separator?.apply source@{
            // A separator without a type adds nothing, even when it has a title.
            snippetConfigSeparatorType?.let { configSeparatorType ->
                title?.text?.takeIf { it.isNotEmpty() }?.let {
                    result.add(ZSeparatorWithTextData(this))
                } ?: result.add(
                    configSeparatorType.apply {
                        colorData = this@source.colorData
                        bgColor = this@source.bgColor
                        gradient = this@source.gradient
                        triangleData = this@source.triangleData
                        data = this@source.data
                        id = this@source.id
                    }
                )
            }
        }
    }

    /**
     * Adds a separator. A separator without a title gets a copy of [border] whose bottom edge
     * is turned off when [isVerticalBorder] is true and whose top edge is turned off otherwise.
     */
    @JvmStatic
    fun addSeparatorWithBorder(
        result: ArrayList<Any?>, separator: SnippetConfigSeparator?,
        border: Border, isVerticalBorder: Boolean?, isZeroTopAlignment: Boolean?
    ) {
        separator?.apply source@{
            snippetConfigSeparatorType?.let { configSeparatorType ->
                title?.text?.takeIf { it.isNotEmpty() }?.let {
                    result.add(ZSeparatorWithTextData(this))
                } ?: result.add(
                    configSeparatorType.apply {
                        colorData = this@source.colorData
                        bgColor = this@source.bgColor
                        gradient = this@source.gradient
                        triangleData = this@source.triangleData
                        data = this@source.data
                        id = this@source.id
                        this.shouldAddOffset = isZeroTopAlignment
                        // A new Border is built rather than changing the passed one, so the
                        // caller's border keeps all its edges.
                        this.border = Border(
                            border.width,
                            border.colors,
                            border.radius,
                            if (isVerticalBorder == true) Border.Config(
                                left = border.config?.left,
                                top = border.config?.top,
                                right = border.config?.right,
                                bottom = false
                            ) else Border.Config(
                                left = border.config?.left,
                                top = false,
                                right = border.config?.right,
                                bottom = border.config?.bottom
                            ),
                            border.type
                        )
                    }
                )
            }
        }
    }

    /**
     * Adds a separator whose border keeps all edges of [defaultBorder] except the top one.
     */
    @JvmStatic
    fun addSeparatorWithDefaultBorder(
        result: ArrayList<Any?>, separator: SnippetConfigSeparator?,
        defaultBorder: Border
    ) {
        // Passing false keeps the bottom edge and turns the top edge off.
        addSeparatorWithBorder(result, separator, defaultBorder, false, null)
    }

    /**
     * Adds a bottom button widget using the data provided in [data].
     */
    @JvmStatic
    fun addBottomButton(
        layoutType: String?, data: SnippetItemListResponse,
        infoBgColorData: ColorData?, result: ArrayList<Any?>
    ) {
        // These two layouts get a wrap-content button; all others fill the parent width.
        val isImageTextSnippetType38Or16V2 = layoutType?.let {
            it == "image_text_snippet_type_38" ||
                    it == "v2_image_text_snippet_type_16"
        } ?: false
        val buttonWidth =
            if (isImageTextSnippetType38Or16V2) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        val buttonType = data.bottomButton?.type ?: "solid"
        val buttonSize = data.bottomButton?.size ?: "large"
        // A missing button text gives an empty title rather than no button.
        val title = TextData(data.bottomButton?.text ?: "", null, null)
        val clickAction = data.bottomButton?.clickAction
        // Any alignment other than END or START, including none, centres the button.
        val buttonAlignment = when (data.bottomButton?.buttonAlignment) {
            ButtonAlignment.END -> Gravity.END
            ButtonAlignment.START -> Gravity.START
            else -> Gravity.CENTER
        }
        val fullWidthButtonColor = ResourceUtils.getThemeColor(R.attr.themeColor500)
        val prefixIcon = data.bottomButton?.prefixIcon
        val borderColor = data.bottomButton?.borderColor
        val buttonColor = data.bottomButton?.color
        val suffixIcon = data.bottomButton?.suffixIcon
        // Only this layout uses the plain corner radius.
        val buttonCornerRadius = if (layoutType == "v2_image_text_snippet_type_57")
            R.dimen.corner_radius else R.dimen.v15_corner_radius

        result.add(
            ZButtonItemRendererData(
                ZButtonItemData(
                    width = buttonWidth, height = ViewGroup.LayoutParams.WRAP_CONTENT,
                    type = buttonType, size = buttonSize, title = title,
                    prefixIcon = prefixIcon, suffixIcon = suffixIcon, clickAction = clickAction,
                    gradient = null, color = buttonColor, borderColor = borderColor,
                    buttonColorInt = fullWidthButtonColor, gravity = buttonAlignment,
                    ignoreDefaultBottomSpacing = true, margin =
                        if (layoutType == "image_text_snippet_type_38")
                            LayoutConfigData(
                                marginLeft = R.dimen.dimen_0, marginRight = R.dimen.dimen_0,
                                paddingLeft = R.dimen.sushi_spacing_macro,
                                paddingRight = R.dimen.sushi_spacing_macro,
                                paddingTop = R.dimen.sushi_spacing_micro,
                                paddingBottom = R.dimen.sushi_spacing_base
                            )
                        else if (layoutType == "v2_image_text_snippet_type_23")
                            LayoutConfigData(
                                paddingLeft = R.dimen.sushi_spacing_macro, paddingRight = R.dimen.sushi_spacing_macro
                            )
                        else LayoutConfigData(),
                    cornerRadius = buttonCornerRadius
                ),
                infoBgColorData
            ).apply { data.bottomButton?.let { extractAndSaveBaseTrackingData(it) } }
        )
    }


    // -----------------------------------------------------------------------------
    // Generic helpers
    // -----------------------------------------------------------------------------

    /**
     * Copies the top and bottom radii and the border of [snippetConfig] onto [data]
     * when it supports them.
     */
    @JvmStatic
    fun applyRadiusAndBorder(
        data: AccordionSnippetDataType11,
        snippetConfig: SnippetConfig?,
    ) {
        (data as? HighlightDataHolder)?.apply {
            topRadius = snippetConfig?.topRadius?.let { ViewUtils2.getRadiusValue(it).toFloat() }
            // Missing radii become null, clearing any earlier value rather than keeping it.
            bottomRadius =
                snippetConfig?.bottomradius?.let { ViewUtils2.getRadiusValue(it).toFloat() }
        }
        (data as? BorderedData)?.apply {
            // A null config also clears the border.
            border = snippetConfig?.border
        }
    }

    /**
     * Adds the items of [snipItemList] to [result], with the section header before the first
     * item and a spacer before every other item.
     */
    @JvmStatic
    fun addSpannedSectionItems(
        snipItemList: SnippetItemListResponse?,
        result: ArrayList<Any?>
    ) {
        val sectionData = snipItemList?.sectionData
        // Nothing is added when there is no section data, even if items exist.
        if (snipItemList == null || sectionData == null) return
        snipItemList.itemList?.forEachIndexed { index, item ->
            when {
                index == 0 -> {
                    (snipItemList.sectionData?.snippetResponseData?.snippetData as? TextSnippetType16Data)?.apply {
                        // The width ratio becomes a span count in hundredths, e.g. 0.25 gives 25;
                        // with no ratio it is 20. A fraction is truncated by toInt.
                        spanCount = snipItemList.sectionData?.sectionWidthRatio?.let {
                            return@let (it * 100).toInt()
                        } ?: 20
                    }?.let(result::add)
                    result.add(item)
                }

                else -> {
                    // Every item after the first is preceded by a fixed 30-size spacer, so n items
                    // yield n-1 spacers.
                    result.add(
                        EmptySnippetData(
                            ResourceUtils.getDimensionPixelSize3(R.dimen.size_30)
                        )
                    )
                    result.add(item)
                }
            }
        }
    }

    /**
     * Adds a StaggeredHorizontal snippet built from [layoutData] and the items whose
     * identification id matches the id of the layout section at the same index.
     */
    @JvmStatic
    fun addStaggeredHorizontal(
        itemListResponses: List<UniversalRvData>,
        result: ArrayList<Any?>,
        bgColor: ColorData?,
        layoutData: LayoutData?,
        accentStart: GradientColorData?,
        accentEnd: ImageData?
    ) {
        val itemList = ArrayList<UniversalRvData>()
        // Matching only runs when the first item is a V3ImageTextSnippetDataType44; otherwise the
        // snippet is still added but with an empty item list.
        if (HelperUtils.getOrNull(0, itemListResponses) is V3ImageTextSnippetDataType44) {
            itemListResponses.forEachIndexed { index, section ->
                val fetchedSection: UniversalRvData = section
                (fetchedSection as? V3ImageTextSnippetDataType44)?.let {
                    val fetchedId: String? = it.identificationData?.id
                    val layoutSection: SectionsData? = layoutData?.sectionsData?.let {
                        HelperUtils.getOrNull(index, it)
                    }

                    // Items are matched by index, not searched: the item at index i is kept only
                    // when its id equals the id of layout section i, so an out-of-order list drops
                    // items.
                    if (fetchedId != null && fetchedId == layoutSection?.id) {
                        itemList.add(fetchedSection)
                    }
                }
            }
        }

        // The snippet is always added, even when no item matched.
        result.add(
            StaggeredHorizontalData(
                layoutData?.sectionCount,
                layoutData?.sectionsData,
                itemList,
                bgColor,
                null,
                accentStart,
                accentEnd
            )
        )
    }

}
