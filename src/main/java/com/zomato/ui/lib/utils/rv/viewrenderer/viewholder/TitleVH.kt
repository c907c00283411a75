/*
 * Binds a TitleRvData item into a list cell that shows a title, subtitles, optional images, tags
 * and a trailing button, and routes taps on those views to a TitleButtonListener. The layout comes
 * from getLayoutId, and onViewInflated stores its child views and click listeners. onViewInflated
 * must therefore run before setData touches any lateinit view. setData reads every part of the
 * data, and currentData keeps the last bound item so that click handlers and the attach and detach
 * callbacks act on it. One shared observer follows hideRightButtonLD: setData moves it from the
 * old item to the new one, and attach and detach add or remove it for the item currently bound.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.transition.Fade
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.faq.views.UiCallbackDispatcher
import com.zomato.lifecycle.observeWeakly
import com.zomato.lifecycle.removeWeakObserver
import com.zomato.sushilib.utils.widgets.TextViewIconUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.interactions.ActionSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.interactions.TitleButtonListener
import com.zomato.ui.lib.utils.UiLibUtils
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import ticketnew.android.ui.R
import java.util.ArrayList
import java.util.Locale

/**
 * A list cell for TitleRvData; interactionListener receives deeplinks and snippet interactions,
 * and may be null, in which case taps are dropped.
 */
class TitleVH(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, val interactionListener: TitleButtonListener?
) : AsyncCell(
    ctx, attrs, defStyleAttr), DataBindable<TitleRvData>, ViewRenderer {
    override fun getLayoutId(): Int = R.layout.layout_title_vr
    /**
     * The item from the last setData call; click listeners and attach and detach read it when they
     * fire, not when they were set.
     */
    var currentData: TitleRvData? = null
    /**
     * Ratio passed to setImageDataWithRatio for both the top and bottom images.
     */
    private val imageScale = 4.875f
    /**
     * Padding given to each bottom ZTag as it is created in setData.
     */
    private val tagPaddingHorizontal =
        resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
    private val tagPaddingVertical = resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
    /**
     * One instance is used for every observeWeakly and removeWeakObserver call, so a removal
     * matches the observer an earlier call added.
     */
    private val lifecycleObserver = UiCallbackDispatcher(this, 8)

    /**
     * Registers the observer on the bound item's hideRightButtonLD when the cell is attached; with
     * no item bound yet, nothing is registered.
     */
    override fun onAttachToWindow() {
        val data = currentData
        if (data != null) {
            data.hideRightButtonLD?.observeWeakly(lifecycleObserver)
        }
    }

    /**
     * Removes the observer that was added on attach or in setData, so the detached cell no longer
     * follows the item's LiveData.
     */
    override fun onDetachFromWindow() {
        val data = currentData
        if (data != null) {
            data.hideRightButtonLD?.removeWeakObserver(lifecycleObserver)
        }
    }
    private lateinit var verticalSubtitles: ZTextView
    private lateinit var subtitleTv: ZTextView
    private lateinit var titleTv: ZTextView
    lateinit var seeAllTV: ZButton
    lateinit var root: LinearLayout
    private lateinit var llTextContainer: LinearLayout
    private lateinit var titleImage: ZRoundedImageView
    private lateinit var topImage: ZRoundedImageView
    private lateinit var bottomImage: ZRoundedImageView
    private lateinit var bottomTagsContainer: LinearLayout
    private lateinit var titleImageContainer: FrameLayout
    private lateinit var titleImageButtonContainer: LinearLayout
    private lateinit var subtitleContainer: LinearLayout
    private lateinit var subtitleContainerImage: ZRoundedImageView
    private lateinit var subtitleContainerTitle: StaticTextView

    /**
     * The inflated layout, stored by onViewInflated; margins, padding and context lookups in
     * setData go through it.
     */
    private lateinit var itemView: View
    /**
     * Built in onViewInflated as a 200 ms fade that targets only seeAllTV.
     */
    var fadeTransition: Fade? = null

    /**
     * Rebinds every part of the cell from data; a null argument returns at once and leaves the
     * previous item and observer as they were. Views are set or hidden explicitly on each call, so
     * a reused cell keeps nothing from the earlier item.
     */
    override fun setData(data: TitleRvData?) {
        data ?: return
        val atomiclib = ZTextData.Companion
        val cd = currentData
        // Detaches the observer from the previous item before currentData is replaced, so it
        // follows only the new item's hideRightButtonLD.
        if (cd != null) {
            cd.hideRightButtonLD?.removeWeakObserver(lifecycleObserver)
        }
        currentData = data
        // With a button, the text column keeps buttonTextSpacing (a dimen resource) at its end, or
        // sushi_spacing_macro if that is null; without one it keeps only sushi_spacing_femto.
        if (data.buttonData != null) {
            (llTextContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginEnd = itemView.resources.getDimensionPixelOffset(
                    currentData?.buttonTextSpacing ?: R.dimen.sushi_spacing_macro)
            }
        } else {
            (llTextContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginEnd = itemView.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_femto)
            }
        }
        seeAllTV.apply {
            // Alpha is reset to 1 on each bind, so a reused cell does not keep the fade state of
            // the previous item.
            alpha = 1f
            // A button type other than null or "text" styles the view as a full button through
            // setButtonData with its own corner radius and padding. A null or "text" type makes it
            // a padding-free text link instead.
            if (data.buttonData?.type != null && data.buttonData!!.type != "text") {
                setButtonData(data.buttonData, R.dimen.sushi_spacing_micro)
                cornerRadius = resources.getDimensionPixelOffset(
                    R.dimen.corner_radius_base)
                val xyPadding = resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_page_side)
                val yPadding = resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_between_large)
                setPadding(xyPadding, yPadding, xyPadding, yPadding)
            } else {
                buttonType = 2
                // A missing size falls back to "medium".
                buttonDimension = ViewUtils2.getButtonDimension(data.buttonData?.size ?: "medium")

                // Uses the weight for buttonData.font when one is given, and 600 otherwise.
                setTextFontWeight(
                    data.buttonData?.font
                        ?.let { ZTextView.getFontWeight(ViewUtils2.getTextViewType(it)) }
                        ?: 600)
                text = data.buttonData?.text ?: ""
                setPadding(0, 0, 0, 0)
                TextViewIconUtils.setPrefixIcon(this, this,
                    data.buttonData?.prefixIcon?.code)
                TextViewIconUtils.setSuffixIcon(this, this,
                    data.buttonData?.suffixIcon?.code)
                // The text colour is taken from bgColor, then color, and finally the theme's
                // themeColor500 when neither resolves to a colour.
                ViewUtils2.getColorFromData(context,
                    data.buttonData?.bgColor ?: data.buttonData?.color)?.let { color ->
                    setTextColor(color)
                } ?: run {
                    setTextColor(
                        ViewUtils2.getThemeColor(R.attr.themeColor500, context))
                }
                contentDescription =
                    this@TitleVH.currentData?.contentDescription?.accessibilityTextToRead
            }
        }

        // A null or blank URL hides both the image and its container; otherwise
        // setImageWithContainer binds them and the image is shown.
        val titleImageUrl = data.titleImage?.url
        if (titleImageUrl.isNullOrBlank()) {
            titleImage.visibility = View.GONE
            titleImageContainer.visibility = View.GONE
        } else {
            UiLibUtils.setImageWithContainer(titleImage, titleImageContainer, data.titleImage, R.dimen.size_32)
            titleImage.visibility = View.VISIBLE
        }
        UiLibUtils.setImageDataWithRatio(topImage, data.topImage, imageScale, R.dimen.size24)
        ViewUtils2.setAllCorners(topImage, data.topImage)
        UiLibUtils.setImageDataWithRatio(bottomImage, data.bottomImage, imageScale, R.dimen.size24)
        ViewUtils2.setAllCorners(bottomImage, data.bottomImage)
        // This uppercases the text inside the data object itself, so anything that reads titleData
        // later sees it in capitals; running it again on the same item changes nothing.
        if (data.isAllCaps) {
            data.titleData?.text = data.titleData?.text?.uppercase(Locale.ROOT)
        }
        val titleAtomicData = data.titleData
        // Markdown in the title text is turned into spans once, here, and used by the titleData
        // path below.
        val textWithSpans = ViewUtils2.getMarkdownText(itemView.context, titleAtomicData?.text)
        // A non-null textData replaces the whole titleData path, including the inline icon
        // handling.
        if (data.textData == null) {
            // An explicit pixel size is passed only when the prefix icon has a fontSize; null
            // leaves the icon size to createFromTextData.
            val iconSize = if (titleAtomicData?.prefixIcon?.fontSize != null) {
                itemView.resources.getDimensionPixelSize(
                    ZTextView.getTextSizeRes(ViewUtils2.getIconSizeType(titleAtomicData?.prefixIcon)))
            } else {
                null
            }
            ViewUtils2.setTextData(
                titleTv,
                atomiclib.createFromTextData(
                    maxLines = 36,
                    data = titleAtomicData,
                    dataText = textWithSpans,
                    defaultTextColorAttr = R.attr.color_text_default,
                    defaultTextColorRes = R.color.sushi_black,
                    iconSizePx = iconSize,
                    textAlignment = "left",
                ),
            )
            // When a suffix icon code exists, the icons are drawn inside the text, not as compound
            // drawables. iconColors and iconSizes are parallel arrays, prefix first and then
            // suffix. With both codes present and only the prefix fontSize set, iconSizes is
            // [prefix size dimension, titleTv.textSize].
            val suffixIconCode = titleAtomicData?.suffixIcon?.code
            if (!suffixIconCode.isNullOrEmpty()) {
                val iconColors = ArrayList<Int>()
                // These use isNullOrBlank while the guard above uses isNullOrEmpty, so a suffix
                // code made only of spaces passes the guard but adds no colour or size entry.
                val prefixIconHasCode =
                    titleAtomicData?.prefixIcon?.let { !it.code.isNullOrBlank() } == true
                val suffixIconHasCode =
                    titleAtomicData?.suffixIcon?.let { !it.code.isNullOrBlank() } == true
                if (prefixIconHasCode) {
                    // Each icon colour falls back from the icon's own colour to the title colour,
                    // and then to the default text colour token.
                    val prefixIconColor = ViewUtils2.getColorFromData(itemView.context,
                        titleAtomicData?.prefixIcon?.color)
                        ?: ViewUtils2.getColorFromData(itemView.context,
                            titleAtomicData?.color)
                        ?: ViewUtils2.getColorFromToken(
                            itemView.context,
                            ColorToken.COLOR_TEXT_DEFAULT)
                    iconColors.add(prefixIconColor)
                }
                if (suffixIconHasCode) {
                    val suffixIconColor = ViewUtils2.getColorFromData(itemView.context,
                        titleAtomicData?.suffixIcon?.color)
                        ?: ViewUtils2.getColorFromData(itemView.context,
                            titleAtomicData?.color)
                        ?: ViewUtils2.getColorFromToken(
                            itemView.context,
                            ColorToken.COLOR_TEXT_DEFAULT)
                    iconColors.add(suffixIconColor)
                }
                val iconSizes = ArrayList<Float>()
                if (prefixIconHasCode) {
                    if (titleAtomicData?.prefixIcon?.let { it.fontSize != null } == true) {
                        val txtDrawableSize14 = itemView.context.resources.getDimension(
                            ZTextView.getTextSizeRes(ViewUtils2.getIconSizeType(titleAtomicData?.prefixIcon)))
                        iconSizes.add(txtDrawableSize14)
                    } else {
                        iconSizes.add(titleTv.textSize)
                    }
                }
                if (suffixIconHasCode) {
                    if (titleAtomicData?.suffixIcon?.let { it.fontSize != null } == true) {
                        val txtDrawableSize14 = itemView.context.resources.getDimension(
                            ZTextView.getTextSizeRes(ViewUtils2.getIconSizeType(titleAtomicData?.suffixIcon)))
                        iconSizes.add(txtDrawableSize14)
                    } else iconSizes.add(titleTv.textSize)
                }
                titleTv.gravity = Gravity.CENTER
                // Clears the start and end drawables so that only the inline icons built by
                // getTextWithIcons remain on the title.
                titleTv.setTextDrawableStart(null)
                titleTv.setTextDrawableEnd(null)
                // The current titleTv text, which already has spans from setTextData, is rebuilt
                // with the icon glyphs inside it.
                titleTv.setText(
                    ViewUtils2.getTextWithIcons(
                        context = itemView.context,
                        text = titleTv.text,
                        originalTextColor = ViewUtils2.getColorFromData(itemView.context,
                            titleAtomicData?.color)
                            ?: ContextCompat.getColor(itemView.context,
                                R.color.sushi_black),
                        suffixIconCode = titleAtomicData?.suffixIcon?.code,
                        prefixIconCode = titleAtomicData?.prefixIcon?.code,
                        originalFontSize = titleTv.textSize,
                        hasSuffixAndPrefixIconsInside = true,
                        iconColors = iconColors.toIntArray(),
                        iconSizes = iconSizes.toFloatArray(),
                    ))
            } else {
                // Without a suffix icon, the drawable gap is sushi_spacing_macro when a prefix
                // icon exists and zero otherwise.
                titleTv.compoundDrawablePadding = itemView.resources.getDimensionPixelSize(
                    if (titleAtomicData?.prefixIcon != null) R.dimen.sushi_spacing_macro else R.dimen.dimen_0)
            }
        } else
            ViewUtils2.setTextData(
                titleTv,
                data.textData)

        // An alignment that is null or empty gives START; any other value is mapped by
        // getTextGravity.
        titleTv.gravity = titleAtomicData?.alignment?.let { if (it.isNotEmpty()) ViewUtils2.getTextGravity(it) else null } ?: run { Gravity.START }
        ViewUtils2.setTextData(
            subtitleTv,
            atomiclib.createFromTextData(
                maxLines = 13,
                data = currentData?.subtitleData,
                defaultTextColorRes = R.color.sushi_grey_600,
            ),
        )
        // The subtitle follows the same rule: an alignment that is missing or empty gives START.
        subtitleTv.gravity = currentData?.subtitleData?.alignment?.let { if (it.isNotEmpty()) ViewUtils2.getTextGravity(it) else null } ?: run { Gravity.START }
        val subtitleContainerData = currentData?.subtitleContainerData
        if (subtitleContainerData != null) {
            UiLibUtils.setImageDataWithRatio(subtitleContainerImage, subtitleContainerData.titleImage, 1f, R.dimen.size_32)
            ViewUtils2.setAllCorners(subtitleContainerImage, subtitleContainerData.titleImage)
            StaticViewUtils.bindText(
                subtitleContainerTitle,
                atomiclib.createFromTextData(
                    data = subtitleContainerData.titleData,
                    maxLines = 11
                )
            )
            // The container is shown only if binding left its title or its image visible, so data
            // that fills neither hides it.
            subtitleContainer.visibility =
                if (subtitleContainerTitle.isVisible || subtitleContainerImage.isVisible) View.VISIBLE
                else View.GONE
        } else subtitleContainer.visibility = View.GONE
        // A new builder is made on each bind, so vertical subtitles from the previous item are
        // never appended to.
        val ssb = SpannableStringBuilder()
        // An empty list is treated like null, and the view is hidden.
        val verticalSubtitleList =
            currentData?.verticalSubtitles?.takeIf { it.isNotEmpty() }
        if (verticalSubtitleList != null) {
            verticalSubtitles.visibility = VISIBLE
            val textSize = ViewUtils2.getDimensionPixelOffset(
                R.dimen.sushi_textsize_200, verticalSubtitles.context).toFloat()
            UiLibUtils.addVerticalSubtitles(ssb, verticalSubtitles.context,
                verticalSubtitleList,
                textSize,
                ContextCompat.getColor(verticalSubtitles.context,
                    R.color.sushi_grey_700),
                "     ",
                false)
            verticalSubtitles.text = ssb
        } else {
            verticalSubtitles.visibility = GONE
        }

        val bottomTags = currentData?.bottomTags?.takeIf { it.isNotEmpty() }
        if (bottomTags != null) {
            bottomTagsContainer.visibility = VISIBLE
            // Tags from the previous bind are removed before new ones are added, so a reused cell
            // shows only this item's tags.
            bottomTagsContainer.removeAllViews()
            bottomTags.forEach { tagData ->
                val tag = ZTag(itemView.context).apply {
                    setTagData(tagData)
                    setPadding(tagPaddingHorizontal, tagPaddingVertical, tagPaddingHorizontal, tagPaddingVertical)
                }
                bottomTagsContainer.addView(tag)
                // The margin is applied after addView, once the tag has layout params from the
                // container.
                ViewUtils2.setMarginsFromDimens(tag, null, null, R.dimen.sushi_spacing_macro, null)
            }
        } else {
            bottomTagsContainer.visibility = GONE
        }

        // Adds the observer for the new item here as well, since onAttachToWindow runs only when
        // the view is attached to a window.
        currentData?.hideRightButtonLD?.observeWeakly(
            lifecycleObserver
        )
        titleTv.apply {
            // Wrapped text makes the title as wide as its content with a macro drawable gap;
            // otherwise the title fills the width and keeps its current gap.
            layoutParams.width = if (data.isTextWrapped) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
            compoundDrawablePadding = if (data.isTextWrapped) {
                context?.let { ctx ->
                    ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, ctx)
                } ?: 0
            } else {
                compoundDrawablePadding
            }
        }
        // The subtitle uses the same width and drawable gap rule as the title.
        subtitleTv.apply {
            layoutParams.width = if (data.isTextWrapped) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
            compoundDrawablePadding = if (data.isTextWrapped) {
                context?.let { ctx ->
                    ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, ctx)
                } ?: 0
            } else {
                compoundDrawablePadding
            }
        }

        // Outer margins come from layoutConfigData, and null values are passed on as they are.
        ViewUtils2.setMargins(itemView, data.layoutConfigData?.marginStart,
            data.layoutConfigData?.marginTop,
            data.layoutConfigData?.marginEnd,
            data.layoutConfigData?.marginBottom)
        // Each padding field is a dimen resource id. When it is missing, start and end default to
        // sushi_spacing_base and top and bottom to zero.
        titleImageButtonContainer.setPadding(ViewUtils2.getDimensionPixelOffset(
            data.titleImageButtonContainerLayoutConfigData?.paddingStart ?: R.dimen.sushi_spacing_base,
            itemView.context
        ),
            ViewUtils2.getDimensionPixelOffset(
                data.titleImageButtonContainerLayoutConfigData?.paddingTop ?: R.dimen.dimen_0,
                itemView.context
            ),
            ViewUtils2.getDimensionPixelOffset(
                data.titleImageButtonContainerLayoutConfigData?.paddingEnd ?: R.dimen.sushi_spacing_base,
                itemView.context
            ),
            ViewUtils2.getDimensionPixelOffset(
                data.titleImageButtonContainerLayoutConfigData?.paddingBottom ?: R.dimen.dimen_0,
                itemView.context
            ))
        // Cell padding falls back to zero on every side when layoutConfigData or one of its fields
        // is null.
        itemView.setPadding(ViewUtils2.getDimensionPixelOffset(data.layoutConfigData?.paddingStart ?: R.dimen.dimen_0, itemView.context),
            ViewUtils2.getDimensionPixelOffset(data.layoutConfigData?.paddingTop ?: R.dimen.dimen_0, itemView.context),
            ViewUtils2.getDimensionPixelOffset(data.layoutConfigData?.paddingEnd ?: R.dimen.dimen_0, itemView.context),
            ViewUtils2.getDimensionPixelOffset(data.layoutConfigData?.paddingBottom ?: R.dimen.dimen_0, itemView.context))

        AccessibilityUtils.setImportantForAccessibility(root, 1)
        // The root reads the content description text, or the title text when no description is
        // set.
        AccessibilityUtils.setAccessibilityText(root,
            currentData?.contentDescription?.accessibilityTextToRead ?: currentData?.titleData?.text)
        AccessibilityUtils.setImportantForAccessibility(titleTv, 2)

        // Heading and screen reader focus are set in both branches, so a reused cell never keeps
        // the values from the previous item.
        if (currentData?.contentDescription?.allowViewAccessibilityHeading == true) {
            AccessibilityUtils.setAccessibilityHeading(root, true)
            AccessibilityUtils.setScreenReaderFocusable(root, true)
        } else {
            AccessibilityUtils.setAccessibilityHeading(root, false)
            AccessibilityUtils.setScreenReaderFocusable(root, false)
        }
    }

    /**
     * Handles a tap on seeAllTV. It fires a deeplink only when the click action's data is a
     * DeeplinkActionData with a non-empty URL, and then records the click for tracking unless the
     * button turns click tracking off.
     */
    fun handleButtonClick(data: TitleRvData) {
        val buttonData = data.buttonData
        val action = buttonData?.clickAction

        val actionData = action?.actionData

        val deeplinkActionData = actionData as? DeeplinkActionData
        // nonNullString turns the URL into a non-null String, so TextUtils.isEmpty below checks
        // one value for both a null URL and an empty one.
        val deeplink = ViewUtils3.nonNullString(deeplinkActionData?.url)

        if (!TextUtils.isEmpty(deeplink)) {
            interactionListener?.fireDeeplink(deeplink)
        }

        // The button data doubles as the tracking payload; a null button skips tracking entirely.
        val buttonTrackingData: BaseTrackingData? = data.buttonData
        if (buttonTrackingData != null && !buttonTrackingData.disableClickTracking()) {
            // Tracking is only available once the atomic UI kit has been initialised.
            val trackingProvider = if (AtomicContextHolder.communicator != null) AtomicInitConfig else null
            trackingProvider?.trackClick(buttonTrackingData)
        }
    }

    /**
     * Looks up every lateinit child view and sets the click listeners. Any setData call before
     * this would fail on an uninitialised view.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        runBlocking(Dispatchers.IO) {
            itemView = view
            bottomTagsContainer = view.findViewById(R.id.bottom_tags_container)
            llTextContainer = view.findViewById(R.id.llTextContainer)
            root = view.findViewById(R.id.root)
            seeAllTV = view.findViewById(R.id.seeAllTV)
            subtitleTv = view.findViewById(R.id.subtitleTv)
            titleImage = view.findViewById(R.id.titleImage)
            titleTv = view.findViewById(R.id.titleTv)
            verticalSubtitles = view.findViewById(R.id.veritcal_subtitles)
            topImage = view.findViewById(R.id.top_image)
            bottomImage = view.findViewById(R.id.bottom_image)
            titleImageContainer = view.findViewById(R.id.title_image_container)
            titleImageButtonContainer = view.findViewById(R.id.title_image_button_container)
            subtitleContainer = view.findViewById(R.id.subtitle_container)
            subtitleContainerImage = view.findViewById(R.id.subtitle_container_image)
            subtitleContainerTitle = view.findViewById(R.id.subtitle_container_title)
        }
        // Taps before any item is bound are ignored; otherwise the button handler gets the item
        // bound at the moment of the tap.
        seeAllTV.setOnClickListener { handleButtonClick(currentData ?: return@setOnClickListener) }
        // The title uses the item's clickAction, while both images share imagesClickAction.
        titleTv.setOnClickListener { handleClick(currentData?.clickAction) }
        topImage.setOnClickListener { handleClick(currentData?.imagesClickAction) }
        bottomImage.setOnClickListener { handleClick(currentData?.imagesClickAction) }
        fadeTransition = Fade().apply {
            setDuration(200)
            addTarget(seeAllTV)
        }
    }

    /**
     * Sends a non-null action to the listener, wrapped with this cell as the source view; a null
     * action or a null listener does nothing.
     */
    private fun handleClick(actionData: ActionItemData?) {
        if (actionData != null) {
            interactionListener?.onSnippetInteraction(ActionSnippetInteraction(actionData = actionData, sourceView = this))
        }
    }
}
