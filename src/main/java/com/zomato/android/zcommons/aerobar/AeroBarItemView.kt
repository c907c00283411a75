/*
 * A pill-shaped bar view that inflates a layout, fills its child views from an AeroBarData, and
 * can be swiped sideways. bindData stores the data in currentData and shows, hides and fills each
 * child. One SwipeTouchListener is attached to the bar and to several children. It asks
 * parentChildInteraction and wrapperInteraction whether swiping is allowed, and reports move and
 * end events with currentData. onSizeChanged builds clipPath. onDraw fills that path with the
 * shadow paint and clips to it, and onDrawForeground strokes it with borderPaint. resetBorderPaint
 * and playShakeAnimation swap that paint.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.gson.internal.c_2
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.triggershake.ShakeAnimationType1Data
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBarData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.toSpannedWithTextIconsUsingData
import java.lang.ref.WeakReference
import java.util.Locale
import ticketnew.android.ui.R

open class AeroBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Null until the first bindData call. The swipe callbacks and AeroBarAnimatorListener report
     * this value, so they hand out null before a bind.
     */
    var currentData: AeroBarData? = null

  /**
   * Fixed pixel height written into the rating bar's layout params whenever bindData shows the
   * rating snippet.
   */
  private val ratingBarHeight = ResourceUtils.getDimensionPixelSize(R.dimen.size_20)

    /**
     * Answers the swipe permission and reveal offset queries and receives move, end and
     * progress-end callbacks. While it is null, every permission check resolves to false and the
     * reveal offset to 0f.
     */
    var parentChildInteraction: AeroBarVisibility? = null
    /**
     * Consulted only by isPastThreshold; a null wrapper makes that check false.
     */
    private var wrapperInteraction: AeroBarVisibility? = null

    /**
     * Exposed to the swipe listener as revealWidth. It stays 0 unless a subclass changes it.
     */
    protected var swipeMode: Int = 0

    /**
     * Every answer here delegates to the two interaction fields and converts nulls to false or 0f,
     * so swiping stays disabled until setMultiCardAeroBarParentChildInteraction is called.
     */
    val swipeTouchListener: SwipeTouchListener = SwipeTouchListener(this, object : AeroBarInteraction {
        override val revealOffset: Float
            get() = parentChildInteraction?.revealOffset ?: 0f

        override fun isPastThreshold(translation: Float): Boolean = wrapperInteraction?.isPastThreshold(translation) == true

        override fun canSwipeLeft(): Boolean = parentChildInteraction?.canSwipeLeft() == true

        override val revealWidth: Int
            get() = swipeMode

        override fun isSwipeEnabled(): Boolean = parentChildInteraction?.isSwipeEnabled() == true

        override fun canSwipeRight(): Boolean = parentChildInteraction?.canSwipeRight() == true

        // The data passed in is ignored; notifyInteraction reports currentData instead, as
        // onSwipeEnd does below.
        override fun onSwipeMove(data: AeroBarData?) {
            notifyInteraction()
        }

        override fun onSwipeEnd(data: AeroBarData?) {
            parentChildInteraction?.onSwipeEnd(currentData)
        }
    })

    /**
     * Default border width in pixels, reused by every rebuild of borderPaint except the one in
     * playShakeAnimation.
     */
    private val strokeWidth: Float = context.resources.getDimensionPixelSize(R.dimen.point_one_dp).toFloat()
    private var borderPaint: Paint
    private val shadowPaint: Paint

    /**
     * Read once in init to colour the shadow paint, so a value that changes after construction
     * does not recolour the shadow.
     */
    open val aerobarBgColorToken: ColorToken
        get() = ColorToken.COLOR_SURFACE_SECONDARY

    /**
     * Signed translation to slide to, depending on which swipe directions the parent interaction allows.
     */
    private fun getThresholdValue(): Float? {
        // When both directions are allowed, the sign follows the current swipe: with revealOffset
        // 120, a translation of 40 gives 120, and -30 or exactly 0 gives -120. Left-only always
        // gives a negative offset, right-only a positive one, and no permission gives 0f.
        return when {
            (parentChildInteraction?.canSwipeRight() == true && parentChildInteraction?.canSwipeLeft() == true) -> {
                if (swipeTouchListener.swipeTranslation > 0) {
                    parentChildInteraction?.revealOffset?.let { it }
                } else {
                    parentChildInteraction?.revealOffset?.let { -it }
                }
            }
            (parentChildInteraction?.canSwipeLeft() == true) -> {
                parentChildInteraction?.revealOffset?.let { -it }
            }
            (parentChildInteraction?.canSwipeRight() == true) -> {
                parentChildInteraction?.revealOffset?.let { it }
            }
            else -> {
                0f
            }
        }
    }

    /**
     * Rebuilt on every size change. It stays empty until the first layout, so earlier draws fill,
     * clip and stroke nothing.
     */
    private val clipPath = Path()
    private val bounds = RectF()

    /**
     * Looked up by id in init from the layout returned by getLayoutId, so a subclass layout must
     * provide these ids. The three title pill views are nullable, and bindData reaches them with
     * safe calls.
     */
    val containerTvAeroBar: LinearLayout
    protected val titleAeroBar: TextView
    val subtext1: ZTextView
    protected val subtextDivider: View
    protected val subtext2: ZTextView
    val imageView: ZCircularImageView
    val rightIconAction: ZIconFontTextView
    protected val rightIconContainer: FrameLayout
    protected val animatedImage: ZLottieAnimationView
    val ratingBar: FeedbackRatingBar
    val ratingBarContainer: FrameLayout
    val compoundButtonContainer: LinearLayout
    private val compoundActionTitle: ZTextView
    private val compoundActionSubtitle: ZTextView
    protected val imageRadiusContainer: FrameLayout
    val overlayView: View
    val bottomButton: ZButton
    val dashedLine: ZRoundedImageView
    val progressBar: ProgressBar
    private val maxRatingLottie: ZLottieAnimationView
    private val bottomRightImage: ZRoundedImageView
    private val titlePillText: StaticTextView?
    private val titlePillIcon: StaticIconView?
    private val titlePillContainer: LinearLayout?


    val animatorListener: AeroBarAnimatorListener
    /**
     * Public slot for a progress animator. animatorListener is the listener that reacts when such
     * an animation ends or is cancelled.
     */
    var progressAnimator: ObjectAnimator? = null

    /**
     * Called from init, so an override runs before the subclass's own fields are initialised and
     * should return a constant.
     */
    open fun getLayoutId(): Int = R.layout.layout_aerobar_item_v2

    /**
     * The paints are created before inflation, and every view lookup follows inflate, because
     * findViewById only finds the ids once the layout is attached to this view.
     */
    init {

        // Shadow Paint
        shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            // A 16px blur with zero x and y offset spreads the shadow evenly on all sides of the
            // filled pill.
            setShadowLayer(16f, 0f, 0f, ContextCompat.getColor(context, R.color.secondary_text_disabled_material_light))
            color = ViewUtils2.getColorFromToken(context, aerobarBgColorToken)
        }

        // Border Paints
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@AeroBarView.strokeWidth
            color = ContextCompat.getColor(context, R.color.sushi_indigo_100)
        }

        // A ViewGroup skips onDraw by default. Without this call, neither the shadow fill nor the
        // pill clip would be applied.
        setWillNotDraw(false)
        inflate(context, getLayoutId(), this)

        containerTvAeroBar = findViewById(R.id.container_tv_aerobar)
        titleAeroBar = findViewById(R.id.tv_title_aerobar)
        subtext1 = findViewById(R.id.tv_subtext1_aerobar)
        subtextDivider = findViewById(R.id.subtextdivider)
        subtext2 = findViewById(R.id.tv_subtext2_aerobar)
        imageView = findViewById(R.id.iv_aerobar)
        rightIconAction = findViewById(R.id.icon_right_action_aerobar)
        rightIconContainer = findViewById(R.id.right_icon_container)
        animatedImage = findViewById(R.id.animatedImage)
        ratingBar = findViewById(R.id.ratingBar)
        ratingBarContainer = findViewById(R.id.ratingBar_container)
        compoundButtonContainer = findViewById(R.id.compound_action_container)
        compoundActionTitle = findViewById(R.id.compound_action_title)
        compoundActionSubtitle = findViewById(R.id.compound_action_subtitle)
        imageRadiusContainer = findViewById(R.id.imageRadiusContainer)
        overlayView = findViewById(R.id.overlay_view)
        bottomButton = findViewById(R.id.bottom_button)
        dashedLine = findViewById(R.id.dashed_underline)
        progressBar = findViewById(R.id.progress_bar)
        maxRatingLottie = findViewById(R.id.max_rating_lottie)
        bottomRightImage = findViewById(R.id.bottom_right_image)
        titlePillText = findViewById(R.id.title_pill_text)
        titlePillIcon = findViewById(R.id.title_pill_icon)
        titlePillContainer = findViewById(R.id.title_pill_container)

        clipToPadding = false
        clipChildren = false

        dashedLine.setColorFilter(ResourceUtils.getColor(context, R.color.sushi_grey_300))

      // The rating bar starts at zero stars; bindData resets it to 0 again on every bind that
      // shows it.
      ratingBar.setData(
          FeedbackRatingBarData(
              rating = 0,
              spacing = R.dimen.sushi_spacing_macro,
              zeroStarsSelectedColor = R.color.sushi_yellow_500,
          ))

        // Apply touch interceptor listener
        setOnTouchListener(swipeTouchListener)
        // These children handle their own touches, so they get the same listener. A swipe that
        // starts on the compound button or the right icon still moves the bar and shares one swipe
        // state.
        compoundButtonContainer.setOnTouchListener(swipeTouchListener)
      rightIconContainer.setOnTouchListener(swipeTouchListener)
      rightIconAction.setOnTouchListener(swipeTouchListener)

        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        // An inner class, so it reads currentData and parentChildInteraction at callback time
        // rather than capturing them here.
        animatorListener = AeroBarAnimatorListener()
    }

    fun setMultiCardAeroBarParentChildInteraction(itemInteraction: AeroBarVisibility?) {
        this.parentChildInteraction = itemInteraction
    }

    fun setAeroBarWrapperInteraction(itemInteraction: AeroBarVisibility?) {
        this.wrapperInteraction = itemInteraction
    }

    fun notifyInteraction() {
        parentChildInteraction?.onSwipeMove(currentData)
    }

  /**
   * Android calls onAnimationEnd after onAnimationCancel as well. The notCancelled flag lets
   * onAnimationEnd act only on a natural finish, and onAnimationStart sets it back so the listener
   * can serve another run.
   */
  inner class AeroBarAnimatorListener : Animator.AnimatorListener {
    private var notCancelled = true

    override fun onAnimationCancel(animation: Animator) {
      notCancelled = false
      currentData?.currentProgress = null
    }

    override fun onAnimationEnd(animator: Animator) {
      if (notCancelled) {
        // A true result means the parent consumed the progress end, and currentProgress is left
        // untouched. Otherwise the progress is cleared below.
        if (parentChildInteraction?.onProgressEnd(currentData) == true) {
          return
        }
        currentData?.aeroBarClickListener
        currentData?.currentProgress = null
      }
    }

    override fun onAnimationRepeat(animation: Animator) {}

      override fun onAnimationStart(animator: Animator) {
      notCancelled = true
    }
  }

  /**
   * The order matters: the shadow-painted pill is drawn first, then the canvas is clipped to the
   * pill, so the children drawn after onDraw are confined to the rounded shape. The method is
   * final so subclasses cannot drop the clip.
   */
  final override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    canvas.drawPath(clipPath, shadowPaint)
    canvas.clipPath(clipPath)
  }

  /**
   * Runs after the children are drawn, so the border stroke sits on top of the content.
   */
  final override fun onDrawForeground(canvas: Canvas) {
    super.onDrawForeground(canvas)
    canvas.drawPath(clipPath, borderPaint)
  }

  /**
   * Create a pill-shaped outline to draw our border along
   */
  final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    bounds.set(0F, 0F, w.toFloat(), h.toFloat())
    // The end radius is half the height. For a 300x60 view, r is 30: the path starts at (0,30),
    // curves to (30,0), runs straight to (270,0), and curves down to (300,30). Each cubic places
    // both control points on the corner of the bounds.
    val r = ((bounds.bottom - bounds.top) / 2)
    clipPath.apply {
      reset()
      moveTo(bounds.left, r)
      cubicTo(bounds.left, bounds.top, bounds.left, bounds.top, r, bounds.top)
      lineTo(bounds.right - r, bounds.top)
      cubicTo(bounds.right, bounds.top, bounds.right, bounds.top, bounds.right, r)
      // Because bounds.left is always 0 here, this x equals right minus r, so the lower-right
      // curve ends at (270,60) in the example above.
      cubicTo(
          bounds.right, bounds.bottom, bounds.right, bounds.bottom, bounds.right - bounds.left - r,
          bounds.bottom)
      lineTo(r, bounds.bottom)
      cubicTo(bounds.left, bounds.bottom, bounds.left, bounds.bottom, bounds.left, r)
      close()
    }
  }

    /**
     * Writes each rating the user picks straight into the bound data object, so data.rating
     * reflects the selection after the bar is rebound or read elsewhere.
     */
    class RatingChangeListener(val data: AeroBarData, aeroBar: AeroBarView)
        : FeedbackRatingBar.OnRatingChangeListener {
        override fun onRatingChanged(rating: Int) {
          data.rating = rating
        }
    }

    open fun bindData(data: AeroBarData) {
        // Stored first, so swipe and animator callbacks fired during or after this bind report the
        // new item.
        currentData = data
        // The border is reset to the default indigo stroke, which replaces any paint set by
        // playShakeAnimation. The new paint is used on the next draw.
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@AeroBarView.strokeWidth
            color = ContextCompat.getColor(context, R.color.sushi_indigo_100)
        }
        contentDescription = data.contentDescription?.accessibilityTextToRead
      val clickListener = data.aeroBarClickListener

        // The rating state is reset on each bind: the rating goes to 0, a new listener is bound to
        // this data object, and any preselection is cleared, so no previous item's rating carries
        // over.
        if (data.isRatingSnippetVisible()) {
            ratingBar.updateRating(0)
            ratingBar.onRatingChangeListener = RatingChangeListener(data, this)
            ratingBar.preSelectedRating = null
            if (!data.isRatingAnimationPlayed) {
                c_2.communicator
            }
            // If the rating bar has no layout params yet, the safe call skips the height change,
            // but visibility is still set.
            val params = ratingBar.layoutParams
            params?.height = ratingBarHeight
            ratingBar.requestLayout()
            ratingBar.visibility = View.VISIBLE
            ratingBarContainer.visibility = View.VISIBLE
        } else {
            ratingBar.visibility = View.GONE
            ratingBarContainer.visibility = View.GONE
        }

        // The compound button is shown when it has title text or leftActionText. Subtitle text
        // alone does not show it.
        if (!data.compoundBtnActionTitleData?.text.isNullOrEmpty() || !data.leftActionText.isNullOrEmpty()) {
            compoundButtonContainer.visibility = View.VISIBLE

            // The default minimum width is size_90. Any custom background or border colour that
            // parses drops it to 0, so the button is sized by its content. A colour that fails to
            // parse keeps both the theme colour and the default width.
            var minWidth = ResourceUtils.getDimensionPixelSize(R.dimen.size_90)

            var bgColor = ResourceUtils.getColorFromAttr(R.attr.themeColor500)
            if (data.compoundBtnActionBgColor != null) {
                ViewUtils2.parseColorData(context, data.compoundBtnActionBgColor)?.let {
                    bgColor = it
                    minWidth = 0
                }
            }
            var borderColor = ResourceUtils.getColorFromAttr(R.attr.themeColor500)
            if (data.compoundBtnActionBorderColor != null) {
                ViewUtils2.parseColorData(context, data.compoundBtnActionBorderColor)?.let {
                    borderColor = it
                    minWidth = 0
                }
            }
            // A title or subtitle keeps the computed minimum width. The only case that forces 0 is
            // when leftActionText is the only content.
            if (!data.compoundBtnActionTitleData?.text.isNullOrEmpty()) {
                compoundButtonContainer.minimumWidth = minWidth
            } else {
                if (!data.compoundBtnActionSubtitleData?.text.isNullOrEmpty()) {
                    compoundButtonContainer.minimumWidth = minWidth
                } else {
                    if (!data.leftActionText.isNullOrEmpty())
                        compoundButtonContainer.minimumWidth = 0
                    else
                        compoundButtonContainer.minimumWidth = minWidth
                }
            }
            ViewUtils.setRoundedBackground(
          compoundButtonContainer,
          bgColor,
          ResourceUtils.getDimension(R.dimen.sushi_spacing_macro),
          borderColor
      )

            val compoundActionTitleText =
                ZTextData.Factory.createFromTextData(12, data.compoundBtnActionTitleData, colorId = R.attr.color_text_default)
            ViewUtils2.setTextData(compoundActionTitle, compoundActionTitleText)

            val compoundActionSubtitleText =
                ZTextData.Factory.createFromTextData(33, data.compoundBtnActionSubtitleData, colorId = R.attr.color_text_default)
            ViewUtils2.setTextData(compoundActionSubtitle, compoundActionSubtitleText)

            // A title with no subtitle gets a minimum height of size_37.
            if (!data.compoundBtnActionTitleData?.text.isNullOrEmpty() && data.compoundBtnActionSubtitleData?.text.isNullOrEmpty()) {
                compoundButtonContainer.minimumHeight = ResourceUtils.getDimensionPixelSize(R.dimen.size_37)
            }

            // When leftActionText is the only content, a flat surface colour replaces the rounded
            // background set above. The text is upper-cased with the default locale and shown in
            // the title view. Both branches bind the same click listener.
            if (!data.leftActionText.isNullOrEmpty() && data.compoundBtnActionTitleData?.text.isNullOrEmpty() && data.compoundBtnActionSubtitleData?.text.isNullOrEmpty()) {
                compoundButtonContainer.setBackgroundColor(
                    ViewUtils2.getColorFromToken(
                        context,
                        ColorToken.COLOR_SURFACE_SECONDARY
                    )
                )
                val text = data.leftActionText?.uppercase(Locale.getDefault())
                val compoundActionSubtitleData = ZTextData.Factory.createFromTextData(
                    11,
                    colorId = R.attr.themeColor500,
                    fontColorId = R.color.sushi_red_500,
                    title = text
                )
                ViewUtils2.setTextData(compoundActionTitle, compoundActionSubtitleData)
                compoundButtonContainer.setOnClickListener { data.aeroBarClickListener?.onClick(it) }
            } else {
                compoundButtonContainer.setOnClickListener { data.aeroBarClickListener?.onClick(it) }
            }
        } else {
            // The hidden button also loses its click listener, so a listener from an earlier bind
            // cannot fire.
            compoundButtonContainer.visibility = View.GONE
            compoundButtonContainer.setOnClickListener(null)
        }

        // Image precedence: imageUrl comes first, then a non-zero imageResourceId, otherwise the
        // image view is hidden.
        if (!data.imageUrl.isNullOrEmpty()) {
            imageView.visibility = View.VISIBLE
            ViewUtils2.loadImage(
                imageView,
                ImageData(data.imageUrl),
                1.0f
            )
        } else {
            if (data.imageResourceId != 0) {
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(data.imageResourceId)
            } else {
                imageView.visibility = View.GONE
            }
        }

        // A visible image gets a surface-coloured circular backing: the radius is half of size_40,
        // with a grey border pico-spacing wide.
        if (imageView.visibility == VISIBLE) {
          ViewUtils2.setRoundedBackground(
              imageView,
              ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
              (ResourceUtils.getDimensionPixelSize(R.dimen.size_40) / 2).toFloat(),
            ResourceUtils.getColor(context, R.color.sushi_grey_600),
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
            null,
            null)
        }

        // A Lottie URL overrides both image sources and hides the static image even when imageUrl
        // was set.
        if (!data.lottieUrl.isNullOrEmpty()) {
            imageView.visibility = View.GONE
            animatedImage.visibility = View.VISIBLE
            animatedImage.setAnimationFromUrl(data.lottieUrl)
        } else {
            animatedImage.visibility = View.GONE
        }


    // Subtitle1 prefers the rich subtitle1TextData and falls back to the plain subtitle string.
    // When both are empty, the view is hidden.
    if (!data.subtitle1TextData?.text.isNullOrEmpty()) {
      val subtitle1Data = ZTextData.Factory.createFromTextData(22, data.subtitle1TextData, colorId = R.attr.color_text_default)
      ViewUtils2.setTextData(subtext1, subtitle1Data)
    } else if (!data.subtitle.isNullOrEmpty()) {
      val subtitle1Data = ZTextData.Factory.createFromTextData(22, title = data.subtitle, colorId = R.attr.color_text_default)
      ViewUtils2.setTextData(subtext1, subtitle1Data)
    } else {
      subtext1.visibility = View.GONE
    }

    // The tighter femto bottom margin applies only in the leftActionText-only case handled above.
    // Every other case gets dimen_10.
    if (data.compoundBtnActionTitleData?.text.isNullOrEmpty() &&
        data.compoundBtnActionSubtitleData?.text.isNullOrEmpty() &&
        !data.leftActionText.isNullOrEmpty()) {
      ViewUtils2.setMarginsDimen(compoundButtonContainer, bottomDimen = R.dimen.sushi_spacing_femto)
    } else {
      ViewUtils2.setMarginsDimen(compoundButtonContainer, bottomDimen = R.dimen.dimen_10)
    }

    if (!data.subtitleTextData?.text.isNullOrEmpty()) {
      // The divider is shown only when there is text on both sides of it, and hidden otherwise.
      if (!data.subtitle1TextData?.text.isNullOrEmpty() || !data.subtitle.isNullOrEmpty()) {
        subtextDivider.visibility = View.VISIBLE
      } else {
        subtextDivider.visibility = View.GONE
      }
      subtext2.visibility = View.VISIBLE
      val subtitleData = ZTextData.Factory.createFromTextData(22, data.subtitleTextData, colorId = R.attr.color_text_default)
      ViewUtils2.setTextData(subtext2, subtitleData)
      // Drawables left from the previous bind are cleared before applyTitleIcons rebuilds the
      // icons from this data.
      subtext2.setTextDrawableEnd(null)
      subtext2.setTextDrawableStart(null)
      applyTitleIcons(context, data.subtitleTextData, subtitleData, subtext2)
    } else {
      subtextDivider.visibility = View.GONE
      subtext2.visibility = View.GONE
    }

    // The pill is shown only when titlePillConfigData is present. The run block below hides it and
    // lifts the title width cap when the data is absent.
    data.titlePillConfigData?.let {
      if (context == null) return@let null
      it
    }?.let { pillData ->
      titlePillContainer?.visibility = View.VISIBLE
      StaticViewUtils.setIconData(
          titlePillIcon,
          pillData.suffixIcon,
      )
      val pillTitleData = ZTextData.Factory.createFromTextData(24, pillData.textData)
      StaticViewUtils.setTextData(
          titlePillText,
          pillTitleData,
      )
      // A border radius in dp is converted to pixels, with 16dp as the default. The same value
      // fills all eight entries, which are x and y radii for four corners, so every corner
      // matches.
      val radius = pillData.border?.radius?.let {
        ViewUtils2.floatDpToPx(it)
      }?.toFloat() ?: ViewUtils2.dpToPx(16).toFloat()
      val cornersData = FloatArray(8) { radius }
      val bgColor = context?.let { context -> ViewUtils2.getColorFromData(context, pillData.bgColor) }
          ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)

      // The border colour falls back in order: the first border colour, then the pill background
      // colour, then transparent. The border width falls back to 0 when unspecified.
      val borderColor = context?.let { context ->
        ViewUtils2.getColorFromData(context, HelperUtils.getItemOrNull(0, pillData.border?.colors))
      } ?: context?.let { context ->
        ViewUtils2.getColorFromData(context, pillData.bgColor)
      } ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)

      val borderWidth = pillData.border?.width?.let {
        ViewUtils2.floatDpToPx(it).toInt()
      } ?: 0

      ViewUtils2.setBackgroundWithCornerRadii(titlePillContainer, bgColor, cornersData, borderColor, borderWidth, null, null)
      // The title is capped at size_120 only when the pill has non-blank text and asks for
      // truncation. Otherwise the title width is unbounded.
      if (!pillData.textData?.text.isNullOrBlank() && pillData.truncateTitleNameText == true) {
        titleAeroBar.maxWidth = resources.getDimensionPixelOffset(R.dimen.size_120)
      } else {
        titleAeroBar.maxWidth = Integer.MAX_VALUE
      }
    } ?: run {
      titlePillContainer?.visibility = View.GONE
        titleAeroBar.maxWidth = Integer.MAX_VALUE
    }

    // The title is set only when the title view is a ZTextView. A null title leaves whatever text
    // the view already shows.
    if (data.title != null && titleAeroBar is ZTextView) {
      val titleData = ZTextData.Factory.createFromTextData(43, title = data.title ?: "", colorId = R.attr.color_text_default)
      ViewUtils2.setTextData(titleAeroBar, titleData)
    }

    // Set the text size for the Right Icon
    val actionIconSize =
        data.rightIconSize?.toFloat() ?: ResourceUtils.getDimension(R.dimen.nitro_between_padding)
    rightIconAction.setTextSize(actionIconSize)

    // The right icon appears only when rightActionText is non-empty and canShowRightIconAction
    // agrees. The comparisons below ignore case. Several icon-font codes and the literal x map to
    // the cross glyph, the new tick maps to the single tick, and any other text is shown as given.
    if (!TextUtils.isEmpty(data.rightActionText)) {
      if (data.canShowRightIconAction()) {
        rightIconAction.visibility = View.VISIBLE
        rightIconContainer.visibility = View.VISIBLE
        AccessibilityUtils.setTalkBackText(rightIconAction, data.rightIconTalkBackText)
        var rightActionText = data.rightActionText
        if (rightActionText.equals(ResourceUtils.getString(R.string.iconfont_new_cross), true)) {
          rightActionText = ResourceUtils.getString(R.string.icon_font_cross)
        } else if (rightActionText.equals(ResourceUtils.getString(R.string.iconfont_trash), true)) {
          rightActionText = ResourceUtils.getString(R.string.icon_font_cross)
        } else if (rightActionText.equals(ResourceUtils.getString(R.string.iconfont_new_trash), true)) {
          rightActionText = ResourceUtils.getString(R.string.icon_font_cross)
        } else if (rightActionText.equals(ResourceUtils.getString(R.string.iconfont_new_tick), true)) {
          rightActionText = ResourceUtils.getString(R.string.icon_font_single_tick)
        } else if (rightActionText.equals("x", true)) {
          rightActionText = ResourceUtils.getString(R.string.icon_font_cross)
        }
        rightIconAction.text = rightActionText
        rightIconAction.contentDescription = data.rightActionTackbackText
        rightIconContainer.setOnClickListener { data.aeroBarClickListener?.onClick(it) }
        rightIconAction.setOnClickListener { data.aeroBarClickListener?.onClick(it) }

      } else {
        rightIconAction.visibility = View.GONE
        rightIconContainer.visibility = View.GONE
      }
    } else {
      rightIconAction.visibility = View.GONE
      rightIconContainer.visibility = View.GONE
    }

    // Taps anywhere on the bar go to the same click listener as the compound button and the right
    // icon.
    setOnClickListener {
      data.aeroBarClickListener?.onClick(it)
    }

    // The image container is hidden only when there is no Lottie URL, no resource, no image URL
    // and no progress to show. The progress case keeps it visible even without an image.
    if (data.lottieUrl.isNullOrEmpty() && data.imageResourceId == 0 && data.imageUrl.isNullOrEmpty() && !data.isShowProgress) {
      imageRadiusContainer.visibility = View.GONE
    } else {
      imageRadiusContainer.visibility = View.VISIBLE
    }

    // The overlay, bottom button and dashed line are hidden on every bind, so each bind starts
    // with them off.
    overlayView.visibility = View.GONE

    if (data.maxRatingLottie != null) {
      maxRatingLottie.setAnimationFromUrl(data.maxRatingLottie?.url)
      // A null repeat count falls back to 1.
      maxRatingLottie.repeatCount = data.maxRatingLottie?.repeatCount ?: 1
    } else {
      maxRatingLottie.cancelAnimation()
      maxRatingLottie.visibility = View.GONE
    }

    bottomButton.visibility = View.GONE
    dashedLine.visibility = View.GONE

      // ImageData is built only when a URL exists; otherwise null is passed to loadImage for the
      // bottom-right image.
      val imageData = data.bottomRightImageUrl?.let { ImageData(it) }
      bottomRightImage.let { ViewUtils2.loadImage(it, imageData) }
  }

  /**
   * The listener's translation and threshold flag are set before the animation starts, so touch
   * handling continues from the threshold position. For a left-only bar with revealOffset 120, the
   * bar animates to translationX -120 over 150ms. The threshold flag is set even when the value is
   * 0f.
   */
  fun slideToThreshold() {
    val thresholdValue = getThresholdValue()
    if (thresholdValue != null) {
      swipeTouchListener.apply {
        swipeTranslation = thresholdValue
        isSwipedToThreshold = true
        // setListener(null) clears any listener left on this view's property animator by an
        // earlier animate() call.
        this@AeroBarView
            .animate()
            .translationX(thresholdValue)
            .setDuration(150)
            .setListener(null)
      }
    }
  }

    fun setInteraction(reference: WeakReference<AeroBarActions2>?) {}

    /**
     * Uses GONE rather than INVISIBLE, so a hidden bar takes no layout space.
     */
    fun setVisibility(visible: Boolean) {
        this.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Restores the default border stroke and redraws at once, unlike bindData, which waits for the
     * next draw.
     */
    fun resetBorderPaint() {
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@AeroBarView.strokeWidth
            color = ContextCompat.getColor(context, R.color.sushi_indigo_100)
        }
        invalidate()
    }

    /**
     * Only the border changes, and nothing moves here. The width comes from the data in dp, with
     * the point_seven dimension as the fallback. The colour is the first border colour, with the
     * error token as the fallback. Nothing changes when isMroAerobarEnabled returns true.
     */
    fun playShakeAnimation(shakeAnimationType1Data: ShakeAnimationType1Data) {
      if (currentData?.isMroAerobarEnabled() != true) {
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
          style = Paint.Style.STROKE
          strokeWidth = shakeAnimationType1Data.borderData?.width?.let {
            ViewUtils2.dpToPxFloat(it)
          } ?: context.resources.getDimensionPixelSize(R.dimen.dimen_point_seven).toFloat()
          color = ViewUtils2.getColorFromData(
              context,
              HelperUtils.getItemOrNull(0, shakeAnimationType1Data.borderData?.colors)
          ) ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BORDER_ERROR)
        }
        invalidate()
        // When the bar is not swiped to its threshold, a second invalidate is posted to the next
        // message loop turn, in addition to the immediate one.
        if (!swipeTouchListener.isSwipedToThreshold) {
          post { invalidate() }
        }
      }
    }

    companion object {
        /**
         * Rewrites the view's current text with icons wrapped around it, so it must run after the
         * text is set, as bindData does. It returns early when neither icon has a code or ctx is
         * null. It uses processedTD when given and builds a fallback otherwise.
         */
        fun applyTitleIcons(
            ctx: Context?,
            textData: TextData?,
            processedTD: ZTextData?,
            textView: ZTextView?
        ) {
            if (textData?.prefixIcon?.code.isNullOrEmpty() && textData?.suffixIcon?.code.isNullOrEmpty()) return
            ctx ?: return
            val trTD: ZTextData = processedTD ?: ZTextData.Factory.createFromTextData(
                21,
                textData,
                colorId = R.attr.color_text_default
            )
            // With a prefix icon, there are two gradient colours, prefix then suffix. Otherwise
            // only the suffix colour is used. Each colour falls back to themeColor500.
            val gradientColors = if (textData?.prefixIcon != null) {
                intArrayOf(
                    ViewUtils2.getColorFromData(ctx, textData.prefixIcon?.color)
                        ?: ThemeUtils.getColorCompat(R.attr.themeColor500, ctx),
                    ViewUtils2.getColorFromData(ctx, textData?.suffixIcon?.color)
                        ?: ThemeUtils.getColorCompat(R.attr.themeColor500, ctx)
                )
            } else {
                intArrayOf(
                    ViewUtils2.getColorFromData(
                        ctx,
                        textData?.suffixIcon?.color
                    ) ?: ThemeUtils.getColorCompat(R.attr.themeColor500, ctx),
                )
            }
            if (textView != null) {
                // The icon offset equals the pixel text size of the style; a null textViewType
                // uses style 11.
                textView.text = ViewUtils2.toSpannedWithTextIconsUsingData(
                    context = ctx,
                    text = textView.text,
                    textColor = trTD.getTextColor(ctx),
                    iconEnd = trTD.iconEnd,
                    iconStart = trTD.iconStart,
                    iconOffset = ResourceUtils.getDimensionPixelSize(
                        ZTextView.TextStyleHelper.getTextSizeRes(trTD.textViewType?.toInt() ?: 11)
                    ).toFloat(),
                    gradientColors = gradientColors,
                    cornerRadius = floatArrayOf(30f, 30f)
                )
            }

        }

    }
}
