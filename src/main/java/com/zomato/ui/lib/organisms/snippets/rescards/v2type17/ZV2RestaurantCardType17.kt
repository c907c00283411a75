/*
 * Renders one card from a ZV2RestaurantCardType17Data inside a vertical LinearLayout. It inflates
 * a fixed layout and looks up its child views once in init. The click and animation listeners are
 * also registered in init, and they read cardData and interaction only when they fire, so they
 * always act on the most recently bound data and handler. setData shows or hides the header, the
 * two left images, the rating, the nested list, the tag, the bottom container and the bottom
 * button depending on which fields are present. A few of these steps read state that an earlier
 * step in the same call has just written. Nested snippets go into an inner RecyclerView through a
 * UniversalAdapter that is built from the renderer list given to setRvAdapter.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type17

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.interactions.InteractionsHandler
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteractionListener
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.V2ResCardType10SpacingConfiguration
import com.zomato.ui.lib.organisms.snippets.rescards.RescardsSnippetData
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.VerticalSubtitleView
import com.zomato.ui.lib.utils.hide
import com.zomato.ui.lib.utils.show

import ticketnew.android.ui.R

class ZV2RestaurantCardType17 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var list: MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>? = null,
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<ZV2RestaurantCardType17Data> {

    /**
     * The nullable views are set from findViewById in init. Every use goes through a safe call, so
     * the card still binds when the layout lacks one of these ids.
     */
    private val subtitleBottomTag: ZImageTagView?
    private val headerSeparator: ZSeparator?
    private val topRightIcon: StaticIconView?
    private val topRightIconContainer: FrameLayout?
    private val topRightLottie: ZLottieAnimationView?
    private val topTitle: StaticTextView?
    private val subtitle: StaticTextView?
    private val title: StaticTextView?
    private val resContainer: View?
    private val recyclerView: ZTouchInterceptRecyclerView?
    private val ratingSnippet: RatingSnippetItem?
    private val leftImage: ZRoundedImageView?
    private val leftImageContainer: FrameLayout
    /**
     * Like leftImageContainer, these two views are declared non-null and setData uses them without
     * checks, so the inflated layout must contain their ids. A missing id fails in init, when the
     * null result is assigned.
     */
    private val overlapLeftImage: ZRoundedImageView
    private val overlapLeftImageContainer: FrameLayout
    private val verticalSubtitleView: VerticalSubtitleView?
    private val verticalSubtitlesLayout: LinearLayout?
    private val snippetBottomContainer: View?
    private val bottomSeparator: ZSeparator?
    private val bottomContainerTitle: StaticTextView?
    private val bottomContainerSubtitle: StaticTextView?
    private val bottomContainerButton: ZButton?
    private val bottomButton: ZButton?

    private val baseSpacing = ViewUtils.px(R.dimen.sushi_spacing_base, context)
    /**
     * miniSpacing is the fallback corner radius for non-circular left images whose data carries no
     * border radius.
     */
    private val miniSpacing = ViewUtils.px(R.dimen.sushi_spacing_mini, context)
    /**
     * cornerRadius is the default radius for both the card and the top title when
     * cardData.cornerRadius is null.
     */
    private val cornerRadius = ViewUtils.px(R.dimen.dimen_18, context)
    /**
     * borderWidth is the card border width used when cardData.border has no width.
     */
    private val borderWidth = ViewUtils.px(R.dimen.dimen_point_five, context)
    /**
     * picoSpacing is used as the translationZ of resContainer unless the data asks for no
     * elevation.
     */
    private val picoSpacing = ViewUtils.px(R.dimen.sushi_spacing_pico, context)

    init {
        ContextCompat.getColor(context, R.color.color_transparent)
    }

    /**
     * borderColor is the card border color used when the first entry of cardData.border.colors is
     * missing or does not resolve.
     */
    private val borderColor = ContextCompat.getColor(context, R.color.sushi_grey_200)

    init {
        ContextCompat.getColor(context, R.color.sushi_white)
    }

    /**
     * One shared decoration instance. setData hands it to the first HorizontalRvData snippet, so
     * every bind passes the same object rather than a new one.
     */
    private val type23Spacing =
        ItemDecorationWrapper(object : ItemDecorationWrapper.SpacingConfigurationProvider {
            // A new configuration is built for each call but ignores position, so every item gets
            // baseSpacing above and below. Left and right return Int.MIN_VALUE, which is left to
            // ItemDecorationWrapper to interpret.
            override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration {
                return object : SpacingConfiguration {
                    override fun getBottomSpacing(): Int = baseSpacing
                    override fun getLeftSpacing(): Int = Int.MIN_VALUE
                    override fun getRightSpacing(): Int = Int.MIN_VALUE
                    override fun getTopSpacing(): Int = baseSpacing
                }
            }
        })

    /**
     * adapter stays null when setRvAdapter receives a null list. The later setItems and clear
     * calls are safe calls, so in that case they do nothing and the nested list stays empty.
     */
    private var adapter: UniversalAdapter? = null
    /**
     * cardData is written only by setData, after its null check. Every listener set up in init
     * reads it at event time.
     */
    var cardData: ZV2RestaurantCardType17Data? = null

    /**
     * Sharing one pool across several cards lets their nested lists reuse view holders. The pool
     * has to come from lists whose view types match.
     */
    fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        recyclerView?.setRecycledViewPool(pool)
    }

    /**
     * The setter copies the accessibility text from the cardData bound at that moment. Calling
     * setData before assigning interaction gives the new card's description; the reverse order
     * keeps the previous card's text, or null on the first bind.
     */
    var interaction: InteractionsHandler? = null
        set(interaction) {
            contentDescription = cardData?.contentDescription?.accessibilityTextToRead
            field = interaction
        }

    /**
     * Inflation must run before any findViewById below. The dimension fields declared above are
     * already set here, because Kotlin runs initializers in declaration order.
     */
    init {
        val microSpacing = ViewUtils.px(R.dimen.sushi_spacing_micro, context)
        View.inflate(context, R.layout.v2_res_snippet_layout_type_17, this)
        orientation = VERTICAL
        subtitleBottomTag = findViewById(R.id.subtitle_bottom_tag)
        headerSeparator = findViewById(R.id.header_separator)
        topRightIcon = findViewById(R.id.top_right_icon)
        topRightIconContainer = findViewById(R.id.top_right_icon_container)
        topRightLottie = findViewById(R.id.top_right_lottie)
        topTitle = findViewById(R.id.top_title)
        subtitle = findViewById(R.id.subtitle)
        title = findViewById(R.id.zTextView1)
        resContainer = findViewById(R.id.res_container)
        recyclerView = findViewById(R.id.recycler_view)
        ratingSnippet = findViewById(R.id.ratingSnippet)
        leftImage = findViewById<ZRoundedImageView>(R.id.left_image)
        leftImageContainer = findViewById(R.id.left_image_container)
        overlapLeftImage = findViewById<ZRoundedImageView>(R.id.overlap_left_image)
        overlapLeftImageContainer = findViewById(R.id.overlap_left_image_container)
        verticalSubtitleView = findViewById(R.id.verticalSubtitleView)
        verticalSubtitlesLayout = findViewById(R.id.verticalSubtitlesLL)
        snippetBottomContainer = findViewById(R.id.snippet_bottom_container)
        bottomSeparator = findViewById(R.id.bottom_separator)
        bottomContainerTitle = findViewById(R.id.bottom_container_title)
        bottomContainerSubtitle = findViewById(R.id.bottom_container_subtitle)
        bottomContainerButton = findViewById(R.id.bottom_container_button)
        bottomButton = findViewById(R.id.bottom_button)
        // The constructor list builds the first adapter. If it is null, nested snippets render
        // nothing until setRvAdapter is called with a list.
        setRvAdapter(list)
        // A tap on the whole card forwards clickAction only when interaction is a
        // SnippetInteractionListener; otherwise the tap does nothing.
        setOnClickListener { (interaction as? SnippetInteractionListener)?.onSnippetClicked(cardData?.clickAction) }

        // The container takes the tap, and the callback also passes the icon view itself, so the
        // listener is registered only when both views exist. The lambdas read cardData when
        // invoked rather than capturing it at init.
        if (topRightIcon != null && topRightIconContainer != null) {
            ViewUtils.setClickListeners(topRightIconContainer,
                { cardData?.topRightIcon },
                {
                    (interaction as? ZV2RestaurantCardType17Listener)?.onV2Res17TopRightCircularIconClicked(
                        cardData?.id,
                        topRightIcon,
                        cardData?.topRightIcon
                    )
                }
            )
        }

        // The lottie view gets a debounced click for the toggle, and an animator listener that
        // records animation state on the bound data.
        topRightLottie?.let { lottieView ->
            ViewUtils.setDebouncedClick(
                lottieView,
                { cardData?.rightToggleButton?.clickAction },
                object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View) {
                        // With no rightToggleButton the click does nothing, not even haptic
                        // feedback.
                        cardData?.rightToggleButton?.let { toggleData ->
                            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                            // interaction may not implement ToggleInteraction; in that case null
                            // is passed on together with the toggle's uniqueId.
                            SnippetHelper.toggleClicked(toggleData, interaction as? ToggleInteraction, toggleData.uniqueId)
                        }
                    }
                }
            )
            // The listener is attached once and writes to cardData when the animation event fires.
            // If the card is rebound mid-animation, the end state is written to the new data, not
            // the old.
            lottieView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    // A cancel writes 0, an end writes 2 and a start writes 3; repeats write
                    // nothing.
                    cardData?.setCurrentAnimationState(0)
                }

                override fun onAnimationEnd(animation: Animator) {
                    cardData?.setCurrentAnimationState(2)
                }

                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {
                    cardData?.setCurrentAnimationState(3)
                }
            })
        }

        // The container button and bottomButton below report through the same listener method. The
        // listener tells them apart only by the ActionItemData it receives.
        bottomContainerButton?.let {
            ViewUtils.setClickListeners(
                it,
                { cardData?.bottomContainer?.buttonData },
                {
                    (interaction as? ZV2RestaurantCardType17Listener)?.onZV2RestaurantCardType17BottomButtonClicked(
                        cardData?.bottomContainer?.buttonData?.clickAction
                    )
                }
            )
        }

        bottomButton?.let { button ->
            ViewUtils.setClickListeners(
                button,
                { cardData?.bottomButton },
                {
                    (interaction as? ZV2RestaurantCardType17Listener)?.onZV2RestaurantCardType17BottomButtonClicked(
                        cardData?.bottomButton?.clickAction
                    )
                }
            )
        }

        // Set once here, because setData never changes the drawable padding of topTitle.
        topTitle?.setCompoundDrawablePadding(microSpacing)
    }

    /**
     * Replaces both the stored list and the adapter. A null list leaves the RecyclerView with a
     * null adapter. LinearLayoutManager(context) defaults to a vertical list.
     */
    fun setRvAdapter(list: MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>?) {
        this.list = list
        adapter = list?.let { UniversalAdapter(it) }
        recyclerView?.itemAnimator = DefaultItemAnimator()
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter

        recyclerView?.addItemDecoration(
            ItemDecorationWrapper(
                V2ResCardType10SpacingConfiguration(adapter, context)
            )
        )
    }

    /**
     * The icon container is hidden when the icon code is null or empty.
     */
    private fun setTopRightIcon(data: ZV2RestaurantCardType17Data?) {
        if (data?.topRightIcon?.code.isNullOrEmpty()) {
            topRightIconContainer?.visibility = View.GONE
        } else {
            topRightIconContainer?.visibility = View.VISIBLE
            topRightIcon?.let {
                StaticViewUtils.bindIcon(it, data?.topRightIcon)
                // The icon is rotated only when snippets is an empty list. For example, snippets =
                // [] gives 180f, while a null or non-empty list gives 0f, because null.isEmpty()
                // == true is false.
                it.rotation = if (data?.snippets?.isEmpty() == true) 180f else 0f
            }
        }
    }

    /**
     * verticalSubtitles is read only when the data is also a RescardsSnippetData; any other data
     * takes the else branch.
     */
    private fun setVerticalSubtitles(data: ZV2RestaurantCardType17Data?) {
        val verticalSubtitlesDesign = (data as? RescardsSnippetData)?.verticalSubtitles
        if ((verticalSubtitlesDesign != null) && verticalSubtitlesLayout != null) {
            GradientUtils.addVerticalSubtitles(
                context = verticalSubtitlesLayout.context,
                vsLLDesign = verticalSubtitlesDesign,
                layout = verticalSubtitlesLayout,
                subtitleFontSize = 11,
                subtitleColorAttr = R.attr.color_text_secondary,
                subtitleMarginStartRes = R.dimen.sushi_spacing_micro,
                subtitleDotMarginRes = R.dimen.sushi_spacing_mini,
                subtitleMaxLines = 2,
                verticalSeparatorView = verticalSubtitleView,
                verticalSubtitleParentPadding = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            )
        } else {
            // Removing the old views matters because a recycled card would otherwise keep the
            // previous card's subtitles.
            verticalSubtitlesLayout?.removeAllViews()
            verticalSubtitlesLayout?.visibility = View.GONE
            verticalSubtitleView?.visibility = View.GONE
        }
    }

    /**
     * A null argument returns at once and leaves the previous card's content and cardData in
     * place.
     */
    override fun setData(data: ZV2RestaurantCardType17Data?) {
        if (data == null) return
        // cardData is assigned first because most of the steps below read cardData?.… rather than
        // data.
        cardData = data

        setVerticalSubtitles(data)

        topTitle?.let {
            StaticViewUtils.setTextData(
                it,
                ZTextData.createFromTextData(
                    type = 11,
                    data = data.topContainer?.title,
                    textColorAttr = R.attr.color_text_secondary,
                )
            )
        }
        // When the top container color resolves, it is set and the corners are rounded with the
        // data radius in px, or with cornerRadius. Otherwise the background is cleared so a
        // recycled view does not keep the old color.
        ViewUtils.resolveColorOrNull(context, data.topContainer?.bgColor)
            ?.let { bgColor ->
                topTitle?.setBackgroundColor(bgColor)
                ViewUtils.applyCornerRadius(
                    cardData?.cornerRadius?.let { ViewUtils.cornerRadiusPx(it) }?.toFloat()
                        ?: cornerRadius.toFloat(),
                    0,
                    topTitle
                )
            } ?: run { topTitle?.background = null }

        setTopRightIcon(data)
        // A title without maxLines is limited to one line.
        title?.let {
            StaticViewUtils.setTextData(
                it,
                ZTextData.createFromTextData(
                    type = 45,
                    data = data.title,
                    textColorAttr = R.attr.color_text_primary,
                    maxLines = data.title?.maxLines ?: 1,
                )
            )
        }
        subtitle?.let {
            StaticViewUtils.setTextData(
                it,
                ZTextData.createFromTextData(
                    type = 12,
                    data = data.subtitle,
                    textColorAttr = R.attr.color_text_secondary,
                )
            )
        }
        headerSeparator?.let {
            ViewUtils.bindSeparator(it, data.headerSeparator)
        }

        // The rating is shown only for a non-null, non-empty list; null and empty both hide it.
        val ratingItemData = data.ratingSnippetItemData
        ratingItemData?.takeIf { it.isNotEmpty() }
            ?.let {
                ratingSnippet?.visibility = View.VISIBLE
                ratingSnippet?.updateRatingViews(data.ratingSize, it)
            } ?: run { ratingSnippet?.visibility = View.GONE }

        // The card background falls back to color_surface_primary, the radius to cornerRadius, the
        // border color to grey 200 and the width to the point-five dimension.
        resContainer?.let {
            val bgColor = ViewUtils.resolveColorOrNull(context, cardData?.bgColor)
                ?: ViewUtils.getColorFromAttr(R.attr.color_surface_primary, context)
            ViewUtils.applyBackgroundBorder(
                view = it,
                backgroundColor = bgColor,
                cornerRadius = (cardData?.cornerRadius?.let { radius -> ViewUtils.cornerRadiusPx(radius) }
                    ?: cornerRadius).toFloat(),
                borderColor = ViewUtils.resolveColorOrNull(
                    context, cardData?.border?.colors?.firstOrNull(),
                ) ?: borderColor,
                borderWidth = cardData?.border?.width?.let { width -> ViewUtils.borderWidthPx(width) } ?: borderWidth,
            )
        }

        // A null imageData hides the whole left image container; otherwise the image is bound and
        // the container shown.
        val imageData = cardData?.imageData
        if (imageData != null) {
            leftImage?.let {
                ViewUtils.bindImage(it, imageData, 1.0f, R.dimen.size_48)
                it.setCornerRadius(
                    if (imageData.type == ImageType.CIRCLE) {
                        // A circle's radius is half the image's layout width, so a 96 px wide
                        // image gets 48f. Without layoutParams the radius is 0f.
                        it.layoutParams?.width?.let { width -> width / 2.0f } ?: 0f
                    } else {
                        // Non-circular images use radiusToPx of the border radius, or miniSpacing
                        // when there is none.
                        imageData.border?.radius?.let { radius -> ViewUtils.radiusToPx(radius) }
                            ?: miniSpacing.toFloat()
                    }
                )
            }
            ViewUtils.loadImageInto(leftImage, imageData)
            // With a border, the container gets a surface-primary background, the border,
            // elevation and padding. Without one, its background is cleared so nothing is left
            // over from a previous bind.
            imageData.border?.let { border ->
                ViewUtils.applyBackgroundBorder(
                    view = leftImageContainer,
                    backgroundColor = ViewUtils.getColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
                    cornerRadius = if (imageData.type == ImageType.CIRCLE) {
                        (leftImageContainer.layoutParams.width / 2).toFloat()
                    } else {
                        // The container radius uses radiusPx, while the image above uses
                        // radiusToPx; both fall back to miniSpacing.
                        imageData.border?.radius?.let { radius -> ViewUtils.radiusPx(radius) }
                            ?: miniSpacing.toFloat()
                    },
                    borderColor = ViewUtils.resolveBorderColor(
                        context,
                        ListUtils.getListItemOrNull(
                            DEFAULT_INDEX,
                            imageData.border?.colors
                        )
                    ) ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_SURFACE_PRIMARY),
                    borderWidth = imageData.border?.width?.let { ViewUtils.borderWidthPx(it) }
                        ?: ViewUtils.px(R.dimen.sushi_spacing_pico, context),
                )
                // Micro elevation is applied only to bordered images.
                ViewUtils.setElevationCompat(
                    leftImageContainer,
                    resources.getDimension(R.dimen.elevation_micro),
                    null,
                    null,
                )
                // The padding equals the border width, so the image sits inside the drawn border.
                // If the width is missing, the border falls back to pico width but the padding is
                // 0.
                val borderPadding = imageData.border?.width?.let { ViewUtils.borderWidthPx(it) } ?: 0
                leftImageContainer.setPadding(borderPadding, borderPadding, borderPadding, borderPadding)
            } ?: leftImageContainer.setBackground(null)
            leftImageContainer.show()
        } else {
            leftImageContainer.hide()
        }
        // The overlapping image repeats the left-image steps on its own views. Here loadImageInto
        // runs inside the same let block.
        val overlapImageData = cardData?.overlapImageData
        if (overlapImageData != null) {
            overlapLeftImage.let {
                ViewUtils.bindImage(it, overlapImageData, 1.0f, R.dimen.size_48)
                it.setCornerRadius(
                    if (overlapImageData.type == ImageType.CIRCLE) {
                        it.layoutParams?.width?.let { width -> width / 2.0f } ?: 0f
                    } else {
                        overlapImageData.border?.radius?.let { radius -> ViewUtils.radiusToPx(radius) }
                            ?: miniSpacing.toFloat()
                    }
                )
                ViewUtils.loadImageInto(it, overlapImageData)
            }
            overlapImageData.border?.let { border ->
                ViewUtils.applyBackgroundBorder(
                    view = overlapLeftImageContainer,
                    backgroundColor = ViewUtils.getColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
                    cornerRadius = if (overlapImageData.type == ImageType.CIRCLE) {
                        (overlapLeftImageContainer.layoutParams.width / 2).toFloat()
                    } else {
                        overlapImageData.border?.radius?.let { radius -> ViewUtils.radiusPx(radius) }
                            ?: miniSpacing.toFloat()
                    },
                    borderColor = ViewUtils.resolveBorderColor(
                        context,
                        ListUtils.getListItemOrNull(
                            DEFAULT_INDEX,
                            overlapImageData.border?.colors
                        )
                    ) ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_SURFACE_PRIMARY),
                    borderWidth = overlapImageData.border?.width?.let { ViewUtils.borderWidthPx(it) }
                        ?: ViewUtils.px(R.dimen.sushi_spacing_pico, context),
                )
                ViewUtils.setElevationCompat(
                    overlapLeftImageContainer,
                    resources.getDimension(R.dimen.elevation_micro),
                    null,
                    null,
                )
                val borderPadding = overlapImageData.border?.width?.let { ViewUtils.borderWidthPx(it) } ?: 0
                overlapLeftImageContainer.setPadding(borderPadding, borderPadding, borderPadding, borderPadding)
            } ?: overlapLeftImageContainer.setBackground(null)
            overlapLeftImageContainer.show()
        } else {
            overlapLeftImageContainer.hide()
        }

        // Only a non-null, non-empty snippets list shows the RecyclerView. The first item is given
        // the shared type23Spacing when it is a HorizontalRvData, and its isDecorationAdded flag
        // is reset to false on every bind.
        data.snippets?.takeIf { it.isNotEmpty() }?.let { snippets ->
            (ListUtils.getListItemOrNull(DEFAULT_INDEX, snippets) as? HorizontalRvData)?.let {
                it.internalSpacingDecoration = type23Spacing
                it.isDecorationAdded = false
            }
            recyclerView?.visibility = View.VISIBLE
            // With snippets present, the header separator follows whether data carries
            // headerSeparator.
            headerSeparator?.visibility = if (data.headerSeparator == null) View.GONE else View.VISIBLE
            adapter?.setItems(snippets)
        } ?: run {
            // Clearing the adapter keeps a recycled card from showing the previous card's nested
            // items.
            adapter?.clear()
            recyclerView?.visibility = View.GONE
            // Without snippets the separator is shown only above the bottom button of an expanded card.
            headerSeparator?.visibility =
                if (data.bottomButton != null && data.snippetResponseData?.layoutData?.isExpanded == true) {
                    // The fallback is INVISIBLE rather than GONE, so the separator keeps its
                    // layout space while hidden.
                    View.VISIBLE
                } else View.INVISIBLE
        }
        // The lottie is bound after cardData is set, so the debounced click and the animator
        // callbacks act on this data.
        SnippetHelper.bindTopRightLottie(topRightLottie, cardData)
        // The prefix icon size is written into the data object itself before the tag is bound.
        cardData?.subtitleTagData?.let {
            it.tagText?.prefixIcon?.size = ViewUtils.px(R.dimen.dimen_12, context)
            subtitleBottomTag?.let { tagView ->
                tagView.bindTagStyle(it)
                // Without a font in the tag data, text view type 31 is used.
                tagView.setTextViewType(it.tagText?.font?.let { font -> ViewUtils.getTextViewType(font) } ?: 31)
                with(resources) {
                    // The padding is micro on the start side, mini on the end side and nano above
                    // and below.
                    tagView.setPadding(
                        getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                        getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                        getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
                        getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                    )
                    // compoundDrawablePadding is set on the tag's inner text view.
                    tagView.text.compoundDrawablePadding =
                        getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                }
            }
        } ?: run { subtitleBottomTag?.visibility = View.GONE }

        // The separator and the bottom container are tied to the same check, so they always appear
        // or hide together.
        bottomSeparator?.visibility =
            if (cardData?.bottomContainer == null) View.GONE else View.VISIBLE
        snippetBottomContainer?.visibility =
            if (cardData?.bottomContainer == null) View.GONE else View.VISIBLE
        // The bottom container texts use fixed color resources rather than theme attributes.
        bottomContainerTitle?.let {
            StaticViewUtils.setTextData(
                it,
                ZTextData.createFromTextData(
                    type = 34,
                    data = cardData?.bottomContainer?.title,
                    textColor = R.color.sushi_grey_900,
                )
            )
        }
        bottomContainerSubtitle?.let {
            StaticViewUtils.setTextData(
                it,
                ZTextData.createFromTextData(
                    type = 11,
                    data = cardData?.bottomContainer?.subtitle,
                    textColor = R.color.sushi_grey_600,
                )
            )
        }
        bottomContainerButton?.setButtonData(
            cardData?.bottomContainer?.buttonData,
            R.dimen.sushi_spacing_micro
        )
        bottomButton?.setButtonData(
            cardData?.bottomButton,
            R.dimen.sushi_spacing_micro
        )
        // This reads the RecyclerView visibility set by the snippets block above, so it must stay
        // after that block. No snippets (GONE) gives the extra-spacing top margin; otherwise the
        // margin is 0.
        bottomButton?.let {
            ViewUtils.setMargins(
                view = it,
                top = if (recyclerView?.visibility == View.GONE) {
                    ViewUtils.px(R.dimen.sushi_spacing_extra, context)
                } else {
                    0
                },
            )
        }
        // The bottom button shows only when the layout is expanded and bottomButton exists, the
        // same condition that shows the header separator when there are no snippets.
        bottomButton?.visibility =
            if (cardData?.snippetResponseData?.layoutData?.isExpanded == true && cardData?.bottomButton != null) {
                View.VISIBLE
            } else View.GONE

        // shouldRemoveElevation set to true flattens the card to 0f; otherwise it is raised by
        // picoSpacing.
        resContainer?.translationZ =
            if (cardData?.shouldRemoveElevation == true) 0f else picoSpacing.toFloat()
    }

    companion object {
        /**
         * DEFAULT_INDEX picks the first snippet and the first border color.
         */
        private const val DEFAULT_INDEX: Int = 0
    }

    /**
     * interaction has to implement this interface to receive top-right icon and bottom button
     * taps. Because it extends SnippetInteractionListener, it also receives the whole-card click.
     */
    interface ZV2RestaurantCardType17Listener : SnippetInteractionListener {
        fun onZV2RestaurantCardType17BottomButtonClicked(actionItemData: ActionItemData?)
        fun onV2Res17TopRightCircularIconClicked(id: String?, iconView: View, data: IconData?)
        fun onRestaurantClick(data: ZV2RestaurantCardType17Data?, leftAction: ActionItemData?, rightAction: ActionItemData?)
    }
}
