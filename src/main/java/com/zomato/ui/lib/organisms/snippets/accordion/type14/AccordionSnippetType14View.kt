/*
 * Renders a collapsible card with an optional top-left image, a title, two subtitles, a tag, a
 * button and a bottom separator, and, when expanded, a list of subtitle rows built at runtime.
 * setData binds the static parts from AccordionSnippetDataType14, settles the expanded flag and
 * then calls updateExpandedContent. That method redraws the state-dependent parts from data plus
 * expandedState: the toggle icons, the subtitle separator and the subtitle rows. Taps on the view
 * or the title icon go through toggleExpanded, which flips or sets the state, redraws and sends a
 * tracking event; other taps are forwarded to the callback.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type14

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.interfaces.UpdateExpandableSnippetUiEvent
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.Expandable
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.ZIconWithTextView
import ticketnew.android.ui.R

/**
 * Implements Expandable so outside code can read the state through isExpanded and drive it through
 * toggleExpanded with an UpdateExpandableSnippetUiEvent.
 */
class AccordionSnippetType14View @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val callback: AccordionSnippetType14Callback? = null
) : ConstraintLayout(ctx, set, defStyleAttr), DataBindable<AccordionSnippetDataType14>, Expandable {

    /**
     * Each child view is looked up once in init and may be null if the layout lacks that id, so
     * every later use goes through a safe call.
     */
    private val titleView: StaticTextView?
    private val subtitleView: StaticTextView?
    private val subtitle2View: StaticTextView?
    private val topLeftImageView: ZRoundedImageView?
    private val verticalSubtitlesContainer: LinearLayout?
    private val titleRightIcon: StaticIconView?
    private val titleRightIconEnd: StaticIconView?
    private val bottomSeparator: ZSeparator?
    private val verticalSubtitlesSeparator: ZSeparator?
    private val subtitle2Tag: ZTag?
    private val subtitle2Button: ZButton?

    @JvmField var data: AccordionSnippetDataType14? = null

    /**
     * Stays null until setData or an event sets it; while null, a plain toggle leaves it null,
     * because null.not() is skipped by the safe call.
     */
    private var expandedState : Boolean? = null

    /**
     * Resolved once at construction and used as pixel paddings and as the gap after the widest
     * title1 column.
     */
    private val spacingFemto = AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_femto)
    private val spacingBase = AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_base)
    private val titleGapSize = AtomicContextHolder.getDimenSize(R.dimen.size_24)

    /**
     * Key for the expanded state in the tracking map sent by toggleExpanded.
     */
    private val expandedKey = "is_expanded"

    init {
        // Inflates into this view with attachToRoot true, so the layout's children become direct
        // children of this ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_v4_accordion_snippet_type_14, this, true)
        titleView = findViewById(R.id.title_view)
        subtitleView = findViewById(R.id.subtitle_view)
        subtitle2View = findViewById(R.id.subtitle2_view)
        topLeftImageView = findViewById(R.id.top_left_image_view)
        verticalSubtitlesContainer = findViewById(R.id.vertical_subtitles)
        titleRightIcon = findViewById(R.id.title_right_icon)
        titleRightIconEnd = findViewById(R.id.title_right_icon_end)
        bottomSeparator = findViewById(R.id.items_bottom_separtor)
        verticalSubtitlesSeparator = findViewById(R.id.vertical_subtitles_separtor)
        subtitle2Tag = findViewById(R.id.subtitle2_tag_view)
        subtitle2Button = findViewById(R.id.subtitle2_button)

        // Both the title icon and the whole card toggle the state; the end icon only reports to
        // the callback with the current data and does not toggle.
        titleRightIcon?.setOnClickListener { toggleExpanded() }
        titleRightIconEnd?.setOnClickListener { callback?.onAppearanceIconClick(data) }
        setOnClickListener { toggleExpanded() }
        // The button data is read lazily inside the lambdas, so a click after a rebind uses the
        // newest data.
        subtitle2Button?.let {
            ViewUtils2.setTrackedClickListener(
                it,
                { data?.subtitle2Button },
                { callback?.onSubtitle2ButtonClick(data?.subtitle2Button) }
            )
        }
        subtitleView?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        subtitle2View?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)

        AccessibilityUtils.setImportance(this, 934890)
    }

    fun toggleExpanded(event: UpdateExpandableSnippetUiEvent? = null) {
        // An event's isExpanded wins over flipping; e.g. an event with true keeps an expanded card
        // expanded instead of collapsing it.
        expandedState = event?.isExpanded ?: expandedState?.not()
        updateExpandedContent()
        // The map is empty when the state is still null, so the event then has no is_expanded
        // entry.
        val map = mutableMapOf<String, String>().apply {
            expandedState?.let { put(expandedKey, it.toString()) }
        }
        data?.let {
            // Tracking only fires when a communicator is registered and data is bound.
            val trackingProvider = if (AtomicContextHolder.communicator != null) AtomicInitConfig else null
            trackingProvider?.trackEvent(it, "tap", map)
        }
    }

    private fun updateExpandedContent() {

        // True when either list has items; both the separator and the subtitle rows depend on it.
        val hasSubtitles = !data?.expandedStateContainer?.subTitleList.isNullOrEmpty() || !data?.expandedStateContainer?.singleSubtitlesList.isNullOrEmpty()

        // The separator is shown only when the card is expanded, subtitles exist and a separator
        // config is present; any missing piece hides it.
        data?.verticalSubtitleSeparator?.takeIf { expandedState == true && hasSubtitles }?.let {
            verticalSubtitlesSeparator?.let { separator -> ViewUtils2.setSeparatorConfig(separator, it) }
            verticalSubtitlesSeparator?.visibility = VISIBLE
        } ?: run {
            verticalSubtitlesSeparator?.visibility = GONE
        }

        // The icon is chosen by state, expandedIcon or collapsedIcon; without a titleIconConfig
        // the icon is hidden.
        data?.titleIconConfig?.let { iconData ->
            titleRightIcon?.let { icon ->
                StaticViewUtils.bindIcon(
                    iconView = icon,
                    iconData = if (expandedState == true) iconData.expandedIcon else iconData.collapsedIcon,
                )
            }
        } ?: run {
            titleRightIcon?.visibility = GONE
        }

        // Dropped when there are no subtitles, so bindIcon then gets null icon data for the end
        // icon.
        val titleEndIconConfig = data?.titleEndIconConfig?.takeIf { hasSubtitles }
        titleRightIconEnd?.let {
            StaticViewUtils.bindIcon(
                iconView = it,
                iconData = if (expandedState == true) titleEndIconConfig?.expandedIcon else titleEndIconConfig?.collapsedIcon,
            )
        } ?: run {
            titleRightIconEnd?.visibility = GONE
        }

        AccessibilityUtils.setContentDescriptionWithState(this, data?.contentDescription?.accessibilityTextToRead)

        if (expandedState == true) {
            if (hasSubtitles) {
                // Clears old rows first, since this runs on every toggle and rebind and would
                // otherwise stack duplicate rows.
                verticalSubtitlesContainer?.removeAllViews()
                val singleSubtitlesList = data?.expandedStateContainer?.singleSubtitlesList
                // singleSubtitlesList takes priority; subTitleList rows are built only when the
                // single list is null or empty.
                if (!singleSubtitlesList.isNullOrEmpty()) {
                    singleSubtitlesList.forEach {
                        val view = LayoutInflater.from(context)
                            .inflate(R.layout.layout_horizontal_titles, verticalSubtitlesContainer, false)
                        view.findViewById<ZIconWithTextView>(R.id.title1_icon_text_view)?.apply {
                            this.textAndIconTextData(it.iconData, it.iconData?.color, AtomicContextHolder.getDimenOffset(R.dimen.dimen_12))
                            // Uses the title's own alignment when given, otherwise pins the text
                            // to the top.
                            gravity = if (it.title?.alignment != null) ViewUtils2.getTextGravity(it.title?.alignment) else Gravity.TOP
                            textData = ZTextData.createFromTextData(24, it.title, colorId = R.color.sushi_grey_900)
                            visibility = VISIBLE
                        }
                        // Single rows show only the icon-with-text view, so both plain title views
                        // are hidden.
                        view.findViewById<StaticTextView>(R.id.title1)?.visibility = GONE
                        view.findViewById<StaticTextView>(R.id.title2)?.visibility = GONE
                        verticalSubtitlesContainer?.addView(view)
                    }
                } else {
                    val subTitleList = data?.expandedStateContainer?.subTitleList
                    // If any row has non-empty title2 text, every row gets a padded, bound title2
                    // view so the second column stays aligned; if none has, title2 is hidden on
                    // every row.
                    val container = subTitleList?.firstOrNull{ !it.title2?.text.isNullOrEmpty() }
                    val isTitle2AvailableOnAtleastOne = container != null
                    // Widest title1 across all rows, so the title2 column lines up
                    val maxWidth = (subTitleList?.fold(0) { acc, it ->
                        maxOf(acc, if (it.title1 != null) ViewUtils2.measureText(2, it.title1, it.title1?.text).width else 0)
                    } ?: 0) + titleGapSize
                    // E.g. title1 widths of 80 and 120 px with titleGapSize of 60 px give maxWidth
                    // 180 for every row; rows without title1 count as 0, so an all-empty list
                    // gives just titleGapSize.
                    subTitleList?.forEach {
                        val view = LayoutInflater.from(context)
                            .inflate(R.layout.layout_horizontal_titles, verticalSubtitlesContainer, false)
                        view.findViewById<ZIconWithTextView>(R.id.title1_icon_text_view)?.apply {
                            visibility = GONE
                        }
                        view.findViewById<StaticTextView>(R.id.title1)?.apply {
                            ViewUtils2.setViewWidth(this, maxWidth)
                            StaticViewUtils.bindText(this, ZTextData.createFromTextData(24, it.title1, colorId = R.color.sushi_grey_900))
                            compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                        }
                        val title2View = view.findViewById<StaticTextView>(R.id.title2)
                        if (isTitle2AvailableOnAtleastOne) {
                            // Start padding of spacingBase separates title2 from the fixed-width
                            // title1 column.
                            ViewUtils2.setViewPadding(title2View, spacingBase, spacingFemto, spacingFemto, spacingFemto)
                            title2View?.let { textView ->
                                StaticViewUtils.bindText(textView, ZTextData.createFromTextData(24, it.title2, colorId = R.color.sushi_grey_900))
                            }
                        } else {
                            title2View?.visibility = GONE
                        }
                        verticalSubtitlesContainer?.addView(view)
                    }
                }
                verticalSubtitlesContainer?.visibility = VISIBLE
            } else {
                // Expanded but with no subtitles, the container is hidden, so an empty box never
                // shows.
                verticalSubtitlesContainer?.visibility = GONE
            }
        } else {
            verticalSubtitlesContainer?.visibility = GONE
        }
    }

    override fun isExpanded(): Boolean? {
        // Returns null when neither icon config exists, treating the card as not expandable;
        // otherwise a null state reads as collapsed.
        if (data?.titleIconConfig == null && data?.titleEndIconConfig == null) return null
        return expandedState ?: false
    }

    override fun setData(data: AccordionSnippetDataType14?) {
        this.data = data
        // Null data is stored but nothing is rebound, so the views keep their previous content.
        if (data == null) return

        // Parses as (expandedState ?: data.isExpanded) == true, so a state already held survives
        // rebinds and only the first bind reads data.isExpanded, with null meaning collapsed.
        expandedState = expandedState ?: data.isExpanded == true

        ViewUtils2.applyLayoutConfigPadding(this, data.layoutConfigData)
        ViewUtils2.applyLayoutConfigMargin(this, data.layoutConfigData)

        ViewUtils2.setImageSize(
            topLeftImageView,
            data.topLeftImage,
            R.dimen.dimen_20,
            R.dimen.dimen_20
        )

        topLeftImageView?.apply { ViewUtils2.loadImage(this, data.topLeftImage) }

        StaticViewUtils.bindText(
            textView = titleView,
            textData = ZTextData.createFromTextData(35, data.title),
            hideIfEmpty = true,
            isMarkdown = true
        )

        StaticViewUtils.bindText(
            textView = subtitleView,
            textData = ZTextData.createFromTextData(35, data.subtitle1),
            hideIfEmpty = true,
            isMarkdown = true
        )

        StaticViewUtils.bindText(
            textView = subtitle2View,
            textData = ZTextData.createFromTextData(35, data.subtitle2),
            hideIfEmpty = true,
            isMarkdown = true
        )

        subtitle2Tag?.setTagData(data = data.subtitle2Tag)
        subtitle2Button?.setButtonData(data.subtitle2Button, R.dimen.dimen_0)

        // LEFT maps to START and RIGHT to END; null or any other alignment centers the button.
        subtitle2Button?.gravity = when (data.subtitle2Button?.alignment) {
            ButtonAlignment.LEFT -> Gravity.START
            ButtonAlignment.RIGHT -> Gravity.END
            else -> Gravity.CENTER
        }

        data.bottomSeparator?.let {
            bottomSeparator?.let { separator -> ViewUtils2.setSeparatorConfig(separator, it) }
            bottomSeparator?.visibility = VISIBLE
        } ?: run {
            bottomSeparator?.visibility = GONE
        }

        // With a border color, a stroked rounded background is drawn; without one, a plain rounded
        // background with the same radius. In both cases a missing bgColor falls back to
        // transparent.
        ViewUtils2.getColorFromData(context, data.borderColor)?.let {
            val finalBgColor = ViewUtils2.getColorFromData(context, data.bgColor) ?: resources.getColor(R.color.color_transparent)
            ViewUtils2.setRoundedBackgroundWithStroke(
                this,
                bgColor = finalBgColor,
                radius = resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
                strokeColor = it,
                strokeWidth = resources.getDimensionPixelSize(R.dimen.dimen_point_seven)
            )
        } ?:ViewUtils2.setRoundedBackground(
            cornerRadius = resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
            bgColor = ViewUtils2.getColorFromData(context, data.bgColor) ?: resources.getColor(R.color.color_transparent),
            view = this
        )

        // Runs last because it reads both data and the expandedState settled above.
        updateExpandedContent()

        AccessibilityUtils.setContentDescriptionWithState(this, data.contentDescription?.accessibilityTextToRead)
    }
}
