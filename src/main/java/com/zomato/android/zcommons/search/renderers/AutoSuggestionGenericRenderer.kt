/*
 * Binds generic auto-suggestion cards into a recycler view: the renderer creates holders that
 * share one optional SearchInteractionListener, and each bind copies a Data wrapper's GenericCard
 * onto the holder's views in a single top-to-bottom pass. The pass covers the suffix icon, the
 * title with an optional query highlight, the right button and the image card. A version switch
 * follows: Version.LITE uses the rectangular image and a possible subtitle nudge animation, and
 * other versions use the circular image. Tags, clicks, accessibility text, an inactive grayscale
 * filter and container styling come last. Holders are reused, so most properties set in one branch
 * are reset in the other.
 */
package com.zomato.android.zcommons.search.renderers

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import co.touchlab.kermit.h_2
import com.application.edition.commons.bottomsheet.ClickDispatcher2
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.android.zcommons.search.SearchInteractionListener
import com.zomato.android.zcommons.search.data.ASAditionalInfo
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.android.zcommons.search.data.Version
import com.zomato.android.zcommons.search.viewholders.AutoSuggestionGenericViewHolder
import com.zomato.android.zcommons.search.viewholders.SuggestionClickListener
import com.zomato.android.zcommons.search.viewholders.SuggestionImageCallback
import com.zomato.android.zcommons.utils.GlowImpressionAnimatorListener
import com.zomato.android.zcommons.utils.RepeatingAnimatorListener
import com.zomato.android.zcommons.utils.GlowingChoicesUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.sushilib.utils.widgets.TextViewIconUtils
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2.getIconSizeType
import com.zomato.ui.atomiclib.utils.toFloatValue
import com.zomato.ui.atomiclib.utils.ViewUtils2.toIntValue
import com.zomato.ui.atomiclib.utils.ViewUtils2.toTextViewType
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.rescards.ResCardSnippet
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.zimageloader.ZImageLoader
import java.util.concurrent.TimeUnit
import ticketnew.android.ui.R

/**
 * The renderer keeps no per-item state; it hands the same optional listener to every holder it
 * creates, and all per-row state lives on the holder.
 */
class AutoSuggestionGenericRenderer(private val searchInteractionListener: SearchInteractionListener? = null) :
    ViewRenderer<AutoSuggestionGenericRenderer.Data, AutoSuggestionGenericViewHolder>(Data::class.java) {

    /**
     * Row model for this renderer: the card to show, optional extra info whose version selects the
     * lite or regular layout and whose query drives title highlighting, and an id required by
     * Identifiable.
     */
    data class Data(
        val data: AutoSuggestData.GenericCard,
        val aditionalInfo: ASAditionalInfo? = null,
        override val id: String? = null
    ) : UniversalRvData, Identifiable

    override fun createViewHolder(parent: ViewGroup): AutoSuggestionGenericViewHolder {
        return AutoSuggestionGenericViewHolder(parent, searchInteractionListener)
    }

    /**
     * Fills a fresh or recycled holder from data; a null holder leaves only the base class call.
     * Order matters: the previous suffix URL must be read before the holder's data is replaced.
     */
    override fun bindViewHolder(data: Data, holder: AutoSuggestionGenericViewHolder?) {
        super.bindViewHolder(data, holder)
        holder?.let {
            // Read from the holder's previous data before it is overwritten two lines below, so
            // the old and new URLs can be compared.
            val oldSuffixImageUrl = it.data?.data?.infoText?.suffixImage?.url
            val suffixImageUrl = data.data.infoText?.suffixImage?.url
            it.data = data

            // A blank URL clears the icon; an unchanged non-blank URL keeps the drawable already
            // on the holder, so rebinding the same row does not load it again.
            if (suffixImageUrl.isNullOrBlank()) {
                it.infoSuffixDrawable = null
            } else if (suffixImageUrl != oldSuffixImageUrl) {
                // Cleared first so an icon from a different row never stays visible while the new
                // one loads.
                it.infoSuffixDrawable = null
                val suffixUrl = ViewUtils3.nonNullString(data.data.infoText?.suffixImage?.url)
                if (suffixUrl.isNotBlank()) {
                    // Width and height both use the size_12 dimension; if resources are null the
                    // requested size is 0.
                    val imageSize = it.itemView.resources?.getDimensionPixelSize(R.dimen.size_12) ?: 0
                    val handler = SuggestionImageCallback(suffixUrl, data.data, it)
                    ZImageLoader.loadImageWithCallback(suffixUrl, 0, imageSize, imageSize, handler, null)
                }

            }
            var highlightedText: CharSequence? = null
            // Highlighting applies only in the lite version, and only when ignoreHighlight is not
            // true, so null and false both allow it. The span color falls back to sushi_black when
            // the name color can't be resolved.
            if (data.aditionalInfo?.version == Version.LITE && data.data.ignoreHighlight != true)
                highlightedText = GradientUtils.buildHighlightedText(
                    text = data.data.name?.text, lookup = data.aditionalInfo?.query,
                    color = ViewUtils2.resolveColor(
                        it.itemView.context,
                        data.data.name?.color
                    ) ?: ResourceUtils.getColorFromContext(
                        it.itemView.context,
                        R.color.sushi_black
                    )
                )

            // Reset to type 24 first so a font from an earlier bind does not linger when this name
            // has no font.
            it.title.setTextViewType(24)
            data.data.name?.font?.apply {
                it.title.setTextViewType(toTextViewType())
            }
            // With highlight spans, the text is set directly and only the base color is applied;
            // otherwise bindText takes text and styling from the name data with 24 as the default
            // type.
            if (highlightedText != null) {
                it.title.text = highlightedText
                it.title.setTextColor(
                    ViewUtils2.resolveColor(
                        it.itemView.context,
                        data.data.name?.color
                    ) ?: ResourceUtils.getColorFromContext(it.title.context, R.color.sushi_black)
                )
            } else {
                ViewUtils2.bindText(
                    it.title,
                    ZTextData.createFromTextData(24, data.data.name)
                )
            }

            // Skipped entirely when the holder has no right button view.
            it.rightButton?.apply {
                val btn = data.data.rightButton
                setButtonData(btn, R.dimen.dimen_0)
                TextViewIconUtils.setSuffixIcon(
                    this, btn?.suffixIcon?.code,
                    resources.getDimensionPixelSize(ZTextView.getTextSizeRes(data.data.rightButton?.suffixIcon.getIconSizeType())),
                    ViewUtils2.resolveColor(
                        context,
                        data.data.rightButton?.suffixIcon?.color
                    ) ?: ContextCompat.getColor(context, R.color.sushi_black)
                )
                // The weight falls back to 500 when the button has no font.
                btn?.font?.let {
                    setTextFontWeight(ZTextView.getFontWeight(it.toTextViewType()))
                } ?: setTextFontWeight(500)
                // With no click action the listener is cleared, so a recycled button does not keep
                // the previous row's handler.
                btn?.clickAction?.let { clickAction ->
                    ViewUtils2.setButtonClick(
                        this,
                        { data },
                        ClickDispatcher2(it, clickAction)
                    )
                } ?: setOnClickListener(null)

                // Set space between icon and text
                if (data.data.rightButton?.text.isNullOrEmpty() && data.data.rightButton?.suffixIcon != null) {
                    // Icon-only buttons get a femto gap with mini horizontal and micro vertical
                    // padding; buttons with text, or with no suffix icon, get a nano gap and femto
                    // padding on every side.
                    compoundDrawablePadding =
                        AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_femto)
                    ViewUtils2.setPaddingDimens(
                        this,
                        R.dimen.sushi_spacing_mini,
                        R.dimen.sushi_spacing_micro,
                        R.dimen.sushi_spacing_mini,
                        R.dimen.sushi_spacing_micro
                    )
                } else {
                    compoundDrawablePadding =
                        AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_nano)
                    ViewUtils2.setPaddingDimens(
                        this,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_femto
                    )
                }
            }

            // Default inner padding for the image card. It is replaced by the border width when
            // image is present, then applied to imageCardContent on all four sides.
            var siCardContentPadding: Int = AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_micro)
            // image takes precedence and image1 is used only when image is null. The fallback
            // gives the card a fixed macro radius, nano elevation and the primary surface color.
            data.data.image?.let { image ->
                it.imageCard?.apply {
                    setCardElevation(
                        ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
                    )

                    // The border radius falls back to macro spacing; the card background takes the
                    // first border color, else transparent.
                    setRadius(
                        image.border?.radius?.toFloatValue() ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)
                    )

                    setCardBackgroundColor(
                        ViewUtils2.resolveColor(
                            it.itemView.context,
                            image.border?.colors?.firstOrNull()
                        ) ?: ContextCompat.getColor(it.itemView.context, R.color.color_transparent)
                    )
                }
                siCardContentPadding = image.border?.width?.toIntValue()
                    ?: AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_micro)
                GradientUtils.setOverlayIcon(it.overlayBackground, it.overlayIcon, data.data.image?.overlayIcon)
                // Background styling follows whichever image is chosen; the fallback branch does
                // the same for image1.
                ResCardSnippet.applyBackground(it.imageView, data.data.image)

            } ?: run {
                it.imageCard?.setRadius(
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)
                )

                it.imageCard?.setCardElevation(ResourceUtils.getDimension(R.dimen.sushi_spacing_nano))

                it.imageCard?.setCardBackgroundColor(
                    ViewUtils2.resolveColorToken(
                        it.itemView.context,
                        ColorToken.COLOR_SURFACE_PRIMARY
                    )
                )
                GradientUtils.setOverlayIcon(it.overlayBackground, it.overlayIcon, data.data.image1?.overlayIcon)
                ResCardSnippet.applyBackground(it.imageView, data.data.image1)
            }
            ViewUtils2.setPaddingValues(
                it.imageCardContent,
                siCardContentPadding,
                siCardContentPadding,
                siCardContentPadding,
                siCardContentPadding,
            )

            // The lite and regular versions differ in which image view is visible, the subtitle
            // text type (11 vs 13), the card style argument and the image size dimension.
            if (data.aditionalInfo?.version == Version.LITE) {
                // Lite Version
                it.circularImage.visibility = View.GONE
                it.imageView.visibility = View.VISIBLE
                it.imageContainer.visibility = View.VISIBLE

                // Subtitle in type 11 with the secondary text color; its prefix image is sized 12
                // by 12 and then bound as the prefix icon.
                ViewUtils2.bindText(
                    it.subtitle, ZTextData.createFromTextData(
                        11,
                        data.data.subText,
                        textColor = R.attr.color_text_secondary
                    )
                )
                GradientUtils.setSubTextPrefix(
                    it.subtitlePrefixImage,
                    data.data.subText?.prefixImage,
                    R.dimen.dimen_12,
                    R.dimen.dimen_12
                )
                ViewUtils2.setPrefixIcon(it.subtitlePrefixImage, data.data.subText?.prefixImage)

                // Runs only when the card asks for it and the cooldown for the shared as_page_cta
                // key has expired; otherwise the key is dropped from shown choices and any running
                // animator is stopped.
                if (data.data.shouldAnimateSubtext == true && GlowingChoicesUtils.isCoolDownExpired("as_page_cta")){
                    it.subtitleAnimationStartTime = System.currentTimeMillis()
                    // Repeat count and delay come from shared GlowingChoicesUtils settings and are
                    // read once per bind.
                    val repeatCount = GlowingChoicesUtils.repeatCount
                    val delaySeconds = GlowingChoicesUtils.inactiveDelaySeconds
                    val subtitleView = it.subtitle
                    val subtitleText = subtitleView.text.toString()
                    // Listeners are detached before cancel, so the old animator's cancel and end
                    // callbacks do not reach them before the replacement starts.
                    it.subtitleAnimator?.removeAllListeners()
                    it.subtitleAnimator?.cancel()
                    // Nudges the subtitle sideways and back after the configured delay
                    it.subtitleAnimator = if (repeatCount > 0 && delaySeconds >= 0L) {
                        // Needs at least one repeat and a non-negative delay; otherwise the holder
                        // ends up with no animator.
                        try {
                            // The shared counter restarts from 0 for each new animation.
                            GlowingChoicesUtils.counter = 0
                            val animatedProperty = "translationX"
                            // Converts dp to pixels with integer math. The property is
                            // translationX, so 10 dp is used: at densityDpi 480 that is 10*480/160
                            // = 30 px, and at 420 it is 4200/160 = 26 after truncation.
                            val shift = ((if (animatedProperty == "translationY") 7 else 10) *
                                    ResourceUtils.getDisplayMetrics().densityDpi / 160).toFloat()
                            // One cycle moves right by shift in 500 ms and back in 500 ms, so each
                            // cycle takes one second after the start delay.
                            val forward = ObjectAnimator.ofFloat(subtitleView, animatedProperty, 0.0f, shift)
                            forward.duration = 500L
                            val backward = ObjectAnimator.ofFloat(subtitleView, animatedProperty, shift, 0.0f)
                            backward.duration = 500L
                            // The key is added to the shared set at most once.
                            val shownChoices = GlowingChoicesUtils.shownChoiceKeys
                            if (!shownChoices.contains("as_page_cta")) {
                                shownChoices.add("as_page_cta")
                            }
                            val animatorSet = AnimatorSet()
                            animatorSet.playSequentially(forward, backward)
                            // Repetition is left to RepeatingAnimatorListener with the configured
                            // count; impression handling is attached only to the forward step,
                            // using the subtitle text captured before the animation.
                            animatorSet.addListener(RepeatingAnimatorListener(repeatCount, animatorSet))
                            forward.addListener(GlowImpressionAnimatorListener(subtitleText, repeatCount, delaySeconds))
                            // Seconds are converted to milliseconds, so a delay of 3 waits 3000 ms
                            // before the first nudge.
                            animatorSet.startDelay = TimeUnit.SECONDS.toMillis(delaySeconds)
                            animatorSet.start()
                            animatorSet
                        } catch (e: Exception) {
                            if (h_2.b != null) {
                                CrashLogger.logException(e)
                            }
                            null
                        }
                    } else {
                        null
                    }
                }else{
                    // Here cancel runs before removeAllListeners, so the existing listeners still
                    // receive the cancel and end callbacks.
                    GlowingChoicesUtils.removeShownChoice("as_page_cta")
                    it.subtitleAnimator?.cancel()
                    it.subtitleAnimator?.removeAllListeners()
                }

                // Lite cards pass 12 to setupCardStyle; the regular version passes null.
                it.setupCardStyle(data.data, 12)

                data.data.image?.let { image ->

                    // Corner radius inside the image border
                    val borderRadius = image.border?.let {
                        // Radius minus border width: radius 12 and width 2 give 10. A missing
                        // width counts as 0, and a missing border or radius gives null, which
                        // selects the dimension fallbacks below.
                        it.radius?.toFloatValue()
                            ?.minus(it.width?.toFloatValue() ?: 0f)
                    }
                    // Only the left corners follow the border; top right is always size_50 and
                    // bottom right is always 0.
                    GradientUtils.setImageCorners(
                        image,
                        it.imageView,
                        topLeft = borderRadius ?: it.container.resources.getDimension(R.dimen.size_50),
                        bottomLeft = borderRadius ?: it.container.resources.getDimension(R.dimen.sushi_spacing_macro),
                        topRight = it.container.resources.getDimension(R.dimen.size_50),
                        bottomRight = it.container.resources.getDimension(R.dimen.dimen_0)
                    )

                    // ImageSize
                    it.setImageSize(R.dimen.auto_suggest_search_image_item_size_lite, image)

                    // Setting padding
                    it.container.setPadding(
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    )

                    // Setting background colour and border
                    val bgColor = ViewUtils2.parseColorOr(
                        ResourceUtils.getColorFromContext(
                            it.itemView.context,
                            R.color.color_transparent
                        ),
                        image.backgroundColorHex
                    )
                    // The container radius reuses the inner radius when known, else the image
                    // view's current corner radius.
                    val imageTopRightRadius: Float = borderRadius ?: it.imageView.cornerRadius
                    val bd_color =
                        ViewUtils2.resolveColor(
                            it.itemView.context,
                            ViewUtils3.getListItemOrNull(0, image.border?.colors)
                        ) ?: ResourceUtils.getColorFromContext(
                            it.itemView.context,
                            R.color.sushi_grey_300
                        )

                    // With no border, the color defaults to grey 300 and the width to the
                    // half-point dimension.
                    val width = image.border?.width?.toIntValue()
                        ?: ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_point_five)

                    // The background is parsed from the image's hex color, falling back to
                    // transparent when parsing fails or the value is absent.
                    ViewUtils2.applyBorderStyle(it.imageContainer, bgColor, imageTopRightRadius, bd_color, width)

                    ZImageLoader.loadImage(
                        it.imageView,
                        image.themedImageData?.url,
                        image.crossFadeConfig?.toImageLoaderCrossFadeConfig()
                    )
                } ?: run {
                    // Same layout as the image branch, but for image1 with fixed corners, a
                    // transparent background and the default grey half-point border.
                    GradientUtils.setImageCorners(
                        data.data.image1,
                        it.imageView,
                        topLeft = it.container.resources.getDimension(R.dimen.size_50),
                        bottomLeft = it.container.resources.getDimension(R.dimen.sushi_spacing_macro),
                        topRight = it.container.resources.getDimension(R.dimen.size_50),
                        bottomRight = it.container.resources.getDimension(R.dimen.dimen_0)
                    )

                    it.setImageSize(R.dimen.auto_suggest_search_image_item_size_lite, data.data.image1)

                    // Setting padding
                    it.container.setPadding(
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    )

                    // Setting border
                    ViewUtils2.applyBorderStyle(
                        it.imageContainer,
                        ResourceUtils.getColorFromContext(it.imageContainer.context, R.color.color_transparent),
                        it.imageView.cornerRadius,
                        ResourceUtils.getColorFromContext(
                            it.imageContainer.context,
                            R.color.sushi_grey_300
                        ),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_point_five)
                    )

                    ZImageLoader.loadImage(
                        it.imageView,
                        data.data.image1?.themedImageData?.url,
                        data.data.image1?.crossFadeConfig?.toImageLoaderCrossFadeConfig()
                    )
                }
            } else {
                // Non-lite version
                it.circularImage.visibility = View.VISIBLE
                // The regular version draws into circularImage; imageView stays gone but still
                // receives its size and corner radius.
                it.imageView.visibility = View.GONE
                it.imageContainer.visibility = View.VISIBLE

                // Subtitle in type 13 with the secondary color; the prefix image handling matches
                // the lite branch.
                ViewUtils2.bindText(
                    it.subtitle, ZTextData.createFromTextData(
                        13,
                        data.data.subText,
                        textColor = R.attr.color_text_secondary
                    )
                )
                GradientUtils.setSubTextPrefix(
                    it.subtitlePrefixImage,
                    data.data.subText?.prefixImage,
                    R.dimen.dimen_12,
                    R.dimen.dimen_12
                )
                ViewUtils2.setPrefixIcon(it.subtitlePrefixImage, data.data.subText?.prefixImage)

                it.setupCardStyle(data.data, null)
                val leftImage = data.data.image
                val themedImageData = leftImage?.themedImageData
                // Needs both the image and its themed data; otherwise image1 is sized and loaded
                // instead.
                if (leftImage != null && themedImageData != null) {
                    it.setImageSize(R.dimen.auto_suggest_search_image_size, data.data.image)
                    // A missing radius gives macro spacing; otherwise radius minus width, so 8 and
                    // 1 give 7, with 0 when the conversion yields null.
                    val borderRadius = when {
                        themedImageData.border?.radius == null -> ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)
                        else -> themedImageData.border?.radius?.toFloatValue()
                            ?.minus(themedImageData.border?.width?.toFloatValue() ?: 0f)
                            ?: 0f
                    }
                    it.imageView.cornerRadius = borderRadius
                    it.container.setPadding(
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    )

                    ZImageLoader.loadImageWithPlaceholder(
                        it.circularImage,
                        data.data.image?.themedImageData?.url,
                        ViewUtils2.createPlaceholderDrawable(
                            data.data.image?.placeHolderColor,
                            it.imageView,
                            false
                        ),
                        data.data.image?.crossFadeConfig?.toImageLoaderCrossFadeConfig()
                    )
                } else {
                    // The fallback sizes from image1 and uses a fixed macro corner radius.
                    it.setImageSize(R.dimen.auto_suggest_search_image_size, data.data.image1)
                    it.imageView.cornerRadius = ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)
                    it.container.setPadding(
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    )
                    ZImageLoader.loadImageWithPlaceholder(
                        it.circularImage,
                        data.data.image1?.themedImageData?.url,
                        ViewUtils2.createPlaceholderDrawable(
                            data.data.image?.placeHolderColor,
                            it.imageView,
                            false
                        ),
                        data.data.image?.crossFadeConfig?.toImageLoaderCrossFadeConfig()
                    )
                }
            }

            // Right Tag and Bottom Tag
            val tagData = data.data

            // A right tag takes priority over the bottom tag. When a right tag is present, the
            // bottom tag is hidden.
            if (tagData.rightTag != null) {
                it.rightTag.visibility = View.VISIBLE
                it.bottomTag.visibility = View.GONE
                // Writes the holder's default size into the tag model when absent, so later binds
                // of the same data see it already set.
                tagData.rightTag?.tagSize = tagData.rightTag?.tagSize ?: it.defaultTagSize
                ZTag.bindTagData(
                    it.rightTag,
                    data.data.rightTag,
                    R.color.sushi_grey_100,
                    borderColorRes = R.color.sushi_grey_400,
                )
                // The right tag gets micro horizontal and nano vertical padding; the bottom tag
                // below gets femto horizontal padding and none vertically.
                val hSpace = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                val vSpace = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                it.rightTag.setPadding(hSpace, vSpace, hSpace, vSpace)
            } else {
                it.rightTag.visibility = View.GONE
                if (tagData.bottomTag != null) {
                    it.bottomTag.visibility = View.VISIBLE
                    tagData.bottomTag?.tagSize = tagData.bottomTag?.tagSize ?: it.defaultTagSize
                    ZTag.bindTagData(
                        it.bottomTag,
                        data.data.bottomTag,
                        R.color.sushi_grey_100,
                        borderColorRes = R.color.sushi_grey_400,
                    )
                    val padding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    it.bottomTag.setPadding(
                        /* left = */ padding,
                        /* top = */ 0,
                        /* right = */ padding,
                        /* bottom = */ 0
                    )
                } else {
                    it.bottomTag.visibility = View.GONE
                }
            }
            // Set on every bind, even when the right tag is hidden.
            it.rightTag.compoundDrawablePadding =
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
            // A click on the whole row goes through SuggestionClickListener with the card's click
            // action, the holder and the wrapper.
            it.itemView.setOnClickListener(
                SuggestionClickListener(data.data.clickAction, it, data)
            )

            // End margins reserve room only when the right tag has text; a right tag without text
            // is still shown but leaves all three margins at 0.
            if (data.data.rightTag?.tagText == null) {
                ViewUtils2.setMarginValues(it.title, end = 0)
                ViewUtils2.setMarginValues(it.subtitle, end = 0)
                ViewUtils2.setMarginValues(it.infoTextView, end = 0)
            } else {
                val padding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                ViewUtils2.setMarginValues(it.title, end = padding)
                ViewUtils2.setMarginValues(it.subtitle, end = padding)
                ViewUtils2.setMarginValues(it.infoTextView, end = padding)
            }

            // Read through the holder's data, which at this point is the data assigned at the
            // start of the bind.
            it.itemView.contentDescription = it.data?.data?.contentDescription?.accessibilityTextToRead


            // Saturation 0 turns imageView grayscale for inactive cards, and 1 leaves colors
            // unchanged. The filter is set on every bind, so a reused holder regains color for
            // active cards. circularImage gets no filter.
            val desaturation = if (data.data?.isInActive() == true) 0.0f else 1.0f
            val matrix = ColorMatrix()
            matrix.setSaturation(desaturation)
            val filter = ColorMatrixColorFilter(matrix)
            it.imageView.setColorFilter(filter)


            // A gradient turns the container into an inset rounded panel with macro corners, mini
            // side margins and micro bottom padding. Without one, the background is cleared and
            // the plain spacing restored, which a reused holder needs after showing a gradient
            // row.
            it.data?.data?.bgGradient?.apply {
                ViewUtils2.setGradientBackground(
                    it.container, this,
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                    cornerRadius = ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)
                )

                ViewUtils2.setCornerRadius(
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_macro),
                    0,
                    it.container
                )

                val itemPadding = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
                ViewUtils2.setMarginValues(
                    it.container, start = itemPadding, end = itemPadding
                )

                it.container.setPadding(
                    0,
                    0,
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                )

                // The image card margins are adjusted together with the panel: mini start, macro
                // top and micro bottom, against base, mini and micro in the plain layout.
                val imageStartMargin = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
                ViewUtils2.setMarginValues(
                    it.imageCard, start = imageStartMargin,
                    top = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
                    bottom = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                )

            } ?: run {
                it.container.background = null

                ViewUtils2.setCornerRadius(
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_femto),
                    0,
                    it.container
                )

                it.container.setPadding(
                    0,
                    0,
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
                )

                ViewUtils2.setMarginValues(
                    it.container,
                    start = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                    end = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                )

                ViewUtils2.setMarginValues(
                    it.imageCard,
                    start = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
                    top = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini),
                    bottom = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                )
            }
        }
    }

    /**
     * The card itself serves as the tracking event, so tracking receives whatever GenericCard
     * carries; this never returns null because the card is non-null.
     */
    override fun getTrackingData(data: Data): UiTrackingEvent? {
        return data.data
    }
}
