/*
 * Renders one cart item row in a ConstraintLayout: setData stores the item as currentData, then
 * binds images, text views, a button, two horizontal thumbnails, the first secondary tag and a
 * stepper whose colours depend on the stepper data. setupSubtitle2, setupButtonContent and the
 * companion functions read currentData instead of taking arguments, so they only work after
 * setData has stored it. Text-style buttons are laid out in two passes: setData binds the text at
 * constraint width, then a posted callback checks the measured line count. With several lines it
 * adds a dashed underline to each line; otherwise it falls back to the wrapped, centred button.
 */
package com.zomato.ui.lib.organisms.snippets.cart.cartItem

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.edition.commons.bottomsheet.BottomSheetSnippetProvider
import com.application.zomato.eduikit.accordiansnippet.type1.EdAccordionClickListener
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.stepper.StepperState
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.DashedUnderlineConfig
import com.zomato.ui.atomiclib.utils.DashedUnderlineSpan
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.getUnderlineBottomPadding
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.applyStepperColors
import ticketnew.android.ui.R

class CartItemSnippetType1 @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0,
  interaction: CartItemSnippetType1.CartItemInteraction? = null
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<CartItemSnippetDataType1> {

  /**
   * Callbacks for the button, stepper decrement and increment, and horizontal image taps; each
   * takes a nullable ActionItemData.
   */
  interface CartItemInteraction {
    fun onCartItemSnippetType1ButtonClicked(data: ActionItemData?)
    fun onCartItemSnippetType1StepperDecrement(data: ActionItemData?)
    fun onCartItemSnippetType1StepperIncrement(data: ActionItemData?)
    fun onCartItemSnippetType1HorizontalImageClicked(data: ActionItemData?)
  }

  /**
   * Held as a val, so the listener is fixed for the whole life of the view.
   */
  val interaction: CartItemInteraction? = interaction
  /**
   * Pixel offsets read once at construction: horizontalPadding and spacingNano pad the secondary
   * tag, bgRadius rounds its background, and imageHeight is the fallback size of the tag image.
   */
  val horizontalPadding =
    AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_between)
  val spacingNano = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_nano)
  val bgRadius: Float = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_macro).toFloat()
  val imageHeight = AtomicContextHolder.getDimenOffset(R.dimen.dimen_13)

  var primaryImageContainer: FrameLayout? = null
  var primaryImage: ZRoundedImageView? = null
  var leftImage: ZRoundedImageView? = null
  var leftIcon: StaticIconView? = null
  var title: StaticTextView? = null
  var subtitle: StaticTextView? = null
  var subtitle2: ZTruncatedTextView? = null
  var subtitle3: StaticTextView? = null
  var subtitle4: StaticTextView? = null
  var subtitle5: StaticTextView? = null
  var subtitle4Lottie: ZLottieAnimationView? = null
  var subtitle4Container: LinearLayout? = null
  var button: ZButton? = null
  var rightTitle: StaticTextView? = null
  var stepperBottomLabel: StaticTextView? = null
  var stepper: ZStepper? = null
  var horizontalImageView1: ZRoundedImageView? = null
  var horizontalImageView2: ZRoundedImageView? = null
  var horizontalImageOverlay1: View? = null
  var horizontalImageOverlay2: View? = null
  var secondaryInfoTagView: ZImageTagView? = null

  /**
   * Last item passed to setData. It is stored before the null check, so a null call clears it; the
   * helper methods and companion functions read it instead of taking the data as a parameter.
   */
  var currentData: CartItemSnippetDataType1? = null

  val themeColor500 = ThemeUtils.getThemeColor(R.attr.themeColor500, context)

  init {
    val UNDERLINE_KEYS = listOf("underline", "underlined")
    // Inflates the layout with this view as parent, so each findViewById below searches the
    // inflated children; an id not in the layout leaves its field null and the later ?. calls skip
    // it.
    inflate(context, R.layout.layout_cart_item_snippet_type_1, this)

    // primary
    primaryImageContainer =
      findViewById(R.id.primary_image_container)
    primaryImage = findViewById(R.id.primary_image)

    // narrow space left of primary image
    leftImage = findViewById(R.id.left_image)
    leftIcon = findViewById(R.id.left_icon)

    title = findViewById(R.id.title)
    subtitle = findViewById(R.id.subtitle)
    subtitle2 = findViewById(R.id.subtitle2)
    subtitle3 = findViewById(R.id.subtitle3)
    subtitle4 = findViewById(R.id.subtitle4)
    subtitle5 = findViewById(R.id.subtitle5)
    subtitle4Lottie =
      findViewById(R.id.subtitle4_lottie)
    subtitle4Container =
      findViewById(R.id.subtitle4_layout)

    button = findViewById(R.id.button)

    rightTitle = findViewById(R.id.right_title)

    stepperBottomLabel = findViewById(R.id.stepper_bottom_label)
    stepper = findViewById(R.id.stepper)

    // second row horizontal images
    horizontalImageView1 = findViewById(R.id.horizontal_imageview_1)
    horizontalImageView2 = findViewById(R.id.horizontal_imageview_2)
    horizontalImageOverlay1 = findViewById(R.id.horizontal_image_overlay_1)
    horizontalImageOverlay2 = findViewById(R.id.horizontal_image_overlay_2)

    secondaryInfoTagView = findViewById(R.id.cart_secondary_info_tag_view)

    // Fills the parent's width and wraps its height, so the row stretches across and grows with
    // its content.
    layoutParams = ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.MATCH_PARENT,
      ConstraintLayout.LayoutParams.WRAP_CONTENT
    )

    // setup button click
    button?.let {
      // Registers two click listeners on the button through ViewUtils.setClickListeners, each
      // built with this view and its own integer argument.
      ViewUtils.setClickListeners(
        it,
        BottomSheetSnippetProvider(
          this, 11
        ),
        EdAccordionClickListener(
          this, 9
        )
      )
    }
    button?.apply {
      // Gap in pixels between the button text and any prefix or suffix icon drawable.
      compoundDrawablePadding = this@CartItemSnippetType1.resources.getDimensionPixelSize(R.dimen.dimen_4)
    }

    // Rounds the primary image container with a surface-primary fill, a sushi_spacing_macro corner
    // radius and a moderate border of sushi_spacing_pico width.
    primaryImageContainer?.let { container ->
      ViewUtils.setRoundedBorder(
        container,
        ViewUtils.colorFromToken(container.context, ColorToken.COLOR_SURFACE_PRIMARY),
        getResources().getDimension(R.dimen.sushi_spacing_macro),
        ViewUtils.colorFromToken(container.context, ColorToken.COLOR_BORDER_MODERATE),
        getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
      )
    }
    stepper?.apply {
      // Stepper events go through a listener that holds this view.
      setStepperInterface(CartItemStepperListener(this@CartItemSnippetType1))
    }
    stepper?.let {
      // Keeps the stepper reachable by accessibility services on its own, apart from the row,
      // which setData also marks important.
      com.zomato.ui.atomiclib.utils.AccessibilityUtils.setImportance(
        it,
        android.view.View.IMPORTANT_FOR_ACCESSIBILITY_YES
      )
    }
  }

  /**
   * Fallback colours passed to applyStepperColors: three white entries, then theme shades 500, 500
   * and 400. Initialisers and init blocks run in declaration order, so this is assigned after the
   * init block above and must not be read from it.
   */
  private val stepperV2Colors: ZStepperV2.ColorConfig2 =
    ZStepperV2.ColorConfig2(
      context.resources.getColor(R.color.sushi_white),
      context.resources.getColor(R.color.sushi_white),
      context.resources.getColor(R.color.sushi_white),
      ThemeUtils.getThemeColor(R.attr.themeColor500, context),
      ThemeUtils.getThemeColor(R.attr.themeColor500, context),
      ThemeUtils.getThemeColor(R.attr.themeColor400, context)
    )

  /**
   * Binds one thumbnail and its overlay. A null or empty url hides both and returns; otherwise the
   * image is loaded, given a click listener carrying its ImageData, and the overlay follows the
   * image view's visibility.
   */
  fun setupHorizontalImage(imageView: ZRoundedImageView?, overlay: View?, url: String?) {
    if (url.isNullOrEmpty()) {
      imageView?.visibility = GONE
      overlay?.visibility = GONE
      return
    }
    val imageData = ImageData(url)
    imageView?.let { ViewUtils.loadImage(it, imageData) }
    imageView?.setOnClickListener(CartItemClickListener(0, this, imageData))
    // The overlay shows only when the image view is visible: a thumbnail left GONE keeps its
    // overlay GONE, while a visible one shows its overlay with vertical margins set from
    // sushi_spacing_micro and zero.
    if (imageView?.visibility != VISIBLE) {
      overlay?.visibility = GONE
    } else {
      overlay?.visibility = VISIBLE
      ViewUtils.setVerticalMargin(
        AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_micro),
        0,
        overlay
      )
    }
  }

  /**
   * Binds a non-text button. Width is reset to WRAP_CONTENT and content centred, undoing the zero
   * width and start gravity that the text-button path in setData sets.
   */
  fun setupButtonContent() {
    button?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
    button?.gravity = Gravity.CENTER
    // a button with a prefix or suffix icon gets its text and icons set together
    val buttonData = currentData?.buttonData
    // Either icon selects the manual path. Missing colours fall back to sushi_grey_700, and the
    // text and suffix icon share one scaled size taken from the data's size.
    if (buttonData?.prefixIcon != null || buttonData?.suffixIcon != null) {
      button?.let {
        ViewUtils.setupButtonIcons(
          it,
          buttonData?.text,
          (ViewUtils.colorFromData(context, buttonData?.color)
            ?: resources.getColor(R.color.sushi_grey_700)),
          buttonData?.suffixIcon?.code,
          buttonData?.prefixIcon?.code,
          ViewUtils.scaledTextSize(it, ViewUtils.textSizeConfigFor(buttonData?.size)),
          false,
          intArrayOf(
            (ViewUtils.colorFromData(context, buttonData?.suffixIcon?.color)
              ?: resources.getColor(R.color.sushi_grey_700))
          ),
          floatArrayOf(
            ViewUtils.scaledTextSize(it, ViewUtils.textSizeConfigFor(buttonData?.size))
          )
        )
        // After setupButtonIcons, the button colour and text size are set again from the same
        // values, and the button is made visible.
        val color = (ViewUtils.colorFromData(context, buttonData?.color)
          ?: resources.getColor(R.color.sushi_grey_700))
        it.setButtonColor(color)
        it.setTextSize(
          TypedValue.COMPLEX_UNIT_PX,
          ViewUtils.scaledTextSize(it, ViewUtils.textSizeConfigFor(buttonData?.size))
        )
        it.visibility = VISIBLE
      }
    } else {
      // Without icons, applyButtonData binds the button from its data with R.dimen.dimen_0.
      button?.applyButtonData(buttonData, R.dimen.dimen_0)
    }
  }

  /**
   * Binds the whole row. Order matters: currentData is set first because setupSubtitle2,
   * setupButtonContent and the posted layoutButton read it, and subtitle4 must be bound before its
   * container's visibility is derived from it.
   */
  override fun setData(data: CartItemSnippetDataType1?) {
    currentData = data
    // A null item only clears currentData; the views keep whatever the previous item bound.
    if (data == null) return

    // Layout config and background, with a dimen_12 corner radius, are applied first. Below, the
    // primary image container is shown only when the primary image url is non-empty.
    ViewUtils.applyLayoutConfig(this, data.layoutConfigData)
    ViewUtils.setBackground(
      this,
      currentData?.bgColor,
      currentData?.gradientColorData,
      resources.getDimension(R.dimen.dimen_12)
    )

    // primary image
    if (!currentData?.primaryImageData?.url.isNullOrEmpty()) {
      primaryImageContainer?.visibility = VISIBLE
      primaryImage?.let { img -> ViewUtils.loadImage(img, currentData?.primaryImageData) }
    } else {
      primaryImageContainer?.visibility = GONE
    }

    // left image and icon
    ViewUtils.loadSizedImage(
      leftImage,
      data.leftImageData,
      R.dimen.dimen_12,
      R.dimen.dimen_12
    )
    if (leftImage == null) {
      ViewUtils.setMargins(
        leftImage,
        data.leftImageStartMargin,
        data.leftImageTopMargin
      )
    } else if (((leftImage?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) != data.leftImageTopMargin ||
      ((leftImage?.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) != data.leftImageStartMargin
    ) {
      ViewUtils.setMargins(
        leftImage,
        data.leftImageStartMargin,
        data.leftImageTopMargin
      )
    }

    val iconData = data.leftIcon
    ViewUtils.loadImage(leftImage, data.leftImageData)
    StaticViewUtils.bindZIcon(
      leftIcon,
      ZIconData.create(
        iconData
      )
    )

    // Title and subtitle pass grey 900 and grey 600 as default colour resources to
    // createFromTextData.
    StaticViewUtils.bindText(
      title,
      ZTextData.createFromTextData(33, currentData?.titleData, colorId = R.color.sushi_grey_900)
    )
    StaticViewUtils.bindText(
      subtitle,
      ZTextData.createFromTextData(32, currentData?.subtitleData, colorId = R.color.sushi_grey_600)
    )
    setupSubtitle2()

    StaticViewUtils.bindText(
      subtitle3,
      ZTextData.createFromTextData(12, currentData?.subtitle3Data, colorId = R.color.sushi_grey_600)
    )
    StaticViewUtils.bindText(
      subtitle4,
      ZTextData.createFromTextData(12, currentData?.subtitle4Data, colorId = R.color.sushi_blue_500)
    )
    // The subtitle4 prefix animation is used only when it names a non-empty animation; otherwise
    // the Lottie view is hidden.
    val prefixImage = currentData
      ?.subtitle4Data
      ?.prefixImage

    val animationData = prefixImage
      ?.animationData
      ?.takeIf {
        !it.imageName.isNullOrEmpty()
      }

    if (animationData != null) {
      subtitle4Lottie?.apply {
        setAnimation(animationData.imageName)
        // A null or zero progress plays the animation; any other value, e.g. 0.5f, holds the frame
        // at that progress instead of playing.
        if (animationData.progress == null || animationData.progress == 0f) {
          playAnimationSafely()
        } else {
          progress = animationData.progress!!
        }
        visibility = VISIBLE
      }
    } else {
      subtitle4Lottie?.visibility = GONE
    }
    // The container follows subtitle4 alone, so when subtitle4 is hidden the container hides the
    // Lottie view too, even if it was made visible.
    subtitle4Container?.visibility = if (subtitle4?.visibility == VISIBLE) VISIBLE else GONE

    // The two thumbnails are bound independently; a missing second url hides only the second image
    // and overlay.
    setupHorizontalImage(
      horizontalImageView1,
      horizontalImageOverlay1,
      currentData?.horizontalImageData1?.url
    )
    setupHorizontalImage(
      horizontalImageView2,
      horizontalImageOverlay2,
      currentData?.horizontalImageData2?.url
    )

    // Text buttons are first bound at width 0, which in ConstraintLayout stretches the button to
    // its constraints, and with start gravity. The type is forced to "text" only for
    // applyButtonData and then restored, so the item's buttonData keeps its own type.
    if (ViewUtils.isTextButton(currentData?.buttonData)) {
      val dataType = currentData?.buttonData?.type
      currentData?.buttonData?.type = "text"
      button?.layoutParams?.width = 0
      button?.gravity = Gravity.START
      button?.applyButtonData(currentData?.buttonData, R.dimen.dimen_0)
      currentData?.buttonData?.type = dataType
      // Line count is known only after layout, so layoutButton is posted to run once the button
      // has been measured.
      button?.post {
        layoutButton(this)
      }
    } else {
      setupButtonContent()
    }

    // tags
    var tagList = data.secondaryInfoDataTagList
    // tagIndex stays 0, so only the first tag of the list is shown; a null or empty list hides the
    // tag view.
    var tagIndex = 0
    secondaryInfoTagView?.apply {
      if (!tagList.isNullOrEmpty()) {
        ListUtils.getListItemOrNull(tagIndex, tagList)?.let {
          visibility = VISIBLE
          // Tag image sizes from the data are converted to pixels; a missing value falls back to
          // imageHeight, e.g. a given width with a null height gives that width by imageHeight.
          val tagImageWidth = it.image?.width?.let { width -> ViewUtils.toPixels(width) } ?: imageHeight
          val tagImageHeight = it.image?.height?.let { height -> ViewUtils.toPixels(height) } ?: imageHeight
          bindTag(it, tagImageWidth, tagImageHeight, spacingNano)
          setImageGravity(Gravity.CENTER_VERTICAL)
          // The tag background uses the tag's own colour, or COLOR_BASE_ORANGE_050 without one,
          // rounded by bgRadius.
          val color = ViewUtils.colorFromData(context, it.tagColorData)
                  ?: ViewUtils.colorFromToken(
                      context,
                      ColorToken.COLOR_BASE_ORANGE_050
                  )
          ViewUtils.setTagBackground(
                  bgRadius,
                  color,
                  this
          )
          setPadding(
            horizontalPadding,
            spacingNano,
            horizontalPadding,
            spacingNano
          )
        }
      } else {
        visibility = GONE
      }
    }

    StaticViewUtils.bindText(subtitle5, ZTextData.createFromTextData(21, currentData?.subtitle5Data))
    StaticViewUtils.bindText(rightTitle, ZTextData.createFromTextData(22, currentData?.rightTitleData))
    // After the stepper data is bound, a colorConfig, when present, sets the colours through
    // applyStepperColors with stepperV2Colors as fallback. Without one, DisabledState uses the
    // disabled stepper tokens, and any other state, null included, uses themeColor500 with
    // themeColor050.
    stepper?.let {
      ViewUtils.setStepperData(
        it,
        ZStepperData.fromStepperData(
          currentData?.stepperData
        )
      )
    }

    // Apply stepper colors
    currentData?.stepperData?.colorConfig?.let { colorConfig ->
      stepper?.let { stepperView ->
        GradientUtils.applyStepperColors(context, stepperView, colorConfig, stepperV2Colors)
      }
    } ?: when (currentData?.stepperData?.activeState) {
      is StepperState.DisabledState -> {
        stepper?.setEnabledColors(
          ViewUtils.colorFromToken(
            context,
            ColorToken.COLOR_STEPPER_SECONDARY_LABEL_DISABLED
          ),
          ViewUtils.colorFromToken(
            context,
            ColorToken.COLOR_STEPPER_PRIMARY_ICON_DISABLED
          ),
          ColorTokenUtils.getColor(
            context,
            ColorToken.COLOR_STEPPER_PRIMARY_ICON_DISABLED
          ),
          ViewUtils.colorFromToken(
            context,
            ColorToken.COLOR_STEPPER_PRIMARY_BACKGROUND_DISABLED
          ),
          null
        )
      }

      else -> {
        stepper?.setEnabledColors(
          ViewUtils.colorFromToken(
            context,
            ColorToken.COLOR_STEPPER_SECONDARY_LABEL_NUMBER
          ),
          themeColor500,
          themeColor500,
          ThemeUtils.getThemeColor(R.attr.themeColor050, context),
          null
        )
      }
    }

    StaticViewUtils.bindText(
      stepperBottomLabel,
      ZTextData.createFromTextData(11, currentData?.stepperBottomLabel)
    )

    // The row is announced as a heading. A non-blank accessibility text becomes the row
    // description and leaves the title focusable; otherwise the title text describes the row and
    // the title itself is excluded from accessibility.
    AccessibilityUtils.setHeading(this, true)
    AccessibilityUtils.setImportance(this, IMPORTANT_FOR_ACCESSIBILITY_YES)
    if (!currentData?.contentDescription?.accessibilityTextToRead.isNullOrBlank()) {
      val contentDescription =
        currentData?.contentDescription?.accessibilityTextToRead ?: currentData?.titleData?.text
      AccessibilityUtils.setContentDescriptionWithState(this, contentDescription)
      title?.let { AccessibilityUtils.setImportance(it, IMPORTANT_FOR_ACCESSIBILITY_YES) }
    } else {
      AccessibilityUtils.setContentDescriptionWithState(this, currentData?.titleData?.text)
      title?.let { AccessibilityUtils.setImportance(it, IMPORTANT_FOR_ACCESSIBILITY_NO) }
    }

    // subtitle2's description prefers its own accessibility text, then the truncated text, then
    // the plain subtitle2 text.
    subtitle2?.let {
      val contentDescription = currentData?.subtitle2Data?.contentDescription?.accessibilityTextToRead
        ?: currentData?.subtitle2TruncatedText?.toString()
        ?: currentData?.subtitle2Data?.text

      AccessibilityUtils.setContentDescriptionWithState(it, contentDescription)
    }
  }

  /**
   * A blank truncated text falls back to normal binding, capped at three lines with an end
   * ellipsis; otherwise the truncated text is set directly and the view made visible.
   */
  fun setupSubtitle2() {
    if (currentData?.subtitle2TruncatedText.isNullOrBlank()) {
      ViewUtils.setTextData(
        subtitle2,
        ZTextData.createFromTextData(
          21,
          currentData?.subtitle2Data,
          colorAttr = R.attr.color_text_secondary,
          colorId = R.color.sushi_grey_600,
          maxLines = 3,
          ellipsize = TextUtils.TruncateAt.END
        )
      )
    } else {
      currentData?.subtitle2TruncatedText?.let { truncatedText ->
        subtitle2?.let { textView ->
          ZTruncatedTextView.setTruncatedText(textView, truncatedText)
        }
      }
      subtitle2?.visibility = VISIBLE
    }
  }

  companion object {
    /**
     * Second layout pass for text buttons. With more than one line, each line gets its own dashed
     * underline span; with zero or one line the button is rebound through setupButtonContent,
     * which also replaces the zero width set in setData. Nothing happens when the button, its
     * context or its text is missing.
     */
    @JvmStatic
    private fun layoutButtonText(view: CartItemSnippetType1) {
        val lines = view.button?.lineCount
        val context = view.button?.context ?: return
        if (lines != null && view.button?.text != null) {
          if (lines > 1) {
            val underlineData = view.currentData?.buttonData?.underlineData
            // Spans go onto a copy of the text, which is then set back; two lines, for example,
            // give two spans covering getLineStart(0) to getLineEnd(0) and getLineStart(1) to
            // getLineEnd(1).
            val text = SpannableStringBuilder(view.button?.text)
            // dashed underline drawn line by line
            repeat(view.button?.lineCount ?: 0) { line ->
              val start = view.button?.layout?.getLineStart(line) ?: 0
              val end = view.button?.layout?.getLineEnd(line) ?: 0
              // Underline colour, vertical offset and stroke width come from the button's
              // underlineData, defaulting to the default colour, sushi_spacing_between and
              // border_stroke_width; dash length is always sushi_spacing_between_small.
              val config = DashedUnderlineConfig(
                color = ViewUtils.resolveColorOrNull(context, underlineData?.color)
                  ?: ViewUtils.getDefaultColor(context),
                dashLength = view.resources?.getDimension(R.dimen.sushi_spacing_between_small) ?: 0f,
                offsetY = view.resources?.getDimension(
                  underlineData?.yOffset ?: R.dimen.sushi_spacing_between
                ) ?: 0f,
                strokeWidth = view.resources?.getDimension(
                  underlineData?.strokeSize ?: R.dimen.border_stroke_width
                ) ?: 0f,
                dashGap = ViewUtils.getUnderlineBottomPadding(context, underlineData)
              )
              text.setSpan(
                DashedUnderlineSpan("", config),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
              )
            }
            view.button?.text = text
          } else {
            view.setupButtonContent()
          }
        }
    }

    /**
     * Entry point posted from setData; it only delegates to layoutButtonText.
     */
    @JvmStatic
    fun layoutButton(view: CartItemSnippetType1) {
      layoutButtonText(view)
    }

    /**
     * Returns true when the stepper has no active state or an EnabledState; any other state, such
     * as DisabledState, returns false.
     */
    @JvmStatic
    fun isStepperEnabled(view: CartItemSnippetType1): Boolean {
      if (view.currentData?.stepperData?.activeState != null) {
        if (view.currentData?.stepperData?.activeState !is StepperState.EnabledState) {
          return false
        }
      }
      return true
    }
  }
}
