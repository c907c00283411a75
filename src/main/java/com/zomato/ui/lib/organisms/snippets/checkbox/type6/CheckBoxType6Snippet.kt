/*
 * A LinearLayout row that shows a title, a subtitle, a square left image with overlay text, a row
 * of small stacked images and at most one toggle control, and keeps how it looks in step with a
 * checked state. setData stores the data and picks the control: a ZCheckBox when checkBoxData is
 * present, otherwise the ZIconWithLottie icon when config is present, otherwise neither. The
 * control container calls handleClick, which flips data.isChecked and redraws the icon, animation,
 * checkbox and backgrounds, while updateChecked applies a state from outside without writing it
 * back. setBgGradient and applyContainerStyle read the shared data field, so before any data is
 * bound they fall back to the plain unchecked look.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type6

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.CheckableItem
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.icontext.ZIconWithLottie
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

/**
 * The interaction is a var so callers can attach it after construction; while it is null, click
 * and toggle events are dropped.
 */
class CheckBoxType6Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAG,
    var interaction: CheckBoxType6Interaction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<CheckBoxSnippetType6Data?>,
    CheckableItem {
    private val borderWidth = ViewUtils.getDimensionPixels(R.dimen.half_dp, context)
    /**
     * Eight equal values give an x and y radius for each of the four corners, the form Android
     * uses for per-corner radii; applyContainerStyle uses them with borderWidth for the selection
     * ring.
     */
    private val cornerRadii = ViewUtils.getDimensionPixels(R.dimen.size_40, context).toFloat().let { size ->
        floatArrayOf(
            size,
            size,
            size,
            size,
            size,
            size,
            size,
            size,
        )
    }

    // The layout has to be inflated before the child views below are looked up.
    init {
        View.inflate(context, R.layout.checkbox_snippet_type_6, this)
    }

    private val titleView: StaticTextView = findViewById(R.id.title)
    private val checkBoxContainer: FrameLayout = findViewById(R.id.check_box_container)
    private val subtitleView: StaticTextView = findViewById(R.id.subtitle)
    private val leftImageView: ZRoundedImageView = findViewById(R.id.left_image)
    private val imageContainer: FrameLayout = findViewById(R.id.image_container)
    private val checkBox: ZCheckBox = findViewById(R.id.check_box)
    private val imageOverlayText: StaticTextView = findViewById(R.id.image_overlay_text)
    private val iconLottieView: ZIconWithLottie = findViewById(R.id.icon_lottie_view)

    /**
     * handleClick changes isChecked on this object in place, so whoever holds the same data
     * instance sees the toggled state.
     */
    @JvmField var data: CheckBoxSnippetType6Data? = null

    /**
     * Only views created by setData are kept here, so a rebind removes them without touching
     * children that imageContainer already has from the layout.
     */
    private val addedImageViews = mutableListOf<View>()

    init {
        ViewUtils.setClickHandlers(this, { handleClick() }, { interaction?.onZCheckBoxType6Clicked(data) })
        iconLottieView.setIconBorderVisibility(false)

        // Tapping the control area toggles through the same path as handleClick, so icon, checkbox
        // and background change together.
        checkBoxContainer.setOnClickListener {
            handleClick()
        }
        // The icon is sized from a text style's size resource, so it follows that style's
        // dimension rather than a fixed pixel value.
        val textSize = resources.getDimension(
            ZTextView.TextStyleHelper.getTextSizeRes(36)
        )
        iconLottieView.setIconSize(textSize)

        // Set here so the row fills the parent's width even when it is created in code without
        // layout params.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        AccessibilityUtils.setImportance(this, 934890)
    }

    /**
     * A null state counts as unchecked. Checked with a gradient gives a gradient background with
     * dimen_12 corners over bgColor; checked without one, or unchecked, clears the background. The
     * container style is updated after either way.
     */
    private fun setBgGradient(isItemChecked: Boolean?) {
        if (isItemChecked == true) {
            data?.bgGradientColorData?.let {
                ViewUtils.setGradientBackground(
                    view = this,
                    gradient = it,
                    defaultColor = ViewUtils.resolveColor(context, data?.bgColor),
                    cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.dimen_12)
                )
            } ?: run {
                background = null
            }
            applyContainerStyle(true)
        } else {
            background = null
            applyContainerStyle(false)
        }
    }

    /**
     * Three outcomes: checked with an animation bgColor gives a filled rounded container with a
     * selection border and femto elevation; checked without that colour, or unchecked, gives pico
     * elevation and the bg_circle_favourite drawable.
     */
    fun applyContainerStyle(isCheckedOrExpand: Boolean) {
        val container = checkBoxContainer
        if (isCheckedOrExpand) {
            val animData = data?.config?.animationData
            val cachedAnimationBg = animData?.bgColor
            if (cachedAnimationBg != null) {
                container.elevation =
                    ViewUtils.getDimensionPixels(R.dimen.sushi_spacing_femto, context).toFloat()
                // If the animation colour cannot be resolved, the surface primary token keeps the
                // fill from being empty.
                val bgColor = ViewUtils.resolveColor(context, cachedAnimationBg)
                    ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
                ViewUtils.setRoundedBackground(
                    container, bgColor,
                    cornerRadii, ViewUtils.getColorFromToken(
                        context = context,
                        token = ColorToken.COLOR_BORDER_SELECTION
                    ), borderWidth
                )
            } else {
                container.elevation =
                    ViewUtils.getDimensionPixels(R.dimen.sushi_spacing_pico, context).toFloat()
                container.background = context.getDrawable(R.drawable.bg_circle_favourite)
            }
        } else {
            container.elevation =
                ViewUtils.getDimensionPixels(R.dimen.sushi_spacing_pico, context).toFloat()
            container.background = context.getDrawable(R.drawable.bg_circle_favourite)
        }

    }

    fun handleClick() {

        // The flip comes first so the icon and animation below read the new value; null counts as
        // unchecked, so null becomes true and true becomes false.
        data?.isChecked = data?.isChecked != true
        val checked = data?.isChecked ?: false
        iconLottieView.bindIconState(data?.config, checked, true)
        val anim = data?.config?.animationData
        val isChecked = data?.isChecked ?: false
        iconLottieView.bindAnimation(anim, isChecked, true)
        // With no data the state stays false here, yet the checkbox is still toggled.
        checkBox.toggle()
        setBgGradient(data?.isChecked)
        // In checkbox mode the toggle above changes the checkbox's checked state, which runs the
        // CheckBoxType6ToggleListener set in setData, so the interaction is only called directly
        // in the other modes.
        if (data?.checkBoxData == null)
            interaction?.onZCheckBoxType6Toggled(data)
    }

    /**
     * A null state is ignored. A non-null id must match data.id, while a null id applies to
     * whatever is bound. Unlike handleClick, this neither writes data.isChecked nor calls the
     * interaction.
     */
    fun updateChecked(checked: Boolean?, id: String?) {
        checked ?: return
        id?.let { if (id != data?.id) return }
        checkBox.isChecked = checked
        val config = data?.config
        iconLottieView.bindIconState(config, checked, true)
        val anim = data?.config?.animationData
        iconLottieView.bindAnimation(anim, checked, true)
        setBgGradient(checked)
    }

    /**
     * Always reads the ZCheckBox, even when icon mode has hidden it.
     */
    override fun isChecked(): Boolean? {
        return checkBox.isChecked
    }

    /**
     * Null data clears the field and returns, so the views keep whatever the previous bind showed.
     */
    override fun setData(data: CheckBoxSnippetType6Data?) {
        this.data = data
        if (data == null) return

        StaticViewUtils.bindText(
            data = ZTextData.createFromTextData(
                textSize = 24,
                textData = data.titleData,
                maxLines = (data.titleData?.maxLines ?: 1)
            ),
            textView = titleView
        )

        StaticViewUtils.bindText(
            data = ZTextData.createFromTextData(
                textSize = 11,
                textData = (data.subtitleData),
                color = R.attr.color_base_grey_400,
                maxLines = (data.subtitleData?.maxLines ?: 1),
            ), textView = subtitleView
        )

        ViewUtils.setAspectImage(leftImageView, data.leftImageData, 1f, R.dimen.size_40)
        ViewUtils.loadImage(
            leftImageView,
            data = data.leftImageData,
        )
        // checkBoxData takes priority, so config is ignored whenever both are set.
        when {
            data.checkBoxData != null -> {
                checkBox.visibility = View.VISIBLE
                iconLottieView.visibility = View.GONE
                // The old listener is detached before the initial state is set, so binding does
                // not count as a toggle, and the new listener is then tied to this data.
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = data.checkBoxData?.isChecked == true
                checkBox.setOnCheckedChangeListener(
                    CheckBoxType6ToggleListener(
                        data = data,
                        view = this,
                        checkBox = checkBox,
                    )
                )
            }

            data.config != null -> {
                checkBox.visibility = View.GONE
                iconLottieView.visibility = View.VISIBLE
                // The animation is bound with false as its last flag, where the click paths pass
                // true, and the container style follows the bound state.
                if (data?.config?.animationData != null) {
                    iconLottieView.setUpAnimationLayoutParams(data.config?.animationData)
                    /*checked state of the views */
                    iconLottieView.bindAnimation(data.config?.animationData, data.isChecked ?: false, false)

                    val isChecked = data.isChecked ?: false
                    applyContainerStyle(isChecked)
                } else {
                    checkBoxContainer.background = null
                }

                // Icons without a colour get the brand icon token; this writes into the config
                // objects, so the default stays on them for later binds.
                data.config?.buttonStateON?.icon?.let {
                    it.color = it.color ?: ColorData(
                        null,
                        null,
                        null,
                        null, null, null,
                        BucketData(ColorToken.COLOR_ICON_BRAND)
                    )
                }
                data.config?.buttonStateOFF?.icon?.let {
                    it.color = it.color ?: ColorData(
                        null,
                        null,
                        null,
                        null, null, null,
                        BucketData(ColorToken.COLOR_ICON_BRAND)
                    )
                }
                // Runs after the colour defaults above so the icon is drawn with them.
                iconLottieView.bindIconState(data?.config, data.isChecked ?: false, false)
            }

            else -> {
                checkBox.visibility = View.GONE
                iconLottieView.visibility = View.GONE
            }
        }
        // Runs for all three control cases and leaves the container style set by
        // applyContainerStyle.
        setBgGradient(data.isChecked)

        StaticViewUtils.bindText(
            data = ZTextData.createFromTextData(
                textSize = 23,
                textData = data.leftImageData?.overlayText
            ), textView = imageOverlayText
        )
        // Falls back to the lime 100 token when the image data gives no colour or it cannot be
        // resolved.
        val bgColor = ViewUtils.resolveColor(context, data.leftImageData?.bgColor)
            ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_BASE_LIME_100)
        imageOverlayText.background = ViewUtils.createGradientDrawable(
            bgColor,
            0,
            imageOverlayText.measuredWidth / 2,
            0
        )


        // Images added by an earlier bind are removed before the new set is added.
        addedImageViews.forEach { imageContainer.removeView(it) }
        addedImageViews.clear()
        // Each image is 24dp square, with a left margin of 8 + 8i dp, so the one at i=0 starts at
        // 8dp and the one at i=2 at 24dp, and each overlaps the one before by 16dp. Only the last
        // image gets a right margin. A null list adds nothing and skips the invalidate.
        data.images?.let { images ->
            for (i in images.indices) {
                ZRoundedImageView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(ViewUtils.dpToPx(24), ViewUtils.dpToPx(24)).apply {
                        setMargins(
                            ViewUtils.dpToPx(8 + i * 8),
                            ViewUtils.getDimensionPixels(R.dimen.sushi_spacing_macro, context),
                            if (i == images.size - 1) ViewUtils.getDimensionPixels(
                                R.dimen.sushi_spacing_macro,
                                context
                            ) else 0,
                            ViewUtils.getDimensionPixels(R.dimen.sushi_spacing_macro, context)
                        )
                    }
                    setCornerRadius(ViewUtils.getDimensionPixels(R.dimen.sushi_spacing_mini, context))
                    ViewUtils.setImage(this, images.getOrNull(i))
                    GradientUtils.applyStroke(
                        this,
                        ViewUtils.getDimensionPixels(R.dimen.sushi_spacing_mini, context).toFloat(),
                        ViewUtils.getColorFromToken(context, ColorToken.COLOR_BORDER_INVERSE),
                        ViewUtils.getDimensionPixels(R.dimen.dimen_point_five, context)
                    )
                    imageContainer.addView(this)
                    // Recorded so the next setData can remove it.
                    addedImageViews.add(this)
                }
            }
            imageContainer.invalidate()
        }
        // An explicit accessibility text wins; otherwise the title and subtitle texts are joined
        // as they stand.
        val a11yStr = data.contentDescription?.accessibilityTextToRead ?: run {
            // A missing text adds nothing; with both missing no description is set.
            data.titleData?.text.orEmpty() + data.subtitleData?.text.orEmpty()
        }
        AccessibilityUtils.setContentDescriptionWithState(
            view = this@CheckBoxType6Snippet,
            description = a11yStr,
        )
    }


    /**
     * onZCheckBoxType6Clicked is passed to ViewUtils.setClickHandlers in init, and
     * onZCheckBoxType6Toggled is called from handleClick only when checkBoxData is null.
     */
    interface CheckBoxType6Interaction {
        fun onZCheckBoxType6Clicked(data: CheckBoxSnippetType6Data?)
        fun onZCheckBoxType6Toggled(data: CheckBoxSnippetType6Data?)
    }

    companion object {
        /**
         * Passed as defStyleAttr, where 0 tells Android not to look up a default style attribute
         * from the theme.
         */
        const val DEFAULT_FLAG = 0
    }
}
