/*
 * Renders a configurable row made of left and right icons, an optional prefix image and a title,
 * and it behaves as a dropdown, a filter or a stepper depending on the bound data's type string.
 * setData stores the data, applies margins and background, binds the icons and title through
 * bindIconsAndTitle, and picks click listeners for each type. Stepper rows then dim whichever icon
 * sits at a quantity limit. showRadioDropdown builds a popup of radio buttons, and its
 * RadioDropdownCheckListener notifies the listener, updates the title and the selection flags,
 * then dismisses the popup. Colour and listener code reads the shared data field, so setData must
 * run before them.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import co.touchlab.kermit.h_2
import com.application.edition.commons.base.ValueProvider
import com.application.edition.commons.filters.ClickDispatcher
import com.application.edition.commons.filters.ClickRouter
import com.application.edition.login.ui.fragment.ClickActionListener
import com.application.edition.login.ui.fragment.OnClickDispatcher
import com.application.zomato.eduikit.base.callbacks.HlvhInvoker
import com.application.zomato.eduikit.checkbox.type1.CheckBoxType1ClickListener
import com.application.zomato.eduikit.checkbox.type4.CheckBoxType4ClickListener
import com.application.zomato.eduikit.collapsibleView.CollapsibleClickListener
import com.application.zomato.eduikit.footer.snippet.type2.IndexedInvoker
import com.application.zomato.eduikit.imagetext.type12.IndexedClickListener
import com.application.zomato.eduikit.imagetext.type12.IndexedSupplier
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.sushilib.molecules.inputfields.RadioButtonView
import com.zomato.sushilib.molecules.inputfields.RadioGroupLayout
import com.zomato.ui.atomiclib.atom.AnimatedShimmerFrameLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.getTextHeight
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.inforail.type16.RadioDropdownObject
import com.zomato.ui.lib.organisms.snippets.inforail.type16.RadioItem
import ticketnew.android.ui.R

/**
 * When interaction is null, every callback routed through it is skipped, so the view still binds
 * and draws without a listener.
 */
class InteractiveSnippetType3View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: InteractiveSnippetListener? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<InteractiveSnippetDataType3>, ViewRenderer {

    /**
     * This is assigned before the null check in setData, so binding null clears it but leaves the
     * views as they were last drawn.
     */
    @JvmField
    var data: InteractiveSnippetDataType3? = null

    /**
     * These are nullable because findViewById returns null when the inflated layout lacks an id,
     * and every use goes through ?. so a missing child is simply skipped.
     */
    @JvmField
    val leftIcon: ZIconFontTextView?
    @JvmField
    val shimmerView: AnimatedShimmerFrameLayout?
    @JvmField
    val leftImage: ZRoundedImageView?
    @JvmField
    val rightIcon: ZIconFontTextView?
    @JvmField
    val titleView: StaticTextView?
    @JvmField
    val basePadding: Int = context.resources.getDimensionPixelOffset(R.dimen.dimen_10)
    @JvmField
    val itemPadding: Int = context.resources.getDimensionPixelOffset(R.dimen.dimen_5)

    companion object {
        const val LAYOUT_VERSION: Int = 0
    }

    init {
        // Inflation has to come first, because the lookups below search the children it adds to
        // this view.
        View.inflate(context, R.layout.layout_interactive_snippet_type_3, this)

        leftIcon = findViewById(R.id.left_icon)
        shimmerView = findViewById(R.id.shimmer_view)
        leftImage = findViewById(R.id.left_image)
        rightIcon = findViewById(R.id.right_icon)
        titleView = findViewById(R.id.title)

        // This listener only covers the time before binding; setData replaces it on every bind
        // according to the data type.
        setOnClickListener(IndexedClickListener(this, 10))
    }

    /**
     * Hiding also stops the animation, so a shimmer that is gone does not keep running.
     */
    fun toggleShimmer(toggle: Boolean) {
        shimmerView?.visibility = if (toggle) View.VISIBLE else View.GONE
        if (toggle) {
            shimmerView?.startShimmer()
        } else {
            shimmerView?.stopShimmer()
        }
    }

    /**
     * Each icon falls back to white when its data colour is missing or cannot be resolved; the
     * method reads this.data, so it reflects the last setData call.
     */
    fun updateIconColors() {
        rightIcon?.setTextColor(
            ViewUtils2.getColorFromData(context, data?.rightIcon?.color)?.toInt()
                ?: context.resources.getColor(R.color.sushi_white)
        )
        leftIcon?.setTextColor(
            ViewUtils2.getColorFromData(context, data?.leftIcon?.color)?.toInt()
                ?: context.resources.getColor(R.color.sushi_white)
        )
    }

    fun bindIconsAndTitle(leftIcon: IconData?, rightIcon: IconData?, titleData: TextData?) {
        // The title gets a wider start margin only when nothing precedes it, meaning there is
        // neither a left icon nor a prefix image; otherwise it gets the minimal spacing.
        if (leftIcon == null && titleData?.prefixImage == null) {
            ViewUtils2.setMargins(this.titleView, resources.getDimensionPixelSize(R.dimen.size_12))
        } else {
            ViewUtils2.setMargins(this.titleView, resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto))
        }
        ViewUtils2.setIconData(this.leftIcon, leftIcon)
        ViewUtils2.setIconData(this.rightIcon, rightIcon)
        ViewUtils2.setImageData(this.leftImage, titleData?.prefixImage, 1f)
        StaticViewUtils.setTextData(this.titleView, ZTextData.Companion.createFromTextData(
            typeNew = 13,
            textData = titleData,
            colorToken = R.color.sushi_grey_900
        ))
        // Width 0 in a ConstraintLayout means match constraints, so the title stretches across its
        // constraints; with a visible left image it wraps content instead. This reads the
        // visibility that setImageData set just above.
        val titleLayoutParams = this.titleView?.layoutParams as? ConstraintLayout.LayoutParams
        if (this.leftImage?.visibility == View.VISIBLE) {
            titleLayoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            titleLayoutParams?.width = 0
        }
    }

    /**
     * A null dropdown shows nothing. The popup content is a scroll view that wraps a vertical
     * layout holding the title and then the radio group.
     */
    fun showRadioDropdown(dropdown: RadioDropdownObject?, anchor: View?) {
        dropdown ?: return
        NestedScrollView(context).apply scrollView@{
            isFillViewport = true
            setPadding(
                0, context.resources.getDimensionPixelOffset(R.dimen.size_6),
                0, context.resources.getDimensionPixelOffset(R.dimen.size_6)
            )
            val linearLayout = LinearLayout(this@InteractiveSnippetType3View.context).apply {
                removeAllViews()
                orientation = LinearLayout.VERTICAL

                // The rounded background and border go on the outer scroll view, not on this inner
                // layout, so the corners frame the whole scrolling area.
                ViewUtils2.setRoundedBackground(
                    this@scrollView,
                    ViewUtils2.getColorFromData(context, dropdown.bgColor)?.toInt()
                        ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
                    context.resources.getDimension(R.dimen.dimen_16),
                    ViewUtils2.getColorFromData(context, dropdown.borderColor)?.toInt()
                        ?: context.resources.getColor(R.color.sushi_grey_100),
                    context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                )

                var titleText = StaticTextView(context).apply {
                    StaticViewUtils.setTextData(
                        this,
                        ZTextData.Companion.createFromTextData(
                            typeNew = 13,
                            textData = dropdown.title,
                            colorToken = R.color.sushi_grey_900
                        )
                    )
                    setPadding(itemPadding, 0, itemPadding, 0)
                }
                // Left padding is always basePadding, right is femto spacing and bottom is 0; top
                // is femto spacing without a title and basePadding with one.
                setPadding(
                    if (dropdown.title == null) {
                        basePadding
                    } else {
                        basePadding
                    }, if (dropdown.title == null) {
                        ViewUtils2.getDimenPx(R.dimen.sushi_spacing_femto, context)
                    } else {
                        basePadding
                    }, ViewUtils2.getDimenPx(R.dimen.sushi_spacing_femto, context), 0
                )
                addView(titleText)
            }

            // Each button's id is its option index, which lets the check listener map checkedId
            // straight back into dropdown.options; the third option, for example, gets id 2.
            val radioGroup = RadioGroupLayout(context).apply {
               dropdown.options?.forEachIndexed { index, radioItem ->
                    val checkBox =
                        RadioButtonView(
                            context,
                            isTablet = true
                        )
                    checkBox.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    checkBox.minimumWidth =
                        ViewUtils2.getDimenPx(R.dimen.size_120, checkBox.context)
                    checkBox.setDefaultColor(
                        ViewUtils2.resolveColorData(checkBox.context, radioItem?.title?.color)?.toInt()
                            ?: ViewUtils2.getColorFromToken(checkBox.context, ColorToken.COLOR_TEXT_TERTIARY)
                    )
                    checkBox.setPadding(
                        itemPadding,
                        ViewUtils2.getDimenPx(R.dimen.dimen_2, checkBox.context),
                        itemPadding,
                        ViewUtils2.getDimenPx(R.dimen.dimen_2, checkBox.context)
                    )
                    checkBox.setPrimaryText(radioItem?.title?.text)
                    // Selected and checked state both come from the item's flag, and a null item
                    // leaves the button unchecked.
                    checkBox.isSelected = radioItem?.isSelected ?: false
                    checkBox.isChecked = radioItem?.isSelected ?: false
                    checkBox.id = index
                    checkBox.setDisabled(radioItem?.isDisabled == true)
                    addView(checkBox)
                }
            }
            // The row height is estimated from the first option's title text plus dimen_2, and it
            // sizes the popup when the list is long.
            val minHeight = getTextHeight(
                (ViewUtils3.getListItemOrNull(
                    0,
                    dropdown.options
                ) as RadioItem?)?.title,
                ViewUtils2.getDimenPx(R.dimen.dimen_2, context)
            )
            linearLayout.addView(radioGroup)
            addView(linearLayout)

            // Long option lists get a fixed height of ten rows
            val popup: PopupWindow =
                if ((dropdown.options?.size ?: 0) > 5) {
                    PopupWindow(
                        this, ViewGroup.LayoutParams.WRAP_CONTENT,
                        (minHeight * 10).toInt(),
                        true
                    )
                } else {
                    PopupWindow(
                        this, ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true
                    )
                }

            // The listener is attached only after the popup exists, because it needs the popup in
            // order to dismiss it.
            radioGroup.setOnCheckedChangeListener(
                RadioDropdownCheckListener(
                    dropdown,
                    radioGroup,
                    this@InteractiveSnippetType3View,
                    popup
                )
            )
            popup.elevation = 10f
            // The popup opens below the anchor, shifted down by itemPadding, and is raised with an
            // elevation of 10.
            popup.showAsDropDown(anchor, 0, itemPadding)
        }
    }

    /**
     * Both icons are first reset to their data colours, and then at most one is dimmed. For
     * example, with a maximum of 5 and a quantity of 5 the right icon takes
     * disabledRightIconColor, falling back to grey_100; with a minimum of 1 and a quantity of 1
     * the left icon is dimmed instead.
     */
    fun updateStepperIconColors(quantity: Int) {
        val maxQuantity = data?.stepper?.limitConfigData?.maxQuantity
        updateIconColors()
        // Maximum is tested before minimum, so when both limits equal the quantity only the right
        // icon is dimmed and the method returns leaving the left icon at its data colour.
        if (maxQuantity != null && quantity == maxQuantity) {
            rightIcon?.setTextColor(
                ViewUtils2.getColorFromData(context, data?.disabledRightIconColor)?.toInt()
                    ?: context.resources.getColor(R.color.sushi_grey_100)
            )
            return
        }
        val minQuantity = data?.stepper?.limitConfigData?.minQuantity
        // At the minimum only the left icon is dimmed; the right icon keeps the data colour set
        // above.
        if (minQuantity != null && quantity == minQuantity) {
            leftIcon?.setTextColor(
                ViewUtils2.getColorFromData(context, data?.disabledLeftIconColor)?.toInt()
                    ?: context.resources.getColor(R.color.sushi_grey_100)
            )
            return
        }
        updateIconColors()
    }

    /**
     * A nested class rather than an inner one, so it reaches the view only through the explicit
     * owner it is given.
     */
    class RadioDropdownCheckListener(
        private val dropdown: RadioDropdownObject,
        private val radioGroup: RadioGroupLayout,
        private val owner: InteractiveSnippetType3View,
        private val popup: PopupWindow
    ) : RadioGroupLayout.OnCheckedChangeListener {
        override fun onCheckedChanged(
            group: RadioGroupLayout,
            checkedId: Int,
            isChecked: Boolean
        ) {
            // checkedId is the option index set as the button id; an id outside the list yields a
            // null item.
            val radioItem = ViewUtils3.getListItemOrNull(checkedId, dropdown.options) as RadioItem?
            if (isChecked) {
                if (radioItem?.isDisabled != true) {
                    radioGroup.getChildAt(checkedId)?.performHapticFeedback(
                        HapticFeedbackConstants.VIRTUAL_KEY
                    )
                    owner.interaction?.onInteractiveSnippetType3DropdownClicked(radioItem?.clickAction)
                    // Tracking runs only when h_2.b is non-null.
                    if (h_2.b != null) {
                        AtomicInitConfig.trackingProvider.trackEventWithName(
                            radioItem
                        )
                    }
                    // The flag is read from the owner's bound data rather than from this dropdown.
                    // When it is true, the title and flags stay untouched but the popup still
                    // closes. Otherwise the options list is changed in place, so reopening with
                    // the same object shows the new choice.
                    if (owner.data?.radioDropdownObject?.shouldNotUpdateSelection != true) {
                        owner.titleView?.setText(radioItem?.title?.text)
                        dropdown.options?.forEach {
                            it.isSelected = false
                        }
                        radioItem?.isSelected = true
                    }
                    // Close the dropdown only while the hosting activity is still alive
                    val context = ViewUtils2.getActivityFromContext(owner.context)
                    if (context != null && !context.isFinishing && !context.isDestroyed) {
                        // Dismissal is posted 200 ms later on the owner view's message queue.
                        owner.postDelayed(
                            { popup.dismiss() },
                            200
                        )
                    }
                }
            }
        }
    }

    /**
     * The shimmer runs only when the bound data asks for it; with no data it stays hidden.
     */
    override fun onAttachToWindow() {
        toggleShimmer(data?.startShimmer ?: false)
    }

    override fun onDetachFromWindow() {
        toggleShimmer(false)
    }

    /**
     * A null argument clears the stored data and returns before any view is touched.
     */
    override fun setData(data: InteractiveSnippetDataType3?) {
        this.data = data
        data ?: return
        // The margins read the layout config's top and bottom values, and each falls back to
        // size_6.
        ViewUtils2.setMarginsFromDimens(
            view = this,
            marginTop = data.layoutConfigData?.paddingTop
                ?: R.dimen.size_6,
            marginBottom = this.data?.layoutConfigData?.paddingBottom
                ?: R.dimen.size_6
        )
        // The background falls back to transparent for both fill and border, with a 12-size corner
        // radius.
        ViewUtils2.setRoundedBackground(
            this,
            ViewUtils2.getColorFromData(context, data.snippetBgColor)?.toInt()
                ?: context.resources.getColor(R.color.color_transparent),
            context.resources.getDimension(R.dimen.size_12),
            ViewUtils2.getColorFromData(context, data.borderColor)?.toInt()
                ?: context.resources.getColor(R.color.color_transparent),
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        )

        // Only "dropdown" and "filter" get their own branches; every other type, "stepper"
        // included, gets the icon handlers of the last branch.
        val isDropdown = data.type == "dropdown"
        if (isDropdown) {
            bindIconsAndTitle(data.leftIcon, data.rightIcon, data.title)
            leftIcon?.let { leftIcon ->
                ViewUtils2.setClickActions(
                    leftIcon,
                    IndexedSupplier(this, 8),
                    CheckBoxType1ClickListener(this, 9)
                )
            }
            rightIcon?.let { rightIcon ->
                ViewUtils2.setClickListeners(
                    rightIcon,
                    ValueProvider(this, 11),
                    ClickActionListener(this, 7)
                )
            }
            // The row click goes to a different listener depending on whether a radio dropdown is
            // configured.
            if(data.radioDropdownObject == null) {
                setOnClickListener(CheckBoxType4ClickListener(this, 10))
            } else {
                setOnClickListener(OnClickDispatcher(this, 11))
            }
        } else if(data.type == "filter") {
            bindIconsAndTitle(data.leftIcon, data.rightIcon, data.title)
            setOnClickListener(CollapsibleClickListener(this, 11))
        } else {
            bindIconsAndTitle(data.leftIcon, data.rightIcon, data.title)
            leftIcon?.let { leftIcon ->
                ViewUtils2.setClickActions(
                    leftIcon,
                    IndexedInvoker(this, 8),
                    { interaction?.onStepperDecrementIconClicked(data) }
                )
            }
            rightIcon?.let { rightIcon ->
                ViewUtils2.setClickListeners(
                    rightIcon,
                    HlvhInvoker(this, 5),
                    ClickRouter(this, 9)
                )
            }
            // When stepper data exists, the row listener is cleared, so only the icons handle
            // taps.
            if (data.stepper != null) {
                setOnClickListener(null)
            } else {
                setOnClickListener(ClickDispatcher(this, 10))
            }
        }
        // A stepper with a null count is treated as quantity 0 when the limits are checked.
        if (data.type == "stepper") {
            updateStepperIconColors(data.stepper?.count ?: 0)
        } else {
            updateIconColors()
        }
    }

    /**
     * Click, dropdown-selection and decrement events reach the host through this interface.
     */
    interface InteractiveSnippetListener {
        fun onInteractiveSnippetType3Clicked(data: InteractiveSnippetDataType3?)
        fun onInteractiveSnippetType3DropdownClicked(clickAction: ActionItemData?)
        fun onStepperIncrementIconClicked(data: InteractiveSnippetDataType3?)
        fun onStepperDecrementIconClicked(data: InteractiveSnippetDataType3?)
    }
}
