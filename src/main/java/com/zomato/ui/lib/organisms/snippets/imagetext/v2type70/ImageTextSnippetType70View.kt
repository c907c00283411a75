/*
 * Renders one image-and-text card in a ConstraintLayout from a ZV2ImageTextSnippetType70Data. The
 * card shows an image with gradients, titles, subtitles, ratings, tags, a stepper, a toggle button
 * and up to four overlay containers. setData binds every child in one pass, and the data is also
 * kept in currentData. ImageLoadCallback reads currentData when the bitmap arrives to decide how
 * the bottom gradient is drawn. Overlay containers are created lazily, added to this layout and
 * placed with ConstraintSet on first use, then reused on later binds. The subtitle2/stepper
 * container's visibility is decided last from the visibility its children ended up with.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type70

import com.zomato.ui.atomiclib.data.interfaces.MetadataInterfaceItem
import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette

import com.application.zomato.eduikit.checkbox.type1.ClickRouter
import com.google.android.flexbox.FlexboxLayout
import com.zomato.sushilib.utils.theme.getColorFromAttr
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.BarRatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.interfaces.ThemedConfigProvider
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.snippets.ZMenuRating
import com.zomato.ui.atomiclib.utils.bindTextData
import com.zomato.ui.atomiclib.utils.clipRoundedCorners
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.atomiclib.utils.getGradientOrientation
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.getTextGravity
import com.zomato.ui.atomiclib.utils.isNonZero
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setRoundedCorners
import com.zomato.ui.lib.utils.ViewUtils2.setStrokedBackground
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.helper.addTags
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.ResCardSnippet
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageBottomContainerView
import com.zomato.ui.lib.organisms.snippets.stepper.StepperHelper
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.setGradientBackground
import com.zomato.ui.lib.utils.setImageInCardContainer
import com.zomato.zimageloader.ZImageLoader
import com.zomato.zimageloader.GlideRequests

import ticketnew.android.ui.R

class ImageTextSnippetType70View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<ZV2ImageTextSnippetType70Data> {

    /**
     * Pixel size of sushi_spacing_base. It is the default corner radius for the image, both
     * gradient views and the top title clip when the data gives no cornerRadius.
     */
    val dp12: Int = getDimenPx(R.dimen.sushi_spacing_base, context)

    companion object {
        const val ZERO = 0
        const val staticMarker = 0
    }

    /**
     * Extends ToggleInteraction, so the cast in setData that hands the interaction to the toggle
     * button succeeds whenever an interaction was supplied.
     */
    interface Interaction : ToggleInteraction, ThemedConfigProvider {
        fun onV2ImageTextSnippetType70Clicked(data: ZV2ImageTextSnippetType70Data)

        fun onMetdataInterfaceItemViewed(data: MetadataInterfaceItem?)
    }

    var helper: ResCardSnippet? = null

    /**
     * A single colour configuration with three white slots and three theme-attribute slots.
     * setData passes this same instance for all three colour arguments of the stepper binding.
     */
    private val stepperColors = ZStepperV2.ColorConfig2(
        context.getResources().getColor(R.color.sushi_white),
        context.getResources().getColor(R.color.sushi_white),
        context.getResources().getColor(R.color.sushi_white),
        getColorFromAttr(R.attr.themeColor500, context),
        getColorFromAttr(R.attr.themeColor500, context),
        getColorFromAttr(R.attr.themeColor400, context)
    )

    /**
     * Set at the start of each bind. The async bitmap callback reads it when the load finishes, so
     * a load that completes after a rebind is styled with the newer data.
     */
    var currentData: ZV2ImageTextSnippetType70Data? = null

    /**
     * Created once in the init block. It is handed to loadImage only on the API-above-N path.
     */
    private var imageLoadCallback: ImageLoadCallback? = null

    // The layout has to be inflated before the child views below are looked up.
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v2_image_text_snippet_type_70, this, true)
    }

    val stepperHelper: StepperHelper = StepperHelper(this)
    private val addedView: ZTextView = findViewById(R.id.added_view)

    private val menuRating: ZMenuRating = findViewById(R.id.dish_rating_average)
    private val ratingCount: ZTextView = findViewById(R.id.dish_rating_count)

    private val stepper = findViewById<ZStepper>(R.id.dish_stepper)
    private val gradientView = findViewById<View>(R.id.gradient_view)
    internal val image = findViewById<ZRoundedImageView>(R.id.image)
    private val imageTag = findViewById<ZImageTagView>(R.id.image_tag)
    private val topImageTag = findViewById<ZImageTagView>(R.id.top_image_tag)
    private val topTag = findViewById<ZTag>(R.id.top_tag)
    private val ratingContainer: LinearLayout = findViewById(R.id.rating_container)
    private val subtitle1 = findViewById<ZTextView>(R.id.subtile1)
    private val subtitle2 = findViewById<ZTextView>(R.id.subtile2)
    private val subtitle3 = findViewById<ZTextView>(R.id.subtitle3)
    private val subtitle4 = findViewById<ZTextView>(R.id.subtitle4)
    private val subtitle5 = findViewById<ZTextView>(R.id.subtitle5)
    private val subtitle6 = findViewById<ZTextView>(R.id.subtitle6)
    private val topTitle = findViewById<ZTextView>(R.id.topTitle)
    private val textTagsContainer: FlexboxLayout = findViewById(R.id.text_tags_container)
    private val title = findViewById<ZTextView>(R.id.title)
    private val titleBgGradient = findViewById<FrameLayout>(R.id.title_bg_gradient)
    internal val bottomGradientView = findViewById<View>(R.id.bottom_gradient_view)
    private val ratingSnippet: RatingSnippetItem = findViewById(R.id.rating_snippet)
    private val topRightAction = findViewById<ZButton>(R.id.top_right_action)
    private val topRightActionContainer = findViewById<LinearLayout>(R.id.top_right_action_container)
    private val endIcon = findViewById<ZIconFontTextView>(R.id.iftv_end)
    private val subtitle2AndStepperContainer = findViewById<LinearLayout>(R.id.subtitle2_and_stepper_container)
    private val topLeftImage = findViewById<ZRoundedImageView>(R.id.top_left_image)
    private val topLeftImageContainer = findViewById<CardView>(R.id.top_left_image_container)

    /**
     * These four overlay views start as null and are built on the first bind whose data has the
     * matching item. After that they are only shown, hidden or rebound, never removed.
     */
    private var imageTagTopContainerView1: ImageBottomContainerView? = null
    private var imageTagTopContainerView2: ImageBottomContainerView? = null
    private var bottomContainerView1: ImageBottomContainerView? = null
    private var bottomContainerView2: ImageBottomContainerView? = null

    /**
     * Bitmap listener that keeps a reference to the view. On failure it does nothing, so the
     * placeholder gradientView that setData made visible stays shown.
     */
    class ImageLoadCallback(private val context: Context, private val view: ImageTextSnippetType70View) :
        ZImageLoader.BitmapLoadListener {
        override fun onFailure(e: Exception, errorImages: List<*>) {}
        override fun onCompleted() {}
        override fun onBitmapLoaded(bitmap: Bitmap) {
            // Hides the placeholder layer as soon as a real bitmap is available.
            view.gradientView.setVisibility(View.GONE)

            view.image.setImageBitmap(bitmap)
            // Reads the data current at load time, not at request time. With auto-gradient off,
            // the bottom gradient is hidden.
            if (view.currentData?.shouldAutoApplyGradient == true) {
                view.bottomGradientView.setVisibility(View.VISIBLE)
                val colors = view.currentData?.gradientColorArray
                if (colors != null) {
                    setGradientBackground(view.bottomGradientView, gradientColorArray = colors)
                } else {
                    // No colors given: derive the gradient from the loaded bitmap
                    val bld = Palette.Builder(bitmap)
                    // Palette generation runs asynchronously, and its result is delivered to the
                    // listener built with this view.
                    bld.generate(PaletteColorListener(context, view))
                }
            } else {
                view.bottomGradientView.setVisibility(View.GONE)
            }
        }
    }

    init {
        // Placeholder listener. Every setData call replaces it, with a ClickRouter when
        // clickAction is set or with null otherwise.
        setOnClickListener(SnippetClickListener())
        // Gives the top-right action container a white fill and a white stroke of
        // sushi_stoke_width_small width.
        setStrokedBackground(
            ContextCompat.getColor(
                context,
                R.color.sushi_white
            ),
            topRightActionContainer,
            ContextCompat.getColor(
                context,
                R.color.sushi_white
            ),
            getResources().getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
        )
        // Lets children such as the scale-animated content and overlay containers draw outside
        // this layout's bounds.
        clipChildren = false

        // Initial corner rounding with the default dp12. setData later reapplies it with the
        // data's radius.
        val r = dp12.toFloat()
        setRoundedCorners(r, 0, image)
        setRoundedCorners(r, 0, bottomGradientView)
        setRoundedCorners(r, 0, gradientView)

        // The field initializer has already run by now, so this builds the callback for the view.
        // The image is cleared first, so nothing is shown before the first load.
        if (imageLoadCallback == null) {
            image.setImageBitmap(null)
            imageLoadCallback = ImageLoadCallback(context, this)
        }
    }

    /**
     * Shows up to two overlay items on top and two on the bottom, taken from indexes 0 and 1 of
     * each container's items. Further items are ignored. A null or empty container hides both of
     * its views, if they exist.
     */
    private fun setImageTagContainer(data: ZV2ImageTextSnippetType70Data) {
        val containerTop = data.imageTagTopContainer
        if (containerTop != null && containerTop.items?.isNotEmpty() == true) {
            val item1 =
                getListItemOrNull(ZERO, containerTop.items)
            if (item1 != null) {
                if (imageTagTopContainerView1 == null) {
                    imageTagTopContainerView1 = ImageBottomContainerView(context).apply {
                        id = R.id.image_tag_top_container_1
                        // The view must be added before the ConstraintSet is cloned, because clone
                        // copies only the children already present and applyTo rewrites the
                        // constraints of those children.
                        addContainerView(this)

                        val constraintSet = ConstraintSet()
                        constraintSet.clone(this@ImageTextSnippetType70View)
                        constraintSet.connect(
                            R.id.image_tag_top_container_1,
                            ConstraintSet.START,
                            this@ImageTextSnippetType70View.id,
                            ConstraintSet.START,
                            ZERO
                        )
                        // The first top container sits below topTitle with a sushi_spacing_base
                        // gap.
                        constraintSet.connect(
                            R.id.image_tag_top_container_1,
                            ConstraintSet.TOP,
                            R.id.topTitle,
                            ConstraintSet.BOTTOM,
                            resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                        )
                        constraintSet.applyTo(this@ImageTextSnippetType70View)
                    }
                }
                imageTagTopContainerView1?.setVisibility(VISIBLE)
                imageTagTopContainerView1?.setData(item1)
            } else {
                imageTagTopContainerView1?.setVisibility(GONE)
            }
            val item2 =
                getListItemOrNull(1, containerTop.items)
            if (item2 != null) {
                if (imageTagTopContainerView2 == null) {
                    imageTagTopContainerView2 = ImageBottomContainerView(context).apply {
                        id = R.id.image_tag_top_container_2
                        addContainerView(this)

                        val constraintSet = ConstraintSet()
                        constraintSet.clone(this@ImageTextSnippetType70View)
                        constraintSet.connect(
                            R.id.image_tag_top_container_2,
                            ConstraintSet.START,
                            this@ImageTextSnippetType70View.id,
                            ConstraintSet.START,
                            ZERO
                        )
                        // The second top container stacks under the first with a
                        // sushi_spacing_macro gap, so it depends on the first container's id being
                        // in the layout.
                        constraintSet.connect(
                            R.id.image_tag_top_container_2,
                            ConstraintSet.TOP,
                            R.id.image_tag_top_container_1,
                            ConstraintSet.BOTTOM,
                            resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                        )
                        constraintSet.applyTo(this@ImageTextSnippetType70View)
                    }
                }
                imageTagTopContainerView2?.setVisibility(VISIBLE)
                imageTagTopContainerView2?.setData(item2)
            } else {
                imageTagTopContainerView2?.setVisibility(GONE)
            }
        } else {
            imageTagTopContainerView1?.setVisibility(GONE)
            imageTagTopContainerView2?.setVisibility(GONE)
        }

        val containerBottom = data.imageTagBottomContainer
        if (containerBottom != null && containerBottom.items?.isNotEmpty() == true) {
            val item1 =
                getListItemOrNull(ZERO, containerBottom.items)
            if (item1 != null) {
                if (bottomContainerView1 == null) {
                    // The bottom containers get only their start edge here. The vertical edge of
                    // container 1 is decided below on every bind.
                    bottomContainerView1 = ImageBottomContainerView(context).apply {
                        id = R.id.bottomContainer1
                        addContainerView(this)

                        val constraintSet = ConstraintSet()
                        constraintSet.clone(this@ImageTextSnippetType70View)
                        constraintSet.connect(
                            R.id.bottomContainer1,
                            ConstraintSet.START,
                            this@ImageTextSnippetType70View.id,
                            ConstraintSet.START,
                            ZERO
                        )
                        constraintSet.applyTo(this@ImageTextSnippetType70View)
                    }
                }

                // The bottom edge is chosen on every bind from whether a second bottom item
                // exists, so a recycled view follows the current data.
                val constraintSet = ConstraintSet()
                constraintSet.clone(this@ImageTextSnippetType70View)
                // Example: with two bottom items, container 1 sits a macro gap above container 2,
                // which sits above the rating row. With one item, container 1 sits 16 dimen above
                // the rating row.
                if (getListItemOrNull(1, data.imageTagBottomContainer?.items) != null) {
                    constraintSet.connect(
                        R.id.bottomContainer1,
                        ConstraintSet.BOTTOM,
                        R.id.bottomContainer2,
                        ConstraintSet.TOP,
                        resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                    )
                } else {
                    constraintSet.connect(
                        R.id.bottomContainer1,
                        ConstraintSet.BOTTOM,
                        R.id.icon_and_rating_container,
                        ConstraintSet.TOP,
                        resources.getDimensionPixelSize(R.dimen.dimen_16)
                    )
                }
                constraintSet.applyTo(this@ImageTextSnippetType70View)
                bottomContainerView1?.setVisibility(VISIBLE)
                // Sets this flag on the data item itself before binding, so the caller's object is
                // changed.
                item1.shouldFoldAtStart = true
                bottomContainerView1?.setData(item1)
            } else {
                bottomContainerView1?.setVisibility(GONE)
            }
            val item2 =
                getListItemOrNull(1, containerBottom.items)
            if (item2 != null) {
                if (bottomContainerView2 == null) {
                    bottomContainerView2 = ImageBottomContainerView(context).apply {
                        id = R.id.bottomContainer2
                        addContainerView(this)

                        val constraintSet = ConstraintSet()
                        constraintSet.clone(this@ImageTextSnippetType70View)
                        constraintSet.connect(
                            R.id.bottomContainer2,
                            ConstraintSet.START,
                            this@ImageTextSnippetType70View.id,
                            ConstraintSet.START,
                            ZERO
                        )
                        // Container 2 always anchors a sushi_spacing_extra gap above
                        // icon_and_rating_container. Container 1 is stacked on top of it.
                        constraintSet.connect(
                            R.id.bottomContainer2,
                            ConstraintSet.BOTTOM,
                            R.id.icon_and_rating_container,
                            ConstraintSet.TOP,
                            resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                        )
                        constraintSet.applyTo(this@ImageTextSnippetType70View)
                    }
                }
                bottomContainerView2?.setVisibility(VISIBLE)
                item2.shouldFoldAtStart = true
                bottomContainerView2?.setData(item2)
            } else {
                bottomContainerView2?.setVisibility(GONE)
            }
        } else {
            bottomContainerView1?.setVisibility(GONE)
            bottomContainerView2?.setVisibility(GONE)
        }
    }

    /**
     * Adds an overlay view at wrap-content size, with clipping off so its content can spill past
     * its bounds. The caller places it afterwards with ConstraintSet.
     */
    fun addContainerView(
        view: ImageBottomContainerView
    ) {
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.clipChildren = false
        addView(view)
    }

    /**
     * Runs on every attach, including re-attach after recycling. The view event is reported only
     * when the current data has no tracking data list. Before any bind, null is passed.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (currentData?.trackingDataList == null) {
            interaction?.onMetdataInterfaceItemViewed(currentData)
        }
    }

    /**
     * A null argument returns at once and leaves the previous binding on screen.
     */
    override fun setData(kitData: ZV2ImageTextSnippetType70Data?) {
        if (kitData == null)
            return

        // Stored before anything else, so an image callback started below sees this data.
        currentData = kitData

        val context = getContext()

        title.setGravity(getTextGravity(kitData.titleData?.alignment))
        title.setTextData(
            kitData.titleData
        )

        subtitle1.setGravity(getTextGravity(kitData.subtitleData?.alignment))
        subtitle1.bindTextData(kitData.subtitleData)

        subtitle2.setTextData(
            kitData.subtitle2Data
        )

        // A 4-dimen gap between subtitle2's text and its compound drawables. subtitle6 gets the
        // same gap below.
        val padding = getDimenPx(R.dimen.dimen_4, context)
        subtitle2.setCompoundDrawablePadding(padding)

        subtitle3.setTextData(kitData.subtitle3Data)

        subtitle4.bindTextData(kitData.subtitle4Data)

        subtitle5.setTextData(kitData.subtitle5Data)

        subtitle6.setTextData(kitData.subtitle6Data)


        val padding2 = getDimenPx(R.dimen.dimen_4, context)
        subtitle6.setCompoundDrawablePadding(padding2)


        // Orientation falls back to LEFT_RIGHT when none can be derived. Without gradient data the
        // old background is cleared, so a recycled view keeps no stale gradient.
        val bgGradientColor = kitData.titleBgGradientData
        if (bgGradientColor != null) {
            val orientation = getGradientOrientation(bgGradientColor)
            titleBgGradient.background = bgGradientColor.getLinearGradientColorDrawable(
                context = context,
                orientation = orientation ?: GradientDrawable.Orientation.LEFT_RIGHT
            )
        } else {
            titleBgGradient.background = null
        }
        // Visibility follows the presence of titleData, not of the gradient. A title with no
        // gradient still shows the frame, with no background.
        if (kitData.titleData != null) {
            titleBgGradient.setVisibility(VISIBLE)
        } else {
            titleBgGradient.setVisibility(GONE)
        }

        val topTitleContainerData = kitData.topContainerData
        val topTitleBgColor = topTitleContainerData?.bgColor
        if (topTitleBgColor != null) {
            // Falls back to sushi_purple_400 when the given colour cannot be resolved. The
            // background is rounded with the femto spacing radius.
            val bgColor =
                getColorFromData(context, topTitleBgColor) ?: ContextCompat.getColor(
                    getContext(),
                    R.color.sushi_purple_400
                )
            setRoundedBackground(
                getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                bgColor,
                topTitle
            )
        } else {
            topTitle.setBackground(null)
        }

        val topTitleText = topTitleContainerData?.title
        if (topTitleText != null) {
            topTitle.setVisibility(VISIBLE)
            // Built from the container title text with white as the highlight colour.
            topTitle.setTextData(
                ZTextData.Companion.createFromTextData(
                    13,
                    topTitleText,
                    highlightTextColorId = R.color.sushi_white
                )
            )
        } else {
            topTitle.setVisibility(GONE)
        }

        // Clears any gradient from a previous bind. A new one is applied only when the bitmap
        // callback runs.
        bottomGradientView.setBackground(null)

        // Example: with no imageData or no ratio, the image uses 0.9.
        val aspectRatio = kitData.imageData?.aspectRatio ?: 0.9f
        image.setAspectRatio(aspectRatio)

        // The data's cornerRadius is treated as dp and converted. Without it, the
        // sushi_spacing_base pixel size is used.
        val cornerRadius: Int = kitData.cornerRadius?.run {
            dpToPx(this)
        } ?: getDimenPx(R.dimen.sushi_spacing_base, context)

        // gradientView is the placeholder layer until a bitmap arrives. The bottom gradient stays
        // hidden until the callback decides on it.
        gradientView.setVisibility(VISIBLE)
        bottomGradientView.setVisibility(View.GONE)
        // On API 24 and lower, Glide loads straight into SnippetImageTarget. Newer versions go
        // through loadImage with imageLoadCallback, which is the only path here that uses that
        // callback.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            val target = SnippetImageTarget(this)

            // This resizes the image: width falls back to MATCH_PARENT and height to
            // WRAP_CONTENT when no optimized size is given.
            image.layoutParams.apply {
                width = kitData.optimizedBitmapWidth ?: ViewGroup.LayoutParams.MATCH_PARENT
                height = kitData.optimizedBitmapHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // This runs after the block above, so the height ends as the dimen_0 size. Only the
            // width keeps the optimized value or MATCH_PARENT.
            image.layoutParams.apply {
                height = image.resources.getDimensionPixelOffset(R.dimen.dimen_0)
            }

            val url = kitData.imageData?.url
            // A null or empty URL clears the image instead of starting a load.
            if (!TextUtils.isEmpty(url)) {
                val glide = com.bumptech.glide.Glide.with(getContext())
                        as GlideRequests
                // Loaded as a bitmap: the target sizes the image view to the loaded picture.
                val load = glide
                    .asBitmap()
                    .load(url)

                load
                    .into(target)
            } else {
                image.setImageDrawable(null)
            }
        } else {
            loadImage(
                image,
                kitData.imageData,
                placeholderSource = context.getDrawable(R.drawable.img_placeholder),
                imageLoadCallback = imageLoadCallback
            )
        }
        image.setCornerRadius(cornerRadius.toFloat())

        // The data's topRightImage is shown in the top-left image and its card container, sized by
        // size_46.
        setImageInCardContainer(topLeftImage, topLeftImageContainer, kitData.topRightImage, R.dimen.size_46)

        // Falls back to transparent. Here the radius is the raw cornerRadius value with no dpToPx
        // conversion, unlike the image radius above.
        val bgColor = getColorFromData(context, kitData.bgColor)
            ?: ContextCompat.getColor(getContext(), R.color.color_transparent)
        setRoundedBackground(
            kitData.cornerRadius ?: getDimenPx(R.dimen.sushi_spacing_base, context),
            bgColor,
            this
        )

        // Default stepper data is derived from the kit's stepperData. The same colour
        // configuration goes into all three colour slots.
        val stepperData = ZStepperData.fromStepperDataDefault(kitData.stepperData)
        stepperHelper.bindStepper(
            kitData,
            stepperData,
            interaction,
            stepperColors,
            stepperColors,
            stepperColors
        )

        // A null count becomes 0. Example: 0 hides the count, and 25 shows "25". The text is set
        // either way, to null when the count is absent.
        val ratingData = kitData.ratingCount ?: ZERO
        ratingCount.setVisibility(
            if (ratingData > ZERO) VISIBLE else GONE
        )
        ratingCount.setText(kitData.ratingCount?.toString())

        val ratingData2 = kitData.ratingData?.ratingData
        // Rating data of any other type casts to null. Both the rating view and its container are
        // shown only when isNonZero holds for the value.
        val ratingDataRating = ratingData2 as? BarRatingData
        if (ratingDataRating?.value.isNonZero()) {
            menuRating.setVisibility(VISIBLE)
            ratingContainer.setVisibility(VISIBLE)
            menuRating.setRatingData(ratingDataRating)
        } else {
            menuRating.setVisibility(GONE)
            ratingContainer.setVisibility(GONE)
        }

        val ratingItemData = kitData.rightRatingData
        if (ratingItemData != null) {
            ratingSnippet.setVisibility(VISIBLE)
            ratingSnippet.setRatingSnippetItem(ratingItemData)
        } else {
            ratingSnippet.setVisibility(GONE)
        }

        val textTagsData = kitData.tags
        if (textTagsData?.isNotEmpty() == true) {
            textTagsContainer.setVisibility(VISIBLE)
            // Fills in a medium/100 font only where a tag's text has none. This changes the
            // caller's tag objects before addTags renders them.
            for (tag in textTagsData) {
                val defaultTextSizeData = TextSizeData("medium", "100")
                tag?.tagText?.apply {
                    font = font ?: defaultTextSizeData
                }
            }
            textTagsContainer.addTags(textTagsData, 2)
        } else {
            textTagsContainer.setVisibility(GONE)
        }

        val tagDimens = getDimenPx(R.dimen.dimen_16, context)
        val topRightImageTagDimens =
            getDimenPx(R.dimen.dimen_18, context)

        // The top-left tag is always bound at 16 dimen square, even when its image data is null.
        imageTag.bindTagWithDefaults(
            TagData(image = kitData.topLeftImageData),
            tagDimens,
            tagDimens
        )

        // let returns the Unit from setVisibility, so the elvis branch runs only when
        // topLeftImage2Data is null.
        kitData.topLeftImage2Data?.let {
            topImageTag.bindTagWithDefaults(
                TagData(image = it),
                topRightImageTagDimens,
                topRightImageTagDimens
            )
            topImageTag.setVisibility(VISIBLE)
        } ?: topImageTag.setVisibility(GONE)

        // Tag data and its background are set in separate calls. Both read the same topTagData.
        topTag.setTagData(kitData.topTagData)

        topTag.setBackgroundColorOrGradient(kitData.topTagData)

        // Runs after the main views are bound. The overlay constraints reference topTitle and
        // icon_and_rating_container from the inflated layout.
        setImageTagContainer(kitData)

        if (kitData.topRightToggleButton != null) {
            topRightActionContainer.setVisibility(VISIBLE)
            SnippetHelper.bindToggleButton(
                data = kitData.topRightToggleButton,
                interaction = interaction as? ToggleInteraction,
                button = topRightAction
            )
        } else {
            topRightActionContainer.setVisibility(GONE)
        }

        if (kitData.clickAction != null) {
            // Replaces the listener set in init. The scale state-list animator is attached only to
            // clickable cards, and it is removed again when a rebind has no clickAction.
            setOnClickListener(
                ClickRouter(this, 12)
            )
            stateListAnimator = AnimatorInflater.loadStateListAnimator(
                context,
                R.animator.scale_animator
            )
        } else {
            setOnClickListener(null)
            stateListAnimator = null
        }

        endIcon.setIconData(
            kitData.rightIcon
        )

        // Overrides the dp12 rounding from init with the data's radius, taken here without dp
        // conversion. topTitle always clips at dp12.
        val cornerRadiusValue =
            (kitData.cornerRadius ?: dp12).toFloat()
        setRoundedCorners(cornerRadiusValue, 0, image)
        setRoundedCorners(cornerRadiusValue, 0, bottomGradientView)
        setRoundedCorners(cornerRadiusValue, 0, gradientView)
        clipRoundedCorners(dp12, 0, topTitle)

        // Reads the visibility that the subtitle and stepper binds above left behind, so it must
        // stay after them. The container hides only when all three children are GONE.
        if (subtitle5.getVisibility() == GONE &&
            subtitle2.getVisibility() == GONE &&
            stepper.getVisibility() == GONE
        ) {
            subtitle2AndStepperContainer.setVisibility(GONE)
        } else {
            subtitle2AndStepperContainer.setVisibility(VISIBLE)
        }
    }
}
