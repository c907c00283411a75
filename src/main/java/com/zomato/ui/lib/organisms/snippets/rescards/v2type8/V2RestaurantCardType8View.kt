/*
 * Binds a V2RestaurantCardDataType8 model onto a restaurant card layout and reports taps to an
 * InteractionListener. After the layout is inflated, onViewInflated looks up each child view by
 * id, inflates the media carousel stub and registers click listeners. These listeners read
 * currentData when tapped, so they do not need to be registered again when the card is rebound.
 * setData stores the model in currentData and then runs a fixed chain of private binders, each of
 * which fills, shows or hides one section. Several binders write back into the model, setting
 * enableScrolling, carouselData, the bottom tag size and the image tag fold flags. onDraw uses the
 * stored model to paint an optional border before the children are drawn.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type8

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zomato.sushilib.utils.theme.ThemeColorUtils
import com.zomato.sushilib.utils.widgets.TextViewIconUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.TagDataSize
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.IndicatorPosition
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageBottomContainerView
import com.zomato.ui.lib.organisms.snippets.timer.type6.TimerSnippetType6
import com.zomato.ui.lib.utils.ImageDimensionHelper
import com.zomato.ui.lib.utils.ViewUtils2 as LibViewUtils2
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

/**
 * Layout:
 * this class, V2RestaurantCardType8View, is a custom view that displays a restaurant card with images, text, and interactive elements.
 *
 * layout composition:
 *
 * top level:
 * - topLeftTag: a tag displayed at the top-left corner.
 * - imageTopContainerView1, imageTopContainerView2, imageTopContainerView: containers for image tags.
 *
 *
 * bottom level:
 * - bottomRightLottie: a lottie animation view displayed in the bottom-right corner.
 * - bottomTitle: a title text displayed in the bottom section.
 * - priceBoxContainer: a price box with priceTitle and priceSubtitle.
 * - bottomTag: a tag displayed in the bottom section.
 *
 *
 * middle level:
 * - imageView, carouselGallery, mediaContainerStub: image or media carousel views.
 * - ratingSnippet: a rating widget.
 * - horizontalScrollView: a horizontal scroll view.
 *
 *
 * text content:
 * - titles: title, subtitle, subtitle2, subtitle3, subtitle4, topTitle, bottomTitle, priceTitle, priceSubtitle.
 * - topLeftTag, bottomTag: tags with text, colors, and optional icons.
 *
 *
 * interactive elements:
 * - topRightActionButton: a toggle button in the top-right corner.
 * - timerSnippet: a timer snippet shown when timer data is present.
 *
 * renderers/helpers used:
 * - SnippetHelper: sets up the top-right toggle button.
 * - StaticViewUtils: binds text content and styles to static text views.
 * - ViewUtils2: sets backgrounds, rounded corners, margins, padding, and click listeners.
 */
class V2RestaurantCardType8View : AsyncCell, DataBindable<V2RestaurantCardDataType8>, ViewRenderer {
    /**
     * Assigned at the start of setData, even when the new value is null. Click listeners and
     * onDraw read it at event time, and setMediaCarousel writes enableScrolling and the cached
     * carouselData back into it.
     */
    var currentData: V2RestaurantCardDataType8? = null

    /**
     * May stay null, and every call through it is null-safe. setData also passes it to the toggle
     * button, but only if it implements ToggleInteraction.
     */
    var interaction: InteractionListener? = null

    /**
    * Image and media carousel views.
    */
    var imageView: ZRoundedImageView? = null
    /**
     * Holds what the stub inflated, or null if the stub is absent or the inflated root is not a
     * FrameLayout. When the card is rebound, the carousel is shown or hidden by toggling
     * mediaContainerStub.
     */
    var mediaContainer: FrameLayout? = null
    var carouselGallery: CarouselGalleryView? = null


    /**
    * Top Level Views.
    */
    var topLeftTag: ZTag? = null
    var imageTopContainerView1: ImageBottomContainerView? = null
    var imageTopContainerView2: ImageBottomContainerView? = null
    var imageTopContainerView: ImageBottomContainerView? = null

    /**
    * Bottom Level Views.
    */
    var bottomRightLottie: ZLottieAnimationView? = null
    var bottomRightText: ZTextView? = null
    var bottomTitle: StaticTextView? = null
    var priceBoxContainer: LinearLayout? = null
    var priceTitle: StaticTextView? = null
    var priceSubtitle: StaticTextView? = null
    var bottomTag: ZTag? = null

    /**
    * Subtitle image, media stub and rating views.
    */
    var subtitleImage: ZRoundedImageView? = null
    /**
     * Once inflated, a ViewStub forwards setVisibility to the view it inflated. setMediaCarousel
     * therefore shows and hides the carousel container by setting the stub's visibility.
     */
    var mediaContainerStub: ViewStub? = null
    var ratingSnippet: RatingSnippetItem? = null

    /**
    * TextViews.
    */
    var title: StaticTextView? = null
    var subtitle: StaticTextView? = null
    var subtitle2: StaticTextView? = null
    var subtitle3: StaticTextView? = null
    var subtitle4: StaticTextView? = null

    var topTitle: StaticTextView? = null
    var horizontalScrollView: HorizontalScrollView? = null

    /**
    * CTA Views.
    */
    var topRightActionContainer: FrameLayout? = null
    var topRightActionButton: ZButton? = null
    var timerSnippet: TimerSnippetType6? = null
    /**
     * Reused by LibViewUtils2.drawBorder on every onDraw instead of being created per frame.
     */
    val strokePaint: Paint = Paint().apply { style = Paint.Style.STROKE }
    /**
     * Holds the shader that drawBorder returned on the previous frame. It is passed back on the
     * next draw and replaced with whatever that call returns.
     */
    var gradient: LinearGradient? = null
    /**
     * Stroke width of the card border drawn in onDraw.
     */
    val nanoSpacing: Int = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_nano, context)

    /**
     * Each shorter constructor ends at the four-argument one with a null listener. So interaction
     * stays null unless the caller uses that form or assigns the property later.
     */
    constructor(context: Context): this(context, attrs = null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, defStyleAttr = 0, null)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): this(context, attrs, defStyleAttr, null)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, interactionListener: InteractionListener? = null): super(
        context,
        attrs,
        defStyleAttr
    ) {
        interaction = interactionListener
    }

    /**
     * Defines interactions emitted from this view.
     * Implement this interface to handle user interactions like taps, clicks, button presses, etc.
     */
    interface InteractionListener {
        /**
         * Sent for taps on the card body and the media container with the card's clickAction. It
         * is also sent for taps on the bottom-right lottie with that image's clickAction.
         */
        fun onV2ResCardType8Clicked(actionData: ActionItemData?)

        /**
         * Invoked through the first callback given to ViewUtils2.setTagClickListeners for the
         * bottom tag.
         */
        fun onV2ResCartType8BottomTagClicked(actionItemData: ActionItemData?)

        fun onV2ResCardType8TimerComplete(itemData: ActionItemData)

        /**
         * Invoked through the second callback given to setTagClickListeners. It receives the same
         * bottom tag clickAction as the plain bottom tag click.
         */
        fun onV2ResCardType8TimerTagClicked(actionItemData: ActionItemData?)

        fun onV2ResCardType8StoryOpenClicked(actionItemData: ActionItemData?)
    }

    /**
     * The resource id form is handed to the carousel data. cornerRadius below resolves the same
     * dimension to pixels for clipping and for the border.
     */
    private val cornerRadiusRes: Int = R.dimen.dimen_20
    private val cornerRadius: Float = getContext().resources.getDimension(R.dimen.dimen_20)
    /**
     * Uses the eight-value layout of Android rounded-rect radii, an x and y radius per corner. All
     * eight are equal, so each corner of the border matches cornerRadius.
     */
    private val cornerRadii: FloatArray = floatArrayOf(
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius
    )
    private val layoutResId: Int = R.layout.v2_res_snippet_layout_type_8
    /**
     * extraSpacing and macroSpacing are the subtitle margins chosen in setTitleAndSubtitles.
     */
    private val extraSpacing: Int = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_extra, context)
    private val macroSpacing: Int = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_macro, context)
    /**
     * How far the border in onDraw extends past the left, top and right edges.
     */
    private val picoSpacing: Int = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_pico, context)
    /**
     * Created on the first carousel bind and held strongly here for the life of the view. Because
     * of this, the WeakReference passed to the carousel is not cleared while the card exists.
     */
    private val mediaCarouselInteraction by lazy { MediaCarouselInteraction(this) }

    /**
     * Canvas Parameters.
     */
    private val clipPath: Path = Path()
    private val clipBounds: Rect = Rect()


    /**
     * Wraps the stored page into the carousel's range; for example, page 7 with 3 media items
     * gives 7 rem 3 = 1. A missing page gives 0, and a missing carousel makes the divisor 1. The
     * only caller runs after checking that mediaCarousel is non-empty, so the divisor is never 0
     * there.
     */
    private fun getNormalisedCurrentIndex(): Int {
        return (currentData?.mediaCarousel?.size ?: 1).let { n -> currentData?.currentSelectedPage?.rem(n) ?: 0 }
    }

    /**
     * The lottie is shown only when bottomRightImage has overlayText. The visibility flag is set
     * only if bottomRightText exists, so without that view both views end up hidden. Click state
     * is always rewritten in either direction, so a recycled card does not keep the previous
     * model's press animation or listener. The listener reads the model captured at bind time, not
     * currentData.
     */
    private fun setLottieImage(v2RestaurantCardDataType8: V2RestaurantCardDataType8) {
        var isBottomRightLottieVisible = false
        v2RestaurantCardDataType8.bottomRightImage?.let { aquaticImage ->
            if(aquaticImage.overlayText != null) {
                bottomRightLottie?.visibility = VISIBLE
                bottomRightLottie?.setAnimationFromUrl(aquaticImage.animationData?.url)
                bottomRightText?.let { zTextView ->
                    isBottomRightLottieVisible = true
                    ViewUtils2.setTextData(
                        zTextView,
                        ZTextData.createFromTextData(32, aquaticImage.overlayText, colorResource = R.color.sushi_white)
                    )
                }
            }
        }
        if(!isBottomRightLottieVisible) {
            bottomRightLottie?.visibility = GONE
            bottomRightText?.visibility = GONE
        }

        bottomRightLottie?.apply {
            val actionData = v2RestaurantCardDataType8.bottomRightImage?.clickAction
            if (actionData != null) {
                this.isClickable = true
                this.isFocusable = true
                this.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                    this.context,
                    R.animator.scale_animator
                )
                this.setOnClickListener {
                    interaction?.onV2ResCardType8Clicked(v2RestaurantCardDataType8.bottomRightImage?.clickAction)
                }
            } else {
                this.isClickable = false
                this.isFocusable = false
                this.stateListAnimator = null
                this.setOnClickListener(null)
            }
        }

    }

    /**
     * Inflates the stub, finds the carousel, clips the container to cornerRadius, sets the
     * carousel scroll duration to 300 and hides both swipe buttons. A ViewStub can inflate only
     * once, because after inflating it is no longer in its parent. onViewInflated calls this right
     * after the views are looked up.
     */
    fun inflateCarouselStub() {
        mediaContainer = mediaContainerStub?.inflate() as? FrameLayout
        carouselGallery = mediaContainer?.findViewById(R.id.media)
        ViewUtils2.clipWithRoundedCorners(cornerRadius, 0, mediaContainer)
        carouselGallery?.setCustomScrollDuration(300)
        val leftButton = mediaContainer?.findViewById<StaticIconView?>(R.id.left_swipe_button)
        val rightButton = mediaContainer?.findViewById<StaticIconView?>(R.id.right_swipe_button)
        leftButton?.visibility = View.GONE
        rightButton?.visibility = View.GONE
        carouselGallery?.viewPager
    }

    /**
     * setData assigned currentData to this same object just before the call, so reads through
     * currentData and through the parameter reach one model. A non-empty mediaCarousel shows the
     * carousel instead of imageView; otherwise the stub is hidden and imageData is bound into
     * imageView.
     */
    private fun setMediaCarousel(v2RestaurantCardDataType8: V2RestaurantCardDataType8?) {
        // Fills a default of true into the model only when enableScrolling was never set, so an
        // explicit false survives rebinding.
        if(currentData?.enableScrolling == null) {
            currentData?.enableScrolling = true
        }
        var isMediaConfigVisible = false

        if(!(v2RestaurantCardDataType8?.mediaCarousel.isNullOrEmpty())) {
            v2RestaurantCardDataType8?.mediaCarousel?.let { mediaCarousel ->
                imageView?.visibility = View.GONE
                if (mediaContainerStub == null) {
                    inflateCarouselStub()
                    mediaContainerStub?.visibility = View.VISIBLE
                } else {
                    mediaContainerStub?.visibility = View.VISIBLE
                }

                carouselGallery?.visibility = View.VISIBLE
                carouselGallery?.setInteraction(WeakReference(mediaCarouselInteraction))

                // The gallery data is built once per model and cached on it, so later binds of the
                // same model reuse the item list. Media types other than "video" and "image" get a
                // null layout name. Indicators are hidden, paging is disabled, infinite scroll is
                // off and auto-scroll runs with a 1500 delay and a 5000 interval.
                if (currentData?.carouselData == null) {
                    val carouselList = mediaCarousel.map { data ->
                        ZCarouselGalleryRvDataItem(
                            vrLayoutName = when (data.mediaContent?.type) {
                                "video" -> "media_video_1"
                                "image" -> "media_image_1"
                                else -> null
                            },
                            vrData = data
                        )
                    }

                    currentData?.carouselData = ZCarouselGalleryRvData(
                        itemList = carouselList,
                        showIndicator = false,
                        indicatorMargin = 0,
                        indicatorsPosition = IndicatorPosition.inside,
                        horizontalPadding = R.dimen.sushi_spacing_extra,
                        disablePageScroll = true,
                        currentSelectedItem = (currentData?.currentSelectedPage ?: 0),
                        firstItemOverhangStart = R.dimen.dimen_0,
                        lastItemOverhangEnd = R.dimen.dimen_0,
                        isInfiniteScroll = false,
                        cornerRadiusVal = cornerRadiusRes,
                        cornerRadiusPadding = R.dimen.sushi_spacing_page_side,
                        enableAutoScroll = true,
                        autoScrollDelay = 1500L,
                        autoScrollInterval = 5000L,
                    )
                } else {
                    currentData?.carouselData?.currentSelectedPage = currentData?.currentSelectedPage
                }
                currentData?.carouselData?.currentSelectedPage = currentData?.currentSelectedPage
                // The page is pushed to the gallery before setData, using the wrapped index. For
                // example, 2 items with a stored page of 5 start on item 1.
                carouselGallery?.setCurrentPageValue(getNormalisedCurrentIndex())
                carouselGallery?.apply {
                    setData(currentData?.carouselData)
                    isMediaConfigVisible = true
                }
            }
        }

        if(!isMediaConfigVisible) {
            mediaContainerStub?.visibility = GONE
            v2RestaurantCardDataType8?.imageData?.apply {
                // visibleCards defaults to 1f, one card per screen width. The same 1.145 ratio is
                // passed to both the dimension helper and setImageData, so the computed size and
                // the view's aspect ratio agree.
                ImageDimensionHelper.setDimensionsByScreenColumns(this, v2RestaurantCardDataType8.visibleCards ?: 1f, 1.145f)
                imageView?.let { zRoundedImageView ->
                    ViewUtils2.setImageData(
                        view = zRoundedImageView,
                        data = this,
                        aspectRatio = 1.145f
                    )
                }
            }
        }
        // Runs after both branches, so the carousel's gradient is hidden whether or not media was
        // bound.
        carouselGallery?.setGradientVisibility(GONE)
    }

    /**
     * Each text view is handed its model field even when that field is null, and
     * StaticViewUtils.bindText decides how to render a null text. The title and the four subtitles
     * use fixed colour resources rather than colours from the model.
     */
    private fun setTitleAndSubtitles(v2RestaurantCardDataType8: V2RestaurantCardDataType8?) {
        title?.let {
            StaticViewUtils.bindText(
                zTextView = it,
                data =  ZTextData.createFromTextData(36, v2RestaurantCardDataType8?.title, colorResource = R.color.sushi_grey_900),
            )
        }

        subtitle?.let {
            StaticViewUtils.bindText(
                zTextView = it,
                data =  ZTextData.createFromTextData(13, v2RestaurantCardDataType8?.subtitle1, colorResource = R.color.sushi_grey_600),
            )
        }
        subtitle2?.let {
            StaticViewUtils.bindText(
                zTextView = it,
                data =  ZTextData.createFromTextData(13, v2RestaurantCardDataType8?.subtitle2, colorResource = R.color.sushi_grey_600),
            )

        }
        subtitle3?.let {
            StaticViewUtils.bindText(
                zTextView = it,
                data =  ZTextData.createFromTextData(13, v2RestaurantCardDataType8?.subtitle3, colorResource = R.color.sushi_grey_600),
            )

        }
        subtitle4?.let {
            StaticViewUtils.bindText(
                zTextView = it,
                data =  ZTextData.createFromTextData(13, v2RestaurantCardDataType8?.subtitle4, colorResource = R.color.sushi_grey_600),
            )

        }
        subtitleImage?.let {
            ViewUtils2.setImageData(view = it, data = v2RestaurantCardDataType8?.subtitleImage)
        }


        // Only a blank subtitle3 adds the bottom margin to subtitle. With subtitle3 text, subtitle
        // gets the macro spacing alone; without it, subtitle also gets extraSpacing at the bottom.
        val isNotEmptySubtitle3 = v2RestaurantCardDataType8?.subtitle3?.text.isNullOrEmpty().not()
        if(isNotEmptySubtitle3) {
            subtitle?.let { zTextView ->
                ViewUtils2.setMargins(zTextView, 0, macroSpacing)
            }
        } else {
            subtitle?.let { zTextView ->
                ViewUtils2.setMargins(zTextView, 0, macroSpacing, bottom = extraSpacing)
            }
        }

        topLeftTag?.apply {
            topLeftTag?.let { it.setTagData(v2RestaurantCardDataType8?.topLeftTag, R.color.sushi_black, R.color.sushi_white) }
            // the tag's transparency lowers its opacity
            val alpha: Float = (v2RestaurantCardDataType8?.topLeftTag?.transparency?.toFloat() ?: 0f)
            // For example, a transparency of 0.25 gives an alpha of 0.75. A tag with no
            // transparency stays fully opaque at 1.
            topLeftTag?.alpha = 1f - alpha
        }
    }


    /**
     * setData returns early on null, so the apply body always runs here. A top or bottom container
     * with no title hides its text, and for the bottom this also hides the horizontalScrollView
     * that holds it.
     */
    private fun setupTopAndBottomContainer(v2RestaurantCardDataType8: V2RestaurantCardDataType8?) {
        v2RestaurantCardDataType8?.apply {

            val topContainerBgColor = this.topContainerData?.bgColor
            topTitle?.apply {
                if (topContainerBgColor != null) {
                    // A colour that cannot be resolved from the model falls back to purple 400. A
                    // null bgColor clears the background, so a rebind does not keep the previous
                    // colour.
                    LibViewUtils2.setRoundedColorBackground(
                        strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        outerColor = ViewUtils2.getColorFromData(context, topContainerBgColor) ?: ContextCompat.getColor(context, R.color.sushi_purple_400),
                        view = this
                    )
                } else {
                    this.background = null
                }
            }

            this.topContainerData?.title?.let { title ->
                topTitle?.apply {
                    StaticViewUtils.bindText(
                        zTextView = this,
                        data =  ZTextData.createFromTextData(13, title, colorResource = R.color.sushi_white),
                    )
                }
            } ?: run {
                topTitle?.visibility = View.GONE
            }

            val bottomContainerBgColor = this.bottomContainerData?.bgColor
            bottomTitle?.apply {
                if (bottomContainerBgColor != null) {
                    // Uses a micro-spacing stroke and a white fallback colour, unlike the femto
                    // stroke and purple fallback used for the top title.
                    LibViewUtils2.setRoundedColorBackground(
                        strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                        outerColor = ViewUtils2.getColorFromData(context, bottomContainerBgColor) ?: ContextCompat.getColor(context, R.color.sushi_white),
                        view = this
                    )
                } else {
                    this.background = null
                }
            }


            this.bottomContainerData?.title?.let { title ->
                horizontalScrollView?.visibility = View.VISIBLE
                bottomTitle?.visibility = View.VISIBLE
                bottomTitle?.apply {
                    StaticViewUtils.bindText(
                        zTextView = this,
                        data = ZTextData.createFromTextData(13, title, colorResource = R.color.sushi_blue_500),
                    )
                }
            } ?: run {
                horizontalScrollView?.visibility = View.GONE
                bottomTitle?.visibility = View.GONE
            }
        }
    }


    /**
     * Only the first rating item is shown. The early return skips the hide below, which runs when
     * the list is null or empty.
     */
    private fun setupRatingView(v2RestaurantCardDataType8: V2RestaurantCardDataType8?) {

        v2RestaurantCardDataType8?.ratingSnippetItemData?.takeIf { it.isNotEmpty() }
            ?.firstOrNull()
            ?.let {
                ratingSnippet?.apply {
                    visibility = View.VISIBLE
                    setRatingSnippetItem(it)
                }
                return
            }
        ratingSnippet?.visibility = View.GONE
    }

    /**
     * Forces tagSize to LARGE on the model itself before binding, so the tag always renders large
     * whatever size the model supplied.
     */
    private fun setupBottomTag(v2RestaurantCardDataType8: V2RestaurantCardDataType8?) {
        v2RestaurantCardDataType8?.apply {
            this.bottomTagData?.tagSize = TagDataSize.LARGE
        }
        bottomTag?.apply {
            setTagData(v2RestaurantCardDataType8?.bottomTagData)
        }

        bottomTag?.apply {
            TextViewIconUtils.setPrefixIcon(
                this,
                v2RestaurantCardDataType8?.bottomTagData?.tagText?.prefixIcon?.code,
                AtomicContextHolder.getDimenPixelSize(ZTextView.getTextSizeFromTextData(ViewUtils2.getIconSizeType(v2RestaurantCardDataType8?.bottomTagData?.tagText?.prefixIcon))),
            )
            // Icon sizes go from the icon's size type to a text size and then to a pixel
            // dimension. The suffix icon uses the tag text colour, falling back to grey 900.
            TextViewIconUtils.setSuffixIcon(
                this,
                v2RestaurantCardDataType8?.bottomTagData?.tagText?.suffixIcon?.code,
                AtomicContextHolder.getDimenPixelSize(ZTextView.getTextSizeFromTextData(ViewUtils2.getIconSizeType(v2RestaurantCardDataType8?.bottomTagData?.tagText?.suffixIcon))),
                ViewUtils2.getColorFromData(context,v2RestaurantCardDataType8?.bottomTagData?.tagText?.color) ?: ThemeColorUtils.getColor(context, R.color.sushi_grey_900)
            )
            // The icon tint prefers the prefix icon's colour, then the suffix icon's, and
            // otherwise uses red 500.
            setCompoundDrawableColor(ViewUtils2.getColorFromData(context,v2RestaurantCardDataType8?.bottomTagData?.tagText?.prefixIcon?.color) ?: ViewUtils2.getColorFromData(context,v2RestaurantCardDataType8?.bottomTagData?.tagText?.suffixIcon?.color) ?: ThemeColorUtils.getColor(context, R.color.sushi_red_500))
        }
        bottomTag?.let {
            // Start, top and bottom get macro spacing while the end gets dimen_10, so the trailing
            // side's padding differs from the other three sides.
            ViewUtils2.setPaddingRes(
                view = it,
                start = R.dimen.sushi_spacing_macro,
                top = R.dimen.sushi_spacing_macro,
                end = R.dimen.dimen_10,
                bottom = R.dimen.sushi_spacing_macro,
            )
        }
        bottomTag?.setBackgroundColorOrGradient(v2RestaurantCardDataType8?.bottomTagData)
    }

    /**
     * A null price box hides the whole container. Otherwise the title and subtitle are bound and
     * the box gets a rounded stroked background: the bg falls back to white, the stroke to grey
     * 200, the corner radius is the mini spacing and the stroke width is the pico spacing.
     */
    private fun setupPriceContainer(v2RestaurantCardDataType8: V2RestaurantCardDataType8?) {
        val priceItem = v2RestaurantCardDataType8?.priceBoxContainer
        if (priceItem == null) {
            priceBoxContainer?.visibility = View.GONE
        } else {
            priceBoxContainer?.visibility = View.VISIBLE
            priceTitle?.let {
                StaticViewUtils.bindText(
                    zTextView = it,
                    data = ZTextData.createFromTextData(45, priceItem.title, colorAttr = R.attr.color_text_default),
                )
            }

            priceSubtitle?.let {
                StaticViewUtils.bindText(
                    zTextView = it,
                    data =  ZTextData.createFromTextData(11, priceItem.subtitle, colorResource = R.color.sushi_grey_400),
                )
            }

            priceBoxContainer?.apply {
                val bgColor = ViewUtils2.getColorFromData(context, priceItem.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_white)
                ViewUtils2.setRoundedStrokeBackground(
                    view =  this@apply,
                    bgColor = bgColor,
                    cornerRadius = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat(),
                    strokeColor = ViewUtils2.getColorFromData(context, priceItem.borderColor) ?: ContextCompat.getColor(context, R.color.sushi_grey_200),
                    strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                )
            }
        }
    }

    /**
     * imageTagBottomContainer feeds its first two items into imageTopContainerView1 and
     * imageTopContainerView2, and each view is hidden when its item is missing.
     * imageTagTopContainer feeds only its first item into imageTopContainerView. Every shown item
     * gets shouldFoldAtStart set to true on the model before setData.
     */
    private fun setupImageTags(v2RestaurantCardDataType8: V2RestaurantCardDataType8?) {

        v2RestaurantCardDataType8?.imageTagBottomContainer?.takeIf { it.items.isNullOrEmpty().not() }?.let {
            ViewUtils3.getListItemOrNull(0, it.items)?.let { data ->
                imageTopContainerView1?.visibility = View.VISIBLE
                imageTopContainerView1?.apply {
                    data.shouldFoldAtStart = true
                    setData(data)
                }
            } ?: run {
                imageTopContainerView1?.visibility = View.GONE
            }

            ViewUtils3.getListItemOrNull(1, it.items)?.let { data ->
                imageTopContainerView2?.visibility = View.VISIBLE
                imageTopContainerView2?.apply {
                    data.shouldFoldAtStart = true
                    setData(data)
                }
            } ?: run {
                imageTopContainerView2?.visibility = View.GONE
            }

        }?: run {
            imageTopContainerView1?.visibility = View.GONE
            imageTopContainerView2?.visibility = View.GONE
        }


        v2RestaurantCardDataType8?.imageTagTopContainer?.takeIf { it.items.isNullOrEmpty().not() }?.let {
            ViewUtils3.getListItemOrNull(0, it.items)?.let { data ->
                imageTopContainerView?.visibility = View.VISIBLE
                imageTopContainerView?.apply {
                    data.shouldFoldAtStart = true
                    setData(data)
                }
            } ?: run {
                imageTopContainerView?.visibility = View.GONE
            }
            // Skips the hide below, which handles a null top container or one with no items.
            return
        }
        imageTopContainerView?.visibility = View.GONE
    }


    /**
     * The ids looked up in onViewInflated come from this layout.
     */
    override fun getLayoutId(): Int {
        return layoutResId
    }

    /**
     * Placeholder shown in place of the card: full width with a height of 0.8 times the screen
     * width, so a 1080 px screen gives 864 px. Its corners are rounded with size_20.
     */
    override fun getShimmerView(): View {
        return LayoutInflater.from(context).inflate(R.layout.dummy_res_card_shimmer, this, false).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (ViewUtils2.getScreenWidth() * 0.8).toInt())
            ViewUtils2.clipWithRoundedCorners(resources.getDimension(R.dimen.size_20), 0, this@apply)
            ViewUtils2.setRippleBackground(this@apply, ContextCompat.getColor(context, R.color.sushi_grey_100), ContextCompat.getColor(context, R.color.sushi_grey_400))
            setBackgroundColor(ContextCompat.getColor(context, R.color.sushi_white))
        }
    }

    /**
     * The lottie plays only while the card is attached and pauses on detach, so it does not keep
     * animating off screen.
     */
    override fun onAttachToWindow() {
        bottomRightLottie?.playAnimationSafely()
    }

    override fun onDetachFromWindow() {
        bottomRightLottie?.pauseAnimation()
    }

    /**
     * The border is painted before super.onDraw. A ViewGroup draws its children after onDraw, so
     * they appear on top of it. The ripple background set in onViewInflated gives the view a
     * background, and with one the framework calls onDraw for this ViewGroup.
     */
    override fun onDraw(canvas: Canvas) {
        currentData?.border?.let { border ->
            // the border bounds reach past the card edges by the pico spacing
            val clipOffset = -picoSpacing
            LibViewUtils2.drawBorder(
                view = this,
                canvas = canvas,
                border = border,
                strokePaint = strokePaint,
                clipPath = clipPath,
                clipBounds = clipBounds,
                gradient = gradient,
                strokeWidth = nanoSpacing,
                radii = cornerRadii,
                left = clipOffset,
                top = clipOffset,
                right = measuredWidth + picoSpacing,
            ).let { gradient = it }
        }
        super.onDraw(canvas)
    }



    /**
     * Runs once per inflated layout and before any useful setData; until it runs, the view fields
     * are null and every binder does nothing. The listeners registered here read currentData when
     * tapped, so they stay correct across rebinds.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)


        /**
         * top-level views
         */
        imageTopContainerView = findViewById(R.id.image_tag_top_container)
        imageTopContainerView1 = findViewById(R.id.image_tag_top_container_1)
        imageTopContainerView2 = findViewById(R.id.image_tag_top_container_2)
        /**
         * bottom-level views
         */
        bottomRightLottie = findViewById(R.id.bottom_right_image)
        bottomRightText = findViewById(R.id.bottom_right_text)
        /**
         * text views
         */
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle4 = findViewById(R.id.subtitle4)
        /**
         * cta views
         */
        topRightActionContainer = findViewById(R.id.top_right_action_container)
        topRightActionButton = findViewById(R.id.top_right_action)
        /**
         * image views
         */
        imageView = findViewById(R.id.image)
        mediaContainerStub = findViewById(R.id.media_container_view_stub)
        /**
         * other views
         */
        ratingSnippet = findViewById(R.id.rating_snippet)
        bottomTitle = findViewById(R.id.bottom_text)
        topTitle = findViewById(R.id.topTitle)
        horizontalScrollView = findViewById(R.id.horizontalScrollVIew)
        topLeftTag = findViewById(R.id.topLeftTag)
        priceBoxContainer = findViewById(R.id.price_box)
        priceTitle = findViewById(R.id.price_title)
        priceSubtitle = findViewById(R.id.price_subtitle)
        subtitleImage = findViewById(R.id.note_image)
        /**
         * bottom-level views (continued)
         */
        bottomTag = findViewById(R.id.bottom_tag)
        timerSnippet = findViewById(R.id.timer_type_6)

        inflateCarouselStub()

        // Transparent base with a grey 600 ripple, so the card shows press feedback without a
        // visible fill.
        ViewUtils2.setRippleBackground(this, ContextCompat.getColor(context, R.color.color_transparent), ContextCompat.getColor(context, R.color.sushi_grey_600))

        topRightActionContainer.apply{
            LibViewUtils2.setStrokedBackground(
                ContextCompat.getColor(context, R.color.sushi_white),
                this,
                ContextCompat.getColor(context, R.color.sushi_white),
                resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small),
            )
        }

        // The card body and the media container send the same clickAction, so taps on the carousel
        // area behave like card taps.
        this.setOnClickListener {
            interaction?.onV2ResCardType8Clicked(currentData?.clickAction)
        }

        bottomTag?.let{
            // Which of the two lambdas a tap runs is decided inside setTagClickListeners. Both
            // pass the bottom tag's clickAction from the current model.
            ViewUtils2.setTagClickListeners(
                it,
                { interaction?.onV2ResCartType8BottomTagClicked(currentData?.bottomTagData?.clickAction) },
                { interaction?.onV2ResCardType8TimerTagClicked(currentData?.bottomTagData?.clickAction) }
            )
        }

        mediaContainer?.let {
            it.setOnClickListener {
                interaction?.onV2ResCardType8Clicked(currentData?.clickAction)
            }
        }

        // icon padding
        bottomRightText?.setCompoundDrawablePadding(
            ViewUtils2.getDimenPixelOffset(
                R.dimen.sushi_spacing_mini,
                context
            )
        )
        // Lets child views draw outside their own bounds instead of being clipped to them.
        clipChildren = false

        ViewUtils2.clipWithRoundedCorners(
            context.resources.getDimension(R.dimen.sushi_spacing_femto),
            0,
            horizontalScrollView
        )

        // Clips the fallback image to the same radius as the card and the carousel container.
        ViewUtils2.clipWithRoundedCorners(
            cornerRadius,
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
            imageView
        )

    }


    /**
     * A null model clears currentData and stops binding, so the views keep their old content while
     * clicks send null actions and no border is drawn. The binders run in this order, and each one
     * sets both the visible and the hidden state of its section so that recycled cards are reset.
     */
    override fun setData(data: V2RestaurantCardDataType8?) {
        currentData = data
        data ?: return


        setLottieImage(data)
        setTitleAndSubtitles(data)
        setupTopAndBottomContainer(data)
        setMediaCarousel(data)
        setupRatingView(data)

        // The toggle container is hidden when there is no toggle data. setupToggleButton still
        // receives the null data, and receives the listener only if it implements
        // ToggleInteraction.
        if(currentData?.topRightToggleButton == null) {
            topRightActionContainer?.visibility = View.GONE
        } else {
            topRightActionContainer?.visibility = View.VISIBLE
        }

        SnippetHelper.setupToggleButton(
            zButton = topRightActionButton,
            toggleButtonData = currentData?.topRightToggleButton,
            interaction = interaction as? ToggleInteraction
        )
        setupImageTags(data)
        setupPriceContainer(data)
        setupBottomTag(data)

        // timer
        if(currentData?.timerSnippetType6Data == null) {
            timerSnippet?.let { LibViewUtils2.hide(it) }
        } else {
            // Each bind with timer data attaches a fresh TimerSnippetInteraction bound to this
            // view. setData on the timer then runs in both branches, including with null.
            timerSnippet?.interaction = null
            timerSnippet?.interaction = TimerSnippetInteraction(this)
            timerSnippet?.let { LibViewUtils2.show(it) }
        }
        timerSnippet?.setData(currentData?.timerSnippetType6Data)
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
