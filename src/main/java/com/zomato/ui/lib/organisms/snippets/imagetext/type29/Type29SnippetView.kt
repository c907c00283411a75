/*
 * Renders a card that shows a media area with tags and images, a top title and rating row, a
 * middle block of dish text and info pills, and a bottom block of subtitles with an action button,
 * all driven by one ImageTextSnippetDataType29. Construction inflates the layout, looks up the
 * child views and applies the fixed card styling and click wiring. setData is then called once per
 * bind. It walks the data from media container to top, middle and bottom containers, setting each
 * child's content and visibility in turn. Click handlers read the stored snippetData, so they
 * always act on the most recently bound item.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type29

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageFilter
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.interfaces.ViewHolderMarker
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageBottomContainerView
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.GradientUtils

import ticketnew.android.ui.R

/**
 * The optional type29Listener is only captured by the click lambdas in the second init block and
 * is not kept as a property, so the listener cannot be replaced after construction.
 */
class Type29SnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    type29Listener: Type29SnippetView.Type29Listener? = null
) : CardView(ctx, attrs, defStyleAttr),
    DataBindable<ImageTextSnippetDataType29>,
    ViewHolderMarker {

    /**
     * Callback for the card's two click targets: the whole card forwards the bound data, and the
     * add-to-cart button forwards only the bottom container's end button action.
     */
    interface Type29Listener {
        fun onType29ButtonClicked(clickAction: ActionItemData)
        fun onType29ItemClicked(clickAction: ImageTextSnippetDataType29)
    }
    /**
     * Kept as a string and parsed with toFloat where the grayscale filter is built for inactive
     * items.
     */
    private val grayscaleAmount = "0f"
    /**
     * Written by setData and read by both click listeners; while it is null, clicks are ignored.
     */
    var snippetData: ImageTextSnippetDataType29? = null
    /**
     * Applied at construction and restored by setData for active, fully clickable items, after
     * other states have set elevation to zero.
     */
    private val cardElevation = 4.0f

    /**
     * This block must stay above the findViewById property initializers: Kotlin runs initializers
     * and init blocks in declaration order, and the non-null view lookups below would fail if the
     * layout were not inflated first.
     */
    init {
        inflate(context, R.layout.layout_image_text_snippet_type_29, this)
    }

    private val titleView: ZTextView = findViewById(R.id.title)
    private val subtitle2View: ZTextView = findViewById(R.id.subtitle2)
    private val subtitle3View: ZTextView = findViewById(R.id.subtitle3)
    private val subtitle4View: ZTextView = findViewById(R.id.subtitle4)
    private val timerTagView: ZImageTagView = findViewById(R.id.timerTag)
    private val imageIconView: ZRoundedImageView = findViewById(R.id.imageIcon)
    private val dataContainer : LinearLayout = findViewById(R.id.dataContainer)
    private val firstBottomContainer: ImageBottomContainerView = findViewById(R.id.bottomContainer1)
    private val secondBottomContainer: ImageBottomContainerView = findViewById(R.id.bottomContainer2)
    private val infoListContainer: LinearLayout = findViewById(R.id.infoList)
    private val imageBottomLeftItemContainer: LinearLayout = findViewById(R.id.image_bottom_left_item_container)
    private val dishNutrientsContainer: LinearLayout = findViewById(R.id.dishNutrients)
    private val ratingBar: RatingSnippetItem = findViewById(R.id.ratingBar)


    private val dishTitleView: ZTextView = findViewById(R.id.dishTitle)
    private val infoHeaderContainer: LinearLayout = findViewById(R.id.info_header_container)
    private val dishSubtitleView: ZTextView = findViewById(R.id.dishSubtitle)
    private val bottomSubtitleView: ZTextView = findViewById(R.id.bottom_subtitle)
    private val bottomSubtitle3View: ZTextView = findViewById(R.id.bottom_subtitle3)
    private val infoHeaderView: ZTextView = findViewById(R.id.info_header)
    private val topEndImageView: ZRoundedImageView = findViewById(R.id.topEndImageIcon)
    private val topTrailingTag: ZTag = findViewById(R.id.top_trailing_tag)
    private val imageContainerView: ZRoundedImageView = findViewById(R.id.imageContainer)
    private val gradientView: View = findViewById(R.id.gradient_view)
    private val addToCartButton: ZButton = findViewById(R.id.addToCart)

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Runs after all view properties are initialised, because it styles imageContainerView and
     * dishNutrientsContainer and sets click listeners on this card and addToCartButton.
     */
    init {
        setCardBackgroundColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY))
        radius = ViewUtils2.dimen(R.dimen.size_20, context).toFloat()
        elevation = cardElevation
        clipChildren = false
        clipToPadding = false
        clipToOutline = false
        ViewUtils2.cornerRadiusArray(CornerRadiusData(true, true, true, true, true), radius)
        ViewUtils2.applyCorners(radius, 0, imageContainerView)
        // The card click is dropped when there is no listener or nothing has been bound yet.
        setOnClickListener {
            if (type29Listener != null) {
                snippetData?.let { type29Listener.onType29ItemClicked(it) }
            }
        }
        // Forwards only when the bound item has a bottom container with an end button that carries
        // a click action. Otherwise the tap does nothing.
        addToCartButton.setOnClickListener {
            snippetData?.bottomContainer?.endButtonData?.clickAction?.let {
                type29Listener?.onType29ButtonClicked(it)
            }
        }
        imageContainerView.aspectRatio = 1.52f

        val imageBottomAreaContainerBackgroundColor = resources.getColor(R.color.color_transparent)
        val imageBottomAreaContainerPadding = ViewUtils2.dimen(R.dimen.sushi_spacing_macro, context).toFloat()
        val imageBottomAreaContainerStrokeColor = resources.getColor(R.color.sushi_grey_200)
        val imageBottomAreaContainerStrokeWidth = ViewUtils2.dimen(R.dimen.sushi_spacing_pico, context)
        // Gives the nutrients block a transparent fill with a thin grey stroke once at
        // construction; setData only toggles its visibility.
        ViewUtils2.setBackgroundStyle(
            dishNutrientsContainer,
            imageBottomAreaContainerBackgroundColor,
            imageBottomAreaContainerPadding,
            imageBottomAreaContainerStrokeColor,
            imageBottomAreaContainerStrokeWidth
        )
    }

    /**
     * A null argument returns immediately and leaves whatever the previous bind put on screen
     * untouched.
     */
    override fun setData(data: ImageTextSnippetDataType29?) {
        data ?: return
        snippetData = data

        // The gradient hides only when shouldHideGradient is explicitly true; a null flag or
        // missing media container keeps it visible.
        if (snippetData?.mediaContainer?.shouldHideGradient == true) {
            gradientView.visibility = View.GONE
        } else {
            gradientView.visibility = View.VISIBLE
        }

        ViewUtils2.setImageData(
            imageContainerView,
            ZImageData.create(
                imageData = snippetData?.mediaContainer?.imageData
            ),
            null
        )

        // Both image slots load with the same dimension resource for width and height, and the
        // following visibility call ties each view's visibility to whether its image data is
        // present.
        GradientUtils.loadImage(imageIconView, snippetData?.mediaContainer?.bottomLeftImage, R.dimen.sushi_spacing_page_side, R.dimen.sushi_spacing_page_side)
        ViewUtils2.setImageDataVisibility(imageIconView, snippetData?.mediaContainer?.bottomLeftImage)

        GradientUtils.loadImage(topEndImageView, snippetData?.mediaContainer?.topTrailingImage, R.dimen.sushi_spacing_extra, R.dimen.sushi_spacing_extra)
        ViewUtils2.setImageDataVisibility(topEndImageView, snippetData?.mediaContainer?.topTrailingImage)

        // Fills missing tag colours in place on the data object: background grey 100, text grey
        // 900, and border equal to the background. Because only nulls are replaced, binding the
        // same data again changes nothing.
        snippetData?.mediaContainer?.bottomTrailingTag?.apply {
            this.tagColorData = this.tagColorData ?: ColorData("grey", "100")
            this.tagText?.color = this.tagText?.color ?: ColorData("grey", "900")
            this.borderColor = this.borderColor ?: this.tagColorData
        }

        snippetData?.mediaContainer?.bottomTag?.apply {
            this.tagColorData = this.tagColorData ?: ColorData("grey", "100")
            this.tagText?.color = this.tagText?.color ?: ColorData("grey", "900")
            this.borderColor = this.borderColor ?: this.tagColorData
        }

        // also returns its receiver, so the run block below executes only when bottomTrailingTag
        // is null. A trailing tag therefore takes priority over bottomTag for timerTagView.
        snippetData?.mediaContainer?.bottomTrailingTag.also { trailingTag ->
            timerTagView.apply {
                if (trailingTag != null) {
                    ZImageTagView.bindTagStyle(
                        this,
                        zTagData = trailingTag
                    )
                    // The trailing-tag path uses a dimen_12 icon and text type 32. The bottomTag
                    // path below uses dimen_11 and text type 21, so the same view looks different
                    // depending on which tag fed it.
                    ViewUtils2.setTagImage(image, trailingTag.image, 1.0f, R.dimen.dimen_12)
                    text.apply {
                        setTextViewType(32)
                        setTextColor(ContextCompat.getColor(context, R.color.sushi_grey_900))
                    }
                    visibility = View.VISIBLE
                }
            }
        } ?: run {
            // Shows timerTagView from bottomTag when present and hides it otherwise, so a previous
            // bind's tag does not linger.
            timerTagView.also { trailingTag ->
                trailingTag?.apply {
                    if (snippetData?.mediaContainer?.bottomTag != null) {
                        ZImageTagView.bindTagStyle(
                            this,
                            zTagData = snippetData?.mediaContainer?.bottomTag
                        )
                        ViewUtils2.setTagImage(image, snippetData?.mediaContainer?.bottomTag?.image, 1.0f, R.dimen.dimen_11)
                        text.apply {
                            setTextViewType(21)
                            setTextColor(ContextCompat.getColor(context, R.color.sushi_grey_900))
                        }
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
            }


            val zero = resources.getDimension(R.dimen.dimen_0)
            val dimen4 = resources.getDimension(R.dimen.dimen_4)
            // Eight radius values, one x/y pair per corner: the first and last pairs get dimen_4
            // and the middle two pairs get zero.
            val radii: FloatArray = floatArrayOf(dimen4, dimen4, zero, zero, zero, zero, dimen4, dimen4)

            // Builds a custom background only for bottomTag. A missing tag colour or border falls
            // back to grey 500, although both were already defaulted above. With no bottomTag the
            // view is hidden again.
            snippetData?.mediaContainer?.bottomTag?.also { tag ->

                val backgroundColor: Int? = if (tag.tagColorData != null) {
                    ViewUtils2.getColorInt(context, tag.tagColorData)
                } else {
                    ContextCompat.getColor(
                        context,
                        R.color.sushi_grey_500
                    )
                }

                val strokeColor: Int? = if (tag.borderColor != null) {
                    ViewUtils2.getColorInt(context, tag.borderColor)
                } else {
                    ContextCompat.getColor(
                        context,
                        R.color.sushi_grey_500
                    )
                }

                // If either colour lookup returns null, the background is cleared instead of
                // drawing a partial style.
                if (backgroundColor != null && strokeColor != null) {
                    timerTagView.apply {
                        ViewUtils2.setTagBackground(
                            this,
                            backgroundColor,
                            radii,
                            strokeColor,
                            resources.getDimensionPixelSize(R.dimen.dimen_point_five),
                            null,
                            null
                        )
                    }
                } else {
                    timerTagView.background = null
                }

            } ?: run {
                timerTagView.visibility = View.GONE
            }
        }


        // Chooses a layout for the bottom image items. An empty or missing list hides all three
        // containers. One or two items with null or VERTICAL orientation use the two fixed
        // containers. Three or more items, or any other orientation, use the left item container.
        if (snippetData?.mediaContainer?.imageTagBottomContainer?.items.isNullOrEmpty()) {
            firstBottomContainer.visibility = View.GONE
            secondBottomContainer.visibility = View.GONE
            imageBottomLeftItemContainer.visibility = View.GONE
        } else if (snippetData?.mediaContainer?.imageTagBottomContainer?.items?.size ?: 0 <= 2 &&
            (snippetData?.mediaContainer?.imageTagBottomContainer?.orientation == null ||
                    snippetData?.mediaContainer?.imageTagBottomContainer?.orientation?.name == "VERTICAL")
        ) {
            firstBottomContainer.visibility = View.VISIBLE
            imageBottomLeftItemContainer.visibility = View.GONE

            // Item 0 always goes to the first container. The second container is shown only when
            // item 1 exists, for example a one-item list leaves it GONE.
            firstBottomContainer.setData(snippetData?.mediaContainer?.imageTagBottomContainer?.items?.getOrNull(
                0
            ))

            if (snippetData?.mediaContainer?.imageTagBottomContainer?.items?.getOrNull(1) != null) {
                secondBottomContainer.visibility = View.VISIBLE
                secondBottomContainer.setData(snippetData?.mediaContainer?.imageTagBottomContainer?.items?.getOrNull(1))
            } else {
                secondBottomContainer.visibility = View.GONE
            }

        } else {
            // The fixed containers are hidden so only the left item container shows. Its width is
            // half the screen minus two base spacings, e.g. a 1080 px screen with 32 px spacing
            // gives (1080 - 64) / 2 = 508 px, and bindData receives that width as its limit.
            secondBottomContainer.visibility = View.GONE
            firstBottomContainer.visibility = View.GONE

            // Half of the screen width without the side spacing
            val maxWidth =
                (ViewUtils2.getScreenWidth(context) - context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base) *2) / 2
            val layoutParams1 = imageBottomLeftItemContainer.layoutParams
            layoutParams1.width = maxWidth
            imageBottomLeftItemContainer.layoutParams = layoutParams1

            ImageBottomContainerView.bindData(
                imageBottomLeftItemContainer,
                snippetData?.mediaContainer?.imageTagBottomContainer,
                maxWidth
            )
        }

        val infoContainerData = snippetData?.topContainer?.titleData
        // Built up front because both the highlighted path and the plain path below need it, with
        // grey 600 as the fallback colour.
        val titleTextData = ZTextData.createFromTextData(31, infoContainerData, colorResourceId = R.color.sushi_grey_600)
        with(titleView) {
            // Highlighting runs only when a title and a searchedQuery are both present. If
            // highlightText yields null or empty text, the plain setTextData path is used instead.
            if (snippetData?.topContainer != null && snippetData?.topContainer?.titleData != null && snippetData?.searchedQuery != null) {
                val titleViewBackgroundColor =
                    this.resources.getColor(R.color.sushi_black)
                val searchedText: String = titleTextData.text.toString()
                val string = GradientUtils.highlightText(
                    textColor = titleViewBackgroundColor,
                    title = searchedText,
                    query = snippetData?.searchedQuery
                )
                if (string?.isNotEmpty() == true) {
                    // Type 21 is applied first and then replaced by the data's own textViewType
                    // when that is non-null.
                    this.setTextViewType(21)
                    titleTextData.textViewType?.let { this.setTextViewType(it) }
                    this.visibility = View.VISIBLE
                    // SPANNABLE keeps the highlight spans from highlightText on the text.
                    this.setText(string, TextView.BufferType.SPANNABLE)
                    this.setTextColor(
                        titleTextData.getTextColor(
                            context
                        )
                    )
                } else {
                    ViewUtils2.setTextData(titleView, titleTextData)
                }
            } else if (snippetData?.topContainer?.titleData != null) {
                ViewUtils2.setTextData(titleView, titleTextData)
            } else {
                visibility = View.GONE
            }
        }


        ratingBar.apply {
            // An empty rating list is treated like a missing one, so the rating bar is hidden
            // rather than shown empty.
            val ratingItemsData =
                data.topContainer?.ratingSnippetItemData?.takeIf { list -> list.isNotEmpty() }
            if (ratingItemsData != null) {
                visibility = View.VISIBLE
                updateRatingViews(null, ratingItemsData)
            } else {
                visibility = View.GONE
            }
        }
        val dishTitle = snippetData?.middleContainer?.titleData
        // The dish title works like the top title, but its highlight colour comes from the text
        // data's own colour, with black as the fallback, rather than black directly.
        val dishTitleTextData = ZTextData.createFromTextData(44, dishTitle, colorAttr = R.attr.color_text_default)

        with(dishTitleView){
            if (snippetData?.middleContainer != null && snippetData?.middleContainer?.titleData != null && snippetData?.searchedQuery != null) {
                val titleViewBackgroundColor =
                    dishTitleTextData.getTextColor(
                        context,
                        this.resources.getColor(R.color.sushi_black)
                    )
                val searchedText: String = dishTitleTextData.text.toString()
                val string = GradientUtils.highlightText(
                    textColor = titleViewBackgroundColor,
                    title = searchedText,
                    query = snippetData?.searchedQuery
                )
                if (string?.isNotEmpty() == true) {
                    this.setTextViewType(44)
                    this.visibility = View.VISIBLE
                    dishTitleTextData.textViewType?.let { this.setTextViewType(it) }
                    this.setText(string, TextView.BufferType.SPANNABLE)
                    // After the spannable is set, line count and end ellipsis are reapplied from
                    // the data, defaulting to 1 line.
                    ViewUtils2.setMaxLines(this, data.middleContainer?.titleData?.maxLines ?: 1, TextUtils.TruncateAt.END)
                } else {
                    ViewUtils2.setTextData(dishTitleView, dishTitleTextData)
                }
            } else if (snippetData?.middleContainer?.titleData != null) {
                ViewUtils2.setTextData(dishTitleView, dishTitleTextData)
            } else {
                visibility = View.GONE
            }
        }


        val middleData = snippetData?.middleContainer
        // setLines fixes the view height to exactly that many lines, defaulting to 1, so the row
        // keeps a stable height whatever the text length.
        dishSubtitleView.setLines(middleData?.subtitleData?.maxLines ?: 1)
        val dishSubtitle = middleData?.subtitleData
        val dishSubtitleTextData = ZTextData.createFromTextData(21, dishSubtitle, colorResourceId = R.color.sushi_grey_500, maxLines = middleData?.subtitleData?.maxLines  ?: 1)
        with(dishSubtitleView) {
            dishSubtitle?.apply {
                ViewUtils2.setTextData(dishSubtitleView, dishSubtitleTextData)
            } ?: run {
                // When the subtitle is absent, subtitleExists picks INVISIBLE, which keeps the
                // row's space in the layout, over GONE, which removes it. The same flag pattern is
                // used by the info header, info list and bottom subtitle3.
                visibility = if (middleData?.subtitleExists == true) View.INVISIBLE else View.GONE
            }
        }
        bottomSubtitleView.setLines(middleData?.subtitle2Data?.maxLines ?: 1)
        val bottomSubtitleSecondRowTitleData = middleData?.subtitle2Data
        val bottomSubtitleSecondRowTextData = ZTextData.createFromTextData(
            21,
            bottomSubtitleSecondRowTitleData,
            colorResourceId = R.color.sushi_grey_500,
            maxLines = middleData?.subtitle2Data?.maxLines ?: 1
        )

        with(bottomSubtitleView) {
            bottomSubtitleSecondRowTitleData?.apply {
                ViewUtils2.setTextData(bottomSubtitleView, bottomSubtitleSecondRowTextData)
                bottomSubtitleView.compoundDrawablePadding = ViewUtils2.dimen(R.dimen.sushi_spacing_micro, context)
            } ?: run {
                visibility = View.GONE
            }
        }

        // Shows the info pill from infoContainer. When getColorInt returns null the pill falls
        // back to a transparent background, and INVISIBLE or GONE is picked by infoContainerExists
        // when there is no data.
        infoHeaderContainer.also { infoContainer ->
            middleData?.infoContainer?.also { infoData ->
                infoHeaderView.apply {
                    val infoPillTitleData = ZTextData.createFromTextData(31, infoData.tagText, colorResourceId = R.color.sushi_grey_900)
                    ViewUtils2.setTextDataOnly(this, infoPillTitleData)
                }
                val bgColor = (ViewUtils2.getColorInt(context, infoData.tagColorData)
                    ?: resources.getColor(R.color.color_transparent))
                ViewUtils2.setInfoBackground(resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro), bgColor, infoContainer)
                infoContainer.visibility = View.VISIBLE
            } ?: run {
                infoContainer.visibility =
                    if (middleData?.infoContainerExists == true)
                        View.INVISIBLE else View.GONE
            }
        }

        // Iterates over the layout's existing children, not over the data. Extra items beyond the
        // child count are ignored, and children with no item are hidden. For example, 3 children
        // and 2 items bind two rows, hide the third and set weightSum to 2.
        infoListContainer.also { itemContainer ->
            middleData?.infoItems?.also { items ->
                for (i in 0 until itemContainer.childCount) {
                    val view = itemContainer.getChildAt(i)
                    items.getOrNull(i)?.also { listData ->
                        val titleTextData = ZTextData.createFromTextData(32, listData.titleData, colorResourceId = R.color.sushi_grey_900)
                        val subTitleTextData = ZTextData.createFromTextData(21, listData.subtitle1Data, colorResourceId = R.color.sushi_grey_500)
                        ViewUtils2.setTextData(view?.findViewById(R.id.title), titleTextData)
                        ViewUtils2.setTextData(view?.findViewById(R.id.subtitle), subTitleTextData)
                        view?.visibility = View.VISIBLE
                    } ?: run {
                        view?.visibility = View.GONE
                    }
                }
                itemContainer.weightSum = items.size.toFloat()
                itemContainer.visibility = View.VISIBLE
            } ?: run {
                itemContainer.visibility =
                    if (middleData?.infoItemsExists == true) View.INVISIBLE else View.GONE
            }
        }

        // Must run after the info header and list blocks above, because it derives the outer
        // container's visibility from theirs: the container is shown if either child is VISIBLE,
        // and an INVISIBLE child alone does not count.
        dishNutrientsContainer.visibility = if (infoHeaderContainer.visibility == View.VISIBLE || infoListContainer.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        val bottomData = snippetData?.bottomContainer
        val bottomTitleData = snippetData?.bottomContainer?.titleData
        val bottomTitleTextData = ZTextData.createFromTextData(34, bottomTitleData, colorAttr = R.attr.color_text_default)
        // The three bottom text rows are bound unconditionally from bottomContainer, each with its
        // own text type and fallback colour.
        ViewUtils2.setTextData(subtitle2View, bottomTitleTextData)

        val bottomSubtitleThirdRowTitleData = snippetData?.bottomContainer?.subtitle1Data
        val bottomSubtitleThirdRowTextData = ZTextData.createFromTextData(13, bottomSubtitleThirdRowTitleData, colorResourceId = R.color.sushi_grey_500)
        ViewUtils2.setTextData(subtitle3View, bottomSubtitleThirdRowTextData)

        val bottomSubtitleFourthRowTitleData = snippetData?.bottomContainer?.subtitle2Data
        val bottomSubtitleFourthRowTextData = ZTextData.createFromTextData(21, bottomSubtitleFourthRowTitleData, colorResourceId = R.color.sushi_blue_500)
        ViewUtils2.setTextData(subtitle4View, bottomSubtitleFourthRowTextData)

        with(bottomSubtitle3View){
            // Only subtitle3 gets the explicit absent-data handling with the subtitle3Exists flag.
            if(bottomData?.subtitle3Data != null) {
                val bottomSubtitleFifthRowTitleData = snippetData?.bottomContainer?.subtitle3Data
                val bottomSubtitleFifthRowTextData = ZTextData.createFromTextData(20, bottomSubtitleFifthRowTitleData, colorResourceId = R.color.sushi_grey_500)
                ViewUtils2.setTextData(bottomSubtitle3View, bottomSubtitleFifthRowTextData)
            } else {
                this.visibility = if (snippetData?.bottomContainer?.subtitle3Exists == true) View.INVISIBLE else View.GONE
            }
        }
        // Binds the button from endButtonData here. The two non-inactive branches below bind it
        // again with zero corner radius.
        ZButton.setButtonData(addToCartButton,bottomData?.endButtonData)
        val topTrailingTagData = snippetData?.mediaContainer?.topTrailingTag
        val topTrailingData =  ZTagData.create(topTrailingTagData)
        topTrailingTag.setZTagDataWithVisibility(topTrailingData)

        // Picks the card state. An inactive item is flat, has smaller button text, gets the
        // grayscale filter and a stroked border on dataContainer. An item missing either the card
        // click action or the button click action is flat with no filter or border. Only an item
        // that has both actions regains cardElevation.
        if (snippetData?.inActive == true) {
            elevation = 0.0f
            addToCartButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sushi_textsize_050))
            ViewUtils2.applyFilter(imageContainerView, ImageFilter("grayscale", grayscaleAmount.toFloat()))
            val gradientViewBackgroundColor = resources.getColor(R.color.color_transparent)
            val gradientViewCornerRadius = ViewUtils2.dimen(R.dimen.sushi_large_capsule_tag_corner_radius, context).toFloat()
            val gradientViewStrokeColor = resources.getColor(R.color.sushi_grey_200)
            // The stroke uses the same pico spacing width and grey 200 colour as the nutrients
            // border set at construction.
            val gradientViewStrokeWidth = ViewUtils2.dimen(R.dimen.sushi_spacing_pico, context)
            ViewUtils2.setBackgroundStyle(
                dataContainer,
                gradientViewBackgroundColor,
                gradientViewCornerRadius,
                gradientViewStrokeColor,
                gradientViewStrokeWidth
            )
        } else  if (data?.clickAction==null || data?.bottomContainer?.endButtonData?.clickAction==null) {
            elevation = 0.0f
            ViewUtils2.applyFilter(imageContainerView, null)
            // Clearing the background removes any border an earlier inactive bind left on
            // dataContainer.
            dataContainer.background = null
            addToCartButton.setButtonDataWithCornerRadius(snippetData?.bottomContainer?.endButtonData, R.dimen.dimen_0)
        } else {
            elevation = cardElevation
            // Passing null removes any grayscale filter an earlier inactive bind applied to the
            // image.
            ViewUtils2.applyFilter(imageContainerView, null)
            dataContainer.background = null
            addToCartButton.setButtonDataWithCornerRadius(snippetData?.bottomContainer?.endButtonData, R.dimen.dimen_0)
        }
    }
}
