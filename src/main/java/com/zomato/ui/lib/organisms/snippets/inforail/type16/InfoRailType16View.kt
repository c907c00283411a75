/*
 * Shows a rail of up to two filter chips above a list of extra snippets, and lets the user pick a
 * filter value from a radio-list popup. setData stores the data and takes filter 0 for the left
 * chip and filter 1 for the right chip. It resolves the chip colours, styles both chips, fills the
 * list and binds chip clicks to showRadioDropdown. A choice in the popup notifies the interaction
 * and marks that option selected. It then makes that chip the selected one and resets the other
 * through resetRightFilter or resetLeftFilter. Chip text that the user picks is written back into
 * the data object, so a later setData with the same object shows it again.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type16

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicUiKitInitializer
import com.zomato.sushilib.molecules.inputfields.RadioButtonView
import com.zomato.sushilib.molecules.inputfields.RadioGroupView
import com.zomato.sushilib.utils.theme.getColorFromAttr
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.bindClickListener
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDeviceHeight
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.getRoundedRectDrawable
import com.zomato.ui.atomiclib.utils.getTextHeight
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setMarginDimens
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.setRoundedBackgroundWithStroke
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.setViewWidth
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import ticketnew.android.ui.R

/**
 * The renderer list builds the adapter for the snippet list; the interaction, when given, is told
 * about every option picked in a popup.
 */
class InfoRailType16View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: InfoRailType16Interaction? = null,
    list: List<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<InfoRailType16Data> {

    /**
     * The first filter (index 0) in the data; despite its name it drives the left chip and its
     * dropdown.
     */
    internal var rightFilterObject: FilterObject? = null

    /**
     * The second filter (index 1); it drives the right chip, which is hidden when this is null.
     */
    internal var rightFilterObjectCopy: FilterObject? = null

    /**
     * Held so popup selections can write chip text and snippet lists back into it; it is null
     * until setData runs.
     */
    internal var data: InfoRailType16Data? = null

    val list: List<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>? = list

    /**
     * Popup padding on the left, top and bottom; the top and bottom values are also counted in the
     * popup height math.
     */
    private val layoutPadding: Int = resources.getDimensionPixelOffset(R.dimen.dimen_10)

    /**
     * Padding around the popup header and each radio row; it is also passed to getTextHeight so
     * the measured heights include it.
     */
    private val innerPadding: Int = resources.getDimensionPixelOffset(R.dimen.dimen_5)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the layout must
     * be inflated here before the findViewById properties below run.
     */
    init {
        View.inflate(context, R.layout.layout_info_rail_type_16, this)
    }

    private val recyclerView: ZTouchInterceptRecyclerView = findViewById(R.id.recycler_view)

    internal val leftFilterContainer: FrameLayout = findViewById(R.id.left_filter)

    private val leftFilterTitle: ZTextView = findViewById(R.id.left_filter_title)

    internal val rightFilterContainer: FrameLayout = findViewById(R.id.right_filter)

    private val rightFilterTitle: ZTextView = findViewById(R.id.right_filter_title)

    /**
     * Each of these six colours starts at the same fallback value that setData uses when the data
     * gives no colour, and setData overwrites all of them.
     */
    private var selectedBgColor: Int = getColorFromAttr(R.attr.themeColor100, context)

    private var unselectedBgColor: Int = context.resources.getColor(R.color.sushi_grey_300)

    private var selectedBorderColor: Int = context.resources.getColor(R.color.sushi_red_500)

    private var unselectedBorderColor: Int = context.resources.getColor(R.color.sushi_grey_100)

    private var selectedTextColor: Int = context.resources.getColor(R.color.sushi_grey_900)

    private var unselectedTextColor: Int = context.resources.getColor(R.color.sushi_grey_100)

    /**
     * This is null when no renderer list is passed; the RecyclerView then has no adapter and the
     * item calls in setAdditionalSnippets do nothing.
     */
    private val adapter : UniversalAdapter? = list?.let {
        UniversalAdapter(it)
    }

    /**
     * This block is placed after the adapter property so the adapter is already built when it is
     * attached and passed to the spacing decoration.
     */
    init {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@InfoRailType16View.adapter
            addItemDecoration(ItemDecorationWrapper(ZInfoRailType16SpacingConfiguration(this@InfoRailType16View.adapter, context)))
        }
    }

    /**
     * Receives the picked option's click action together with every additional-snippet list in the
     * current data.
     */
    interface InfoRailType16Interaction {
        fun onInfoRailType16FilterItemClicked(
            clickAction: ActionItemData?,
            allAdditionalSnippetData: Map<String, List<UniversalRvData>>?
        )
    }

    /**
     * Builds and shows a focusable popup under containerView, with a header and a scrollable radio
     * list for the options in title. Only "left" as rightLeftState updates the left chip; any
     * other value, including null, updates the right chip. A null title shows nothing.
     */
    fun showRadioDropdown(title: RadioDropdownObject?, containerView: View, rightLeftState: String?) {
        if (title == null) {
            return
        }

        val layoutOuter = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        setRoundedBackgroundWithStroke(
            layoutOuter,
            context.getColorFromToken(ColorToken.COLOR_SURFACE_PRIMARY),
            context.resources.getDimension(R.dimen.dimen_16),
            context.getColorFromToken(ColorToken.COLOR_BORDER_SUBTLE),
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        )

        val textView = ZTextView(context).apply {
            // Options header
            setTextData(
                ZTextData.createFromTextData(
                    13,
                    title.title,
                    defaultTextColor = R.color.sushi_grey_900
                )
            )
            setMargins(this, left, top, right, bottom)
        }

        textView.setPadding(innerPadding,innerPadding,innerPadding,innerPadding)

        // Only the top and bottom layoutPadding are counted in the height sums below; the right
        // side uses the smaller femto spacing.
        layoutOuter.setPadding(layoutPadding, layoutPadding, getDimenPixelOffset(R.dimen.sushi_spacing_femto, context), layoutPadding)

        // An empty header text takes no height
        val headerHeight = if (title.title?.text?.isEmpty() == true) 0.0f else getTextHeight(title.title, innerPadding)

        val radioGroup = RadioGroupView(context)

        title.options?.forEachIndexed { index, item ->
            RadioButtonView(context, isDropdownItem = true).apply {
                setMargins(this, left, top, right, bottom)
                textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                setDefaultColor(context.resolveColor(item?.title?.color) ?: context.resources.getColor(R.color.sushi_black))
                setPadding(innerPadding,innerPadding,innerPadding, innerPadding)
                setPrimaryText(item?.title?.text)
                isSelected = item?.isSelected ?: false
                setViewWidth(this, context.resources.getDimension(R.dimen.size_200))
                isChecked = item?.isSelected ?: false
                // The option's list position is used as the view id, so checkedId in the listener
                // maps straight back to an index in title.options.
                id = index
            }.let {
                radioGroup.addView(it)
            }
        }

        // Every row is counted at the height of the first option's title; with no options this is
        // measured from a null title.
        val itemHeight = getTextHeight(getListItemOrNull(0, title.options)?.title, innerPadding)

        val maxItemsHeightEquivalent = (itemHeight * 10).toInt()

        // Null options count as zero rows. The sum adds the header and the top and bottom padding
        // to the rows.
        val sumOfAllChildrenHeight = (title.options?.size ?: 0) * itemHeight + headerHeight + layoutPadding + layoutPadding//padding

        val scrollView = ScrollView(context).apply {
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            addView(radioGroup)
        }

        layoutOuter.addView(textView)
        layoutOuter.addView(scrollView)

        // The bottom limit for the popup is the device height, compared below against the anchor's
        // screen y.
        val maxHeightBottomPopup = getDeviceHeight()
        // Fewer than ten options wrap their content; longer lists are capped at the height of ten options
        val outerHeight = if (title.options?.size ?: 0 < 10) ViewGroup.LayoutParams.WRAP_CONTENT
            else if(sumOfAllChildrenHeight > maxItemsHeightEquivalent) (layoutPadding * 2 + (maxItemsHeightEquivalent + headerHeight)).toInt() else sumOfAllChildrenHeight.toInt()


        // Example with itemHeight 40, header 30 and layoutPadding 10: for 12 options the sum is
        // 480+30+20 = 530, which is above the cap of 400, so the height is 20+400+30 = 450 and the
        // list scrolls. With 10 options the result is also 450.
        val popupWindow = PopupWindow(
            layoutOuter,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            outerHeight,
            true
        )

        // On each check change, the listener notifies the interaction, sets the selection flags,
        // updates the chip texts and styles, and then dismisses the popup.
        radioGroup.setOnCheckedChangeListener(object : RadioGroupView.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroupView, checkedId: Int, isSelected: Boolean) {

                interaction?.onInfoRailType16FilterItemClicked(
                    clickAction = getListItemOrNull(checkedId, title.options)?.clickAction,
                    allAdditionalSnippetData = data?.allAdditionalSnippets
                )

                // Clearing every flag before setting the picked one leaves at most one option of
                // this dropdown marked selected.
                title.options?.forEach {
                    it.isSelected = false
                }

                // Click tracking runs only when h_2.b is non-null; the tracked value is the picked
                // option, which may be null.
                if (h_2.b != null) {
                    AtomicUiKitInitializer.clientAnalyticsProvider.trackClick(
                        getListItemOrNull(checkedId, title.options)
                    )
                }

                getListItemOrNull(checkedId, title.options)?.isSelected = true

                val selectedOptionTitleData = getListItemOrNull(checkedId, title.options)?.title

                when (rightLeftState == "left") {
                    true -> {
                        // The reset runs first because it rebuilds both chip titles from their
                        // base title data. The left text set below would be overwritten if the
                        // order were reversed.
                        resetRightFilter()
                        rightFilterObject?.isSelected = true
                        rightFilterObjectCopy?.isSelected = false
                        if (data?.filterItemsConfig?.shouldRemoveSuffix == true) {
                            data?.leftFilterObjectText = selectedOptionTitleData?.text
                            leftFilterTitle.text = selectedOptionTitleData?.text
                        } else {
                            // Without suffix removal, the chip shows the filter title and the
                            // option joined by " | ", for example a filter "Sort" and option
                            // "Price" give "Sort | Price".
                            data?.leftFilterObjectText = "${rightFilterObject?.title?.text} | ${selectedOptionTitleData?.text}"
                            leftFilterTitle.text = "${rightFilterObject?.title?.text} | ${selectedOptionTitleData?.text}"
                        }
                        // The other chip goes back to plain filter-title text, matching the
                        // cleared text in resetRightFilter.
                        rightFilterTitle.text = rightFilterObjectCopy?.title?.text
                    }
                    false -> {
                        // This mirrors the left branch: the left chip is reset and unselected, and
                        // the right chip takes the picked text.
                        resetLeftFilter()
                        rightFilterObjectCopy?.isSelected = true
                        rightFilterObject?.isSelected = false
                        if (data?.filterItemsConfig?.shouldRemoveSuffix == true) {
                            data?.rightFilterObjectText = selectedOptionTitleData?.text
                            rightFilterTitle.text = selectedOptionTitleData?.text
                        } else {
                            data?.rightFilterObjectText = "${rightFilterObjectCopy?.title?.text} | ${selectedOptionTitleData?.text}"
                            rightFilterTitle.text = "${rightFilterObjectCopy?.title?.text} | ${selectedOptionTitleData?.text}"
                        }
                        leftFilterTitle.text = rightFilterObject?.title?.text
                    }
                }

                // The popup stays visible for 200 ms after a choice before it is dismissed.
                postDelayed({
                    popupWindow.dismiss()
                }, 200)

            }
        })

        popupWindow.elevation = 10.0f

        // The anchor's screen y decides placement. Example: with y 1800, a 400 px popup and a 2000
        // px device height, 2200 exceeds 2000, so the vertical offset is 2000-1800-400 = -200 and
        // the popup moves up by the overflow. Otherwise it sits a small gap below the anchor.
        val location = IntArray(2)
        containerView.getLocationOnScreen(location)
        val y = location[1]
        if (y + outerHeight > maxHeightBottomPopup) {
            popupWindow.showAsDropDown(containerView, 0, maxHeightBottomPopup - y - outerHeight)
        }
        else {
            popupWindow.showAsDropDown(containerView, 0, resources.getDimensionPixelOffset(R.dimen.size_4))
        }

    }

    /**
     * This is used when a left-dropdown option is picked. It drops the right chip's picked text,
     * styles the left chip selected and the right chip unselected, and unmarks every option of the
     * right filter's dropdown.
     */
    fun resetRightFilter() {
        data?.rightFilterObjectText = null
        // The stored text must be cleared before these calls, because updateFilterStyle only keeps
        // a chip's custom text while that text is non-empty.
        updateFilterStyle(leftFilterContainer, leftFilterTitle, true)
        updateFilterStyle(rightFilterContainer, rightFilterTitle, false)
        rightFilterObjectCopy?.radioDropdownObject?.options?.forEach {
            it.isSelected = false
        }
    }

    /**
     * This mirrors resetRightFilter for a right-dropdown pick: the left chip's text and its
     * options' selection are cleared, and the right chip is styled selected.
     */
    fun resetLeftFilter() {
        data?.leftFilterObjectText = null
        updateFilterStyle(leftFilterContainer, leftFilterTitle, false)
        updateFilterStyle(rightFilterContainer, rightFilterTitle, true)
        rightFilterObject?.radioDropdownObject?.options?.forEach {
            it.isSelected = false
        }
    }

    /**
     * Besides styling the given container and title, each call also rebuilds both chip titles.
     * Each title is built from its filter's title data, and the stored picked text replaces that
     * text when it is non-empty.
     */
    fun updateFilterStyle(
        view: View,
        filterTitleView: ZTextView,
        isSelected: Boolean?
    ) {

        // A picked value for the left chip overrides the filter title text, but the text styling
        // still comes from the filter title.
        if (!data?.leftFilterObjectText.isNullOrEmpty()) {
            leftFilterTitle.setTextData(
                ZTextData.createFromTextData(
                    13,
                    rightFilterObject?.title,
                    defaultTextColor = R.color.sushi_grey_900
                )
            )
            leftFilterTitle.text = data?.leftFilterObjectText
        }
        else {
            leftFilterTitle.setTextData(
                ZTextData.createFromTextData(
                    13,
                    rightFilterObject?.title,
                    defaultTextColor = R.color.sushi_grey_900
                )
            )
        }

        // The same rule applies to the right chip, using rightFilterObjectText and the second
        // filter's title.
        if (!data?.rightFilterObjectText.isNullOrEmpty()) {
            rightFilterTitle.setTextData(
                ZTextData.createFromTextData(
                    13,
                    rightFilterObjectCopy?.title,
                    defaultTextColor = R.color.sushi_grey_900
                )
            )

            rightFilterTitle.text = data?.rightFilterObjectText
        }
        else {
            rightFilterTitle.setTextData(
                ZTextData.createFromTextData(
                    13,
                    rightFilterObjectCopy?.title,
                    defaultTextColor = R.color.sushi_grey_900
                )
            )
        }

        // A null isSelected is styled the same as false.
        when (isSelected == true) {
            true -> {
                setRoundedBackgroundWithStroke(
                    view,
                    color = selectedBgColor,
                    cornerRadius = context.resources.getDimension(R.dimen.size_40),
                    strokeColor = selectedBorderColor,
                    strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                )
                filterTitleView.setTextColor(selectedTextColor)
                filterTitleView.setCompoundDrawableColor(selectedTextColor)
            }
            else -> {
                setRoundedBackgroundWithStroke(
                    view,
                    color = unselectedBgColor,
                    cornerRadius = context.resources.getDimension(R.dimen.size_40),
                    strokeColor = unselectedBorderColor,
                    strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                )
                filterTitleView.setTextColor(unselectedTextColor)
                filterTitleView.setCompoundDrawableColor(unselectedTextColor)
            }
        }
    }

    /**
     * A non-null list replaces the adapter items and shows the list, optionally fading it in; a
     * null list clears and hides it.
     */
    fun setAdditionalSnippets(
        list: List<UniversalRvData>?,
        isAnimationNeeded: Boolean?,
    ) {
        val adapter = adapter
        val recyclerView = recyclerView
        when {
            list != null -> {
                recyclerView.visibility = View.VISIBLE
                adapter?.clearItems()
                // The list is stored in the data, so rebinding the same data object with setData
                // shows these snippets again.
                data?.initialAdditionalSnippets = list
                adapter?.addItems(list)
                // With animation, the list starts fully transparent and fades to opaque over 800
                // ms; otherwise it is shown at full opacity at once.
                if (isAnimationNeeded == true) {
                    recyclerView.alpha = 0.0f
                    recyclerView.visibility = VISIBLE
                    recyclerView.animate().alpha(1.0f).setDuration(800)
                }
                else {
                    recyclerView.alpha = 1.0f
                    recyclerView.visibility = VISIBLE
                }
            }
            else -> {
                // Null is the only input that hides the list; an empty list still makes it
                // visible.
                adapter?.clearItems()
                recyclerView.visibility = GONE
            }
        }
    }

    /**
     * Binds the data and rebuilds chips, colours, the snippet list, click handlers and the list
     * background.
     */
    override fun setData(data: InfoRailType16Data?) {
        this.data = data

        // Null data is stored but the views keep whatever they showed before.
        if (data == null) {
            return
        }

        // Any missing filter index yields null, and the right chip is hidden when there is no
        // second filter.
        rightFilterObject = getListItemOrNull(0, data.filters)
        getListItemOrNull(1, this.data?.filters).let {
            rightFilterObjectCopy = it
            rightFilterContainer.visibility = if (it != null) {
                VISIBLE
            }
            else {
                GONE
            }
        }

        val filterItemsConfig = this.data?.filterItemsConfig
        // Each colour falls back to its default when the config or the colour cannot be resolved,
        // so values from an earlier bind are not carried over.
        selectedBgColor = context.resolveColor(filterItemsConfig?.selectedBgColor) ?: getColorFromAttr(R.attr.themeColor100, context)
        unselectedBgColor = context.resolveColor(filterItemsConfig?.unselectedBgColor) ?: context.resources.getColor(R.color.sushi_grey_300)
        selectedBorderColor = context.resolveColor(filterItemsConfig?.selectedBorderColor) ?: context.resources.getColor(R.color.sushi_red_500)
        unselectedBorderColor = context.resolveColor(filterItemsConfig?.unselectedBorderColor) ?: context.resources.getColor(R.color.sushi_grey_100)
        selectedTextColor = context.resolveColor(filterItemsConfig?.selectedTextColor) ?: context.resources.getColor(R.color.sushi_grey_900)
        unselectedTextColor = context.resolveColor(filterItemsConfig?.unselectedTextColor) ?: context.resources.getColor(R.color.sushi_grey_100)

        // The initial chip styles come from each filter's own isSelected flag, so both chips, or
        // neither, can start selected.
        updateFilterStyle(leftFilterContainer, leftFilterTitle, rightFilterObject?.isSelected)
        updateFilterStyle(rightFilterContainer, rightFilterTitle, rightFilterObjectCopy?.isSelected)

        // No animation is requested here; a null snippet list hides the RecyclerView.
        setAdditionalSnippets(this.data?.initialAdditionalSnippets, null)

        // The left chip opens the first filter's dropdown only when it has an options list;
        // bindClickListener also receives the filter object.
        bindClickListener({
            if (rightFilterObject?.radioDropdownObject?.options != null) {
                showRadioDropdown(rightFilterObject?.radioDropdownObject, leftFilterContainer, "left")
            }
        }, leftFilterContainer, rightFilterObject)

        // The right chip opens the second filter's dropdown under the same rule as the left chip.
        bindClickListener({
            if (rightFilterObjectCopy?.radioDropdownObject?.options != null) {
                showRadioDropdown(rightFilterObjectCopy?.radioDropdownObject, rightFilterContainer, "right")
            }
        }, rightFilterContainer, rightFilterObjectCopy)

        // With a background colour, the list gets a rounded drawable plus 12-unit padding and
        // margins. An unresolved colour or border becomes 0, and a missing radius becomes 0.
        if (this.data?.snippetBgColor != null) {
            recyclerView.apply {
                background = getRoundedRectDrawable(
                    context.resolveColor(data.snippetBgColor) ?: 0,
                    context.resolveColor(data.borderColor) ?: 0,
                    data.cornerRadius?.dpToPxFloat() ?: 0.0f,
                )
                recyclerView.setPaddingDimens(start = R.dimen.dimen_12, end = R.dimen.dimen_12)
                recyclerView.setMarginDimens(top = R.dimen.dimen_12, bottom = R.dimen.dimen_12)
            }
        }
        else {
            // Without a background colour, the drawable is removed and padding and margins drop to
            // femto spacing.
            recyclerView.apply {
                background = null
                recyclerView.setPaddingDimens(start = R.dimen.sushi_spacing_femto, end = R.dimen.sushi_spacing_femto)
                recyclerView.setMarginDimens(top = R.dimen.sushi_spacing_femto, bottom = R.dimen.sushi_spacing_femto)
            }
        }
    }
 }
