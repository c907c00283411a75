/*
 * Fills a card view from card data objects, where every child view is optional so one binder can
 * serve several layouts. ResCardSnippet owns a ResCardViews holder that looks up each child once
 * and keeps the current data, the interaction handler and a reusable SpannableStringBuilder, plus
 * helpers for action buttons, tags, the text strip and the root click. bind is the main path: it
 * resets the inactive styling, stores the item as currentData, and then fills text, images,
 * ratings, tags, backgrounds, buttons and the toggle. It does this by testing the item against
 * many optional provider interfaces and hiding each view whose data is absent. Helpers that read
 * currentData, such as setTags and setRootClickListener, run only after bind has stored it. Last,
 * the bottom section goes to a lazily created ResCardViewSwitcher, and toggle payloads or a new
 * interaction handler can be applied later without a full rebind.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.flexbox.FlexboxLayout
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.squircle.SquircleCornerData
import com.zomato.ui.atomiclib.atom.squircle.SquircleData
import com.zomato.ui.atomiclib.atom.squircle.SquircleDrawable
import com.zomato.ui.atomiclib.atom.squircle.SquircleShadowData
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSizeProvider
import com.zomato.ui.atomiclib.snippets.RatingSnippetCallbacks
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.ToggleRatingData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.AppThemeHelper
import com.zomato.ui.atomiclib.utils.TextIconSupportUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.interactions.InteractionsHandler
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction2
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardData3
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ResCardViewSwitcher
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.snippets.ZMultiTagView
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.VerticalSubtitleView
import com.zomato.zimageloader.ZImageLoader
import kotlin.math.round
import ticketnew.android.ui.R

/**
 * Wraps one inflated card view; the same instance is meant to be bound again and again, so every
 * branch in bind both shows and hides its views rather than only showing them.
 */
open class ResCardSnippet(
    itemView: View
) {
    /**
     * Created eagerly in the constructor, so all findViewById lookups happen once per card view
     * rather than on each bind.
     */
    val holder = ResCardViews(itemView)
    /**
     * Lazy so the view switcher is only built on the first bind, which always touches it at the
     * end, even when the item is null.
     */
    val viewSwitcher: Lazy<ResCardViewSwitcher> = lazy {
        ResCardViewSwitcher(itemView, this)
    }

    /** Hands [interactions] to the card's views; a handler that is not a SnippetInteraction2 gets no card callbacks. */
    fun setInteractions(interactions: InteractionsHandler?) {
        // A handler of any other type, or null, clears the stored interaction, so earlier
        // callbacks stop reaching that handler through the holder.
        holder.interaction = interactions as? SnippetInteraction2
    }

    /**
     * Every child reference is nullable because a layout may lack any of these ids; each binding
     * step checks for null and quietly skips views the layout does not have.
     */
    open class ResCardViews(view: View) {
        val rootView: View = view
        val infoTitle: ZTextView? = view.findViewById(R.id.info_title)
        val container: ConstraintLayout? = view.findViewById(R.id.container)
        val featureIconBottom: ZCircularImageView? = view.findViewById(R.id.featureIconBottom)
        val title: StaticTextView? = view.findViewById(R.id.title)
        val subtitle: ZTextView? = view.findViewById(R.id.subtitle)
        val subtitle2: ZTextView? = view.findViewById(R.id.subtitle2)
        val horizontalSubtitles: ZTextView? = view.findViewById(R.id.horizontal_subtitles)
        val horizontalSubtitleLayout: LinearLayout? = view.findViewById(R.id.horizontal_subtitle_layout)
        val verticalSubtitlesLayout: LinearLayout? = view.findViewById(R.id.verticalSubtitlesLL)
        val verticalSubtitlesView: VerticalSubtitleView? = view.findViewById(R.id.verticalSubtitlesView)
        val verticalSubtitle: ZTextView? = view.findViewById(R.id.vertical_subtitle)
        val bottomSubtitle: ZTextView? = view.findViewById(R.id.bottom_subtitle)
        val rightInfoTitle: ZTextView? = view.findViewById(R.id.right_info_title)
        val image: ImageView? = view.findViewById(R.id.image)
        val imageContainer: FrameLayout? = view.findViewById(R.id.imageContainer)
        val imageTagText: ZTextView? = view.findViewById(R.id.image_tag_text)
        val imageTag: View? = view.findViewById(R.id.image_tag)
        val actionButton1: ZButton? = view.findViewById(R.id.action_button_1)
        val actionButton2: ZButton? = view.findViewById(R.id.action_button_2)
        val adTag: ZTag? = view.findViewById(R.id.adTag)
        val rightAction: ZButton? = view.findViewById(R.id.rightAction)
        val rightActionContainer: View? = view.findViewById(R.id.rightActionContainer)
        val lottieAnimationView: ZLottieAnimationView? = view.findViewById(R.id.lottieAnimationView)
        val ratingSnippet: RatingSnippetItem? = view.findViewById(R.id.ratingSnippet)
        val topRightTag: ZTag? = view.findViewById(R.id.top_right_tag)
        val topLeftTag: ZTag? = view.findViewById(R.id.top_left_tag)
        val bottomRightTag: ZImageTagView? = view.findViewById(R.id.bottom_right_tag)
        val bottomTagsView: FlexboxLayout? = view.findViewById(R.id.bottom_tags_view)
        val topTagsView: FlexboxLayout? = view.findViewById(R.id.top_tags_view)
        val multiTagView: ZMultiTagView? = view.findViewById(R.id.multitag_view)
        val separator2: View? = view.findViewById(R.id.separator2)
        val separator1: View? = view.findViewById(R.id.separator1)
        val textStripLayout: View? = view.findViewById(R.id.textStripLayout)
        val textStrip: StaticTextView? = view.findViewById(R.id.textStrip)
        val topTag1: ZTag? = view.findViewById(R.id.top_tag1)
        val topTag2: ZTag? = view.findViewById(R.id.top_tag2)
        /**
         * Read inside click listeners at click time, not at set-up time, so replacing it later
         * changes where existing listeners report.
         */
        var interaction: SnippetInteraction2? = null
        /**
         * Set by bind before any helper runs; setTags, setRootClickListener and
         * handleToggleButtonPayload all read it, so calling them before the first bind sees null.
         */
        var currentData: BaseSnippetData? = null
        /**
         * Shared across binds for the plain vertical subtitle text; bind clears it first, because
         * appendVerticalSubtitles only appends and the old text would otherwise pile up.
         */
        val spannableBuilder = SpannableStringBuilder()

        companion object {

            // Styles one CTA button from its ButtonData. An icon glyph is placed before the text
            // when a prefix icon exists, otherwise after it, using the suffix icon or a default
            // triangle icon string when neither is set. Color, visibility, type and size are
            // applied even when ctaText is null, in which case the button's current text is left
            // as it was.
            fun setupActionButton(
                text: ZButton,
                buttonData: ButtonData,
                ctaText: String?,
                buttonColor: Int,
                buttonType: String?,
                buttonSize: String?
            ) {
                var buttonText: CharSequence? = ctaText
                // The dimension is resolved once and used twice: for the icon text size and for
                // setButtonDimension at the end, so glyph and button stay in step.
                val ctaTextSize = ViewUtils.getButtonDimension(buttonSize)
                // A prefix icon wins over a suffix icon when both are present.
                val isShowIconOnLeft = buttonData.prefixIcon != null
                val icon: String? =
                    if (isShowIconOnLeft) buttonData.prefixIcon?.code
                    else buttonData.suffixIcon?.code
                val iconString = icon ?: text.resources.getString(R.string.icon_font_left_triangle_small)
                if (ctaText != null) {
                    val context: Context? = text.context
                    val textSize = ViewUtils.getButtonTextSize(text, ctaTextSize)
                    if (context != null) {
                        val sb = StringBuilder()
                        val list: MutableList<String> = ArrayList()
                        // The placeholder sits on the side where the icon belongs; with ctaText
                        // "Order", the builder holds "$ Order" for a prefix icon or "Order $"
                        // otherwise, and the single icon code goes in the list passed alongside.
                        if (isShowIconOnLeft) {
                            sb.append("\$ ")
                            sb.append(ctaText)
                        } else {
                            sb.append(ctaText)
                            sb.append(" $")
                        }
                        list.add(iconString)
                        // If buildIconText returns null, buttonText keeps the plain ctaText, so
                        // the button still shows text without the icon.
                        TextIconSupportUtils.buildIconText(
                            context,
                            sb,
                            list.toTypedArray<String>(),
                            null,
                            null,
                            textSize,
                            buttonColor,
                            false
                        )?.let { buttonText = it }
                    }
                    text.text = buttonText
                }
                text.setButtonColor(buttonColor)
                text.visibility = View.VISIBLE
                text.setButtonType(ViewUtils.getButtonType(buttonType))
                text.setButtonDimension(ctaTextSize)
            }

            // Builds a standalone tag chip for a FlexboxLayout: a horizontal row with a 12dp image
            // and a one-line text, padded by spacingPaddingSide horizontally and the micro spacing
            // vertically, over a left-to-right gradient. The caller adds the returned layout and
            // then adjusts its Flexbox layout params.
            fun createTagLayout(it: TagData, tagsLayout: FlexboxLayout, spacingPaddingSide: Int): LinearLayout {
                val tagTextBoxLayout = LinearLayout(tagsLayout.context)
                val linearParam = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                tagTextBoxLayout.setPadding(
                    ViewUtils.getDimenPx(spacingPaddingSide, tagsLayout.context),
                    ViewUtils.getDimenPx(
                        R.dimen.sushi_spacing_micro,
                        tagsLayout.context
                    ),
                    ViewUtils.getDimenPx(spacingPaddingSide, tagsLayout.context),
                    ViewUtils.getDimenPx(
                        R.dimen.sushi_spacing_micro,
                        tagsLayout.context
                    )
                )
                tagTextBoxLayout.layoutParams = linearParam
                tagTextBoxLayout.orientation = LinearLayout.HORIZONTAL
                tagTextBoxLayout.gravity = Gravity.CENTER_VERTICAL
                tagTextBoxLayout.removeAllViews()
                val tagImage = ZRoundedImageView(tagsLayout.context)
                val tagImageWidth = ViewUtils.dpToPx(12)
                val tagImageHeight = ViewUtils.dpToPx(12)
                val tagImageLayoutParams =
                    LinearLayout.LayoutParams(tagImageWidth, tagImageHeight).apply {
                        setMargins(0, 0, ViewUtils.dpToPx(4), 0)
                    }
                // The tag's own image is preferred; the tag text's prefix image is the fallback.
                val imageData = it.image ?: it.tagText?.prefixImage
                if (imageData != null) {
                    tagImage.visibility = View.VISIBLE
                    ViewUtils.loadZImageData(
                        tagImage,
                        ZImageData.create(imageData)
                    )
                } else {
                    tagImage.visibility = View.GONE
                }
                // The image view is added even when GONE, so the text is always the second child
                // and a hidden image takes no space.
                tagTextBoxLayout.addView(tagImage, tagImageLayoutParams)
                val tagText =
                    ZTextView(tagsLayout.context, null)
                ViewUtils.setTextData(
                    tagText,
                    ZTextData.create(
                        21,
                        it.tagText,
                        maxLines = 1,
                        textTruncateAt = TextUtils.TruncateAt.MIDDLE
                    )
                )
                tagText.compoundDrawablePadding =
                    tagsLayout.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                tagTextBoxLayout.addView(tagText)
                // cornerRadius stays null when the tag has none, leaving the corner choice to
                // setGradientBackground.
                ViewUtils.setGradientBackground(
                    tagTextBoxLayout,
                    it.gradientColorData,
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                    cornerRadius = it.cornerRadius?.toFloat()
                )

                return tagTextBoxLayout
            }

        }

        /**
         * Decides which tags fit into rowCount rows by estimating each tag's pixel width from its
         * text bounds, in list order and without reordering. A tag that does not fit ends the
         * current row and is retried first on the next row. If the container or its context is
         * missing, every width is 0, no tag is taken and the list comes back empty.
         */
        fun getTagsFittingRows(
            rowCount: Int,
            marginWidthRequiredByTag: Int,
            listOfTags: List<TagData>
        ): ArrayList<TagData> {
            val items = ArrayList<TagData>()
            var count = 0
            for (i in 0 until rowCount) { // rows
                // These widths do not depend on the row, so each row starts from the same budget;
                // nothing carries over between rows.
                val maxWidth = container?.context?.let { ViewUtils.getScreenWidth(it) } ?: 0
                val usedWidth = container?.context?.let {
                    ViewUtils.getDimenPx(R.dimen.sushi_spacing_page_side, it)
                } ?: 0
                val margins = container?.context?.let {
                    ViewUtils.getDimenPx(R.dimen.sushi_spacing_macro, it)
                } ?: 0
                // Budget per row is the screen width minus three page-side spacings and one macro
                // spacing. For example, with a 1080px screen, 48px page side and 24px macro: 1080
                // - 144 - 24 = 912px.
                var remainingWidth = maxWidth - (usedWidth * 3) - margins
                // count persists across rows, so the next row continues from the first tag that
                // was left out.
                while (remainingWidth > 0 && count < listOfTags.size) { // tags in a row
                    val tagText = listOfTags[count].tagText?.text ?: ""
                    val tagTextSize = container?.context?.let {
                        ViewUtils.getDimenPx(R.dimen.sushi_textsize_100, it).toFloat()
                    } ?: 0f
                    // The okra_medium font is loaded to match how the chip text is measured; the
                    // width comes from the text bounds in that font at the sushi_textsize_100
                    // size.
                    val tagFont = ResourcesCompat.getFont(rootView.context, R.font.okra_medium)
                    val tagTextWidth = GradientUtils.getTextBounds(tagText, tagTextSize, tagFont).width()
                    val padding = container?.context?.let {
                        ViewUtils.getDimenPx(R.dimen.sushi_spacing_micro, it)
                    } ?: 0
                    val tagMargin = container?.context?.let {
                        ViewUtils.getDimenPx(R.dimen.sushi_spacing_macro, it)
                    } ?: 0
                    // Estimated chip width is two micro paddings, the text width, one macro margin
                    // and the caller's extra width. For example, with 12px micro padding, 200px
                    // text, 24px margin and no extra: 12*2 + 200 + 24 = 248px, so the 912px row
                    // from above goes down to 664px.
                    val totalTagWidth = (padding * 2 + tagTextWidth) + tagMargin + marginWidthRequiredByTag

                    remainingWidth -= totalTagWidth
                    // A tag must leave strictly positive width: one that exactly uses up the rest
                    // is not added. Because count is not advanced, a tag wider than a whole row is
                    // tried at the start of every row and nothing after it is ever shown.
                    if (remainingWidth <= 0) break
                    items.add(listOfTags[count])
                    count++

                }
            }
            return items
        }

        /**
         * Routes root clicks to onResCardClicked with the current data and the given action item.
         * With no interaction set it returns early, leaving the root's listener and clickable
         * state as they were.
         */
        fun setRootClickListener(actionDataItem: ActionItemData?) {
            if (interaction !is SnippetInteraction2) return
            rootView.setOnClickListener {
                interaction?.onResCardClicked(currentData, actionDataItem)
            }
            // The root is clickable only when the current data carries a clickAction; a listener
            // is still attached, but a non-clickable view does not act on taps. The cast assumes
            // currentData is ZResCardBaseData, which bind guarantees.
            rootView.isClickable =
                if (interaction != null) (currentData as ZResCardBaseData?)?.clickAction != null else false
        }

        /**
         * Shows up to two action buttons from an ActionButtonsProvider. An absent or empty list
         * hides both buttons and makes separator2 INVISIBLE, so it still keeps its space in the
         * layout. Any list with items makes separator2 VISIBLE, and a second button is only filled
         * when at least two items exist.
         */
        fun setActionButtons(data: ZResCardBaseData?) {
            val button1 = actionButton1
            val button2 = actionButton2
            if (button1 != null || button2 != null) {
                val actionItems = (data as? ActionButtonsProvider)?.getActionButtons()?.takeIf { it.isNotEmpty() }
                if (actionItems == null) {
                    button1?.visibility = View.GONE
                    button2?.visibility = View.GONE
                    separator2?.visibility = View.INVISIBLE
                } else {
                    // The button's color comes from the item's bgColor, falling back to
                    // themeColor400 when that color cannot be resolved or button1 is absent.
                    val ctaTextColor1 = button1?.context?.let {
                        ViewUtils.getColorFromData(it, actionItems[0].bgColor)
                    } ?: ThemeUtils.getThemeColor(R.attr.themeColor400, rootView.context)
                    // Left Sided Button
                    if (button1 != null) {
                        ViewUtils3.getItemAt(0, actionItems)?.let { buttonData ->
                            setupActionButton(
                                button1,
                                buttonData,
                                buttonData.text,
                                ctaTextColor1,
                                buttonData.type,
                                buttonData.size
                            )
                            // The listener captures buttonData but reads currentData at click
                            // time, so it reports whatever the card is bound to when tapped.
                            button1.setOnClickListener {
                                interaction?.onResCardButtonClicked(buttonData, currentData)
                            }
                        }
                    }

                    // Right Sided Button
                    if (actionItems.size > 1) {
                        // The second button's color is resolved through button1's context, so
                        // without button1 it always takes the themeColor400 fallback.
                        val ctaTextColor2 = button1?.context?.let {
                            ViewUtils.getColorFromData(it, actionItems[1].bgColor)
                        } ?: ThemeUtils.getThemeColor(R.attr.themeColor400, rootView.context)
                        if (button2 != null) {
                            ViewUtils3.getItemAt(1, actionItems)?.let { buttonData ->
                                setupActionButton(
                                    button2,
                                    buttonData,
                                    buttonData.text,
                                    ctaTextColor2,
                                    buttonData.type,
                                    buttonData.size
                                )
                                button2.setOnClickListener {
                                    interaction?.onResCardButtonClicked(buttonData, currentData)
                                }
                            }
                        }
                    } else {
                        button2?.visibility = View.GONE
                    }
                    separator2?.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Fills three tag areas from the data: bottom tags in up to three rows, top tags in up to
         * two rows plus two fixed top tag views, and the multi-tag view. It then sets topTag1's
         * margin from topLeftTag's visibility, which bind sets before calling this, so the call
         * order in bind matters.
         */
        fun setTags(data: ZResCardBaseData?) {
            val bottomTagsLayout = bottomTagsView
            // The takeIf also requires the layout, so when bottomTagsView is missing the list is
            // treated as absent and the else branch simply does nothing.
            val bottomTagsList = (data as? BottomTagsProvider)?.getBottomTags()
                ?.takeIf { it.isNotEmpty() && bottomTagsLayout != null }
            if (bottomTagsList != null && bottomTagsLayout != null) {
                bottomTagsLayout.visibility = View.VISIBLE
                // Chips are rebuilt from scratch on each bind; without clearing, a rebound card
                // would keep the previous item's chips.
                bottomTagsLayout.removeAllViews()
                for (i in getTagsFittingRows(3, 0, bottomTagsList)) {
                    val bottomTagTextBoxLayout =
                        createTagLayout(i, bottomTagsLayout, R.dimen.sushi_spacing_macro)
                    bottomTagsLayout.addView(bottomTagTextBoxLayout)
                    (bottomTagTextBoxLayout.layoutParams as? FlexboxLayout.LayoutParams)?.marginEnd =
                        bottomTagsLayout.context?.let {
                            ViewUtils.getDimenPx(R.dimen.sushi_spacing_macro, it)
                        } ?: 0

                    (bottomTagTextBoxLayout.layoutParams as? FlexboxLayout.LayoutParams)?.topMargin =
                        bottomTagsLayout.context?.let {
                            ViewUtils.getDimenPx(R.dimen.sushi_spacing_macro, it)
                        } ?: 0

                    (bottomTagTextBoxLayout.layoutParams as? FlexboxLayout.LayoutParams)?.flexShrink = 0F
                }
            } else {
                bottomTagsLayout?.visibility = View.GONE
            }

            val topTagsList = (data as? TopTagsProvider)?.getTopTags()?.takeIf { it.isNotEmpty() }
            if (topTagsList != null) {
                val topTagsLayout = topTagsView
                if (topTagsLayout != null) {
                    topTagsLayout.visibility = View.VISIBLE
                    topTagsLayout.removeAllViews()

                    // Reads currentData, not the data parameter, for the image top tag. Its
                    // measured text width plus two nano paddings and one nano spacing is reserved
                    // as extra width for every top tag, so fewer chips fit when that tag is long.
                    val imageData = (currentData as? ImageTopTagProvider)?.getImageTopTagText()
                    val text = imageData?.tagText?.text ?: ""
                    val textSize = container?.context?.let {
                        ViewUtils.getDimenPx(R.dimen.sushi_tag_tiny_textsize, it).toFloat()
                    } ?: 0f
                    val tagLeftPadding = container?.context?.let {
                        ViewUtils.getDimenPx(R.dimen.sushi_spacing_nano, it)
                    } ?: 0
                    val tagTextHorizontalBoundsWidth =
                        tagLeftPadding * 2 + GradientUtils.getTextBounds(text, textSize, null).width()
                    val tagRightSpacing = container?.context?.let {
                        ViewUtils.getDimenPx(R.dimen.sushi_spacing_nano, it)
                    } ?: 0
                    for (tagAdded in getTagsFittingRows(
                        2,
                        tagTextHorizontalBoundsWidth + tagRightSpacing,
                        topTagsList
                    )) {
                        val topTagTextBoxLayout =
                            createTagLayout(tagAdded, topTagsLayout, R.dimen.sushi_spacing_micro)
                        topTagsLayout.addView(topTagTextBoxLayout)
                        (topTagTextBoxLayout.layoutParams as? FlexboxLayout.LayoutParams)?.marginEnd =
                            topTagsLayout.context?.let {
                                ViewUtils.getDimenPx(R.dimen.sushi_spacing_macro, it)
                            } ?: 0

                        (topTagTextBoxLayout.layoutParams as? FlexboxLayout.LayoutParams)?.topMargin =
                            topTagsLayout.context?.let {
                                ViewUtils.getDimenPx(R.dimen.sushi_spacing_mini, it)
                            } ?: 0

                        (topTagTextBoxLayout.layoutParams as? FlexboxLayout.LayoutParams)?.flexShrink = 0F
                    }
                }
                // The two fixed top tag views always show the first two items of the full list,
                // regardless of how many chips fit in topTagsView.
                if (topTag1 != null || topTag2 != null) {
                    val tag1 = ViewUtils3.getItemAt(0, topTagsList)
                    topTag1?.setTagDataWithBackground(tag1)
                    val tag2 = ViewUtils3.getItemAt(1, topTagsList)
                    topTag2?.setTagDataWithBackground(tag2)
                }
            } else {
                topTagsView?.visibility = View.GONE
                topTag1?.visibility = View.GONE
                topTag2?.visibility = View.GONE
            }

            // With no top-left tag, topTag1 moves out to the page-side spacing so it lines up with
            // the card edge; otherwise it keeps a micro gap from that tag.
            if (topLeftTag?.visibility == View.GONE) { // case when top left tag is not present
                topTag1?.let {
                    ViewUtils.updateMarginsWithDimens(it, null, R.dimen.sushi_spacing_page_side)
                }
            } else {
                topTag1?.let {
                    ViewUtils.updateMarginsWithDimens(it, null, R.dimen.sushi_spacing_micro)
                }
            }
            multiTagView?.setMultiTagDataWithVisibility((data as? MultiTagProvider)?.getMultiTagData())
        }

        /**
         * Does nothing for data that is not a TextStripProvider or when the layout has no strip,
         * leaving the strip as it was. Otherwise it shows or hides the strip by whether strip data
         * exists.
         */
        fun setTextStrip(data: ZResCardBaseData?) {
            (data as? TextStripProvider)?.let {
                if (textStripLayout != null) {
                    val textStripData = it.getTextStripData()
                    if (textStripData != null) {
                        textStripLayout.visibility = View.VISIBLE
                        textStrip?.let { strip ->
                            StaticViewUtils.setTextData(
                                strip,
                                ZTextData.create(22, textStripData.getTitle())
                            )
                        }
                        // The character limit is applied as a max width in ems, so with a limit of
                        // 12 the strip is at most 12 ems wide; without a limit the previous max
                        // stays in effect.
                        val maxCharacterLimit = textStripData.getTitle()?.maxCharLimit
                        if (maxCharacterLimit != null) {
                            textStrip?.setMaxEms(maxCharacterLimit.toInt())
                        }
                    } else {
                        textStripLayout.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Binds a whole card. For a null item only the inactive reset, the cleared currentData and the
     * bottom section run, so the other views keep what they showed before. Each optional feature
     * is picked by casting the item to its provider interface; a failed cast hides that feature's
     * view.
     */
    fun bind(
        item: ZResCardBaseData?,
        hasCornerRadius: Boolean = true,
        actionItemData: ActionItemData?,
        cornerRadiusDimenId: Int = R.dimen.corner_radius_base,
        defaultValues: ResCardDefaultConfigData? = null,
        isSquircle: Boolean? = false
    ) {
        // Must run before the vertical subtitle step appends to the shared builder, or text from
        // the previous bind would stay in front of the new one.
        holder.spannableBuilder.clear()
        val root = holder.infoTitle
        val container = holder.rootView
        val imageView = holder.image
        // Exempt items skip both branches, so their image filter and alpha stay as the last
        // non-exempt bind left them.
        if (item !is InactiveStyleExempt) {
            // Inactive cards get a greyscale image, with saturation 0, and alpha 0.7 through
            // setViewsAlpha together with the info title, image and vertical subtitle.
            if (item?.isInActive == true) {
                imageView?.let {
                    val matrix = ColorMatrix()
                    matrix.setSaturation(0f)
                    it.colorFilter = ColorMatrixColorFilter(matrix)
                }
                ViewUtils.setViewsAlpha(
                    container as? ViewGroup,
                    0.7f,
                    null,
                    root,
                    imageView,
                    holder.verticalSubtitle
                )
            } else {
                // The reset branch restores full saturation and alpha 1, so a recycled view that
                // once showed an inactive card does not stay grey.
                imageView?.let {
                    val matrix = ColorMatrix()
                    matrix.setSaturation(1f)
                    it.colorFilter = ColorMatrixColorFilter(matrix)
                }

                ViewUtils.setViewsAlpha(
                    container as? ViewGroup,
                    1f,
                    null,
                    root,
                    imageView,
                    holder.verticalSubtitle
                )
            }
        }

        // Stored before any helper call, because setTags, setActionButtons, setRootClickListener
        // and later toggle payloads all read currentData.
        holder.currentData = item as BaseSnippetData?
        if (item != null) {
            root?.let {
                ViewUtils.setZTextData(it, ZTextData.create(21, item.infoTitle))
            }
            val title = holder.title

            title?.let {
                StaticViewUtils.setTextData(
                    it,
                    defaultValues?.getDefaultTitleData()
                        ?: ZTextData.create(25, item.title, maxLines = 1)
                )

                // The title is hidden from accessibility only when allowViewAccessibility is
                // explicitly false; a missing content description keeps it important.
                AccessibilityUtils.setImportantForAccessibility(
                    title,
                    if (item.title?.contentDescription?.allowViewAccessibility == false) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
                )
            }

            // A subtitle with null or empty text counts as absent and hides the view.
            val subTitle1Data: TextData? = item.subtitle?.takeIf { it.text.isNullOrEmpty().not() }
            val subtitle1 = holder.subtitle

            if (subTitle1Data != null) {
                subtitle1?.visibility = View.VISIBLE
                subtitle1?.let {
                    // A default subtitle style from the config wins over the item's subtitle data,
                    // as for the title.
                    ViewUtils.setZTextData(
                        it,
                        defaultValues?.getDefaultSubtitleData()
                            ?: ZTextData.create(
                                22,
                                subTitle1Data,
                                color1 = R.color.sushi_grey_700,
                                maxLines = 2
                            )
                    )
                }

                subtitle1?.let { view ->
                    view.context?.let {
                        view.compoundDrawablePadding = ViewUtils.getDimenPx(R.dimen.sushi_spacing_between, it)
                    }
                }
            } else {
                subtitle1?.visibility = View.GONE
            }

            val bottomImageView = holder.featureIconBottom
            val bottomImageData = item.rightBottomFeatureImage
            // The image loads from the themed URL with a placeholder built from the image's
            // placeholder color and an optional cross-fade.
            if (bottomImageData != null) {
                bottomImageView?.visibility = View.VISIBLE
                ZImageLoader.loadImageWithPlaceholder(
                    bottomImageView,
                    item.rightBottomFeatureImage?.themedImageData?.url,
                    ViewUtils.getPlaceholderDrawable(
                        item.rightBottomFeatureImage?.placeHolderColor,
                        bottomImageView,
                        false
                    ),
                    item.rightBottomFeatureImage?.crossFadeConfig?.toImageLoaderCrossFadeConfig()
                )
            } else {
                bottomImageView?.visibility = View.GONE
            }

            val subtitle2Data: TextData? =
                (item as? Subtitle2Provider)?.getSubtitle2()?.takeIf { it.text.isNullOrEmpty().not() }
            val subtitle2 = holder.subtitle2
            if (subtitle2Data != null) {
                subtitle2?.visibility = View.VISIBLE

                subtitle2?.let {
                    ViewUtils.setZTextData(
                        it,
                        defaultValues?.getDefaultSubtitle2Data()
                            ?: ZTextData.create(23, subtitle2Data, color1 = R.color.sushi_grey_600)
                    )
                }
            } else {
                subtitle2?.visibility = View.GONE
            }

            val horizontalSubtitleTextBoxLayout = holder.horizontalSubtitles

            // An empty list is treated like no list, so both horizontal subtitle views are hidden.
            val horizontalDataList = (item as? HorizontalSubtitlesProvider)?.horizontalSubtitles
                ?.takeIf { it.isEmpty().not() }

            var horizontalSubTitle: String? = null

            val iconHorizontalSubtitle = holder.horizontalSubtitleLayout
            if (horizontalDataList != null) {
                // The icon layout is used only when it exists and at least one entry has a prefix
                // image or icon; otherwise entries are joined into the plain text view.
                if (iconHorizontalSubtitle != null &&
                    horizontalDataList.any { horizontalSubtitle ->
                        horizontalSubtitle.prefixImage != null || horizontalSubtitle.prefixIcon != null
                    }
                ) {
                    iconHorizontalSubtitle.visibility = View.VISIBLE
                    horizontalSubtitleTextBoxLayout?.visibility = View.GONE
                    val iconSubtitleSpacing =
                        container.context.resources.getDimensionPixelSize(R.dimen.dimen_16)
                    ViewUtils.addHorizontalSubtitles(
                        container.context,
                        horizontalDataList,
                        holder.horizontalSubtitleLayout,
                        22,
                        iconSubtitleSpacing,
                        null
                    )
                } else {
                    iconHorizontalSubtitle?.visibility = View.GONE
                    horizontalSubtitleTextBoxLayout?.visibility = View.VISIBLE
                    // Joins the texts with " | ", so ["A", "B"] becomes "A | B", and a null text
                    // becomes an empty segment. The hard cast holds because a non-null list could
                    // only come from a HorizontalSubtitlesProvider.
                    horizontalSubTitle = (item as HorizontalSubtitlesProvider).horizontalSubtitles
                        ?.joinToString(separator = " | ", transform = { it.text.orEmpty() })
                    horizontalSubtitleTextBoxLayout?.text = horizontalSubTitle
                }
            } else {
                horizontalSubtitleTextBoxLayout?.visibility = View.GONE
                iconHorizontalSubtitle?.visibility = View.GONE
            }

            val verticalSubTitleList: List<VerticalSubtitleListingData>? =
                (item as? RescardsSnippetData)?.verticalSubtitles

            // Subtitles with icons or tags need the rich view, plain ones go into a single text view
            val hasPrefix: (TextData) -> Boolean = { it.prefixImage != null || it.prefixIcon != null }
            // Finds the first prefixed subtitle in the first listing that has one; only whether
            // one exists is used below.
            val prefixedSubtitle: TextData? = verticalSubTitleList
                ?.firstOrNull { listing -> listing.horizontalSubtitles?.firstOrNull(hasPrefix) != null }
                ?.horizontalSubtitles
                ?.firstOrNull(hasPrefix)
            // The rich view is needed when any listing has a prefixed subtitle or any horizontal
            // tags; otherwise the plain text view is enough.
            val hasRichSubtitles = prefixedSubtitle != null ||
                verticalSubTitleList?.firstOrNull { it.horizontalTags != null } != null

            val verticalSubTitleLL = holder.verticalSubtitlesLayout
            if (verticalSubTitleList != null && hasRichSubtitles && verticalSubTitleLL?.context != null) {
                holder.verticalSubtitle?.visibility = View.GONE
                // The rich path hides the plain subtitle view. The item's vertical subtitle config
                // supplies the spacing and an optional prefix image size as a dimen resource,
                // which is turned into pixels here.
                GradientUtils.addVerticalSubtitleViews(
                    verticalSubTitleLL.context,
                    verticalSubTitleList,
                    holder.verticalSubtitlesLayout,
                    23,
                    R.attr.color_text_secondary,
                    R.dimen.sushi_spacing_micro,
                    (item as? VerticalSubtitleConfigProvider)?.getVerticalSubtitleSpacing(),
                    verticalSubTitleView = holder.verticalSubtitlesView,
                    drawableSize = (item as? VerticalSubtitleConfigProvider)?.getDefaultSubtitlePrefixImageSize()
                        ?.let { ViewUtils.getDimenPx(it, verticalSubTitleLL.context) }
                )
            } else {
                holder.verticalSubtitlesView?.visibility = View.GONE
                verticalSubTitleLL?.visibility = View.GONE

                // An empty list is treated like none, so the plain subtitle view is hidden as
                // well.
                val plainSubtitles = (item as? RescardsSnippetData)?.verticalSubtitles
                    ?.takeIf { it.isEmpty().not() }
                val verticalSubtitle = holder.verticalSubtitle
                val context = verticalSubtitle?.context
                if (plainSubtitles != null && verticalSubtitle != null && context != null) {
                    verticalSubtitle.visibility = View.VISIBLE
                    GradientUtils.appendVerticalSubtitles(
                        holder.spannableBuilder,
                        context,
                        plainSubtitles
                    )
                    // The text view gets the shared builder filled above; it was cleared at the
                    // start of this bind.
                    verticalSubtitle.text = holder.spannableBuilder
                } else {
                    verticalSubtitle?.visibility = View.GONE
                }
            }

            val bottomTextData: TextData? =
                (item as? BottomSubtitleProvider)?.getBottomSubtitle()?.takeIf { it.text.isNullOrEmpty().not() }
            val bottomSubtitle = holder.bottomSubtitle
            // The bottom subtitle is shown only with non-empty text, otherwise hidden via the run
            // branch.
            bottomTextData?.let { data ->
                bottomSubtitle?.visibility = View.VISIBLE
                bottomSubtitle?.let {
                    ViewUtils.setZTextData(
                        it,
                        ZTextData.create(22, data)
                    )
                }
            } ?: run {
                bottomSubtitle?.visibility = View.GONE
            }

            val imageData = item.imageData
            // Sets scale type and background first, so images with a background color are centered
            // inside it before loading starts.
            applyBackground(imageView, imageData)
            var viewportConfig: ZImageLoader.ViewportConfig? = null

            // Int.MIN_VALUE counts as no value, and the viewport is used only when both width and
            // height are real values.
            val width =
                (defaultValues?.getSimpleImageDimension()?.viewportWidth)
                    ?.takeIf { it != Int.MIN_VALUE }

            val height =
                (defaultValues?.getSimpleImageDimension()?.viewportHeight)
                    ?.takeIf { it != Int.MIN_VALUE }

            if (width != null && height != null) {
                viewportConfig = ZImageLoader.ViewportConfig(width, height)
            }

            val placeholder = ViewUtils.getPlaceholderDrawable(
                item.imageData?.placeHolderColor,
                imageView,
                false
            )
            val themedImageData = item.imageData?.themedImageData
            // Without themed image data the placeholder drawable is shown directly and no load
            // starts, which also replaces any image left from a previous bind.
            if (themedImageData != null) {
                if (viewportConfig == null) {
                    ZImageLoader.loadImage(
                        imageView,
                        null,
                        themedImageData.url,
                        0,
                        null,
                        Int.MIN_VALUE + 1,
                        Int.MIN_VALUE + 1,
                        placeholder,
                        null,
                        themedImageData.crossFadeConfig?.toImageLoaderCrossFadeConfig(),
                        true
                    )
                } else {
                    ZImageLoader.loadImageWithViewport(
                        imageView,
                        null,
                        themedImageData.url,
                        null,
                        Int.MIN_VALUE + 1,
                        Int.MIN_VALUE + 1,
                        placeholder,
                        null,
                        viewportConfig,
                        themedImageData.crossFadeConfig?.toImageLoaderCrossFadeConfig()
                    )
                }
            } else {
                imageView?.setImageDrawable(placeholder)
            }

            // When hasCornerRadius is false, the image container's background is not touched and
            // keeps whatever it had.
            if (hasCornerRadius) {
                holder.imageContainer?.let {
                    val fillColor = ContextCompat.getColor(it.context, R.color.color_transparent)
                    val cornerRadiusImage = ViewUtils.getDimenPx(cornerRadiusDimenId, it.context).toFloat()
                    val strokeColor = ContextCompat.getColor(it.context, R.color.sushi_grey_200)
                    val strokeWidth = ViewUtils.getDimenPx(R.dimen.sushi_spacing_pico, it.context)
                    // Transparent fill with a thin grey stroke, rounded by the caller-chosen
                    // dimen.
                    ViewUtils.setRoundedRectBackground(
                        it,
                        fillColor,
                        cornerRadiusImage,
                        strokeColor,
                        strokeWidth
                    )
                }
            }

            val ratingItems = item.ratingSnippetItemData?.takeIf { it.isEmpty().not() }
            val ratingLayout = holder.ratingSnippet
            if (ratingItems != null) {
                ratingLayout?.visibility = View.VISIBLE
                // Only the first rating item feeds the accessibility text, through its toggle
                // state name; a non-toggle rating passes null as the format argument.
                val ratingData = ViewUtils3.getItemAt(0, ratingItems)

                val ratingView: RatingSnippetCallbacks? =
                    ratingLayout?.inflatedRatingView?.get() as? RatingSnippetCallbacks

                ratingView?.setAccessibilityText(
                    ratingLayout?.resources?.getString(
                        R.string.accessibility_personalised_rating,
                        (ratingData as? ToggleRatingData)?.state?.name
                    )
                )
                // All rating items are handed on, sized by the item's rating size when it provides
                // one.
                ratingLayout?.updateRatingViews(
                    (item as? RatingSizeProvider)?.ratingSize,
                    ratingItems
                )
                (item as? ZV2ResCardData3)?.let { v2Data ->
                    val firstRating =
                        ViewUtils3.getItemAt(0, v2Data.ratingSnippetItemData) as RatingSnippetItemData?
                    if (firstRating?.ratingType == "tag") {
                        ViewUtils.updateMarginsWithDimens(holder.ratingSnippet, null, R.dimen.dimen_15)
                    } else {
                        ViewUtils.updateMarginsWithDimens(holder.ratingSnippet, null, R.dimen.sushi_spacing_base)
                    }
                }
            } else {
                ratingLayout?.visibility = View.GONE
            }

            val infoTitle = (item as? RightInfoTitleProvider)?.getRightInfoTitle()
            val rightInfoTitle = holder.rightInfoTitle

            if (infoTitle != null) {
                rightInfoTitle?.visibility = View.VISIBLE
                rightInfoTitle?.let {
                    ViewUtils.setTextData(
                        it,
                        ZTextData.create(12, infoTitle)
                    )
                }
            } else {
                rightInfoTitle?.visibility = View.GONE
            }
            // The image top tag is shown only when its tag text is non-empty.
            val imageTopTagData = (item as? ImageTopTagProvider)?.getImageTopTagText()
                ?.takeIf { it.tagText?.text.isNullOrEmpty().not() }
            val imageMessageTextView = holder.imageTagText
            val imageMessageContainer = holder.imageTag
            val topRightTag = holder.topRightTag

            if (imageTopTagData != null) {
                imageMessageContainer?.visibility = View.VISIBLE
                imageMessageTextView?.text = imageTopTagData.tagText?.text ?: ""
                topRightTag?.visibility = View.VISIBLE
                // Alpha is one minus transparency, so transparency 0.3 gives alpha 0.7, and a
                // missing value gives 1.
                topRightTag?.alpha = 1.0f - (imageTopTagData.transparency?.toFloat() ?: 0.0f)
                topRightTag?.setZTagData(
                    ZTagData.create(
                        imageTopTagData,
                        R.color.sushi_black
                    )
                )
            } else {
                imageMessageContainer?.visibility = View.GONE
                topRightTag?.visibility = View.GONE
            }

            val topLeftTagData = (item as? ImageTopLeftTagProvider)?.getImageTopLeftTag()
            val topLeftTag = holder.topLeftTag
            // Called even with null data, so the tag view itself decides whether to show; its
            // visibility is later read by setTags for topTag1's margin.
            topLeftTag?.setTagDataWithBackground(topLeftTagData, R.color.sushi_black)
            topLeftTag?.alpha = 1.0f - (topLeftTagData?.transparency?.toFloat() ?: 0.0f)
            // Micro horizontal padding with zero vertical padding, applied on every bind.
            val paddingMicro = topLeftTag?.resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            topLeftTag?.setPadding(
                paddingMicro ?: 0,
                0,
                paddingMicro ?: 0,
                0
            )
            // Missing colors are filled in on the returned tag data before binding: white 500
            // background, grey 900 text, and a border that matches the background color.
            val imageBottomRightTag = (item as? ImageBottomRightTagProvider)?.getImageBottomRightTag()
                ?.also { imageTagData ->
                    imageTagData.tagColorData = imageTagData.tagColorData ?: ColorData(
                        "white",
                        "500"
                    )
                    imageTagData.tagText?.color = imageTagData.tagText?.color
                        ?: ColorData(
                            "grey",
                            "900"
                        )
                    imageTagData.borderColor = imageTagData.borderColor ?: imageTagData.tagColorData
                }
            val bottomRightTag = holder.bottomRightTag
            bottomRightTag?.bindTagStyle(imageBottomRightTag)
            // The tag image is bound at full alpha with a dimen_12 size; the whole tag's alpha is
            // set separately from its transparency.
            bottomRightTag?.image?.let {
                ViewUtils.setImageDataWithAlpha(
                    it,
                    imageBottomRightTag?.image,
                    1.0f,
                    R.dimen.dimen_12
                )
            }
            bottomRightTag?.alpha = 1.0f - (imageBottomRightTag?.transparency?.toFloat() ?: 0.0f)

            holder.container?.let { container ->
                container.context?.let { context ->
                    val backgroundColor =
                        ViewUtils.getColorFromData(context, item.bgColor)
                            ?: ViewUtils.getColorFromToken(container.context, ColorToken.COLOR_SURFACE_PRIMARY)

                    // A corner radius from the config overrides the default dimen.
                    val cornerRadius = defaultValues?.getCornerRadius()
                        ?: ViewUtils.getDimenPx(R.dimen.res_card_corner_radius, context).toFloat()
                    val strokeColor = ViewUtils.getColorFromData(context, item.borderColor)
                        ?: ContextCompat.getColor(context, R.color.sushi_grey_300)

                    // The stroke width is rounded to whole pixels, so 1.4px becomes 1.
                    val strokeWidth = round(context.resources.getDimension(R.dimen.dimen_point_five)).toInt()

                    // The squircle shape is used only when asked for and the radius is positive; a
                    // zero radius always gets the plain rounded rectangle.
                    if (isSquircle == true && cornerRadius > 0f) {
                        val isDarkTheme: Boolean = AppThemeHelper.isDarkTheme()
                        val corners = SquircleCornerData(
                            cornerRadius,
                            shouldRoundTopLeft = true,
                            shouldRoundTopRight = true,
                            shouldRoundBottomLeft = true,
                            shouldRoundBottomRight = true
                        )
                        // Shadow only outside the dark theme
                        val shadow = if (!isDarkTheme) {
                            val shadowSize = container.context.resources.getDimension(R.dimen.dimen_point_three)
                            SquircleShadowData(
                                cornerRadius,
                                ContextCompat.getColor(
                                    container.context,
                                    R.color.ripple_material_light
                                ),
                                shadowSize
                            )
                        } else {
                            null
                        }
                        container.background = SquircleDrawable(
                            data = SquircleData(
                                corners = corners,
                                backgroundColor = backgroundColor,
                                strokeWidth = strokeWidth,
                                strokeColor = strokeColor,
                                shadow = shadow
                            )
                        )
                    } else {
                        ViewUtils.setRoundedRectBackground(
                            container,
                            backgroundColor,
                            cornerRadius,
                            strokeColor,
                            strokeWidth
                        )
                    }
                    // separator1 takes the item's separator color or grey 200. A
                    // SeparatorsColorProvider further down can still override it, because that
                    // step runs later.
                    holder.separator1?.let { line ->
                        val separatorColor = ViewUtils.getColorFromData(
                            context,
                            (item as? SeparatorColorProvider)?.getSeparatorColor()
                        )
                        line.setBackgroundColor(
                            separatorColor ?: ContextCompat.getColor(context, R.color.sushi_grey_200)
                        )
                    }
                }
            }
            holder.adTag?.visibility = if (item.isAd) View.VISIBLE else View.GONE

            // Runs after currentData is set, since the button listeners report it.
            holder.setActionButtons(item)
            holder.setRootClickListener(actionItemData)
            val toggleData = item.rightToggleButton
            // Excluded items skip the toggle set-up completely, so the toggle views keep their
            // previous state.
            if (item !is RightToggleExcluded) {
                // A missing toggle or ID becomes an empty ID string.
                val toggleId = toggleData?.uniqueId ?: ""
                holder.rightAction?.context?.let {
                    ViewUtils.getDimenPx(R.dimen.sushi_textsize_100, it)
                }
                // The interaction handler is passed only if it also implements ToggleInteraction;
                // otherwise null is passed.
                SnippetHelper.setupToggleButton(
                    holder.rightAction,
                    toggleData,
                    holder.interaction as? ToggleInteraction,
                    toggleId,
                    holder.lottieAnimationView,
                    holder.rightActionContainer
                )
            }

            // Must run after the top-left tag is bound above, because setTags reads that tag's
            // visibility.
            holder.setTags(item)
            holder.setTextStrip(item)
            (item as? SeparatorsColorProvider)?.let { separatorData ->
                holder.separator1?.let { separatorColor1 ->
                    separatorColor1.context?.let {
                        ViewUtils.getColorFromData(it, separatorData.getSeparatorColor())?.let { color ->
                            separatorColor1.setBackgroundColor(color)
                        }
                    }
                }

                holder.separator2?.let { separatorColor2 ->
                    separatorColor2.context?.let {
                        ViewUtils.getColorFromData(it, separatorData.getSeparatorColor())?.let { color ->
                            separatorColor2.setBackgroundColor(color)
                        }
                    }
                }
            }
        }
        // Runs even for a null item, and the first call creates the view switcher.
        viewSwitcher.value.setBottomSectionData(item as? BottomSectionData)
    }

    /**
     * bind under the names the v2 type 3 card passes. bind always rebinds every part of the card,
     * so forceUpdate changes nothing.
     */
    fun setData(
        item: ZResCardBaseData?,
        secondaryClickAction: ActionItemData?,
        defaultConfigData: ResCardDefaultConfigData? = null,
        @Suppress("UNUSED_PARAMETER") forceUpdate: Boolean = false
    ) = bind(item, actionItemData = secondaryClickAction, defaultValues = defaultConfigData)

    /**
     * Applies a toggle change without a full rebind. It writes isSelected into the stored data
     * first, so a later bind of the same data shows the same state, then updates the button using
     * the stored toggle type or an empty type.
     */
    fun handleToggleButtonPayload(payload: ToggleButtonPayload) {
        (holder.currentData as ZResCardBaseData?)?.rightToggleButton?.isSelected = payload.isSelected
        SnippetHelper.updateToggleButton(
            holder.rightAction,
            payload.isSelected,
            (holder.currentData as ZResCardBaseData?)?.rightToggleButton?.toggleType ?: ""
        )
    }

    /**
     * Unlike setInteractions, this also re-runs setRootClickListener, with no action item. With a
     * null handler that call returns early, so the old root listener stays attached.
     */
    fun setInteraction(interactionsHandler: InteractionsHandler?) {
        holder.interaction = interactionsHandler as? SnippetInteraction2
        holder.setRootClickListener(null)
    }

    companion object {

        /**
         * Chooses how the card image is shown: without a background color hex it is center-cropped
         * on a transparent background. With a hex it is centered inside that color, and
         * transparent is passed as the default if the hex cannot be parsed.
         */
        fun applyBackground(imageView: ImageView?, imageData: ImageData?) {
            imageView?.let {
                if (imageData?.backgroundColorHex.isNullOrEmpty()) {
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    imageView.setBackgroundColor(ContextCompat.getColor(imageView.context, R.color.color_transparent))
                } else {
                    imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    ContextCompat.getColor(imageView.context, R.color.color_transparent).let {
                        imageView.setBackgroundColor(ViewUtils.parseColorOrDefault(it, imageData?.backgroundColorHex))
                    }
                }
            }
        }
    }
}
