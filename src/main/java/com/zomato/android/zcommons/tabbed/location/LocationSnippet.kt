/*
 * Builds a header bar with a location title and subtitle, icon actions on both sides, a profile
 * photo or text badge, notification dots and a location tag that can fade out after a while. The
 * constructor inflates the layout once, caches the child views in fields and styles the dots and
 * the button container. Later changes go through the public setters, which only touch those cached
 * views. The title and subtitle setters all write one content description on the location
 * container, and the title setters hide the subtitle, so a caller sets the title before the
 * subtitle. The tag's fade-out is scheduled on a main-thread handler, which setGPSOffTag and
 * detaching from the window both clear.
 */
package com.zomato.android.zcommons.tabbed.location

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.application.zomato.eduikit.accordiansnippet.type4.AccordionSnippetType4ClickListener
import com.application.zomato.eduikit.accordiansnippet.type4.TypedClickListener
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.clevertap.android.sdk.d0
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.zimageloader.ZImageLoader

import ticketnew.android.ui.R

/**
 * Horizontal LinearLayout that hosts the inflated location_snippet layout. When actionListener is
 * given, setGPSOffTag sends tag impressions to it instead of to AtomicInitConfig tracking.
 */
class LocationSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    private val actionListener: TagImpressionListener? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Created on first use. It only carries the delayed tag fade, and
     * removeCallbacksAndMessages(null) drops every pending fade at once.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    val firstActionIcon: ZIconFontTextView
    var action1: ViewGroup
    var action2: View
    val rightPillContainer: LinearLayout
    val secondActionIcon: ZIconFontTextView
    private val thirdAction: View
    private val thirdActionIcon: ZIconFontTextView
    private val locationContainer: View
    val locationTitle: ZTextView
    private val locationSubtitle: ZTextView
    private val locationContainerRoot: ConstraintLayout
    private val leftAction: ViewGroup
    var leftActionIconFontView: ZIconFontTextView
    private val locationInnerContainer: LinearLayout
    private val locationHeaderContainer: ConstraintLayout
    private val subtitleSuffixImage: ZRoundedImageView
    private val profileImage: ZCircularImageView
    private val profileTextIcon: ZTextView
    private val profileAnimation: ZLottieAnimationView
    private val highlight: View
    private val chatHighlight: View
    private val leftActionImage: ZRoundedImageView
    private val leftActionImageMinimised: ZRoundedImageView
    private val bottomSpace: Space
    private val langNotificationDot: View
    private val profileContainer: FrameLayout
    /**
     * Declared nullable, so every use below goes through a safe call, and binding a tag does
     * nothing visible if the layout has no tag view.
     */
    private val gpsOffTag: ZTextView?
    private val locationUnderline: ZRoundedImageView

    init {
        // attachToRoot is true, so the returned view is this layout itself and every lookup below
        // searches its newly inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.location_snippet, this, true)
        action1 = view.findViewById<ViewGroup>(R.id.action_1)
        // Each action view has its own child with the id icon_font. The icon lookups are therefore
        // scoped to their action view, because a search from the root would return the first match
        // every time.
        firstActionIcon = action1.findViewById<ZIconFontTextView>(R.id.icon_font)
        action2 = view.findViewById<View>(R.id.action_2)
        rightPillContainer = view.findViewById<LinearLayout>(R.id.right_pill)
        val startRightPill = view.findViewById<FrameLayout>(R.id.start_right_pill)
        secondActionIcon = action2.findViewById(R.id.icon_font)
        thirdAction = view.findViewById<View>(R.id.action_3)
        thirdActionIcon = thirdAction.findViewById<ZIconFontTextView>(R.id.icon_font)
        locationContainer = view.findViewById<View>(R.id.location_container)
        locationTitle = view.findViewById<ZTextView>(R.id.location_title)
        locationSubtitle = locationContainer.findViewById(R.id.location_subtitle)
        locationContainerRoot = view.findViewById<ConstraintLayout>(R.id.location_container_root)
        leftAction = view.findViewById<ViewGroup>(R.id.left_action)
        leftActionIconFontView = leftAction.findViewById<ZIconFontTextView>(R.id.icon_font)
        locationInnerContainer = locationContainer.findViewById(R.id.location_inner_container)
        locationHeaderContainer = locationContainer.findViewById(R.id.location_header_container)
        subtitleSuffixImage = locationContainer.findViewById(R.id.subtitle_suffix_image)
        profileImage = view.findViewById<ZCircularImageView>(R.id.profile_image)
        profileTextIcon = view.findViewById<ZTextView>(R.id.profile_text_icon)
        profileAnimation = view.findViewById<ZLottieAnimationView>(R.id.profile_animation)
        highlight = view.findViewById<View>(R.id.highlight)
        chatHighlight = view.findViewById<View>(R.id.chat_highlight)
        leftActionImage = view.findViewById<ZRoundedImageView>(R.id.left_action_image_view)
        leftActionImageMinimised =
            view.findViewById<ZRoundedImageView>(R.id.left_action_image_view_minimised)
        bottomSpace = view.findViewById<Space>(R.id.bottomSpace)
        val changeLanguageButton = view.findViewById<ZButton>(R.id.change_language_btn)
        val buttonContainer = view.findViewById<FrameLayout>(R.id.button_container)
        langNotificationDot = view.findViewById<View>(R.id.lang_notification_dot)
        profileContainer = view.findViewById<FrameLayout>(R.id.profile_container)
        gpsOffTag = view.findViewById<ZTextView?>(R.id.tv_location_tag)
        // The same radius, sushi_spacing_base converted to pixels, is repeated eight times so that
        // every corner gets the same rounding.
        val cornerRadius = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_base).toFloat()
        // Both dots get the same filled shape in the theme colour with a white stroke of
        // sushi_spacing_nano, so the profile dot and the chat dot look alike.
        ViewUtils2.setRoundedRectDrawable(
            highlight,
            ResourceUtils.getThemeColor(R.attr.themeColor500),
            floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius),
            ResourceUtils.getColorFromContext(context, R.color.sushi_white),
            ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_nano),
            null,
            null
        )
        ViewUtils2.setRoundedRectDrawable(
            chatHighlight,
            ResourceUtils.getThemeColor(R.attr.themeColor500),
            floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius),
            ResourceUtils.getColorFromContext(context, R.color.sushi_white),
            ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_nano),
            null,
            null
        )
        // locationTitle gets the accessibility_empty string. The title setters write their
        // description to locationContainer instead, not to this view.
        AccessibilityUtils.setContentDescriptionWithState(
            locationTitle, AtomicContextHolder.getString5(R.string.accessibility_empty)
        )
        // The left action starts hidden until refreshLeftAction or setLeftActionVisibility shows
        // it.
        setLeftActionVisibility(false)
        locationUnderline =
            locationContainerRoot.findViewById<ZRoundedImageView>(R.id.location_dashed_underline)
        // The button container is raised by size_3, and the language dot copies that elevation so
        // both sit at the same z-level.
        buttonContainer.elevation =
            resources.getDimensionPixelOffset(R.dimen.size_3).toFloat()
        langNotificationDot.elevation = buttonContainer.elevation
        ViewUtils2.setShadowColors(
            buttonContainer,
            ContextCompat.getColor(context, R.color.sushi_grey_600),
            ContextCompat.getColor(context, R.color.sushi_grey_600)
        )
        // White rounded background with dimen_10 on all four corners, drawn over the grey shadow
        // colours set just above.
        val dimen = resources.getDimension(R.dimen.dimen_10)
        ViewUtils2.setRoundedBackground(
            buttonContainer,
            ResourceUtils.getColorFromContext(context, R.color.sushi_white),
            floatArrayOf(dimen, dimen, dimen, dimen, dimen, dimen, dimen, dimen)
        )
    }

    /**
     * Switches the header to a text badge. The photo is hidden, the overlay text is bound, and the
     * badge background is built from bgColor and gradient with size_40 passed as the size.
     */
    private fun setProfileTextIcon(data: ImageData) {
        profileImage.visibility = View.GONE
        ViewUtils2.bindZTextData(
            profileTextIcon,
            ZTextData.Companion.createFromTextData(26, data.overlayText)
        )
        val bgColor = data.bgColor
        ViewUtils2.setGradientBackground(
            profileTextIcon,
            bgColor,
            data.gradient,
            resources.getDimension(R.dimen.size_40),
            null
        )
    }

    fun setLeftActionIconFont(iconFontText: String) {
        leftActionIconFontView.text = iconFontText
    }

    /**
     * A null view returns at once. The colour is chosen in this order: the resolved colorData,
     * then defaultColor, then transparent. The corner radius is half of what getViewHeight
     * reports, so a view 40 px tall gets a 20 px radius and fully round ends.
     */
    fun setViewBackgroundColor(view: View?, colorData: ColorData?, defaultColor: Int?) {
        if (view == null) {
            return
        }
        val color = ViewUtils2.resolveColor(context, colorData)
            ?: defaultColor
            ?: ContextCompat.getColor(context, R.color.color_transparent)
        val size = ViewUtils2.getViewHeight(view, context) / 2.0f
        ViewUtils2.setBackgroundWithRadius(size, color, view)
    }

    /**
     * Both left images are hidden first, so neither is shown after this call unless a later step
     * turns one on. Each step below runs only when its LocationLazyRegistry value is 0.
     */
    fun refreshLeftAction() {
        leftActionImage.visibility = View.GONE
        leftActionImageMinimised.visibility = View.GONE
        if (LocationLazyRegistry.locationShimmerLazy == 0) {
            // No minimised state is supplied here, so neither branch runs.
            val showMinimised: Boolean? = null
            if (showMinimised == true) {
                leftActionImageMinimised.visibility = View.VISIBLE
                ViewUtils3.hideView(leftActionImage)
            } else if (showMinimised == false) {
                leftActionImage.visibility = View.VISIBLE
                ViewUtils3.hideView(leftActionImageMinimised)
            }
        }
        val locationAnalytics = LocationLazyRegistry.locationAnalyticsLazy
        val pendingAction = d0(this, 2)
        // The pending action is built before this check but runs only when locationAnalyticsLazy
        // is 0.
        if (locationAnalytics == 0) {
            pendingAction.invoke()
        }
        // This step switches the left action to the location glyph and shows it.
        if (LocationLazyRegistry.locationTrackerLazy == 0) {
            setLeftActionIconFont(ResourceUtils.getString4(R.string.icon_font_location))
            setLeftActionVisibility(true)
            // getDimension already returns pixels, so the size unit is raw pixels to keep the
            // value from being scaled a second time.
            leftActionIconFontView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.sushi_spacing_loose)
            )
        }
    }

    /**
     * Returns whichever left image is visible and prefers the minimised one. When neither is
     * visible, it returns the full-size image.
     */
    fun getLeftImage(): ZRoundedImageView {
        return if (leftActionImageMinimised.isVisible) leftActionImageMinimised else leftActionImage
    }

    /**
     * Prefers the Lottie view while it is visible and otherwise returns the static profile image,
     * whatever that image's own visibility.
     */
    public fun getProfileImage(): AppCompatImageView {
        return if (profileAnimation.isVisible) profileAnimation else profileImage
    }

    /**
     * Drops any pending tag fade so that the callback never runs after the view has left the
     * window.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Only the exact string "center" centres the inner container, with a horizontal bias of 0.5.
     * Null or any other value pins it to the start with a bias of 0.0. Each branch also writes a
     * fixed gravity into the header container's params when those params are LinearLayout params.
     */
    public fun setAlignmentToLocationContainer(gravity: String?) {
        if (gravity == "center") {
            val layoutParams = locationInnerContainer.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.horizontalBias = 0.5f
            // Setting the params back makes the view request a layout with the new bias.
            locationInnerContainer.layoutParams = layoutParams
            val headerContainerParams = locationHeaderContainer.layoutParams as? LinearLayout.LayoutParams
            headerContainerParams?.gravity = 17
            return
        }
        val layoutParams = locationInnerContainer.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.horizontalBias = 0.0f
        locationInnerContainer.layoutParams = layoutParams

        val headerContainerParams2 = locationHeaderContainer.layoutParams as? LinearLayout.LayoutParams
        headerContainerParams2?.gravity = 8388611
    }

    /**
     * Colours the constraint root rather than this LinearLayout, so the snippet's own background
     * is left alone.
     */
    public fun setBackGroundColor(color: Int) {
        locationContainerRoot.setBackgroundColor(color)
    }

    /**
     * height is a dimension resource id, not a pixel count. It is resolved to a pixel offset,
     * written into the existing params, and the params are set back so the space lays out again.
     */
    public fun setBottomSpaceHeight(height: Int) {
        bottomSpace.apply {
            layoutParams = layoutParams.also {
                it.height = ResourceUtils.getDimensionPixelOffset3(height)
            }
        }
    }

    public fun setFirstActionClickListener(clickListener: View.OnClickListener) {
        action1.setOnClickListener(clickListener)
    }

    public fun setFirstActionColor(color: Int) {
        firstActionIcon.setTextColor(color)
    }

    public fun setFirstActionVisibility(isVisible: Boolean) {
        if (isVisible) {
            action1.visibility = View.VISIBLE
        } else {
            action1.visibility = View.GONE
        }
    }

    /**
     * Shows and styles the location tag when both data and its locationTag exist. In every other
     * case it clears the tag's background and hides it.
     */
    public fun setGPSOffTag(data: LocationSnippetData?) {
        val tagView = gpsOffTag
        if (data != null) {
            val locationTagData = data.locationTag
            if (locationTagData != null) {
                // isTracked makes the impression fire only once per tag object, so binding the
                // same data again skips reporting. A supplied actionListener takes precedence over
                // AtomicInitConfig tracking.
                if (!locationTagData.isTracked) {
                    if (actionListener != null) {
                        actionListener.onImpression(locationTagData)
                    } else if (co.touchlab.kermit.h_2.b != null) {
                        AtomicInitConfig.trackImpression(locationTagData)
                    }
                    locationTagData.isTracked = true
                }
                tagView?.visibility = View.VISIBLE
                tagView?.let {
                    ViewUtils2.setZTextData(
                        it,
                        ZTextData.Companion.createFromTextData(
                            11,
                            locationTagData.tagText,
                            textColorRes = R.color.sushi_white
                        )
                    )
                }
                // Fill and stroke both come from tagColorData. When that is null or doesn't
                // resolve, each falls back to themeColor500, so the fill and the border always end
                // up the same colour.
                val fillContext = tagView?.context
                val fillColorData = locationTagData.tagColorData
                var fillColor = ResourceUtils.getThemeColor(R.attr.themeColor500)
                if (fillColorData != null && ViewUtils2.resolveColorOrNull(fillContext, fillColorData) != null) {
                    fillColor = ViewUtils2.resolveColor(fillContext, fillColorData) ?: fillColor
                }
                // The tag's corners use sushi_spacing_micro. The fill, radius and stroke are then
                // applied in a single rounded background.
                val tagCornerRadius = ResourceUtils.getDimension4(R.dimen.sushi_spacing_micro)
                val strokeContext = tagView?.context
                val strokeColorData = locationTagData.tagColorData
                var strokeColor = ResourceUtils.getThemeColor(R.attr.themeColor500)
                if (strokeColorData != null && ViewUtils2.resolveColorOrNull(strokeContext, strokeColorData) != null) {
                    strokeColor = ViewUtils2.resolveColor(strokeContext, strokeColorData) ?: strokeColor
                }
                ViewUtils.setRoundedBackground(tagView, fillColor, tagCornerRadius, strokeColor)

                // Any earlier fade is cancelled first so that only the newest binding's timer
                // runs. The delay is given in seconds: a tagFadeOutTime of 3 posts the fade 3000
                // ms later, and the fade itself lasts 700 ms.
                data.tagFadeOutTime?.toInt()?.let { delayTime ->
                    mainHandler.removeCallbacksAndMessages(null)
                    // Animate the tag after the given delay in seconds.
                    mainHandler.postDelayed(
                        {
                            gpsOffTag?.let {
                                AnimatorUtil.animatorFactory.fade(it, 700L, true).start()
                            }
                        },
                        delayTime * 1000L
                    )
                } ?: run {
                    // With no fade time, pending fades are cancelled and the tag stays visible
                    // with no timer.
                    mainHandler.removeCallbacksAndMessages(null)
                    tagView?.visibility = View.VISIBLE
                }
                // Returning here skips the hide path below, which runs only when data or its
                // locationTag is null.
                return
            }
        }
        tagView?.background = null
        tagView?.visibility = View.GONE
    }

    /**
     * Both header views get the same click action, so a tap on either the photo or the text badge
     * runs it.
     */
    public fun setHeaderClickListener(clickAction: () -> Unit) {
        profileImage.setOnClickListener(
            TypedClickListener(clickAction, 6)
        )
        profileTextIcon.setOnClickListener(
            ClickActionListener(clickAction, 0)
        )
    }

    /**
     * Switches the header to photo mode and loads the given string into profileImage.
     * setProfileTextIcon does the reverse.
     */
    public fun setHeaderImage(image: String) {
        profileTextIcon.visibility = View.GONE
        profileImage.visibility = View.VISIBLE
        ZImageLoader.loadImage(
            profileImage, image, null
        )
    }

    /**
     * A null text falls back to accessibility_profile_button. The same text goes to the photo, its
     * container and the text badge, so whichever one has focus announces it.
     */
    public fun setHeaderImageAccessibilityText(text: String?) {
        val defaultAccessibilityText =
            resources.getString(R.string.accessibility_profile_button)
        profileImage?.let {
            it.contentDescription = text ?: defaultAccessibilityText
        }
        profileContainer?.let {
            AccessibilityUtils.setContentDescriptionWithState(it, text ?: defaultAccessibilityText)
        }
        profileTextIcon?.let {
            AccessibilityUtils.setContentDescriptionWithState(it, text ?: defaultAccessibilityText)
        }
    }

    public fun setHeaderVisibility(isVisible: Boolean) {
        if (isVisible) {
            profileContainer.visibility = View.VISIBLE
        } else {
            profileContainer.visibility = View.GONE
        }
    }

    public fun setLeftActionClickListener(listener: () -> Boolean) {
        leftAction.setOnClickListener(
            AccordionSnippetType4ClickListener(listener, 3)
        )
    }

    public fun setLeftActionColor(color: Int) {
        leftActionIconFontView.setTextColor(color)
    }

    public fun setLeftActionTalbackText(text: String) {
        AccessibilityUtils.setContentDescriptionWithState(leftAction, text)
    }

    public fun setLeftActionVisibility(isVisible: Boolean) {
        leftAction.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    public fun setLocationClickListener(clickListener: View.OnClickListener) {
        locationContainer.setOnClickListener(clickListener)
    }

    public fun setLocationUnderlineVisible(isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        locationUnderline.visibility = visibility
    }

    /**
     * Only true shows the dot. Both false and null leave it hidden, because it is reset to GONE
     * first.
     */
    public fun setProfileDotVisible(visible: Boolean?) {
        highlight.visibility = View.GONE
        if (visible?.takeIf { it } != null) {
            highlight.visibility = View.VISIBLE
        }
    }

    public fun setSecondActionClickListener(clickListener: View.OnClickListener) {
        action2.setOnClickListener(clickListener)
    }

    public fun setSecondActionColor(color: Int) {
        secondActionIcon.setTextColor(color)
    }

    public fun setSecondActionDotVisibility(isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        chatHighlight.visibility = visibility
    }

    /**
     * Showing the second action also trims the right pill container. With three children, two
     * removals from the front leave only the last one, and later calls remove nothing. Hiding the
     * action doesn't bring back removed children.
     */
    public fun setSecondActionVisibility(isVisible: Boolean) {
        if (isVisible) {
            action2.visibility = View.VISIBLE
            // Keep only the last child of the right pill container.
            while (rightPillContainer.childCount >= 2) {
                rightPillContainer.removeViewAt(0)
            }
        } else {
            action2.visibility = View.GONE
        }
    }

    /**
     * Shows a plain-text subtitle and rebuilds the location container's talkback text from it,
     * replacing the text a title setter wrote. A null subtitle only hides the view and leaves the
     * talkback text as it was.
     */
    public fun setSubtitle(subtitle: String?) {
        if (subtitle != null) {
            locationSubtitle.text = subtitle
            locationSubtitle.visibility = View.VISIBLE
            setTitleTalkbackText(
                HelperUtils.nullToEmpty(
                    ResourceUtils.getFormattedString(
                        R.string.accessibility_location_snippet, subtitle
                    )
                )
            )
        } else {
            locationSubtitle.visibility = View.GONE
        }
    }

    public fun setSubtitleColor(color: Int?) {
        color?.let {
            locationSubtitle.setTextColor(it)
        }
    }

    public fun setSubtitleSuffixImage(data: ImageData?) {
        GradientUtils.setImageDimensions(subtitleSuffixImage, data, 1.0f, R.dimen.dimen_14)
        ViewUtils2.setImageData(subtitleSuffixImage, data)
    }

    public fun setSubtitleVisibility(isVisible: Boolean) {
        locationSubtitle.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    public fun setThirdActionColor(color: Int) {
        thirdActionIcon.setTextColor(color)
    }

    /**
     * Clears any background on the icon before setting the glyph text.
     */
    public fun setThirdActionIconFont(iconFontText: String) {
        thirdActionIcon.background = null
        thirdActionIcon.text = iconFontText
    }

    public fun setThirdActionIconFontClickAction(clickListener: View.OnClickListener) {
        thirdAction.setOnClickListener(clickListener)
    }

    public fun setThirdActionVisibility(isVisible: Boolean) {
        thirdAction.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Sets the plain title and the container's talkback text, then hides the subtitle. A subtitle
     * only appears if setSubtitle is called after this.
     */
    public fun setTitle(title: String?) {
        locationTitle.text = title
        setTitleTalkbackText(
            HelperUtils.nullToEmpty(
                ResourceUtils.getFormattedString(
                    R.string.accessibility_location_snippet, title
                )
            )
        )
        locationSubtitle.visibility = View.GONE
    }

    /**
     * A null colour leaves the title unchanged. Otherwise the colour is applied to both the text
     * and the compound drawables, so a suffix icon matches the text.
     */
    public fun setTitleColor(color: Int?) {
        color?.let {
            locationTitle.setTextColor(it)
            locationTitle.setCompoundDrawableColor(it)
        }
    }

    /**
     * Every title and subtitle setter comes through here, so the last one called decides what
     * talkback reads for the location container.
     */
    public fun setTitleTalkbackText(text: String) {
        AccessibilityUtils.setContentDescriptionWithState(locationContainer, text)
    }

    public fun setTitleVisibility(isVisible: Boolean) {
        locationTitle.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    public fun setUnderLineVisibility(visible: Boolean?) {
        if (visible == true) {
            locationUnderline.visibility = View.GONE
        } else {
            locationUnderline.visibility = View.VISIBLE
        }
    }

    public fun setUnderlineColor(color: Int) {
        locationUnderline.setColorFilter(color)
    }

    /**
     * Rich-text version of setTitle. It writes the suffix icon's size into the caller's TextData,
     * builds the text with themeColor500 as the colour attribute, and adds sushi_spacing_micro
     * padding between the icon and the text. Like the string version, it ends by hiding the
     * subtitle.
     */
    public fun setTitle(data: TextData?) {
        data?.suffixIcon?.apply {
            size = ResourceUtils.getDimensionPixelSize3(R.dimen.sushi_textsize_200)
        }

        val textData2 = ZTextData.Companion.createFromTextData(
            45,
            data,
            textColorAttr = R.attr.themeColor500
        )
        locationTitle.let {
            ViewUtils2.setZTextData(it, textData2)
            it.setCompoundDrawablePadding(
                ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_micro)
            )
        }

        setTitleTalkbackText(
            HelperUtils.nullToEmpty(
                ResourceUtils.getFormattedString(
                    R.string.accessibility_location_snippet, data?.text
                )
            )
        )
        locationSubtitle.visibility = View.GONE
    }

    /**
     * Rich-text version of setSubtitle that uses sushi_grey_900 as the text colour resource. It
     * replaces the container's talkback text, and null only hides the subtitle.
     */
    public fun setSubtitle(subtitleData: TextData?) {
        if (subtitleData != null) {
            ViewUtils2.setZTextData(
                locationSubtitle,
                ZTextData.Companion.createFromTextData(
                    22,
                    subtitleData,
                    textColorRes = R.color.sushi_grey_900
                )
            )
            locationSubtitle.visibility = View.VISIBLE
            setTitleTalkbackText(
                HelperUtils.nullToEmpty(
                    ResourceUtils.getFormattedString(
                        R.string.accessibility_location_snippet, subtitleData.text
                    )
                )
            )
        } else {
            locationSubtitle.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Fades out the GPS-off tag, as the delayed callback of setGPSOffTag does.
         */
        @JvmStatic
        fun startTagAnimation(snippet: LocationSnippet) {
            // Unlike setGPSOffTag, this never touches mainHandler, so a fade already scheduled can
            // still run after this one.
            snippet.gpsOffTag?.let {
                AnimatorUtil.animatorFactory.fade(it, 700L, true).start()
            }
        }
    }
}
