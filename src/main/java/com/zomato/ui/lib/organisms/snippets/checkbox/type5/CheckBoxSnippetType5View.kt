/*
 * Shows a two-part checkbox snippet: a top section with a checkbox, title, subtitle and suffix
 * icon, and a bottom section with a separator, a button and a list of item rows built in code.
 * Click handlers are set up once in init and read snippetData when they run, so they use whatever
 * data was bound most recently. setData switches each section on or off by whether its data is
 * present, and setBottomContainerItems rebuilds the item rows on every bind. Every user event is
 * passed to the optional CheckBoxType5Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type5

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.attachClickAction
import com.zomato.ui.atomiclib.utils.bindIconData
import com.zomato.ui.atomiclib.utils.bindSeparator
import com.zomato.ui.atomiclib.utils.bindTextData
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.atomiclib.utils.increaseTouchArea
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setMarginsRes
import com.zomato.ui.atomiclib.utils.setSpacingRes
import com.zomato.ui.atomiclib.utils.setupClickListener
import ticketnew.android.ui.R

/**
 * JvmOverloads creates the constructors that XML inflation needs, and interaction is a var so a
 * host can attach or replace the callback after the view is built.
 */
class CheckBoxSnippetType5View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: CheckBoxType5Interaction? = null
) : ConstraintLayout(context, attributeSet, defStyleAttr), DataBindable<CheckBoxSnippetType5Data> {

    /**
     * setData assigns this before its null check, so after a null bind every click handler reads
     * null data and passes null actions.
     */
    var snippetData: CheckBoxSnippetType5Data? = null
        private set

    /**
     * Internal visibility lets other code in the same module reach the checkbox while the other
     * children stay private.
     */
    internal val checkBox: ZCheckBox
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val topContainer: LinearLayout
    private val bottomContainer: FrameLayout
    private val separator: ZSeparator
    private val button: ZButton
    private val checkBoxFrame: View
    private val bottomItemsContainer: LinearLayout
    private val titleSuffixIcon: ZIconFontTextView

    init {
        // The layout must be inflated into this view before any of the findViewById lookups below,
        // or they would return null.
        View.inflate(context, R.layout.checkbox_snippet_type_5, this)

        checkBox = findViewById(R.id.checkbox)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        topContainer = findViewById(R.id.top_container)
        bottomContainer = findViewById(R.id.bottom_container)
        separator = findViewById(R.id.separator)
        button = findViewById(R.id.button)
        checkBoxFrame = findViewById(R.id.checkbox_frame)
        bottomItemsContainer = findViewById(R.id.bottom_container_ll)
        titleSuffixIcon = findViewById(R.id.title_suffix_icon)

        // The interaction is passed as a lambda rather than a captured value, so an interaction
        // assigned after construction is still the one that gets used.
        setupClickListener(
            topContainer,
            { interaction },
            {
                it.onZCheckBoxType5Clicked(snippetData?.topContainerData?.clickAction)
            }
        )

        // A tap on the bottom container sends the container's actionItemData, while a tap on the
        // button inside it sends the button's own clickAction; both go to the same callback.
        setupClickListener(
            bottomContainer,
            { interaction },
            {
                it.onBottomContainerButtonClicked(snippetData?.bottomContainerData?.actionItemData)
            }
        )

        setupClickListener(
            button,
            { interaction },
            {
                it.onBottomContainerButtonClicked(snippetData?.bottomContainerData?.buttonData?.clickAction)
            }
        )

        // Tapping the checkbox frame sends the checkbox's clickActionData through the clicked
        // callback, which is separate from any checked-change handling.
        setupClickListener(
            checkBoxFrame,
            { interaction },
            {
                it.onZCheckBoxType5Clicked(snippetData?.topContainerData?.checkBoxData?.clickActionData)
            }
        )

        setupClickListener(
            titleSuffixIcon,
            { interaction },
            {
                it.onZCheckBoxType5SuffixIconClicked(
                    snippetData?.topContainerData?.suffixIconData?.clickAction
                )
            }
        )

        // Enlarge the suffix icon's touch area within the top container
        increaseTouchArea(titleSuffixIcon, 50f, topContainer)
        // Horizontal padding is uneven: macro spacing at the start and extra spacing at the end,
        // with zero at the top and bottom.
        val startEndSpacing = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        val baseSpacing = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        setPadding(startEndSpacing, DEFAULT_VALUE, baseSpacing, DEFAULT_VALUE)
    }

    override fun setData(data: CheckBoxSnippetType5Data?) {
        snippetData = data
        // For null data the method returns here, so all child views keep whatever they showed from
        // the previous bind.
        val snippetData = data ?: return

        with(snippetData) {

            // Without topContainerData the whole top section is hidden, and the checkbox branch
            // below also hides the checkbox.
            topContainerData?.let { topContainerData ->
                topContainer.visibility = View.VISIBLE
                bindIconData(
                    titleSuffixIcon,
                    topContainerData.suffixIconData
                )
                // The title is bound with size 14 and grey 800, and the subtitle below with size
                // 12 and grey 600, passed to createFromTextData together with the text data.
                bindTextData(
                    titleView,
                    ZTextData.createFromTextData(
                        textData = topContainerData.titleData,
                        spSize = 14,
                        colorId = R.color.sushi_grey_800
                    )
                )
                bindTextData(
                    subtitleView,
                    ZTextData.createFromTextData(
                        textData = topContainerData.subtitleData,
                        spSize = 12,
                        colorId = R.color.sushi_grey_600
                    )
                )
            } ?: run { topContainer.visibility = View.GONE }

            bottomContainerData?.let { bottomContainerData ->
                bottomContainer.visibility = View.VISIBLE
                // The separator takes grey 200 as the colour passed alongside topSeparatorData.
                bindSeparator(
                    separator,
                    bottomContainerData.topSeparatorData,
                    R.color.sushi_grey_200
                )
                button.setButtonData(bottomContainerData.buttonData)

                // Track the bottom button impression only once
                bottomContainerData.buttonData?.takeIf { !it.isTracked }?.let {
                    AtomicContextHolder.logger?.trackingConfig?.let { provider ->
                        provider.trackView(this.bottomContainerData?.buttonData)
                    }
                    it.isTracked = true
                }

                setBottomContainerItems(bottomContainerData.itemsData)
            } ?: run { bottomContainer.visibility = View.GONE }

            // The checkbox and its tappable frame show only when checkBoxData exists.
            topContainerData?.checkBoxData?.let { checkBoxData ->
                checkBox.visibility = View.VISIBLE
                checkBoxFrame.visibility = View.VISIBLE
                // The old listener is removed first, so setting isChecked from data does not fire
                // a listener still tied to earlier data.
                checkBox.setOnCheckedChangeListener(null)
                // A null isChecked leaves the box unchecked, and a null isDisabled leaves it
                // enabled and clickable.
                checkBox.isChecked = topContainerData?.checkBoxData?.isChecked == true
                checkBox.isEnabled = topContainerData?.checkBoxData?.isDisabled != true
                checkBox.isClickable = topContainerData?.checkBoxData?.isDisabled != true
                // A new listener is attached on each bind, built from the current snippet data,
                // its checkBoxData and this view.
                checkBox.setOnCheckedChangeListener(
                    CheckBoxType5CheckedChangeListener(
                        this,
                        checkBoxData,
                        this@CheckBoxSnippetType5View
                    )
                )
            } ?: run {
                checkBox.visibility = View.GONE
                checkBoxFrame.visibility = View.GONE
            }

            (0 until childCount).forEach { i ->
                getChildAt(i).alpha = this.alpha ?: 1f
            }
        }
    }

    /**
     * Clears every row from the previous bind and then rebuilds them all. A non-null list, even an
     * empty one, shows the item container and sets the bottom container's top padding to femto
     * spacing. A null list hides the item container and uses base spacing instead.
     */
    private fun setBottomContainerItems(items: List<CheckBoxSnippetType5Data.BottomContainerItemData>?) {
        bottomItemsContainer.removeAllViewsInLayout()

        items?.let {
            bottomContainer.setPadding(
                bottomContainer.paddingStart,
                getDimenPx(R.dimen.sushi_spacing_femto, context),
                bottomContainer.paddingRight,
                bottomContainer.paddingBottom
            )
            bottomItemsContainer.visibility = View.VISIBLE
            // For three items, indices 0 and 1 are not last and get base spacing, while index 2
            // gets none, so no extra gap follows the final row.
            it.forEachIndexed { index, item ->
                val isLast = (it.lastIndex == index)
                // Despite its name, this is each item's vertical row container: a separator first,
                // then the button, either alone or next to a tag.
                val button = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    layoutParams = LinearLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )

                    addView(
                        ZSeparator(context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                            bindSeparator(this, item.topSeparatorData)
                        }
                    )

                    // When tagData exists, the button and the tag sit side by side in a horizontal
                    // row; otherwise the button is added directly to the vertical row.
                    item.tagData?.let { tagData ->
                        addView(
                            LinearLayout(context).apply {
                                orientation = LinearLayout.HORIZONTAL
                                layoutParams = LinearLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                                )
                                addView(
                                    createButton(item.buttonData)
                                        .apply {
                                            setMarginsRes(
                                                this,
                                                topMarginRes = R.dimen.sushi_spacing_base,
                                            )
                                        }
                                )
                                addView(
                                    ZTag(context).apply {
                                        layoutParams = LinearLayout.LayoutParams(
                                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                                        )
                                        setTagType(0)
                                        setTagSize(2)
                                        setZTagDataWithVisibility(ZTagData.initialize(tagData))
                                        setMarginsRes(
                                            this,
                                            horizontalMarginRes = R.dimen.sushi_spacing_base,
                                            topMarginRes = R.dimen.sushi_spacing_base,
                                        )
                                    }
                                )

                            }
                        )
                    } ?: addView(
                        createButton(item.buttonData)
                            .apply {
                                setMarginsRes(
                                    this,
                                    topMarginRes = R.dimen.sushi_spacing_base,
                                )
                            }
                    )

                    if (!isLast) {
                        setSpacingRes(this, null, null, null, R.dimen.sushi_spacing_base)
                    }

                    // The whole row also forwards the item's button clickAction, so tapping the
                    // row or the inner button sends the same action.
                    attachClickAction(
                        {
                            interaction?.onBottomContainerButtonClicked(item.buttonData?.clickAction)
                        },
                        this,
                        item.buttonData
                    )
                }
                bottomItemsContainer.addView(
                    button
                )
            }
        } ?: run {
            bottomContainer.setPadding(
                bottomContainer.paddingStart,
                getDimenPx(R.dimen.sushi_spacing_base, context),
                bottomContainer.paddingRight,
                bottomContainer.paddingBottom
            )
            bottomItemsContainer.visibility = View.GONE
        }
    }

    /**
     * Builds a wrap-content ZButton for an item row. Its click reads interaction with a safe call
     * when the click happens, so nothing is sent if no interaction is set.
     */
    private fun createButton(
        data: ButtonData?
    ) = ZButton(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setButtonData(data, R.dimen.dimen_0)
        setupClickListener(
            this,
            {
                data
            },
            {
                interaction?.onBottomContainerButtonClicked(
                    data?.clickAction
                )
            }
        )
    }

    /**
     * The three click callbacks are raised by handlers in this class.
     * onZCheckBoxType5CheckboxToggled is never called here.
     */
    interface CheckBoxType5Interaction {
        fun onZCheckBoxType5Clicked(actionItemData: ActionItemData?)

        fun onBottomContainerButtonClicked(actionItemData: ActionItemData?)

        fun onZCheckBoxType5SuffixIconClicked(actionItemData: ActionItemData?)

        fun onZCheckBoxType5CheckboxToggled(snippetData: CheckBoxSnippetType5Data?)
    }

    companion object {
        /**
         * Used as the zero top and bottom padding set in init.
         */
        const val DEFAULT_VALUE = 0
    }
}
