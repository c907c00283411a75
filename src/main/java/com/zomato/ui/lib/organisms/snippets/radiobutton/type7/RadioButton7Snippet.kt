/*
 * Renders one radio-button option from ZRadioButton7Data as a card: an image, title, tag, up to
 * three subtitles, two separators, and a horizontal or vertical list of child snippets that shows
 * only while the option is selected. setData binds every view, builds a new UniversalAdapter, and
 * then calls updateLayoutSpacing, setupHighlightDrawable and setSelectedState in that order; these
 * decide the card's border style, which subtitle and separator appear, and which view the list
 * sits under. Selection state is kept in data.isSelected, which setSelectedState writes back. The
 * radio's checked listener is removed while binding and attached again at the end, so setting
 * isChecked during binding does not trigger it.
 */
package com.zomato.ui.lib.organisms.snippets.radiobutton.type7

import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.billboardsnippets.crystal.ClickHandler
import com.application.zomato.eduikit.imagetext.type50.TaggedSupplier
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.ZTriangle
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.image.ImageFilter
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.SelectableRvData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.data.radiobutton.type7.ZRadioButton7Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.ImageTextCheckedChangeListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextViewRendererType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.Type25ClickListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextViewRendererType25
import com.zomato.ui.lib.utils.LayoutAnimationHelper
import com.zomato.ui.lib.utils.rv.viewrenderer.GenericSeparatorVR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextSnippetType66VR
import ticketnew.android.ui.R

/**
 * interaction is optional; setData also casts it to the type-22 snippet listener, which becomes
 * null when the object does not implement that interface.
 */
class RadioButton7Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val interaction: RadioButton7Interaction? = null
) : ConstraintLayout(context, attrs), DataBindable<ZRadioButton7Data> {

    /**
     * The model from the last bind. Only setData replaces it, but setSelectedState changes its
     * isSelected flag in place.
     */
    var data: ZRadioButton7Data? = null
        private set
    /**
     * Passed with imageSizeRes to ViewUtils.loadImage to size the option's image.
     */
    private val imageAspectRatio = 1.167f
    private val imageSizeRes = R.dimen.size_48
    /**
     * Resolved once at construction from the surface-primary colour token, with sushi_white as the
     * fallback. It is reused as the card fill in every style and as the fallback tag colour.
     */
    private val backgroundColor: Int
    private val titleView: ZTextView?
    private val tagView: ZTag?
    private val subtitleView: ZTextView?
    private val subtitle2View: ZTextView?
    private val subtitle3View: StaticTextView?
    private val imageView: ZRoundedImageView?
    private var separatorView: ZSeparator? = null
    private val separator2View: ZSeparator?
    val radioButton: ZRadioButton?
    private val textContainer: LinearLayout?
    private val topSectionBg: View?
    private val topSectionBgTriangle: ZTriangle?
    val recyclerView: ZTouchInterceptRecyclerView?
    var adapter: UniversalAdapter? = null
    init {
        backgroundColor = ViewUtils.resolveColor(
            context,
            ColorData(
                bucket = BucketData(ColorToken.COLOR_SURFACE_PRIMARY)
            )
        ) ?: resources.getColor(R.color.sushi_white)
        // The layout must be inflated into this view before any findViewById call below can find
        // its children.
        View.inflate(context, R.layout.layout_radio_button_type_7, this)
        titleView = findViewById(R.id.title)
        tagView = findViewById(R.id.tag)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle_2)
        subtitle3View = findViewById(R.id.subtitle_3)
        imageView = findViewById(R.id.image)
        separatorView = findViewById(R.id.separator)
        separator2View = findViewById(R.id.separator_2)
        radioButton = findViewById(R.id.radioButton)
        separatorView = findViewById(R.id.separator)
        textContainer = findViewById(R.id.text_container)
        topSectionBg = findViewById(R.id.top_section_bg)
        topSectionBgTriangle = findViewById(R.id.top_section_bg_triangle)
        recyclerView = findViewById(R.id.rv)
        // adapter is still null here, so the list starts with no adapter until setData runs. The
        // one-span horizontal manager set here is replaced on every bind with one that matches
        // data.orientation.
        recyclerView?.let {
            it.setAdapter(adapter)
            it.setLayoutManager(
                SpanLayoutConfigGridLayoutManager(
                    context,
                    1,
                    RecyclerView.HORIZONTAL
                )
            )
            it.addItemDecoration(
                ItemDecorationWrapper(
                    RadioButtonType7SpacingConfig(
                        TaggedSupplier(this, 7)
                    )
                )
            )
        }

        // Press feedback is a grey ripple on a transparent base, using micro-spacing corners.
        ViewUtils.setRippleBackground(
            this,
            ViewUtils.getDimenPixels(R.dimen.sushi_spacing_micro, context),
            ContextCompat.getColor(context, R.color.color_transparent),
            ContextCompat.getColor(context, R.color.sushi_grey_400),
        )
        // This is the default, borderless rounded style. updateLayoutSpacing later applies either
        // this style again or a bordered card style.
        ViewUtils.applyCornerAndPadding(
            resources.getDimension(R.dimen.sushi_spacing_extra),
            backgroundColor,
            this
        )
        // Loads the scale animator from resources and uses it for this view's state changes.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        subtitleView?.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        subtitle2View?.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
    }

    /**
     * Binds the model to every view. data is assigned first because getSlotInteraction, called
     * when the adapter is built, reads this.data.snippets.
     */
    override fun setData(data: ZRadioButton7Data?) {
        this.data = data
        // Only the exact string "vertical" gives VERTICAL. Null or any other value gives
        // HORIZONTAL. The result is kept in the private orientation field for the layout manager
        // and the layout-animation choice below.
        orientation = if (data?.orientation == "vertical") RecyclerView.VERTICAL else RecyclerView.HORIZONTAL

        // A vertical list gets dimen_16 margins above and below the text container; a horizontal
        // list gets none.
        ViewUtils.setMarginsRes(
            textContainer,
            bottom = if (this.data?.orientation == "vertical")
                R.dimen.dimen_16
            else
                R.dimen.dimen_0,
            top = if (this.data?.orientation == "vertical")
                R.dimen.dimen_16
            else
                R.dimen.dimen_0
        )

        val radioButton = radioButton
        // Removing the listener first means the isChecked and isEnabled changes below do not call
        // checkedChangeListener. It is attached again near the end of setData.
        radioButton?.setOnCheckedChangeListener(null)
        // Adds a renderer for each child snippet type that can appear in the list. The type-25
        // renderer gets a click handler only when the first snippet is type-25 data; otherwise it
        // gets null.
        adapter = UniversalAdapter(
            arrayListOf(
                ZV3ImageTextViewRendererType25(getSlotInteraction() as? Type25ClickListener),
                V3ImageTextViewRendererType22(interaction as? ZV3ImageTextSnippetType22.InteractionListener),
                GenericSeparatorVR(),
                V2ImageTextSnippetType66VR()
            )
        )

        recyclerView?.adapter = adapter

        imageView?.let { imageView ->
            ViewUtils.loadImage(imageView,
                data?.imageData,
                imageAspectRatio,
                imageSizeRes)
            ViewUtils.loadImageData(imageView, data?.imageData, null)
            // Inactive options show a grayscale image at half opacity; active options get no
            // filter and full opacity.
            ViewUtils.applyImageFilter(
                imageView,
                if (data?.isInactive == true) ImageFilter("grayscale", null) else null
            )
            imageView.alpha = if (data?.isInactive == true) 0.5f else 1f
        }
        run {
            titleView?.let { ViewUtils.setTextData(it, data?.titleData) }
            subtitleView?.let { ViewUtils.setTextData(it, data?.subtitleData) }
            subtitle2View?.let { ViewUtils.setTextData(it, data?.subtitle2Data) }
            // subtitle2 appears only while the option is selected.
            subtitle2View?.visibility = if(data?.isSelected == true) View.VISIBLE else View.GONE
            // If subtitle or subtitle3 has no text, subtitle shows only while unselected. For
            // example, with subtitle "A", no subtitle3, and the option selected, subtitle is
            // hidden. When both have text, subtitle stays visible.
            if(data?.subtitle3Data?.text.isNullOrEmpty() || data?.subtitleData?.text.isNullOrEmpty()) {
                subtitleView?.visibility = if(data?.isSelected != true) View.VISIBLE else View.GONE
            } else {
                subtitleView?.visibility = View.VISIBLE
            }
            // Checked state follows isSelected, with null treated as false. Inactive options are
            // disabled and get a grey-300 tint instead of the theme colour.
            radioButton?.isChecked = data?.isSelected ?: false
            radioButton?.isEnabled = data?.isInactive != true
            radioButton?.let {
                it.buttonTintList = ColorStateList.valueOf(
                    if (data?.isInactive != true) ViewUtils.getThemeColor(R.attr.themeColor500, it.context)
                    else it.resources.getColor(R.color.sushi_grey_300)
                )
            }
        }

        // Decides which separator shows. Only subtitle3 text gives separator2; anything else gives
        // separator. In both cases the separator shows only when the option is selected and
        // shouldHideSeparator is not true. setSelectedState, called later in this method, sets
        // these visibilities again.
        if(data?.subtitle2Data?.text.isNullOrEmpty()) {
            if(data?.subtitle3Data?.text.isNullOrEmpty()) {
                separator2View?.visibility = View.GONE
                separatorView?.visibility = if(data?.isSelected == true && data.shouldHideSeparator != true) View.VISIBLE else View.GONE
            } else {
                separator2View?.visibility = if(data?.isSelected == true && data.shouldHideSeparator != true) View.VISIBLE else View.GONE
                separatorView?.visibility = View.GONE
            }

        } else {
            separator2View?.visibility = View.GONE
            separatorView?.visibility = if(data?.isSelected == true && data.shouldHideSeparator != true) View.VISIBLE else View.GONE
        }


        // A new one-span grid manager is built on every bind so that the list direction follows
        // the orientation worked out above.
        recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(context, 1, orientation)
        recyclerView?.visibility = if (data?.isSelected == true) View.VISIBLE else View.GONE
        // With null snippets the let returns null and the adapter is cleared. Otherwise
        // updateItems loads the snippets.
        if (this.data?.snippets?.let { adapter?.updateItems(it) } == null) {
            adapter?.clearItems()
        }

        // Only horizontal lists get the helper's layout animation; vertical lists have it removed.
        if(orientation == RecyclerView.HORIZONTAL) {
            recyclerView?.layoutAnimation = LayoutAnimationHelper.getLayoutAnimation(false)
        } else {
            recyclerView?.layoutAnimation = null
        }

        if(recyclerView?.visibility == View.VISIBLE) {
            startLayoutAnimation()
        }

        // The tag's corner radius comes from the data in dp, converted to pixels, with mini
        // spacing as the fallback. Its colour falls back to the card's backgroundColor.
        tagView?.let {
            ZTag.setData(it, data?.tagData)
            it.setTypeface(ViewUtils.typefaceFor(data?.tagData?.tagText?.font, context))
            ViewUtils.applyCornerAndPadding(
                data?.tagData?.cornerRadius?.let { radius -> ViewUtils.dpToPx(radius) } ?: resources.getDimension(R.dimen.sushi_spacing_mini),
                ViewUtils.resolveColor(context, data?.tagData?.tagColorData) ?: backgroundColor,
                it
            )
            ViewUtils.setMarginsRes(it, top = R.dimen.sushi_spacing_nano, bottom = R.dimen.sushi_spacing_nano)
            // With no tag font, size type 11 is used. That type is then mapped to a text-size
            // dimension and applied in pixels.
            val sizeType = data?.tagData?.tagText?.font?.let { font -> ViewUtils.getFontSizeType(font) } ?: 11
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(ZTextView.getTextSizeRes(sizeType)))
        }

        setOnClickListener(ClickHandler(this, 11))

        // Order matters here. The spacing and highlight setup run first so that
        // setSelectedState(true) below can replace the card style with the highlight border.
        updateLayoutSpacing()
        setupHighlightDrawable(data)
        // Attached only after every change to the radio button in this bind.
        radioButton?.setOnCheckedChangeListener(checkedChangeListener)
        // For an option that arrives already selected: apply the selected state, report it to
        // interaction, then find a selected child. Only adapter items that are SelectableRvData
        // with an id matching an Identifiable snippet count, and the last one wins. For example,
        // with items [A unselected, B selected] and B in snippets, selectedIndex is 1.
        if(data?.isSelected == true) {
            val recyclerViewData = (adapter?.data?.filterIsInstance<SelectableRvData>())
            var selectedIndex = RecyclerView.NO_POSITION
            setSelectedState(true)
            interaction?.handlePreSelectedRadioButtonSnippet7(this@RadioButton7Snippet.data)
            // Returns from setData; nothing else remains to bind after this point.
            if(recyclerViewData.isNullOrEmpty()) return
            recyclerViewData.forEachIndexed { index, current ->
                if(current.isSelected != true) return@forEachIndexed
                if(this.data?.snippets?.filterIsInstance<Identifiable>()?.firstOrNull { it.id == current.id } != null) selectedIndex = index
            }
            if(selectedIndex != RecyclerView.NO_POSITION) {
                // Posted so the scroll runs after the list has laid out. onSlotSelectionMade is
                // called only when a selected child was found.
                recyclerView?.post {
                    (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(selectedIndex, 0)
                }
                interaction?.onSlotSelectionMade()
            }
        }
    }


    /**
     * Only the first snippet decides the listener type. When it is type-25 data, clicks on those
     * items act as a single-choice picker; for any other type this returns null.
     */
    private fun getSlotInteraction(): Any? {
        return when((data?.snippets?.let { ListUtils.getListItemOrNull(0, it) } as? UniversalRvData)) {
            is ZV3ImageTextSnippetDataType25 -> object : Type25ClickListener {
                // Tooltip requests from type-25 items do nothing here.
                override fun showTooltip(
                    tooltipData: TooltipActionData,
                    index: Int,
                    view: View?
                ) {
                }

                override fun onZV3ImageTextSnippetType25Clicked(data: ZV3ImageTextSnippetDataType25?) {
                    // Clicks on an inactive or already selected item are ignored, so nothing is
                    // redrawn and no callback fires.
                    if(data?.isInactive == true || data?.isSelected == true) return
                    val snippetDataList = adapter?.data?.filterIsInstance<ZV3ImageTextSnippetDataType25>()
                    var previousSelectedIndex: Int = RecyclerView.NO_POSITION
                    var currentSelectedIndex: Int = RecyclerView.NO_POSITION
                    // Each type-25 item's isSelected becomes whether its id matches the clicked
                    // item. For example, with items [x selected, y, z] and a click on z,
                    // previousSelectedIndex becomes 0, currentSelectedIndex becomes 2, x is
                    // unselected and z is selected.
                    snippetDataList?.forEachIndexed { index, current ->
                        if (current.isSelected == true) previousSelectedIndex = index
                        current.isSelected = current.id == data?.id
                        if (current.isSelected == true) currentSelectedIndex = index

                    }
                    // Only the old and new rows are redrawn, followed by a scroll that brings the
                    // new selection to the start. This is posted to the list's message queue so it
                    // runs after the current click has been handled.
                    recyclerView?.post {
                        if (previousSelectedIndex != RecyclerView.NO_POSITION) adapter?.notifyItemChanged(previousSelectedIndex)
                        if (currentSelectedIndex != RecyclerView.NO_POSITION) adapter?.notifyItemChanged(currentSelectedIndex)
                        (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(currentSelectedIndex, 0)
                    }
                    interaction?.onSlotSelectionMade()
                    if (h_2.b != null) {
                        AtomicInitConfig.trackClick(data)
                    }
                }
            }
            else -> null
        }
    }

    /**
     * Styles the highlight background and its triangle pointer, then leaves both hidden.
     * setSelectedState shows them only for a selected option with shouldHighlightOnSelection.
     */
    private fun setupHighlightDrawable(data: ZRadioButton7Data?) {
        topSectionBg?.visibility = GONE
        topSectionBgTriangle?.visibility = GONE

        topSectionBg?.let {
            // The fill and border come from the highlight colours in the data, falling back to
            // blue-100 and blue-300. The border is pico-width and the corners use extra spacing.
            ViewUtils.applyBackgroundAndStroke(
                it,
                ViewUtils.resolveColor(context, data?.highlightBackgroundColor) ?: resources.getColor(R.color.sushi_blue_100),
                ViewUtils.cornerRadiusArray(
                    CornerRadiusData(
                        true,
                        true
                    ),
                    resources.getDimension(R.dimen.sushi_spacing_extra)
                ),
                ViewUtils.resolveColor(context, data?.highlightBorderColor) ?: resources.getColor(R.color.sushi_blue_300) ,
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                null,
                null
            )
        }

        // The triangle points north with a white fill, and its border uses the same colour as the
        // highlight background's border.
        topSectionBgTriangle?.apply {
            direction = ZTriangle.Direction.NORTH
            color = resources.getColor(R.color.sushi_white)
            setBorderColor(ViewUtils.resolveColor(context, data?.highlightBorderColor) ?: resources.getColor(R.color.sushi_blue_300))
        }
    }

    /**
     * Restores the unhighlighted style and decides which view the list sits under. setData calls
     * it, and setSelectedState calls it to undo the highlight border.
     */
    fun updateLayoutSpacing() {
        data?.layoutConfigData?.let { ViewUtils.applyLayoutConfig(this, it) }
        // Without subtitle3: femto subtitle margins, the borderless rounded background, and the
        // list placed below separator. With subtitle3: micro margins, a card with a grey-200
        // border, and the list placed below subtitle3, or below separator if the subtitle3 view is
        // missing.
        if (data?.subtitle3Data?.text.isNullOrEmpty()) {
            ViewUtils.setMarginsRes(subtitleView, top = R.dimen.sushi_spacing_femto,
                bottom = R.dimen.sushi_spacing_femto)
            ViewUtils.applyCornerAndPadding(
                resources.getDimension(R.dimen.sushi_spacing_extra),
                backgroundColor,
                this
            )
            val layoutParams = recyclerView?.layoutParams as? LayoutParams
            // The changed params are assigned back to recyclerView so the new constraint takes
            // effect.
            layoutParams?.topToBottom = separatorView?.id ?: ConstraintLayout.LayoutParams.UNSET
            recyclerView?.layoutParams = layoutParams
        } else {
            ViewUtils.setMarginsRes(subtitleView, top = R.dimen.sushi_spacing_micro,
                bottom = R.dimen.sushi_spacing_micro)

            ViewUtils.applyCardStyle(this,
                backgroundColor,
                resources.getDimension(R.dimen.sushi_spacing_extra),
                ContextCompat.getColor(context, R.color.sushi_grey_200),
                context.resources.getDimensionPixelOffset(R.dimen.dimen_one_point_two))

            val layoutParams = recyclerView?.layoutParams as? LayoutParams
            layoutParams?.topToBottom = subtitle3View?.id ?: separatorView?.id ?: ConstraintLayout.LayoutParams.UNSET
            recyclerView?.layoutParams = layoutParams

        }
    }

    /**
     * Applies selected or unselected styling and stores the flag in data. Unselecting resets the
     * card style and unchecks the radio. Selecting uses the highlight border only when
     * shouldHighlightOnSelection is true; otherwise it resets to the normal style.
     */
    fun setSelectedState(isSelected: Boolean) {
        if(!isSelected) {
            updateLayoutSpacing()
            radioButton?.isChecked = false
        } else {
            if (data?.shouldHighlightOnSelection == true) {
                val layoutContainerCornerRadius = resources.getDimension(R.dimen.sushi_spacing_extra)
                val borderColor = ViewUtils.resolveColor(context, data?.highlightBorderColor) ?: resources.getColor(R.color.sushi_blue_300)
                val borderWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                ViewUtils.applyCardStyle(this, backgroundColor, layoutContainerCornerRadius, borderColor, borderWidth)

            } else {
                updateLayoutSpacing()
            }
        }
        topSectionBg?.visibility = if(isSelected && data?.shouldHighlightOnSelection == true) VISIBLE else GONE
        topSectionBgTriangle?.visibility = if(isSelected && data?.shouldHighlightOnSelection == true) VISIBLE else GONE
        // Writing the flag into the model keeps later binds consistent with the state shown on
        // screen.
        data?.isSelected = isSelected
        // With subtitle3 text, subtitle2 is always hidden. Without child snippets, subtitle3 and
        // both separators stay hidden even when the option is selected. With child snippets,
        // subtitle3 and separator2 follow the selection.
        if (!data?.subtitle3Data?.text.isNullOrEmpty()) {
            subtitle2View?.visibility = GONE
            if(data?.snippets.isNullOrEmpty()) {
                subtitle3View?.visibility = GONE
                separatorView?.visibility = GONE
                separator2View?.visibility = GONE
            } else {
                subtitle3View?.let { StaticViewUtils.bindText(it, data?.subtitle3Data) }
                subtitle3View?.visibility = if (isSelected) VISIBLE else GONE
                separatorView?.visibility = GONE
                separator2View?.visibility = if (isSelected) VISIBLE else GONE
            }
        } else {
            // Without subtitle3 text, subtitle and subtitle2 swap places on selection. separator
            // shows while selected unless shouldHideSeparator is true.
            subtitleView?.visibility = if (!isSelected) VISIBLE else GONE
            subtitle2View?.visibility = if (isSelected) VISIBLE else GONE
            separatorView?.visibility = if (isSelected && data?.shouldHideSeparator != true) VISIBLE else GONE
            separator2View?.visibility = GONE
            subtitle3View?.visibility = GONE
        }

        // The list is shown only while selected and always scrolls back to the first item.
        recyclerView?.apply {
            visibility = if (isSelected) VISIBLE else GONE
            layoutManager?.let {
                it.scrollToPosition(0)
            }
        }
        // Redraws every child so they reflect the new state, then replays the list's layout
        // animation.
        adapter?.notifyDataSetChanged()
        recyclerView?.startLayoutAnimation()
    }

    /**
     * This property is initialised after the init block, so it does not exist yet during
     * construction. It is first read in setData.
     */
    private val checkedChangeListener = ImageTextCheckedChangeListener(this, 1)

    /**
     * Horizontal by default and set again on every setData from data.orientation.
     */
    private var orientation: Int = RecyclerView.HORIZONTAL

    /**
     * Callbacks to the host. handlePreSelectedRadioButtonSnippet7 fires from setData for an
     * already selected option. onSlotSelectionMade fires after a type-25 child is picked or a
     * preselected child is found.
     */
    interface RadioButton7Interaction {
        fun handlePreSelectedRadioButtonSnippet7(data: ZRadioButton7Data?)
        fun onRadioButtonSnippet7SelectedChanged(data: ZRadioButton7Data?)
        fun onSlotSelectionMade()
    }
}
