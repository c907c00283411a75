/*
 * Renders one payment option row as a ConstraintLayout: it inflates a fixed layout, looks up its
 * child views, and fills them from a PaymentSnippetType1Data each time setData is called. Click,
 * check and icon events are wired once in init. When they fire they read the most recently bound
 * snippetData and forward to the PaymentSnippetType1Listener held in interaction, which can be
 * passed to the constructor or replaced through setClickListeners. Optional parts (the radio
 * button, the sticky checkbox row, the top separator, and a bottom container with two triangle
 * views) are shown or hidden depending on whether their data is present. setData also sets the
 * row's padding, rounded background and border, child alpha and accessibility text.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.utils.GradientUtils
import kotlin.math.sqrt
import ticketnew.android.ui.R

/**
 * The listener defaults to null, and every callback is invoked through a safe call, so events
 * raised before a listener is set are dropped.
 */
class PaymentSnippetType1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: PaymentSnippetType1Listener? = null,
) : ConstraintLayout(context, attrs, defStyleAttr),
    DataBindable<PaymentSnippetType1Data> {

    /**
     * Holds the last value passed to setData, including null. The listeners created in init read
     * this field when they fire rather than capturing data at wiring time.
     */
    var snippetData: PaymentSnippetType1Data? = null
    val resourcesRef = getContext().resources
    val rotateAnimDuration = 300L
    var toggleIconAnimation: ViewPropertyAnimator? = null
    /**
     * Shared by init and setData so the same instance can be detached and reattached while
     * binding. It reports only when the bound data has radioButtonData, and it passes the whole
     * snippet rather than the checked state.
     */
    val radioCheckedListener = CompoundButton.OnCheckedChangeListener { _, _ ->
        snippetData?.radioButtonData?.let {
            interaction?.onPaymentSnippetType1RadioButtonClicked(snippetData)
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this inflation must
     * stay above the findViewById fields below; otherwise those lookups would run against an empty
     * view.
     */
    init {
        View.inflate(context, R.layout.payments_snippet_type_1, this)
        // Full parent width and content height are set here, so a parent that assigns its own
        // params will override them.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
        )
    }

    private val leftImage: ZRoundedImageView = findViewById(R.id.left_image)
    val rightButton: ZButton = findViewById(R.id.right_button)
    private val separator: ZSeparator = findViewById(R.id.separator)
    private val subtitle: StaticTextView = findViewById(R.id.subtitle)
    val rightIcon: ZIconFontTextView = findViewById(R.id.right_icon)
    private val titleTag: ZTag = findViewById(R.id.title_tag)
    private val subtitleTag: ZTag = findViewById(R.id.subtitle_tag)
    private val bottomContainer: View = findViewById(R.id.bottom_container)
    private val triangleViewAbove: View = findViewById(R.id.triangle_view_above)
    private val triangleViewBelow: View = findViewById(R.id.triangle_view_below)
    private val bottomContainerTitle: StaticTextView = findViewById(R.id.bottom_container_title)
    private val title: StaticTextView = findViewById(R.id.title)
    val radioButton: ZRadioButton = findViewById(R.id.radio_button)
    private val topSeparator: ZSeparator = findViewById(R.id.top_separator)
    private val checkBox: LinearLayout = findViewById(R.id.check_box)
    private val stickyTitle: ZTextView = findViewById(R.id.sticky_title)
    private val stickyImage: ZRoundedImageView = findViewById(R.id.sticky_image)
    val stickyCheckBox: ZCheckBox = findViewById(R.id.sticky_checkbox)
    private val subtitle1: StaticTextView = findViewById(R.id.subtitle1)
    private val subtitle1Tag: ZTag = findViewById(R.id.subtitle1_tag)
    private val subtitleButton: ZButton = findViewById(R.id.subtitle_button)
    private val bottomContainerButton: ZButton = findViewById(R.id.bottom_container_button)

    /**
     * Unlike the button and icon callbacks below, the container click is forwarded only when data
     * has been bound.
     */
    init {
        setOnClickListener {
            snippetData?.let {
                interaction?.onPaymentSnippetType1ContainerClicked(it)
            }
        }
        // Each ViewUtils2.setClickListeners call gets a lambda that looks up the current click
        // action and a callback, so rebinding needs no rewiring.
        ViewUtils2.setClickListeners(
            rightButton,
            {
                snippetData?.rightButtonData?.clickAction
            },
            {
                interaction?.onPaymentSnippetType1ButtonClicked(snippetData?.rightButtonData)
            }
        )

        val clickListener: (View) -> Unit = {
            interaction?.onPaymentsSnippetBottomContainerButtonClicked(snippetData?.bottomContainer?.bottomContainerButtonData)
        }

        ViewUtils2.setClickListeners(
            bottomContainerButton,
            {
                snippetData?.bottomContainer?.bottomContainerButtonData?.clickAction
            },
            clickListener
        )
        ViewUtils2.setClickListeners(
            subtitleButton,
            {
                snippetData?.subtitleButtonData?.clickAction
            },
            {
                interaction?.onPaymentSnippetType1SubtitleButtonClicked(snippetData?.subtitleButtonData)
            }
        )
        val rightIconClickListener: (View) -> Unit = {
            interaction?.onPaymentSnippetType1RightIconClicked(snippetData?.rightIconData?.clickAction)
        }
        ViewUtils2.setClickListeners(
            rightIcon,
            {
                snippetData?.rightIconData?.clickAction
            },
            rightIconClickListener
        )
        // Both suffix-icon handlers reuse the right-icon callback, passing the suffix icon's own
        // click action, so the listener cannot tell which icon was tapped.
        ViewUtils2.setSuffixIconClick(
            {
                interaction?.onPaymentSnippetType1RightIconClicked(snippetData?.subtitleData?.suffixIcon?.clickAction)
            },
            subtitle,
            snippetData?.subtitleData?.suffixIcon
        )
        ViewUtils2.setSuffixIconClick(
            {
                interaction?.onPaymentSnippetType1RightIconClicked(snippetData?.subtitle1Data?.suffixIcon?.clickAction)
            },
            subtitle1,
            snippetData?.subtitle1Data?.suffixIcon
        )
        // Attached here for the initial state; setData detaches and reattaches it around
        // programmatic checks.
        radioButton.setOnCheckedChangeListener(radioCheckedListener)
        // This offset is set once and never changed afterwards; setData reads it back as the base
        // for placing triangleViewAbove.
        triangleViewBelow.translationY = resources.getDimension(R.dimen.sushi_spacing_micro)
        // Turned off so the translated triangle views can draw outside their parent bounds.
        clipChildren = false
    }

    /**
     * Replaces any listener given in the constructor; all wired handlers see the new one
     * immediately because they read interaction when invoked.
     */
    fun setClickListeners(listener: PaymentSnippetType1Listener) {
        interaction = listener
    }

    /**
     * Falls back to the green resource when no color is given or it cannot be resolved.
     */
    private fun setCheckBoxButtonTint(color: ColorData?) {
        val colorInt = color?.let { colorData -> context?.let { ViewUtils2.getColor(it, colorData) } }
            ?: ResourceUtils.getColorFromContext(context, R.color.sushi_green_500)

        // A single empty state set matches every state, so the one color applies whether the box
        // is checked, unchecked or disabled.
        val colorStateList = ColorStateList(
            arrayOf(intArrayOf()),  // Empty array to include all states (checked, unchecked, etc.)
            intArrayOf(colorInt)
        )

        stickyCheckBox.buttonTintList = colorStateList
    }

    /**
     * Called from setData only when the checkbox data is non-null; the early return guards other
     * callers.
     */
    private fun setUpStickyCheckboxData(data: ImageTextCheckBox3Data?) {
        if (data == null) return
        data.apply {
            // Track the checkbox only the first time it is shown
            if (isTracked == false) {
                // Tracking goes through AtomicInitConfig only when a logger is registered. Because
                // the check is `== false`, data whose isTracked is null is never tracked, and
                // setting true stops repeat tracking on later binds.
                val trackingProvider = if (AtomicContextHolder.logger != null) AtomicInitConfig else null
                trackingProvider?.trackView(this)
                isTracked = true
            }
        }
        // Uses the data's background color, falling back to the primary surface token when that
        // lookup yields null.
        val borderColor: Int = context?.let { ViewUtils2.getColor(it, data.bgColor) }
            ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        checkBox.setBackgroundColor(borderColor)

        val titleData: ZTextData? = ZTextData.createFromTextData(
            viewHolderType = 34,
            textData = data.titleData,
            colorToken = R.color.sushi_grey_900,
        )

        ViewUtils2.setTextData(stickyTitle, titleData)
        ViewUtils2.bindImage(
            stickyImage,
            data.leftImage,
            aspectRatio = 1f,
        )
        // Detached before isChecked is set below, so binding a checked state does not report a
        // user toggle; it is reattached at the end.
        stickyCheckBox.setOnCheckedChangeListener(null)
        data.checkBoxData?.let {
            stickyCheckBox.apply {
                setCheckBoxData(
                    ZCheckboxData.create(
                        it
                    )
                )
                visibility = View.VISIBLE
            }
        } ?: run {
            stickyCheckBox.visibility = View.GONE
        }
        // Applied even when the checkbox is hidden, resetting the tint from any earlier bind.
        setCheckBoxButtonTint(data.checkBoxData?.color)
        // Only an explicit true checks the box. Null data or a null isChecked leaves it unchecked.
        stickyCheckBox.isChecked = data.checkBoxData?.isChecked == true
        // Tapping the row around the checkbox counts as a container click and sends the whole
        // snippet, not the checkbox data.
        checkBox.setOnClickListener {
            interaction?.onPaymentSnippetType1ContainerClicked(snippetData)
        }
        stickyCheckBox.setOnCheckedChangeListener { _, isChecked ->
            interaction?.onPaymentSnippetType1CheckBoxClicked(isChecked, data)
        }
    }

    /**
     * Storing data before the null check means a null bind clears snippetData, so later clicks
     * forward null, while the views keep whatever they last showed.
     */
    override fun setData(data: PaymentSnippetType1Data?) {
        this.snippetData = data
        if (data == null) return

        val titleTextData = ZTextData.createFromTextData(
            34,
            data.titleData,
            colorAttr = R.attr.color_text_default,
        )
        StaticViewUtils.bindText(title, titleTextData)

        val subtitleTextData = ZTextData.createFromTextData(
            12,
            data.subtitleData,
            colorToken = R.color.sushi_grey_500,
        )
        StaticViewUtils.bindText(subtitle, subtitleTextData)

        val subtitle1TextData = ZTextData.createFromTextData(
            20,
            data.subtitle1Data,
            colorToken = R.color.sushi_orange_600,
        )
        StaticViewUtils.bindText(subtitle1, subtitle1TextData)

        val rightIconData = ZIconData.create(
            data.rightIconData, colorAttr = R.attr.color_icon_secondary,
            colorRes = R.color.sushi_grey_800
        )
        ViewUtils2.setIconData(rightIcon, rightIconData)
        titleTag.bindTag(data.tagData)
        subtitleTag.bindTag(data.subtitleTagData)
        subtitle1Tag.bindTag(data.subtitle1TagData)
        GradientUtils.bindRoundedImage(
            leftImage,
            data.imageData,
        )
        ZButton.bindButtonData(rightButton, data.rightButtonData)
        ZButton.bindButtonData(subtitleButton, data.subtitleButtonData)
        ViewUtils2.bindSeparator(
            separator,
            data.separatorData,
            R.color.sushi_grey_100,
            ColorToken.COLOR_BORDER_MODERATE,
            2
        )
        // The row's visibility is handled here, while setUpStickyCheckboxData controls only the
        // inner checkbox.
        if (data.imageTextCheckBox3Data != null)  {
            setUpStickyCheckboxData(
                data.imageTextCheckBox3Data
            )
            checkBox.visibility = View.VISIBLE
        } else {
            checkBox.visibility = View.GONE
        }

        if (data.topSeparatorData != null) {
            ViewUtils2.bindSeparator(
                topSeparator,
                data.topSeparatorData,
                0,
                ColorToken.COLOR_BORDER_MODERATE,
                6
            )
            topSeparator.visibility = View.VISIBLE
        } else {
            topSeparator.visibility = View.GONE
        }

        // snippetData equals data at this point, so these reads match the parameter.
        val radioButtonData = snippetData?.radioButtonData
        if (radioButtonData != null) {
            radioButton.visibility = View.VISIBLE
            // The same flag drives both isSelected and isChecked. The listener is removed around
            // the isChecked assignment so binding does not call
            // onPaymentSnippetType1RadioButtonClicked.
            radioButton.isSelected = snippetData?.radioButtonData?.isSelected ?: false
            radioButton.setOnCheckedChangeListener(null)
            radioButton.isChecked = snippetData?.radioButtonData?.isSelected ?: false
            radioButton.setOnCheckedChangeListener(radioCheckedListener)
            // A disabled radio button also disables the whole row and its click. The else branch
            // resets both to true so a view last bound with disabled data becomes tappable again.
            radioButton.isEnabled = radioButtonData.isDisabled != true
            isEnabled = radioButtonData.isDisabled != true
            isClickable = radioButtonData.isDisabled != true
        } else {
            isEnabled = true
            isClickable = true
            radioButton.visibility = View.GONE
        }

        val bottomContainerData = snippetData?.bottomContainer
        if (bottomContainerData != null) {
            bottomContainer.visibility = View.VISIBLE
            triangleViewBelow.visibility = View.VISIBLE
            triangleViewAbove.visibility = View.VISIBLE
            val titleBottomText = ZTextData.createFromTextData(
                23,
                snippetData?.bottomContainer?.titleData,
                colorToken = R.color.sushi_grey_600,
            )
            StaticViewUtils.bindText(bottomContainerTitle, titleBottomText)
            ZButton.bindButtonData(bottomContainerButton, snippetData?.bottomContainer?.bottomContainerButtonData)

            // For example, with a base offset of 4px and a border width of 2px, diagonal = 4 + 2 ×
            // 1.414 ≈ 6.83px. Without a border width, the nano spacing dimension stands in for the
            // padding.
            val height = triangleViewBelow.translationY
            val trianglePadding =
                bottomContainerData.border?.width?.let { ViewUtils2.toPixelInt(it).toFloat() }
                    ?: resources.getDimension(R.dimen.sushi_spacing_nano)
            // The triangles are rotated squares, so the border shifts them by its diagonal
            val diagonal = height + trianglePadding * sqrt(2f)

            triangleViewAbove.translationY = diagonal
            // Color order for the lower triangle: the first border color, then the container
            // background, then the primary surface token.
            val borderColor = bottomContainerData.border?.colors?.firstOrNull()
            triangleViewBelow.setBackgroundColor(
                ViewUtils2.resolveColor(context, borderColor)
                    ?: ViewUtils2.resolveColor(context, bottomContainerData.bgColor)
                    ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
            )
            // The container's background color fills both the upper triangle and the container
            // itself, falling back to the primary surface token.
            val triangleColor =
                ViewUtils2.resolveColor(context, bottomContainerData.bgColor)

            triangleViewAbove.setBackgroundColor(
                triangleColor ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
            )
            // Arguments in order: fill, corner radius (femto spacing when none is given), stroke
            // color, and stroke width (zero when no border width is given).
            ViewUtils2.applyBackground(
                bottomContainer,
                triangleColor ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
                bottomContainerData.cornerRadius?.let { ViewUtils2.cornerToPixels(it).toFloat() } ?: resourcesRef.getDimension(R.dimen.sushi_spacing_femto),
                ViewUtils2.resolveColor(context, bottomContainerData.border?.colors?.firstOrNull()) ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
                bottomContainerData.border?.width?.let { ViewUtils2.toPixelInt(it) } ?: resources.getDimensionPixelSize(R.dimen.dimen_0),
                null
            )
        } else {
            bottomContainer.visibility = View.GONE
            triangleViewBelow.visibility = View.GONE
            triangleViewAbove.visibility = View.GONE
        }
        // Bottom padding drops to zero either when asked or when a separator is bound. For
        // example, separatorData present with shouldNotApplyBottomPadding false still gives 0.
        ViewUtils2.setPaddingDimens(
            this,
            top = if (snippetData?.shouldNotApplyTopPadding == true) R.dimen.dimen_0 else R.dimen.sushi_spacing_extra,
            bottom = if (snippetData?.shouldNotApplyBottomPadding == true || snippetData?.separatorData != null) R.dimen.dimen_0 else R.dimen.sushi_spacing_extra
        )

        // The radius array holds the top value four times, then the bottom value four times. For
        // example, topRadius 12 and bottomRadius null give rounded top corners and square bottom
        // ones.
        val topRadius = snippetData?.topRadius ?: 0f
        val bottomRadius = snippetData?.bottomRadius ?: 0f
        ViewUtils2.setRoundedBackground(
            this,
            ViewUtils2.resolveColor(context, snippetData?.unSelectedBgColorData) ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
            floatArrayOf(topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius),
            ViewUtils2.resolveColor(context, snippetData?.unSelectedBorderColorData) ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
            snippetData?.strokeWidth?.let { ViewUtils2.toPixelInt(it) } ?: resources.getDimensionPixelOffset(R.dimen.dimen_point_five),
            null,
            null
        )

        // Alpha is set on each child rather than on the row, so the row's background and border
        // stay fully opaque. A null alpha restores 1f for every child.
        for (i in 0 until childCount) {
            getChildAt(i).alpha = snippetData?.alpha ?: 1f
        }
        AccessibilityUtils.setImportance(this, 934890)
        // The row announces the data's accessibility text. A null contentDescription is passed
        // through as null.
        AccessibilityUtils.setContentDescriptionWithState(this, snippetData?.contentDescription?.accessibilityTextToRead)
    }

    /**
     * Receives every user event from the row. Most methods get the relevant button, action or data
     * object rather than the view that was tapped.
     */
    interface PaymentSnippetType1Listener {
        fun onPaymentSnippetType1ContainerClicked(data: PaymentSnippetType1Data?)
        fun onPaymentSnippetType1RadioButtonClicked(data: PaymentSnippetType1Data?)
        fun onPaymentSnippetType1ButtonClicked(buttonData: ButtonData?)
        /**
         * Receives the new checked state and the checkbox data that was bound when the listener
         * was set. snippetData is not passed here.
         */
        fun onPaymentSnippetType1CheckBoxClicked(
            isChecked: Boolean?,
            data: ImageTextCheckBox3Data?,
        )

        fun onPaymentsSnippetBottomContainerButtonClicked(buttonData: ButtonData?)

        fun onPaymentSnippetType1SubtitleButtonClicked(buttonData: ButtonData?)

        /**
         * Called for the right icon and for both subtitle suffix icons, each passing its own click
         * action.
         */
        fun onPaymentSnippetType1RightIconClicked(actionItem: ActionItemData?)
    }
}
