/*
 * Turns feedback page items into a flat list of recycler-view snippet data. buildSnippets maps one
 * item to one or more snippets by the type of its data, and it calls itself for the items nested
 * in sections and sub-sections. applySpacing builds snippets for a whole page and then changes
 * margins by looking at each snippet's neighbours. mergePageItems rebuilds only rating items,
 * sections and review tags, and pairs the new snippets with positions found in an existing list.
 * setBgColor stores a colour that buildSnippets reads for some separators, so it affects only
 * snippets built after it is called.
 */
package com.jalmevel.dining.reviews.feedback

import androidx.annotation.DimenRes

import com.jalmevel.dining.reviews.feedback.data.FeedbackItem
import com.jalmevel.dining.reviews.feedback.data.FeedbackMediaItem
import com.jalmevel.dining.reviews.feedback.data.FeedbackPOItem
import com.jalmevel.dining.reviews.feedback.data.FeedbackPOReviewTags
import com.jalmevel.dining.reviews.feedback.data.FeedbackPOSection
import com.jalmevel.dining.reviews.feedback.data.FeedbackPOSubSection
import com.jalmevel.dining.reviews.feedback.data.FeedbackRatingItem
import com.jalmevel.dining.reviews.feedback.data.FeedbackReviewInputItem
import com.jalmevel.dining.reviews.feedback.data.FeedbackReviewInputV2Item
import com.jalmevel.dining.reviews.feedback.snippets.FeedBackSpacingCurator
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackCheckboxSnippetData
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackItemRateSnippetData
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackPOSectionSnippetData
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackRatingSnippetData
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackReviewInputSnippetData
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackReviewInputV2SnippetData
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackReviewTag
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackReviewTagsSnippetData
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackSectionButtonSnippetData
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackSectionSeparatorData
import com.zomato.android.zmediakit.feedbackMediaSnippet.FeedbackMediaSnippetData
import com.zomato.android.zmediakit.feedbackMediaSnippet.VisibilityControl
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import ticketnew.android.ui.R

class FeedbackCuratorImpl : FeedbackCurator {

    /**
     * Stays null until setBgColor is called. buildSnippets uses it for the separator after a
     * rating item that has no bottom container, and for section separators.
     */
    private var bgColor: ColorData? = null
    val spacingCurator: FeedBackSpacingCurator = FeedBackSpacingCurator()

    /**
     * Every side defaults to dimen_0, so any side the caller leaves out gets no spacing.
     */
    private fun getSpacingConfiguration(
        @DimenRes spacingLeft: Int = R.dimen.dimen_0,
        @DimenRes spacingTop: Int = R.dimen.dimen_0,
        @DimenRes spacingRight: Int = R.dimen.dimen_0,
        @DimenRes spacingBottom: Int = R.dimen.dimen_0
    ) : FeedbackSpacingConfiguration {
        // The constructor takes left, right, top, bottom, which differs from this method's left,
        // top, right, bottom order, so the arguments are reordered here.
        return FeedbackSpacingConfiguration(spacingLeft, spacingRight, spacingTop, spacingBottom)
    }

    /**
     * Builds the snippets of all page items and adjusts the margins between neighbouring snippets.
     */
    override fun applySpacing(
        pageItems: List<FeedbackItem>
    ): ArrayList<UniversalRvData> {
        // The page is flattened first so that each margin rule below can look at the previous and
        // next snippet, even when those snippets come from different page items.
        val outputData = arrayListOf<UniversalRvData>()
        pageItems.forEach {
            outputData.addAll(
                buildSnippets(it)
            )
        }
        // Holds the snippet just before the current one, whatever its type, and is null for the
        // first snippet.
        var prevData: UniversalRvData? = null
        // nextData is null for the last snippet because getListItemOrNull is given an index past
        // the end. Margins are changed in place on each snippet's layoutConfigData, and snippets
        // that match no rule are left as buildSnippets made them.
        outputData.forEachIndexed { index, currData ->
            val nextData: UniversalRvData? = ViewUtils3.getListItemOrNull(index + 1, outputData)

            when {
                // a rate item right after a media item gets a larger top margin

                currData is FeedbackItemRateSnippetData -> {
                    when (prevData) {
                        is FeedbackMediaSnippetData -> {
                            // For example, the sequence media then rate item gives the rate item a
                            // top margin of size_40, while the same rate item after a section
                            // header keeps its margin.
                            currData.layoutConfigData.marginTop = R.dimen.size_40
                        }
                    }
                }

                // margins of a media item that follows a section header

                currData is FeedbackMediaSnippetData -> {
                    val isFeedbackPOSection =
                        prevData is FeedbackPOSectionSnippetData
                    when {
                        // This combined case must stay above the plain section case, or the plain
                        // case would always match first. It sets start, top and end margins and
                        // leaves the bottom margin alone.
                        isFeedbackPOSection && nextData is FeedbackReviewInputSnippetData -> {
                            currData.layoutConfigData.apply {
                                marginStart = R.dimen.sushi_spacing_mini
                                marginTop = R.dimen.sushi_spacing_extra
                                marginEnd = R.dimen.sushi_spacing_macro
                            }
                        }

                        // A media snippet right after a section header with anything other than a
                        // review input after it gets extra top and bottom margins and keeps its
                        // side margins.
                        isFeedbackPOSection -> {
                            currData.layoutConfigData.apply {
                                marginTop = R.dimen.sushi_spacing_extra
                                marginBottom = R.dimen.sushi_spacing_extra
                            }
                        }
                    }
                }

                // margins of a review input that follows a media item

                currData is FeedbackReviewInputSnippetData -> {
                    // Only a media snippet directly before the review input changes its margins,
                    // which pulls the input close to the media card.
                    when (prevData) {
                        is FeedbackMediaSnippetData -> {
                            currData.layoutConfigData.apply {
                                marginTop =
                                    R.dimen.sushi_spacing_mini
                                marginStart = R.dimen.sushi_spacing_mini
                                marginEnd = R.dimen.sushi_spacing_femto
                            }
                        }
                    }
                }
            }

            // Updated after every snippet, so each rule compares neighbours that are next to each
            // other in the flat list.
            prevData = currData
        }
        return outputData
    }

    /**
     * Returns null for a visible option, and the caller then keeps the separator's current colour.
     * A hidden option gets an explicit white colour.
     */
    override fun createSeparatorColor(isOptionVisible: Boolean): ColorData? {
        return if (isOptionVisible) null else ColorData(
            "white"
        )
    }

    /**
     * Sides are always sushi_spacing_extra, and the constructor takes its arguments in the order
     * left, right, top, bottom.
     */
    override fun createRateSpacingConfiguration(
        it: FeedbackItemRateSnippetData,
        isOptionVisible: Boolean,
        isLastItemInSection: Boolean
    ): FeedbackSpacingConfiguration {
        return when {
            // A star-rated item gets extra spacing on both top and bottom when visible, and none
            // when hidden.
            it.starRatingData != null -> {
                val bottomSpace = if (isOptionVisible) R.dimen.sushi_spacing_extra else R.dimen.dimen_0
                FeedbackSpacingConfiguration(R.dimen.sushi_spacing_extra, R.dimen.sushi_spacing_extra, bottomSpace, bottomSpace)
            }
            // For a vote item, the top is extra when visible, but the bottom is extra only for a
            // visible item that is last in its section. For example, a visible vote item in the
            // middle of a section gets top extra and bottom 0.
            it.voteRatingData != null -> {
                val topSpace = if (isOptionVisible) R.dimen.sushi_spacing_extra else R.dimen.dimen_0
                val bottomSpace = if (isOptionVisible && isLastItemInSection) R.dimen.sushi_spacing_extra else R.dimen.dimen_0
                FeedbackSpacingConfiguration(R.dimen.sushi_spacing_extra, R.dimen.sushi_spacing_extra, topSpace, bottomSpace)
            }
            else -> {
                // Any other item gets the same spacing as a star item: extra top and bottom when
                // visible, zero when hidden.
                val zeroSpace = if (isOptionVisible) R.dimen.sushi_spacing_extra else R.dimen.dimen_0
                FeedbackSpacingConfiguration(R.dimen.sushi_spacing_extra, R.dimen.sushi_spacing_extra, zeroSpace, zeroSpace)
            }
        }
    }

    /**
     * Finds where the snippets of updated page items go in the current list and returns them with their positions.
     */
    override fun mergePageItems(
        dataList: List<UniversalRvData>?,
        pageItems: List<FeedbackItem>
    ): ArrayList<Pair<Int, UniversalRvData>> {
        // Each pair holds a position in dataList and the snippet for that position.
        val mergeList = arrayListOf<Pair<Int, UniversalRvData>>()
        pageItems.forEach {
            // Only rating items, sections and review tags are handled, and other item types add
            // nothing to the result.
            when (val item = it.data) {
                is FeedbackRatingItem -> {

                    // Finds the first rating snippet whose stored FeedbackRatingItem has the same
                    // postId. When item.postId is null, a rating snippet whose extraData is not a
                    // FeedbackRatingItem or has a null postId also matches.
                    val indexToMerge = dataList?.indexOfFirst { data ->
                        if (data is FeedbackRatingSnippetData) {
                            val extraData = data.extraData as? FeedbackRatingItem
                            if (extraData?.postId == item.postId) {
                                return@indexOfFirst true
                            }
                        }
                        return@indexOfFirst false
                    }
                    // A null dataList, or -1 from indexOfFirst when nothing matched, skips the
                    // item.
                    if (dataList != null && indexToMerge != null && indexToMerge != -1 && indexToMerge < dataList.size) {
                        // The rebuilt snippets are given consecutive positions starting at the
                        // match. For example, a match at 4 with rating, separator and checkbox
                        // snippets yields positions 4, 5 and 6.
                        buildSnippets(it).forEachIndexed { index, rvData ->
                            val position = indexToMerge + index
                            when (rvData) {
                                is FeedbackRatingSnippetData -> {
                                    // The snippet already at indexToMerge is updated with modify
                                    // and returned itself, so the list keeps the same rating
                                    // object instead of replacing it.
                                    val data =
                                        ViewUtils3.getListItemOrNull(indexToMerge, dataList)
                                    if (data != null) {
                                        val feedbackRatingSnippetData = data as? FeedbackRatingSnippetData
                                        feedbackRatingSnippetData?.modify(rvData)
                                        mergeList.add(Pair(position, data))
                                    }
                                }
                                is FeedbackCheckboxSnippetData -> {
                                    // Checkbox and other snippets are returned as new objects that
                                    // replace whatever is at their position.
                                    mergeList.add(Pair(position, rvData))
                                }
                                else -> {
                                    mergeList.add(Pair(position, rvData))
                                }
                            }
                        }
                    }
                }

                is FeedbackPOSection -> {

                    // Matches a section header by postId. The header and every snippet built for
                    // its nested items are returned at consecutive positions from the header.
                    val indexToMerge = dataList?.indexOfFirst { data ->
                        if (data is FeedbackPOSectionSnippetData) {
                            val extraData = data.extraData as? FeedbackPOSection
                            if (extraData?.postId == item.postId) {
                                return@indexOfFirst true
                            }
                        }
                        return@indexOfFirst false
                    }
                    if (dataList != null && indexToMerge != null && indexToMerge != -1 && indexToMerge < dataList.size) {
                        buildSnippets(it).forEachIndexed { index, rvData ->
                            val position = indexToMerge + index
                            mergeList.add(Pair(position, rvData))
                        }
                    }
                }

                is FeedbackPOReviewTags -> {

                    val indexToMerge = dataList?.indexOfFirst { data ->
                        if (data is FeedbackReviewTagsSnippetData) {
                            // takeIf keeps extraData only when it is a FeedbackPOReviewTags, so
                            // any other value acts as null when the postId is compared.
                            val extraData = data.extraData.takeIf {
                                it is FeedbackPOReviewTags
                            }
                            if (extraData?.postId == item.postId) {
                                return@indexOfFirst true
                            }
                        }
                        return@indexOfFirst false
                    }
                    if (dataList != null && indexToMerge != null && indexToMerge != -1 && indexToMerge < dataList.size) {
                        buildSnippets(it).forEachIndexed { index, rvData ->
                            val position = indexToMerge + index
                            mergeList.add(Pair(position, rvData))
                        }
                    }
                }
            }
        }
        return mergeList
    }

    /**
     * Chooses snippets by the type of it.data, calling itself for nested items, and then adds a
     * section separator when it.type is SEPARATOR_SECTION. An item with an unhandled data type
     * yields an empty list, or only that separator.
     */
    private fun buildSnippets(
        it: FeedbackItem
    ): ArrayList<UniversalRvData> {
        val dataList = arrayListOf<UniversalRvData>()
        when (val item = it.data) {

            /**
             * rating snippet, its separator and the optional bottom checkbox
             */
            is FeedbackRatingItem -> {
                // With no bottom container the rating card closes itself. It gets a bottom border,
                // a bottom radius and extra bottom spacing, and otherwise gets dimen_13 spacing
                // and an open bottom so the checkbox can continue the card.
                val isLastItem = item.bottomContainer == null
                // The star colour resolves item.bgColor and falls back to sushi_black, and a
                // missing rating becomes 0.
                dataList.add(
                    FeedbackRatingSnippetData(
                        rightImage = ZImageData.create(item.rightImage),
                        headerTitle = ZTextData.create(25, item.headerTitle),
                        starColor = ViewUtils2.resolveColor(ResourceUtils.getCurrentActivityContext(), item.bgColor) ?: ResourceUtils.getColor2(R.color.sushi_black),
                        rating = item.originalRating ?: 0,
                        extraData = item,
                        trackingDataProvider = item,
                        spacingConfiguration = getSpacingConfiguration(
                            spacingLeft = R.dimen.sushi_spacing_extra,
                            spacingRight = R.dimen.sushi_spacing_extra,
                            spacingTop = R.dimen.sushi_spacing_extra,
                            spacingBottom = if (isLastItem) R.dimen.sushi_spacing_extra else R.dimen.dimen_13
                        ),
                        bottomRadius = if (isLastItem) ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra).toFloat() else null,
                        border = Border(
                            width = 1f,
                            colors = arrayListOf(ColorData(ColorToken.COLOR_BORDER_SUBTLE)),
                            radius = 16f,
                            config = Border.Config(
                                bottom = isLastItem,
                                right = true,
                                top = true,
                                left = true
                            )
                        )
                    )
                )

                // The separator gets bgColor only when the rating item has no bottom container,
                // and a null colour otherwise.
                dataList.add(
                    SnippetConfigSeparatorType(
                        type = "line_end_to_end",
                        colorData = if (item.bottomContainer == null) bgColor else null
                    )
                )

                // The checkbox data is null when there is no bottom container. Its tracking list
                // is copied from the container's checkBoxData after construction.
                val checkBoxData = item.bottomContainer?.let {
                    CheckBoxData(
                        titleData = it.title,
                        subtitle = it.subTitle,
                        isChecked = it.checkBoxData?.isChecked
                    ).apply {
                        trackingDataList = it.checkBoxData?.trackingDataList
                    }
                }
                // With no checkbox every spacing is dimen_0, so the checkbox snippet also gets a
                // zero corner radius and no background.
                val checkboxSpacing = if (checkBoxData == null) R.dimen.dimen_0 else R.dimen.sushi_spacing_extra
                val iconData = checkBoxData?.titleData?.suffixIcon
                val rateInputSpacingConfiguration = getSpacingConfiguration(
                    spacingLeft = checkboxSpacing,
                    spacingRight = checkboxSpacing,
                    spacingBottom = checkboxSpacing
                )
                // Added even when checkBoxData is null, so a rating item yields the same snippets
                // with or without a bottom container. This keeps the consecutive positions in
                // mergePageItems lined up with the list.
                dataList.add(
                    FeedbackCheckboxSnippetData(
                        checkBoxData = checkBoxData,
                        iconData = iconData,
                        layoutConfigData = rateInputSpacingConfiguration,
                        cornerRadius = ResourceUtils.getDimensionPixelOffset3(checkboxSpacing).toFloat(),
                        hasBgColor = checkBoxData != null
                    )
                )
            }

            /**
             * section header followed by the snippets of its items
             */
            is FeedbackPOSection -> {

                // shouldHide is turned into isVisible. A null value shows the
                // sub-sections, and true hides them.
                dataList.add(
                    FeedbackPOSectionSnippetData(
                        title = ZTextData.create(25, item.title),
                        subtitle = ZTextData.create(11, item.subtitle),
                        isExpanded = item.isExpanded ?: false,
                        isVisible = item.shouldHide?.let {
                            !it
                        } ?: true,
                        layoutConfigData = LayoutConfigData(
                            marginStart = R.dimen.sushi_spacing_page_side,
                            marginEnd = R.dimen.sushi_spacing_page_side
                        ),
                        extraData = item
                    )
                )

                // Each sub-item is built recursively and its snippets are added after the header
                // in order. A null isExpanded counts as collapsed, and a first snippet that does
                // not implement VisibilityControl is left unchanged.
                item.items?.forEach { subItem ->
                    buildSnippets(subItem).forEachIndexed { index, data ->
                        // only the first snippet of each item follows the section's expanded state
                        if (index == 0) {
                            val visibilityControl = data as? VisibilityControl
                            visibilityControl?.apply {
                                isVisible = item.isExpanded ?: false
                            }
                        }
                        dataList.add(
                            data
                        )
                    }
                }
            }

            /**
             * sub section header, its items and an optional show more / show less button
             */
            is FeedbackPOSubSection -> {

                // The header is visible only when isExpanded is true. shouldShowChildsOnTap is
                // true only for a non-null, non-empty items list. The border has no bottom edge,
                // so the header opens a card that the following rate items continue.
                dataList.add(
                    FeedbackItemRateSnippetData(
                        title = ZTextData.create(14, item.title),
                        subtitle = ZTextData.create(12, item.subtitle, defaultTextColor = R.color.sushi_grey_700),
                        topRightText = ZTextData.create(12, item.topRightText, defaultTextColor = R.color.sushi_grey_500),
                        leftIcon = item.leftIcon,
                        journeyData = item.journeyConfig,
                        rateItems = item.rateItems,
                        rateItemsPosition = item.rateItemsPosition,
                        isVisible = item.isExpanded ?: false,
                        shouldShowChildsOnTap = item.items?.takeIf { items -> items.isNotEmpty() } != null,
                        data = item,
                        itemType = FeedbackItemRateSnippetData.ItemType.HEADER,
                        clickAction = item.clickAction,
                        shouldDisableTap = item.shouldDisableTap ?: false,
                        starRatingData = item.starRatingData,
                        spacingConfiguration = getSpacingConfiguration(
                            spacingLeft = R.dimen.sushi_spacing_extra,
                            spacingRight = R.dimen.sushi_spacing_extra,
                            spacingTop = R.dimen.sushi_spacing_extra,
                        ),
                        bgRadius = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra).toFloat(),
                        border = Border(
                            width = 1f,
                            colors = arrayListOf(ColorData(ColorToken.COLOR_BORDER_SUBTLE)),
                            radius = 16f,
                            config = Border.Config(
                                left = true,
                                top = true,
                                right = true
                            )
                        )
                    )
                )

                // The show more / show less button appears only when the visible count and both
                // button data are all present.
                val showMoreToggle = item.defaultVisibleItemCount != null && item.expandButtonData != null && item.collapseButtonData != null
                // Counts rate snippets across all sub-items of this sub-section and is not reset
                // per sub-item. Separators use it to tell whether they follow the last visible
                // rate snippet.
                var currentSizeForHeaders = 0
                item.items?.forEachIndexed { itemIndex, subItem ->
                    val data = buildSnippets(subItem)
                    data.forEachIndexed { index, it ->
                        val feedbackSnippetRateItem = it as? FeedbackItemRateSnippetData
                        feedbackSnippetRateItem?.run {
                            // The count is raised before the comparison, so it is 1-based. With
                            // defaultVisibleItemCount 2, the first two rate snippets are visible
                            // and the third is hidden, and a null count makes every snippet
                            // visible.
                            currentSizeForHeaders++
                            val isLastItemInSection = index == data.lastIndex && itemIndex == item.items?.lastIndex
                            this.isVisible = currentSizeForHeaders <= (item.defaultVisibleItemCount ?: Int.MAX_VALUE)
                            // Uses the visibility set just above, so these two lines must stay in
                            // this order.
                            spacingConfiguration = createRateSpacingConfiguration(this, this.isVisible, isLastItemInSection)
                            // The last item rounds the bottom of the card only when no button
                            // follows. Otherwise the button closes the card.
                            bottomRadius = if (isLastItemInSection && !showMoreToggle) ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra).toFloat() else null
                        }
                        val feedbackSnippetRateItemSeparator = it as? SnippetConfigSeparatorType
                        feedbackSnippetRateItemSeparator?.run {
                            // The count here is the number of rate snippets seen so far. With a
                            // visible count of 2, the separator after the first snippet gets 1 <=
                            // 1, so it stays visible and keeps its colour. The separator after the
                            // second gets 2 <= 1, which is false, so it becomes white.
                            // Int.MAX_VALUE - 1 cannot overflow.
                            createSeparatorColor(currentSizeForHeaders <= (item.defaultVisibleItemCount ?: Int.MAX_VALUE) - 1)?.let {
                                this.colorData = it
                            }
                        }
                    }
                    dataList.addAll(data)
                }

                if (showMoreToggle) {
                    val showMoreData = item.expandButtonData
                    val showLessData = item.collapseButtonData
                    // The button border has no top edge and the button has a bottom radius, so it
                    // closes the card below the last rate item.
                    FeedbackSectionButtonSnippetData(showMoreData, showLessData, true, item.defaultVisibleItemCount ?: Int.MAX_VALUE,
                        spacingConfiguration = getSpacingConfiguration(spacingLeft = R.dimen.sushi_spacing_extra, spacingRight = R.dimen.sushi_spacing_extra, spacingBottom = R.dimen.sushi_spacing_extra),
                        bottomRadius = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra).toFloat(),
                        border = Border(
                            width = 1f,
                            colors = arrayListOf(ColorData(ColorToken.COLOR_BORDER_SUBTLE)),
                            radius = 16f,
                            config = Border.Config(
                                bottom = true,
                                right = true,
                                left = true
                            )
                        )
                    ).run {
                        // Added after all sub-items, so the button is the last snippet of the
                        // sub-section.
                        dataList.add(this)
                    }
                }
            }

            /**
             * single rate item
             */
            is FeedbackPOItem -> {

                // No spacing, visibility or bottom radius is set here. Inside a sub-section, the
                // loop over its items sets those values on this snippet after it is built.
                dataList.add(
                    FeedbackItemRateSnippetData(
                        title = ZTextData.create(14, item.title),
                        subtitle = ZTextData.create(14, item.subtitle, defaultTextColor = R.color.sushi_grey_700),
                        topRightText = ZTextData.create(12, item.topRightText, defaultTextColor = R.color.sushi_grey_500),
                        leftIcon = item.leftIcon,
                        journeyData = item.journeyConfig,
                        rateItems = item.rateItems,
                        rateItemsPosition = item.rateItemsPosition,
                        data = item,
                        itemType = FeedbackItemRateSnippetData.ItemType.RATE_ITEM,
                        extraData = item,
                        starRatingData = item.starRatingData,
                        voteRatingData = item.voteRatingData,
                        border = Border(
                            width = 1f,
                            colors = arrayListOf(ColorData(ColorToken.COLOR_BORDER_SUBTLE)),
                            radius = 16f
                        )
                    )
                )
            }

            /**
             * review tags item data
             */
            is FeedbackPOReviewTags -> {

                // A null items list gives no tags. Active background and border colours fall back
                // to theme attributes and red colour resources, and the other colours use
                // createWithDefaults.
                dataList.add(
                    FeedbackReviewTagsSnippetData(
                        headerTitle = ZTextData.create(35, item.title),
                        tags = item.items?.map {
                            FeedbackReviewTag(
                                activeBgColor = ZColorData.create(R.attr.themeColor050, R.color.sushi_red_050, it.activeBgColor),
                                inActiveBgColor = ZColorData.createWithDefaults(it.inActiveBgColor),
                                activeTextColor = ZColorData.createWithDefaults(it.activeTextColor, res = R.color.sushi_grey_900),
                                inActiveTextColor = ZColorData.createWithDefaults(it.inActiveTextColor),
                                activeBorderColor = ZColorData.create(R.attr.themeColor500, R.color.sushi_red_500, it.activeBorderColor),
                                inActiveBorderColor = ZColorData.createWithDefaults(it.inActiveBorderColor),
                                title = ZTextData.create(14, it.title),
                                isSelected = it.isSelected ?: false,
                                image = it.image,
                                extraData = it,
                                trackingDataProvider = it
                            )
                        } ?: emptyList(),
                        border = Border(
                            width = 1f,
                            colors = arrayListOf(ColorData(ColorToken.COLOR_BORDER_SUBTLE)),
                            radius = 16f
                        ),
                        spacingConfiguration = getSpacingConfiguration(
                            spacingLeft = R.dimen.sushi_spacing_extra,
                            spacingRight = R.dimen.sushi_spacing_extra,
                            spacingTop = R.dimen.sushi_spacing_extra,
                            spacingBottom = R.dimen.sushi_spacing_extra
                        ),
                        singleSelect = item.singleSelect,
                        subtitleData = ZTextData.create(12, item.subtitle),
                        topRadius = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra).toFloat(),
                        bottomRadius = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra).toFloat(),
                        extraData = item
                    )
                )
            }

            /**
             * review input item data
             */
            is FeedbackReviewInputItem -> {

                // The border has no bottom edge and only the top is rounded, so this card is left
                // open at the bottom. A missing minCharLimit becomes Int.MIN_VALUE rather than
                // zero.
                dataList.add(
                    FeedbackReviewInputSnippetData(
                        heading = ZTextData.create(35, item.title),
                        placeHolder = ZTextData.create(12, item.placeholder),
                        isVisible = true,
                        journeyConfig = item.journeyConfig,
                        spacingConfiguration = getSpacingConfiguration(
                            spacingLeft = R.dimen.sushi_spacing_extra,
                            spacingRight = R.dimen.sushi_spacing_extra,
                            spacingTop = R.dimen.sushi_spacing_extra
                        ),
                        topRadius = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra).toFloat(),
                        text = item.text,
                        minCharLimit = item.minCharLimit ?: Int.MIN_VALUE,
                        extraData = item,
                        border = Border(
                            width = 1f,
                            colors = arrayListOf(ColorData(ColorToken.COLOR_BORDER_SUBTLE)),
                            radius = 16f,
                            config = Border.Config(
                                left = true,
                                top = true,
                                right = true
                            )
                        )
                    )
                )
            }

            /**
             * review input item data with configurable max lines
             */
            is FeedbackReviewInputV2Item -> {

                // A missing maxLines becomes 1.
                dataList.add(
                    FeedbackReviewInputV2SnippetData(
                        placeHolder = ZTextData.create(14, item.placeholder),
                        maxLines = item.maxLines ?: 1,
                        isVisible = true,
                        journeyConfig = item.journeyConfig,
                        extraData = item,
                        spacingConfiguration = getSpacingConfiguration(
                            spacingLeft = R.dimen.sushi_spacing_page_side,
                            spacingRight = R.dimen.sushi_spacing_page_side,
                        ),
                        layoutConfigData = LayoutConfigData(
                            marginBottom = R.dimen.sushi_spacing_page_side,
                        )
                    )
                )
            }

            /**
             * media item data for adding photos
             */
            is FeedbackMediaItem -> {
                // Each photo is rebuilt from its url only, and a null photo list becomes an empty
                // ArrayList. The border has no top edge and the corners are rounded, so this card
                // closes a card opened by the snippet above, such as a review input.
                dataList.add(
                    FeedbackMediaSnippetData(
                        heading = ZTextData.create(12, item.title, item.heading, defaultTextColor = R.color.sushi_grey_400),
                        isVisible = true,
                        journeyConfig = item.journeyConfig,
                        extraData = item,
                        photosList = item.photos?.map {
                            Photo(it.url)
                        }?.toCollection(arrayListOf()) ?: ArrayList(),
                        addPhotosBtnData = item.addPhotosBtnData,
                        spacingConfiguration = getSpacingConfiguration(
                            spacingLeft = R.dimen.sushi_spacing_extra,
                            spacingRight = R.dimen.sushi_spacing_extra,
                            spacingBottom = R.dimen.sushi_spacing_extra
                        ),
                        cornerRadius = ResourceUtils.getDimensionPixelOffset3(
                            R.dimen.sushi_spacing_extra
                        ).toFloat(),
                        border = Border(
                            width = 1f,
                            colors = arrayListOf(ColorData(ColorToken.COLOR_BORDER_SUBTLE)),
                            radius = 16f,
                            config = Border.Config(
                                bottom = true,
                                right = true,
                                left = true
                            )
                        )
                    )
                )
            }

            is SnippetConfigSeparator -> {
                // A separator item with a null separator type adds nothing.
                item.snippetConfigSeparatorType?.let {
                    dataList.add(it)
                }
            }
        }

        // Checked for every item after its own snippets are built, including nested items, so the
        // separator ends that item's snippets inside the parent's list.
        if (it.type == "SEPARATOR_SECTION") {
            dataList.add(
                FeedbackSectionSeparatorData(
                    spacingConfiguration = getSpacingConfiguration(spacingTop = R.dimen.sushi_spacing_base),
                    bgColor = bgColor
                )
            )
        }

        return dataList
    }

    /**
     * Changes only snippets built later, because earlier snippets already hold the old value.
     */
    override fun setBgColor(bgColor: ColorData) {
        this.bgColor = bgColor
    }

}
