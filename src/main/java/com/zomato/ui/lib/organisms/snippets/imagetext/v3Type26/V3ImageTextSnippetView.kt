/*
 * Renders one card from V3ImageTextSnippetDataType26 in one of two exclusive layouts: an overlay
 * container with a single subtitle, or a root layout with left and right images, a title that may
 * carry inline icons, a subtitle, a colored tag and an optional bottom button. The constructor
 * inflates the layout, caches the child views and wires the click listeners once. The listeners
 * read snippetData when a tap happens, so each click reports the item most recently passed to
 * setData. After either layout is filled, setData sizes the card from viewWidth, picks the
 * elevation and draws a rounded, bordered surface background.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.content.ContextCompat
import com.application.edition.crystal.wallet.GoogleWalletCallbacks
import com.google.android.material.card.MaterialCardView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.CollectionUtils
import com.zomato.ui.atomiclib.utils.ItemWidthUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * interaction and viewWidth are public vars, so a host can swap the listener or the reference
 * width after construction; a new viewWidth only takes effect on the next setData call.
 */
class V3ImageTextSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextInteraction? = null,
    var viewWidth: Int = 1
) : MaterialCardView(context, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType26> {

    private val rootView: View
    private val separator: View
    private val space: Space
    private val overlayContainer: View
    private val subtitle2TextView: ZTextView
    private val subtitle1TextView: ZTextView
    private val subtitleTextView: ZTextView
    private val titleTextView: ZTextView
    private val imageContainer: ZRoundedImageView
    private val centerButton: ZButton
    private val rightImage: ZRoundedImageView
    /**
     * Holds the last value passed to setData, including null; each click listener checks it, so
     * after setData(null) taps no longer reach the interaction.
     */
    var snippetData: V3ImageTextSnippetDataType26? = null

    init {
        inflate(context, R.layout.layout_v3_image_text_snippet_type_26, this)
        rootView = findViewById(R.id.root)
        separator = findViewById(R.id.seperator)
        space = findViewById(R.id.space)
        overlayContainer = findViewById(R.id.overlay_container)
        subtitle2TextView = findViewById(R.id.subtitle2TextView)
        subtitle1TextView = findViewById(R.id.subtitle1TextView)
        subtitleTextView = findViewById(R.id.subtitleTextView)
        titleTextView = findViewById(R.id.title)
        imageContainer = findViewById(R.id.imageContainer)
        centerButton = findViewById(R.id.center_button)
        rightImage = findViewById(R.id.right_image)
        // These are the starting elevation and corner radius; setData sets elevation again on
        // every bind from shouldHideShadow.
        elevation = resources.getDimension(R.dimen.sushi_spacing_nano)
        radius = resources.getDimension(R.dimen.sushi_spacing_macro)
        // The shadow tint properties exist only from Android P (API 28), so older devices keep the
        // platform's default shadow color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            outlineAmbientShadowColor = ContextCompat.getColor(context, R.color.sushi_grey_600)
            outlineSpotShadowColor = ContextCompat.getColor(context, R.color.sushi_grey_600)
        }
        // The bottom button reports its own clickAction, while the overlay and root areas both
        // report the snippet-level clickAction.
        centerButton.setOnClickListener { v: View? ->
            if (snippetData != null) {
                interaction?.onCtaClicked(snippetData?.bottomButton?.clickAction, this, v)
            }
        }

        overlayContainer.setOnClickListener { v: View? ->
            if (snippetData != null) {
                interaction?.onCtaClicked(snippetData?.clickAction, this, v)
            }
        }

        rootView.setOnClickListener { v: View? ->
            if (snippetData != null) {
                interaction?.onCtaClicked(snippetData?.clickAction, this, v)
            }
        }
        // Children are not clipped to this card's bounds, so they can draw past its edges.
        setClipChildren(false)
    }

    override fun setData(data: V3ImageTextSnippetDataType26?) {
        // The data is stored before the null check, so a null bind also clears what the click
        // listeners report.
        this.snippetData = data
        data ?: return
        // Overlay mode hides the whole root layout and skips all image, title, tag and button
        // setup; only the width, elevation and border steps after this branch still run.
        if (data.overlayContainer != null) {
            rootView.visibility = GONE
            overlayContainer.visibility = VISIBLE
            val textData =
                ZTextData.Companion.createFromTextData(
                    11,
                    data.overlayContainer?.subtitleData,
                    colorResId = R.color.sushi_red_500
                )
            ViewUtils2.setTextData(subtitle2TextView, textData)
        } else {
            rootView.visibility = VISIBLE
            overlayContainer.visibility = GONE
            // Both images are set up with aspect ratio 1f but fall back to different default
            // dimension resources.
            ViewUtils2.setImageDimensions(imageContainer, data.imageData, 1f, R.dimen.dimen_16)
            ViewUtils2.setImageData(imageContainer, data.imageData)
            ViewUtils2.setImageDimensions(rightImage, data.rightImageData, 1f, R.dimen.size_30)
            ViewUtils2.setImageData(rightImage, data.rightImageData)

            // The plain text path is used only when the title has neither icon; a single icon of
            // either kind switches to the span-building path below.
            val showOnlyTitle = snippetData?.titleData?.prefixIcon == null &&
                    snippetData?.titleData?.suffixIcon == null

            if (showOnlyTitle) {
                val titleTextData =
                    ZTextData.Companion.createFromTextData(
                        14,
                        snippetData?.titleData,
                        colorAttr = R.attr.color_text_default
                    )
                ViewUtils2.setTextData(titleTextView, titleTextData)
            } else {
                titleTextView.visibility = VISIBLE;
                val titleColor = ViewUtils2.getColorFromData(
                    context,
                    snippetData?.titleData?.color
                ) ?: ContextCompat.getColor(
                    context, R.color.sushi_black
                )
                // The icon color falls back in order: the prefix icon's color, then the suffix
                // icon's color, then the title color. For example, a title with only a red suffix
                // icon gets red icons, while icons with no color of their own match the title
                // text.
                val prefixIconColor =
                    (ViewUtils2.getColorFromData(
                        context, snippetData?.titleData?.prefixIcon?.color
                            ?: snippetData?.titleData?.suffixIcon?.color
                    ) ?: titleColor)

                // This is the text size type derived from the title font, or 14 when the title has
                // no font; it sets the icon size in the span below.
                val fontSize =
                    snippetData?.titleData?.font?.let { ViewUtils2.getTextSizeType(it) }
                        ?: 14

                val parsedText: String =
                    ViewUtils2.parseMarkdown(context, snippetData?.titleData?.text).toString()

                // Title text with its prefix and suffix icons rendered inline
                val spannableString = ViewUtils2.getTextWithIcons(
                    titleTextView.context,
                    parsedText,
                    prefixIconColor,
                    snippetData?.titleData?.suffixIcon?.code,
                    snippetData?.titleData?.prefixIcon?.code,
                    GoogleWalletCallbacks.resolveDimensionPixelOffset(
                        ZTextView.Companion,
                        fontSize,
                        context.resources
                    ).toFloat(),
                    true,
                    intArrayOf(prefixIconColor),
                    floatArrayOf()
                )
                titleTextView.text = spannableString

                // This repeats the fontSize derivation and applies it to the view itself, so the
                // text and its inline icons use the same size type.
                val titleFont = snippetData?.titleData?.font
                val titleTypeDefault = if (titleFont != null) {
                    ViewUtils2.getTextSizeType(titleFont)
                } else {
                    14
                }
                titleTextView.setTextViewType(titleTypeDefault)

                titleTextView.setTextColor(titleColor)
            }
            val textData =
                ZTextData.Companion.createFromTextData(
                    22,
                    data.subtitleData,
                    colorResId = R.color.sushi_grey_500
                )
            ViewUtils2.setTextData(subtitleTextView, textData)

            // A tag without tagText hides the tag view. Its alignment is mapped to gravity only
            // when the view's layout params are LinearLayout params.
            val tagText = data.tag?.tagText
            if (tagText != null) {
                val tagTextData =
                    ZTextData.Companion.createFromTextData(
                        10,
                        tagText,
                        colorResId = R.color.sushi_white
                    )
                ViewUtils2.setTextData(subtitle1TextView, tagTextData)
                val params = subtitle1TextView.layoutParams as? LinearLayout.LayoutParams
                if (params != null) {
                    params.gravity = ViewUtils2.getGravity(data.tag?.alignment)
                }
                // When subtitle1LayoutConfigData is present, it drives both margin and padding;
                // otherwise margin and padding each use their own default config.
                ViewUtils2.applyMarginConfig(
                    subtitle1TextView,
                    data.subtitle1LayoutConfigData ?: LayoutConfigData(R.dimen.sushi_spacing_micro)
                )
                ViewUtils2.setPadding(
                    subtitle1TextView,
                    data.subtitle1LayoutConfigData ?: LayoutConfigData(
                        paddingStart = R.dimen.size_3,
                        paddingEnd = R.dimen.sushi_spacing_micro,
                        paddingTop = R.dimen.sushi_spacing_micro,
                        paddingBottom = R.dimen.sushi_spacing_micro
                    )
                )
            } else {
                subtitle1TextView.visibility = GONE
            }

            // The tag's background, corner radius and border are applied even when the tag view
            // was hidden above. Each color falls back to black when its color data yields no
            // color, and a corner radius given in dp is converted to pixels.
            val tagBgColor = subtitle1TextView.context?.let {
                ViewUtils2.getColorFromColorData(it, data.tag?.tagColorData)
            } ?: resources.getColor(R.color.sushi_black)
            val tagCornerRadius = snippetData?.tag?.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) }
                ?: resources.getDimension(R.dimen.corner_radius_micro)
            val tagBorderColor = context?.let {
                ViewUtils2.getColorFromColorData(it, data.tag?.borderColor)
            } ?: resources.getColor(R.color.sushi_black)
            val tagBorderWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            ViewUtils2.setRoundedRectangleBackground(
                subtitle1TextView,
                tagBgColor,
                tagCornerRadius,
                tagBorderColor,
                tagBorderWidth
            )

            // Only root-layout mode applies bgColor; it falls back to the z_color_background
            // resource.
            val bgColor = ViewUtils2.getColorFromData(imageContainer.context, data.bgColor)
            setBackgroundColor(bgColor ?: resources.getColor(R.color.z_color_background))

            // The separator and space toggle together with the button, so no divider is left
            // behind without a button.
            if (data.bottomButton != null) {
                centerButton.visibility = VISIBLE
                separator.visibility = VISIBLE
                space.visibility = VISIBLE
                centerButton.setButtonData(data.bottomButton)
            } else {
                centerButton.visibility = GONE
                separator.visibility = GONE
                space.visibility = GONE
            }
        }

        // When visibleCards is set (for example 2, passed as 2.0f), it sizes the card together
        // with viewWidth; otherwise an items-per-screen dimension resource is used.
        val visibleCards = data.visibleCards
        if (visibleCards != null) {
            ItemWidthUtils.setWidthForVisibleCards(this, visibleCards.toFloat(), viewWidth, height = -1)
        } else {
            ItemWidthUtils.setWidthForItemsPerScreen(this, R.dimen.items_per_screen_image_text_type_41, viewWidth, -2)
        }

        // A null shouldHideShadow counts as false, so only an explicit true lowers the elevation
        // to the femto spacing.
        if (snippetData?.shouldHideShadow != true) {
            elevation = context.resources.getDimension(R.dimen.sushi_spacing_nano)
        } else {
            elevation = context.resources.getDimension(R.dimen.sushi_spacing_femto)
        }

        // Card background with the snippet's border
        val surfaceColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        // The corner radius and border width are given in dp and converted to pixels. The border
        // color comes from the first entry of border.colors and falls back to grey when no color
        // resolves.
        val cornerRadius = data.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) }
            ?: resources.getDimension(R.dimen.v1_type10_corner_radius)
        val borderColor = context?.let {
            ViewUtils2.getColorFromColorData(
                it,
                data.border?.colors?.let { colors -> CollectionUtils.getSafely(0, colors) }
            )
        } ?: resources.getColor(R.color.sushi_grey_200)
        val borderWidth = data.border?.width?.let { ViewUtils2.dpToPx(it) }
            ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        ViewUtils2.setRoundedRectangleBackground(this, surfaceColor, cornerRadius, borderColor, borderWidth)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
