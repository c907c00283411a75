/*
 * Binds a ZV2RestaurantCardType10Data into a vertical restaurant card. The constructor inflates a
 * fixed layout, looks up its child views and wires click, toggle and animation listeners once.
 * setData later pushes each field of the data into those views and hides most views whose data is
 * absent. The bound data is kept in currentData, which the spacing decoration, the Lottie click
 * handler and the animator listener read when their events fire, so they always follow the item
 * bound last. A nested RecyclerView, fed through a UniversalAdapter built from the renderer list,
 * shows the optional snippet list. setInteraction takes its content description from the data
 * bound at that moment, and a new renderer list only reaches the adapter through setRvAdapter, not
 * setList.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type10

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.rive.runtime.kotlin.core.d_2
import app.rive.runtime.kotlin.core.f_2
import com.application.edition.commons.bottomsheet.remindme.ClickRouter
import com.application.edition.commons.bottomsheet.remindme.DispatchingClickListener
import com.application.edition.commons.offline.ncv.SnippetActionLambda
import com.application.zomato.eduikit.audio.type1.ClickDispatchListener
import com.application.zomato.eduikit.filters.modal.ActionClickListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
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
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction2
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.RescardsSnippetData
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.snippets.ZImageWithTextView
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.UiLibUtils
import com.zomato.ui.lib.utils.VerticalSubtitleView
import ticketnew.android.ui.R

/**
 * The renderer list given here is handed to setRvAdapter during construction, so the nested list
 * already has an adapter before the first setData. A null list leaves universalAdapter null, and
 * later snippet updates and clears then do nothing.
 */
class ZV2RestaurantCardType10 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    list: MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>?
) : LinearLayout(ctx, attrs, defStyle), DataBindable<ZV2RestaurantCardType10Data> {

    /**
     * The renderer list the nested adapter was built from. Replacing it with setList alone leaves
     * universalAdapter working on the old list.
     */
    @JvmField var rendererList        : MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>? = list
    /**
     * The last non-null data passed to setData. Listeners and spacingDecoration read it lazily, so
     * before the first bind they either do nothing or use their fallbacks.
     */
    @JvmField var currentData         : ZV2RestaurantCardType10Data? = null
    @JvmField var universalAdapter    : UniversalAdapter? = null
    /**
     * The handler set by setInteraction. The Lottie click casts it to ToggleInteraction and passes
     * null when it is of another type.
     */
    @JvmField var interaction         : InteractionsHandler? = null
    /**
     * Used when the top tag data gives no transparency, which makes the tag alpha 1 - 0.65 = 0.35.
     */
    @JvmField val defaultTransparency : Float  = 0.65f
    /**
     * The aspect ratio used for the main image when its data gives none.
     */
    @JvmField val defaultAspectRatio  : Float  = 1.0f
    @JvmField val microSpacing        : Int    = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro, context)
    @JvmField val baseSpacing         : Int    = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base, context)
    /**
     * The fallback corner radius in pixels, shared by the header container and the bottom
     * container.
     */
    @JvmField val defaultCornerRadius : Int    = ViewUtils.getDimensionPixelOffset(R.dimen.dimen_18, context)
    @JvmField val defaultStrokeWidth  : Int    = ViewUtils.getDimensionPixelOffset(R.dimen.dimen_point_five, context)
    @JvmField val defaultBorderColor  : Int    = ContextCompat.getColor(context, R.color.sushi_grey_300)
    @JvmField val defaultBgColor      : Int    = ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
    /**
     * Set as both height and width on label prefix images, overwriting whatever size the data
     * carried.
     */
    @JvmField val imageSize           : Int    = 12

    /**
     * Handed to a leading HorizontalRvData in setData so that nested horizontal list gets this
     * spacing. Each value is computed when the decoration asks for it, from the data bound at that
     * time.
     */
    @JvmField
    val spacingDecoration = ItemDecorationWrapper(object : ItemDecorationWrapper.SpacingProvider {
        override fun getSpacingConfiguration(
            position: Int,
            view: View,
            parent: RecyclerView
        ): SpacingConfiguration {
            return object : SpacingConfiguration {
                override fun getTopSpacing(): Int {
                    return baseSpacing
                }
                override fun getBottomSpacing(): Int {
                    // With a bottom button present, the bottom spacing is Int.MIN_VALUE instead of
                    // baseSpacing. Left and right spacing return Int.MIN_VALUE in every case.
                    return if (currentData?.bottomButton != null) Int.MIN_VALUE else baseSpacing
                }
                override fun getLeftSpacing(): Int {
                    return Int.MIN_VALUE
                }
                override fun getRightSpacing(): Int {
                    return Int.MIN_VALUE
                }

            }
        }
    })

    init {
        // The layout has to be inflated before the views below are looked up.
        View.inflate(getContext(), R.layout.v2_res_snippet_layout_type_10, this)
    }

    /**
     * Property initializers run in declaration order after the first init block, so each lookup
     * finds the inflated view. An id absent from the layout yields null, and every use of these
     * fields is null-guarded.
     */
    @JvmField val subtitleTagView              : ZImageTagView?               = findViewById(R.id.subtitle_bottom_tag)
    @JvmField val headerSeparator              : ZSeparator?                  = findViewById(R.id.header_separator)
    @JvmField val topRightIcon                 : StaticIconView?              = findViewById(R.id.top_right_icon)
    @JvmField val topRightLottie               : ZLottieAnimationView?        = findViewById(R.id.top_right_lottie)
    @JvmField val firstLabel                   : ZTextView?                   = findViewById(R.id.zTextView1)
    @JvmField val secondLabel                  : ZImageWithTextView?          = findViewById(R.id.zTextView2)
    @JvmField val thirdLabel                   : ZImageWithTextView?          = findViewById(R.id.zTextView3)
    @JvmField val bottomLabel                  : ZImageWithTextView?          = findViewById(R.id.zTextView4)
    @JvmField val bottomLabelFrame             : FrameLayout?                 = findViewById(R.id.zTextView4Frame)
    @JvmField val recyclerView                 : ZTouchInterceptRecyclerView? = findViewById(R.id.recycler_view)
    @JvmField val bottomButton                 : ZButton?                     = findViewById(R.id.bottom_button)
    @JvmField val image                        : ZRoundedImageView?           = findViewById(R.id.image)
    @JvmField val topTag                       : ZTag?                        = findViewById(R.id.top_tag)
    @JvmField val ratingSnippet                : RatingSnippetItem?           = findViewById(R.id.ratingSnippet)
    @JvmField val textContainer                : LinearLayout?                = findViewById(R.id.text_container)
    @JvmField val leftImage                    : ZRoundedImageView?           = findViewById(R.id.left_image)
    @JvmField val verticalSubtitleView         : VerticalSubtitleView?        = findViewById(R.id.verticalSubtitleView)
    @JvmField val verticalSubtitlesLayout      : LinearLayout?                = findViewById(R.id.verticalSubtitlesLL)
    @JvmField val headerContainer              : LinearLayout?                = findViewById(R.id.header_container)
    @JvmField val headerLeftImage              : ZRoundedImageView?           = findViewById(R.id.header_left_image)
    @JvmField val headerTextView               : StaticTextView?              = findViewById(R.id.header_tv)
    @JvmField val bottomContainer              : LinearLayout?                = findViewById(R.id.bottom_container)

    companion object {
        const val zeroValue = 0
    }

    /**
     * This block runs after all the view lookups above, which setRvAdapter needs in order to reach
     * recyclerView.
     */
    init {
        val topTagContainer: FrameLayout? = findViewById(R.id.top_tag_container)

        setRvAdapter(rendererList)

        val cornerRadius = ViewUtils.getDimensionPixelOffset(R.dimen.res_card_corner_radius, context)
        val transparentShade = ContextCompat.getColor(context, R.color.color_transparent)
        val grey400 = ContextCompat.getColor(context, R.color.sushi_grey_400)

        ViewUtils.setRippleBackground(this, microSpacing, transparentShade, grey400)
        orientation = VERTICAL
        // The listeners here are attached once and hold the card itself rather than a data object,
        // so they stay attached across setData calls.
        setOnClickListener(ActionClickListener(this, 14))

        topRightIcon?.let {
            ViewUtils.setClickListeners(it, SnippetActionLambda(this, 7), DispatchingClickListener(this, 20))
        }

        bottomButton?.let {
            ViewUtils.setClickListeners(it, d_2(this, 16), ClickRouter(this, 22))
        }

        // Taps do nothing unless the bound data has a rightToggleButton. When it does, the card
        // plays haptic feedback and handles the toggle with that button's uniqueId.
        topRightLottie?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                currentData?.rightToggleButton?.let { data ->
                    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    SnippetHelper.handleToggleClick(data, interaction as? ToggleInteraction, data.uniqueId)
                }
            }
        })

        // Animation progress is written into currentData rather than kept in the view, so the
        // recorded state belongs to the bound item. With no data bound, nothing is recorded.
        topRightLottie?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                currentData?.currentAnimationState = 3
            }

            override fun onAnimationEnd(animation: Animator) {
                currentData?.currentAnimationState = 2
            }

            override fun onAnimationCancel(animation: Animator) {
                currentData?.currentAnimationState = 0
            }
            override fun onAnimationRepeat(animation: Animator) {}
        })

        headerContainer?.let {
            ViewUtils.setClickListeners(it, f_2(this, 12), ClickDispatchListener(this, 19))
        }

        // Only the top-tag container gets cornerRadius here. leftImage gets the size_8 radius
        // below, read with getDimension so it stays a float and is not rounded to whole pixels.
        ViewUtils.setRoundedCorners(cornerRadius, 0, topTagContainer)

        val leftImageRadius = context.resources.getDimension(R.dimen.size_8)

        ViewUtils.setRoundedCornersFloat(
            leftImageRadius,
            ViewUtils.getDimensionPixelOffset(R.dimen.dimen_0, context),
            leftImage
        )
    }
    /**
     * Vertical subtitles are read only when the data is also a RescardsSnippetData. Otherwise, or
     * when the list or the layout is missing, the old subtitle views are removed and both
     * containers are hidden, so nothing from an earlier bind remains.
     */
    private fun setVerticalSubtitles(data: ZV2RestaurantCardType10Data) {
        val verticalSubTitles = (data as? RescardsSnippetData)?.verticalSubtitles
        val verticalLayout = verticalSubtitlesLayout
        val vSubTitlesView = verticalSubtitleView

        if (verticalSubTitles != null && verticalLayout != null) {
            UiLibUtils.addVerticalSubtitles(
                verticalLayout.context,
                verticalSubTitles,
                verticalLayout,
                11,
                R.attr.color_text_secondary,
                R.dimen.sushi_spacing_micro,
                R.dimen.sushi_spacing_macro,
                2,
                vSubTitlesView,
                vSubTitleDividerBottomMargin = context.resources.getDimensionPixelSize(
                    R.dimen.sushi_spacing_base)
            )
        } else {
            verticalLayout?.removeAllViews()
            verticalLayout?.visibility = View.GONE
            vSubTitlesView?.visibility = View.GONE
        }
    }
    fun getList(): MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>? {
        return rendererList
    }
    /**
     * The content description comes from the data bound at the moment of this call, so calling it
     * before setData sets a null description.
     */
    fun setInteraction(interaction: InteractionsHandler?) {
        this.setContentDescription(currentData?.contentDescription?.accessibilityTextToRead)
        this.interaction = interaction
    }
    /**
     * Only swaps the stored list. The adapter keeps rendering with the list it was built from
     * until setRvAdapter runs.
     */
    fun setList(list: MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>?) {
        this.rendererList = list
    }
    fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        recyclerView?.setRecycledViewPool(pool)
    }
    /**
     * Builds a fresh UniversalAdapter over the list, or null when the list is null. It then
     * installs that adapter on the RecyclerView with a vertical LinearLayoutManager and a
     * V2ResCardType10SpacingConfiguration decoration built over the same adapter.
     */
    fun setRvAdapter(list: MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>?) {
        this.rendererList = list
        universalAdapter = list?.let { UniversalAdapter(it) }
        val cardContext = this@ZV2RestaurantCardType10.context
        recyclerView?.apply {
            setItemAnimator(DefaultItemAnimator())
            setLayoutManager(LinearLayoutManager(cardContext))
            adapter = universalAdapter
            addItemDecoration(ItemDecorationWrapper(V2ResCardType10SpacingConfiguration(universalAdapter, cardContext)))
        }
    }
    /**
     * A null argument is ignored, leaving the previous data and views in place. Otherwise each
     * group of views is bound in turn, from the labels through the nested snippet list to the
     * toggle Lottie.
     */
    override fun setData(cardData: ZV2RestaurantCardType10Data?) {
        cardData?.let { current ->
            currentData = current

            setVerticalSubtitles(current)

            topRightIcon?.let {
                StaticViewUtils.setIconData(it, current.topRightIcon)
            }

            // Entry 0 of labelsArray feeds firstLabel. A missing list or entry hides the label,
            // and maxLines defaults to 1.
            current.labelsArray?.let { l ->
                ListUtils.getOrNull(0, l)
            }?.let { data ->
                firstLabel?.setVisibility(View.VISIBLE)
                firstLabel?.let { label ->
                    val textData = ListUtils.getOrNull(0, current.labelsArray)
                    ViewUtils.setTextData(
                        label,
                        ZTextData.create(22, textData, color = R.color.sushi_grey_900,
                            maxLines = data.maxLines ?: 1)
                    )
                }
            } ?: firstLabel?.setVisibility(View.GONE)

            headerSeparator?.let {
                ViewUtils.setSeparatorData(it, current.headerSeparator)
            }
            // The block ends with label, so it stays non-null whenever the view exists. The elvis
            // branch therefore hides the view only when the second entry itself is missing.
            current.labelsArray?.let { l ->
                ListUtils.getOrNull(1, l)
            }?.let { data ->
                secondLabel?.setVisibility(View.VISIBLE)
                secondLabel?.let { label ->
                    val textData = ZTextData.create(22, data, color = R.color.sushi_grey_900,
                        maxLines = data.maxLines ?: 1)
                    // An empty image url hides the prefix image.
                    val imageData = if (data.prefixImage?.url?.length != 0) {
                        // A null url also compares unequal to 0, so prefixImage is passed on with
                        // its size reset to imageSize. A null prefixImage gives null.
                        data.prefixImage?.apply {
                            height = imageSize
                            width = imageSize
                        }
                    } else {
                        null
                    }
                    label.bindText(textData, imageData, microSpacing)
                    label
                }
            } ?: secondLabel?.setVisibility(View.GONE)

            // The third entry is bound the same way as the second, with the same prefix-image
            // rules.
            current.labelsArray?.let { l ->
                ListUtils.getOrNull(2, l)
            }?.let { data ->
                thirdLabel?.setVisibility(View.VISIBLE)
                thirdLabel?.let { label ->
                    val textData = ZTextData.create(22, data, color = R.color.sushi_grey_900,
                        maxLines = data.maxLines ?: 1)
                    val imageData = if (data.prefixImage?.url?.length != 0) {
                        data.prefixImage?.apply {
                            height = imageSize
                            width = imageSize
                        }
                    } else {
                        null
                    }
                    label.bindText(textData, imageData, microSpacing)
                    label
                }
            } ?: thirdLabel?.setVisibility(View.GONE)
            // The bottom label shows only when bottomContainer has titleData. Its text defaults to
            // the sushi_yellow_800 color, and its prefix image follows the same url rule as the
            // other labels.
            val bottomData        = currentData?.bottomContainer
            val bottomTextData    = bottomData?.titleData

            if (bottomTextData != null) {
                bottomLabel?.setVisibility(View.VISIBLE)
                bottomLabelFrame?.setVisibility(View.VISIBLE)

                bottomLabel?.let { bottomLabel ->

                    val textData = ZTextData.create(
                        22,
                        bottomTextData,
                        color = R.color.sushi_yellow_800,
                        maxLines = bottomTextData.maxLines ?: 1
                    )

                    val imageData = if (bottomTextData.prefixImage?.url?.length != 0) {
                        bottomTextData.prefixImage?.apply {
                            height = imageSize
                            width = imageSize
                        }
                    } else {
                        null
                    }

                    bottomLabel.bindText(textData, imageData, microSpacing)
                }

                // The bottomContainer gradient is drawn left to right behind the label, and the
                // enclosing frame is rounded by baseSpacing.
                bottomLabel?.let { bottomLabel ->
                    ViewUtils.setGradientDrawable(
                        bottomLabel, currentData?.bottomContainer?.gradientColorData,
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    )
                }

                ViewUtils.setRoundedCornersFloat(baseSpacing.toFloat(), 0, bottomLabelFrame)

            } else {
                bottomLabel?.setVisibility(View.GONE)
                bottomLabelFrame?.setVisibility(View.GONE)
            }
            // Children past the first three are rows added for extra labels by a previous bind.
            // Removing them first stops rows piling up on rebinding: five labels then four leaves
            // the three kept children plus one new row.
            textContainer?.let {
                val childCount = it.childCount
                if (childCount > 3) {
                    it.removeViews(3, childCount - 3)
                }
            }
            // Labels from index 3 onward are created fresh on each bind. A label with a non-null
            // prefix url becomes a ZImageWithTextView with a new ImageData of size imageSize; any
            // other label becomes a ZTextView that ends in an ellipsis. Both use wrap-content
            // sizes and a microSpacing top margin.
            for (i in 3 until (current.labelsArray?.size ?: 0)) {
                val data = current.labelsArray?.let { l ->
                    ListUtils.getOrNull(i, l)
                }
                val textData = ZTextData.create(22, data, color = R.color.sushi_grey_900,
                    maxLines = data?.maxLines ?: 1)
                val url = data?.prefixImage?.url
                if (url != null) {
                    val zImageWithTextView = ZImageWithTextView(getContext())
                    zImageWithTextView.setLayoutParams(LinearLayout.LayoutParams(-2, -2))
                    ViewUtils.setMargins(zImageWithTextView, top = microSpacing)
                    zImageWithTextView.setVisibility(View.VISIBLE)
                    val imageData = ImageData(url)
                    imageData.height = imageSize
                    imageData.width = imageSize
                    zImageWithTextView.bindText(textData, imageData)
                    if (textContainer != null) {
                        textContainer.addView(zImageWithTextView)
                        continue
                    }
                }
                val zTextView = ZTextView(getContext())
                zTextView.setLayoutParams(LinearLayout.LayoutParams(-2, -2))
                ViewUtils.setMargins(zTextView, top = microSpacing)
                zTextView.setEllipsize(TextUtils.TruncateAt.END)
                zTextView.setCompoundDrawablePadding(
                    ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro, getContext())
                )
                ViewUtils.setTextData(zTextView, textData)
                textContainer?.addView(zTextView)
            }

            // An empty rating list is treated like a missing one and hides the rating snippet.
            current.ratingSnippetItemData?.takeIf { it.isNotEmpty() }?.let {
                ratingSnippet?.setVisibility(View.VISIBLE)
                ratingSnippet?.let { snippet ->
                    snippet.updateRatingViews(current.ratingSize, it)
                }
            } ?: ratingSnippet?.setVisibility(View.GONE)

            // The prefix icon size is written into the tag data before binding, so the tag view
            // draws the icon at dimen_12.
            current.subtitleTagData?.let { tagData ->
                tagData.tagText?.prefixIcon?.size =
                    ViewUtils.getDimensionPixelOffset(R.dimen.dimen_12, context)

                subtitleTagView?.let { tagView ->
                    tagView.bindTagStyle(tagData)

                    // Falls back to 31 when the tag text has no font.
                    val textViewType = tagData.tagText?.font?.let {
                        ViewUtils.getTextViewType(it)
                    } ?: 31

                    tagView.setTextViewType(textViewType)

                    // Android padding order is left, top, right, bottom: micro on the left, mini
                    // on the right and nano above and below.
                    tagView.setPadding(
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                    )

                    val dimensionPixelOffset = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)

                    tagView.text.setCompoundDrawablePadding(dimensionPixelOffset)
                    // Returning tagView keeps the block non-null, so the elvis branch hides the
                    // tag only when subtitleTagData is absent.
                    tagView
                }
            } ?: subtitleTagView?.setVisibility(View.GONE)

            // The header shows only when both headerContainerData and its gradient are present.
            // Data without gradientColorData still hides it in the inner else branch.
            if (current.headerContainerData != null) {
                headerContainer?.visibility = View.VISIBLE
                // The border radius is given in dp and converted to pixels; without one,
                // defaultCornerRadius is used.
                val radius = current.headerContainerData?.border?.radius?.let {
                    ViewUtils.floatDpToPx(it)
                } ?: defaultCornerRadius.toFloat()
                // The stroke starts transparent and is replaced below only if the first border
                // color resolves.
                var strokeColor = ViewUtils.getColorFromToken(
                    context,
                    ColorToken.COLOR_BASE_TRANSPARENT
                )
                headerTextView?.let {
                    StaticViewUtils.setTextData(
                        it, ZTextData.create(12, current.headerContainerData?.titleData)
                    )
                }
                headerLeftImage?.let { leftImageView ->
                    ViewUtils.setZImageData(
                        leftImageView,
                        ZImageData.create(current.headerContainerData?.titleData?.prefixImage),
                        null
                    )
                }
                val gradientColorData = current.headerContainerData?.gradientColorData
                if (gradientColorData != null && headerContainer != null) {
                    // The first four of the eight radius values take the radius and the last four
                    // are zero.
                    val cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
                    context?.let { context ->
                        ViewUtils.resolveColorData(
                            context,
                            current.headerContainerData?.border?.colors?.let { ListUtils.getOrNull(0, it) }
                        )?.let { strokeColor = it }
                    }
                    // Without a border width, the stroke has zero width.
                    val strokeWidth = current.headerContainerData?.border?.width?.let {
                        ViewUtils.floatDpToPx(it).toInt()
                    } ?: 0
                    GradientUtils.setGradientBackground(
                        headerContainer,
                        gradientColorData,
                        cornerRadii,
                        strokeColor,
                        strokeWidth
                    )
                } else {
                    headerContainer?.visibility = View.GONE
                }
            } else {
                headerContainer?.visibility = View.GONE
            }
            // This is the card body background, with all eight radii equal. Background color,
            // stroke color and stroke width each fall back to their default fields when the data
            // omits them.
            bottomContainer?.let { container ->
                val radius = current.cornerRadius?.let { ViewUtils.intDpToPxFloat(it) } ?: defaultCornerRadius.toFloat()
                val bgColor = ViewUtils.parseColorData(context, current.bgColor) ?: defaultBgColor
                val radii = floatArrayOf(
                    radius, radius, radius, radius, radius, radius, radius, radius
                )
                val strokeColor = ViewUtils.parseColorData(
                    context,
                    current.border?.colors?.firstOrNull()
                ) ?: defaultBorderColor
                val strokeWidth = current.border?.width?.let {
                    ViewUtils.floatDpToPxInt(it)
                } ?: defaultStrokeWidth

                ViewUtils.setRoundedBackground(
                    container,
                    bgColor,
                    radii,
                    strokeColor,
                    strokeWidth,
                    null,
                    null
                )
            }
            // The tag alpha is one minus its transparency. For example, transparency 0.2 gives
            // alpha 0.8, and no value gives 0.35.
            topTag?.let { tag ->
                tag.setZTagData(
                    current.topContainer,
                    R.color.sushi_black,
                    defaultBgColorRes = R.color.sushi_white
                )
                tag.setAlpha(
                    1.0f - (current.topContainer?.transparency?.toFloat() ?: defaultTransparency)
                )
            }
            ViewUtils.setPaddingRes(
                topTag,
                top = R.dimen.sushi_spacing_nano,
                bottom = R.dimen.sushi_spacing_nano
            )
            // The image is sized from its data, with the aspect ratio defaulting to 1.0 and
            // res_card_image_height passed along, and then loaded on the next line.
            ViewUtils.setImageDimensions(
                image,
                currentData?.imageData,
                current.imageData?.aspectRatio ?: defaultAspectRatio,
                R.dimen.res_card_image_height
            )
            ViewUtils.setImageData(image, currentData?.imageData)

            // Only isInActive == true fully desaturates the image. false or null restore full
            // saturation, so a reused card does not stay grey.
            if (current.isInActive != null && current.isInActive == true) {
                image?.let {
                    ViewUtils.setSaturation(it, 0.0f)
                }
            } else {
                image?.let {
                    ViewUtils.setSaturation(it, 1.0f)
                }
            }

            // A null or empty snippet list clears the adapter and hides the RecyclerView.
            // Otherwise the items replace the adapter's list, and spacingDecoration is attached
            // only when the first item is a HorizontalRvData.
            currentData?.snippets?.takeIf { it.isNotEmpty() }?.let { snippets ->
                if (ListUtils.getOrNull(0, snippets) is HorizontalRvData) {
                    (ListUtils.getOrNull(0, snippets) as? HorizontalRvData)?.let {
                        // Resetting isDecorationAdded to false after assigning the decoration makes
                        // the horizontal item attach spacingDecoration again on its next bind,
                        // even if a previous card's data set the flag.
                        it.internalSpacingDecoration = spacingDecoration
                        it.isDecorationAdded = false
                    }
                }

                recyclerView?.visibility = View.VISIBLE
                universalAdapter?.updateItems(snippets)
            } ?: run {
                universalAdapter?.clearItems()
                recyclerView?.visibility = View.GONE
            }
            // The bottom button, left image and toggle Lottie are bound last, each with data from
            // currentData that may be null.
            bottomButton?.bindButtonData(currentData?.bottomButton, R.dimen.sushi_spacing_mini)
            ViewUtils.setImageData(leftImage, currentData?.leftImage)
            SnippetHelper.bindToggleLottie(topRightLottie, currentData)
        }
    }
    /**
     * Callbacks for the header container, the top-right icon and the bottom button, added on top
     * of SnippetInteraction2. The top-right icon callback receives a string, the clicked view and
     * its IconData.
     */
    interface CardActionListener : SnippetInteraction2 {
        fun onV2Res10HeaderContainerClicked(actionData: ActionItemData?)

        fun onV2Res10TopRightCircularIconClicked(
            data: String?,
            view: View,
            actionItemData: IconData?
        )

        fun onZV2RestaurantCardType10BottomButtonClicked(actionData: ActionItemData?)
    }
}
