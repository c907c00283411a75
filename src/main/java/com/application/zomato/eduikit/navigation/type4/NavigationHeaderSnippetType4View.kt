/*
 * Renders a navigation header with a title, a left icon, right icons, toggle views and a search
 * box that animates between a collapsed pill and a full-width input. setData stores the bound
 * data, builds the icons and always resets to the collapsed layout. toggleSearch then flips the
 * mode, using the data's isSearchExpanded flag as the shared state. Expanding hides the other
 * header views and grows the container over 300 ms, while the style and expand listeners add a
 * border, notify the interaction and show the keyboard. Collapsing restores visibility first and
 * shrinks the container, and the collapse listener then resets width and background and hides the
 * keyboard.
 */
package com.application.zomato.eduikit.navigation.type4

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.custom.toggle.DTToggleImageView
import com.application.zomato.eduikit.custom.toggle.ToggleImageBinder
import com.application.zomato.eduikit.databinding.DtNavigationHeaderSnippetType4Binding
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.ColorAlphaUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.applyRoundedColorBackground
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * interaction is fixed at construction and may be null, in which case every callback below is
 * skipped.
 */
class NavigationHeaderSnippetType4View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    @JvmField val interaction: NavigationHeaderInteraction? = null
) : ConstraintLayout(mContext, attrs, defStyleAttr), DataBindable<DTNavigationHeaderSnippetDataType4> {

    /**
     * Inflated in init with this view as parent, and read by the animator listeners to reach the
     * search container and edit text.
     */
    @JvmField
    val binding: DtNavigationHeaderSnippetType4Binding

    /**
     * Public so the animator listeners can read isSearchExpanded; it is also the only place the
     * expanded state lives, so that state cannot be kept while data is null.
     */
    @JvmField
    var data: DTNavigationHeaderSnippetDataType4? = null
    /**
     * Collapsed width of the search container in pixels, and the start or end value of each width
     * animation; it stays 0 until the end of init.
     */
    var collapsedWidth: Int = 0

    // Room left for the search container beside the cancel button
    private val searchContainerMaxWidth: Int
        get() {
            // Recomputed on every read by subtracting the measured cancel label and three 16 gaps
            // from the screen width; for a 1080 px screen, a 150 px label and a 48 px gap this
            // gives 1080 - 150 - 144 = 786 px.
            val cancelWidthPx = ViewUtils2.measureTextWidth(
                ResourceUtils.getContext(), 2, ViewUtils2.getTextSizeType("2"), "Cancel"
            ).toInt()
            val gapPx = resources.getDimensionPixelSize(R.dimen.dimen_16)
            return ViewUtils2.getScreenWidth() - cancelWidthPx - (gapPx * 3)
        }

    init {
        // Passing this as the parent attaches the inflated layout directly to this
        // ConstraintLayout.
        binding = DtNavigationHeaderSnippetType4Binding.inflate(LayoutInflater.from(context), this)

        with(binding) {
            // The left icon, search container and toggle icon container all get the same pill: the
            // primary background at 30 percent alpha with a size_48 corner radius.
            ViewUtils2.setRoundedBackground(
                resources.getDimension(R.dimen.size_48),
                ColorAlphaUtils.withAlpha(ViewUtils2.getColorFromToken(context,
                    ColorToken.COLOR_BACKGROUND_PRIMARY), 0.3f),
                leftIcon
            )
            ViewUtils2.setRoundedBackground(
                resources.getDimension(R.dimen.size_48),
                ColorAlphaUtils.withAlpha(ViewUtils2.getColorFromToken(context,
                    ColorToken.COLOR_BACKGROUND_PRIMARY), 0.3f),
                searchContainer
            )
            ViewUtils2.setRoundedBackground(
                resources.getDimension(R.dimen.size_48),
                ColorAlphaUtils.withAlpha(ViewUtils2.getColorFromToken(context,
                    ColorToken.COLOR_BACKGROUND_PRIMARY), 0.3f),
                toggleIconContainer
            )
            // Resetting the width and reporting a collapse happen only when data exists, but
            // onSearchToggled is reported on every click.
            leftIcon.setOnClickListener {
                if (data != null) {
                    data?.isSearchExpanded = false
                    updateSearchContainerWidth()
                    interaction?.onSearchExpandedChanged(false)
                }
                interaction?.onSearchToggled()
            }

            StaticViewUtils.bindIcon(
                iconView = crossIcon,
                iconData = IconData(
                    code = "e93e",
                    color = ColorData(bucketData = BucketData(ColorToken.COLOR_ICON_QUATERNARY))
                )
            )
            // Clearing the text also fires the watcher below, which hides this icon because the
            // text becomes empty.
            crossIcon.setOnClickListener {
                editText.setText("")
                interaction?.onSearchTextChanged("")
            }
            // The container and the cancel button both call toggleSearch, so the same click
            // expands when collapsed and collapses when expanded.
            searchContainer.setOnClickListener {
                toggleSearch()
            }
            cancelButton.setOnClickListener {
                toggleSearch()
            }
            editText.apply {
                setTextColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_TEXT_PRIMARY))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sushi_textsize_300))
                setHintTextColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_ICON_QUATERNARY))
                background = null
                setPadding(0, 0, 0, 0)
                inputType = InputType.TYPE_CLASS_TEXT
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    // The cross icon is shown only while there is text, and every edit, including
                    // clears made by toggleSearch and the cross icon, is forwarded to the
                    // interaction.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        if (s?.isEmpty() == true){
                            binding.crossIcon.visibility = View.GONE
                        }else{
                            binding.crossIcon.visibility = View.VISIBLE
                        }
                        interaction?.onSearchTextChanged(s.toString())
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            }

            // The lambdas are evaluated at click time, so tracking and callbacks use the data
            // bound most recently rather than the data present during init.
            TrackingHelper.setClickListenerWithTracking(
                toggleIcon,
                { data?.toggleIconData },
                { interaction?.onSearchToggled() }
            )
            rightToggleView.setToggleImageInteraction(interaction)
            ToggleImageBinder.bindTracking(
                rightToggleView,
                { data },
                { data?.toggleImageData }
            )
            // Set here so that toggleSearch and updateSearchContainerWidth get a real collapsed
            // width instead of 0.
            collapsedWidth = resources.getDimensionPixelOffset(R.dimen.size_32)
        }
    }

    /**
     * Chooses a direction from data.isSearchExpanded. With null data, isExpanding is true and the
     * flag is not written.
     */
    fun toggleSearch() {
        val searchContainer = binding.searchContainer
        val searchInput = binding.editText

        // Clearing first makes the watcher report an empty query and hide the cross icon,
        // whichever direction runs.
        searchInput.text?.clear()
        val isExpanding = data?.isSearchExpanded != true

        if (isExpanding) {
            data?.isSearchExpanded = true

            // Everything except the search input and cancel button is hidden, so the container can
            // take the width from searchContainerMaxWidth.
            searchInput.visibility = View.VISIBLE
            binding.cancelButton.visibility = View.VISIBLE
            binding.title.visibility = View.GONE
            binding.rightIconLinearLayout.visibility = View.GONE
            binding.rightToggleView.visibility = View.GONE
            binding.toggleIconContainer.visibility = View.GONE
            binding.leftIcon.visibility = View.GONE
            // Grows the search container to its full width
            val widthAnimator = ValueAnimator.ofInt(collapsedWidth, searchContainerMaxWidth)
            // Each frame writes the animated width into the layout params and reassigns them, so a
            // new layout is requested.
            widthAnimator.addUpdateListener { animation ->
                val params = searchContainer.layoutParams
                params.width = animation.animatedValue as Int
                searchContainer.layoutParams = params
            }

            val animatorSet = AnimatorSet()
            // The style listener adds the border when the animation starts, and the expand
            // listener notifies the interaction and shows the keyboard when it ends.
            animatorSet.addListener(SearchContainerStyleAnimatorListener(this))
            animatorSet.addListener(SearchExpandAnimatorListener(this))
            animatorSet.playTogether(widthAnimator)
            animatorSet.setDuration(300)
            animatorSet.start()

            // Focus is requested at once, before the 300 ms animation finishes, while the keyboard
            // waits for the end listener.
            searchInput.isFocusable = true
            searchInput.requestFocus()
        } else {
            // The flag is set to false and visibility restored before the shrink starts, so the
            // collapse listener reports false when the animation ends.
            updateCollapsedVisibility()
            // Shrinks the search container back to its collapsed width
            val widthAnimator = ValueAnimator.ofInt(searchContainerMaxWidth, collapsedWidth)
            widthAnimator.addUpdateListener { animation ->
                val params = searchContainer.layoutParams
                params.width = animation.animatedValue as Int
                searchContainer.layoutParams = params
            }

            val animatorSet = AnimatorSet()
            // Only the collapse listener is attached, so the bordered background stays until
            // updateSearchContainerWidth runs in its onAnimationEnd.
            animatorSet.addListener(SearchCollapseAnimatorListener(this))
            animatorSet.playTogether(widthAnimator)
            animatorSet.setDuration(300)
            animatorSet.start()

            searchInput.clearFocus()
        }
    }

    /**
     * Shows the title and left icon. The right icons, toggle image and toggle icon appear only
     * when data has content for them, so with null data all three are hidden.
     */
    fun updateCollapsedVisibility() {
        data?.isSearchExpanded = false
        with(binding) {
            editText.visibility = View.GONE
            cancelButton.visibility = View.GONE
            title.visibility = View.VISIBLE
            if (!data?.rightIconsData.isNullOrEmpty()) {
                rightIconLinearLayout.visibility = View.VISIBLE
            } else {
                rightIconLinearLayout.visibility = View.GONE
            }
            if (data?.toggleImageData != null) {
                rightToggleView.visibility = View.VISIBLE
            } else {
                rightToggleView.visibility = View.GONE
            }

            if (data?.toggleIconData != null) {
                toggleIconContainer.visibility = View.VISIBLE
            } else {
                toggleIconContainer.visibility = View.GONE
            }

            leftIcon.visibility = View.VISIBLE
            crossIcon.visibility = View.GONE
        }
    }

    /**
     * Restores the plain pill background in place of the bordered one set during expansion, and
     * snaps the width to collapsedWidth without animation.
     */
    fun updateSearchContainerWidth() {
        val searchContainer = binding.searchContainer

        ViewUtils2.setRoundedBackground(
            resources.getDimension(R.dimen.size_48),
            ColorAlphaUtils.withAlpha(ViewUtils2.getColorFromToken(context,
                ColorToken.COLOR_BACKGROUND_PRIMARY), 0.3f),
            searchContainer
        )

        // Reassigning layoutParams is what requests a new layout; changing the width field alone
        // would not.
        val params = searchContainer.layoutParams
        params.width = collapsedWidth
        searchContainer.layoutParams = params
    }

    /**
     * Stores data even when it is null, but a null value returns before any view is touched, which
     * leaves the previous content on screen.
     */
    override fun setData(data: DTNavigationHeaderSnippetDataType4?) {
        this.data = data
        if (data == null) return
        with(binding) {
            AtomicViewBinder.bindStaticTextView(
                title,
                data.titleData,
            )
            val searchIconData = data.searchIconData
            StaticViewUtils.bindIcon(
                iconView = searchIcon,
                iconData = searchIconData,
            )
            // The search container is shown only when searchIconData is provided.
            if (searchIconData != null) {
                searchContainer.visibility = View.VISIBLE
            } else {
                searchContainer.visibility = View.GONE
            }
            StaticViewUtils.bindIcon(
                iconView = leftIcon,
                iconData = IconData(
                    code = "e923"
                ).apply { fontSize = "500" }
            )
            // Right icons
            rightIconLinearLayout.removeAllViews()
            // Views are removed first, so rebinding replaces the icons instead of appending them.
            // Each icon gets 8/6/8/8 padding, the pill background, and its own click listener that
            // captures that iconData.
            data.rightIconsData?.let { iconDataList ->
                if (iconDataList.isNotEmpty()) {
                    for (iconData in iconDataList) {
                        val rightIconView = StaticIconView(context)
                        rightIconView.layoutParams =
                            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                        StaticViewUtils.bindIcon(rightIconView, iconData)
                        rightIconView.setPadding(
                            AtomicContextHolder.getDimenOffset(R.dimen.size_8),
                            AtomicContextHolder.getDimenOffset(R.dimen.size_6),
                            AtomicContextHolder.getDimenOffset(R.dimen.size_8),
                            AtomicContextHolder.getDimenOffset(R.dimen.size_8)
                        )
                        ViewUtils2.setRoundedBackground(
                            rightIconView.resources.getDimension(R.dimen.size_48),
                            ColorAlphaUtils.withAlpha(
                                ViewUtils2.getColorFromToken(rightIconView.context,
                                    ColorToken.COLOR_BACKGROUND_PRIMARY)
                                , 0.3f
                            ),
                            rightIconView
                        )
                        TrackingHelper.setClickListenerWithTracking(
                            rightIconView,
                            { iconData },
                            { interaction?.onRightIconClicked(iconData) }
                        )
                        rightIconLinearLayout.addView(rightIconView)
                    }
                }
            }
            toggleIcon.setData(data.toggleIconData)
            // The adapter routes toggle icon action items to interaction.onActionItemClicked.
            toggleIcon.setInteraction(ActionItemClickAdapter(this@NavigationHeaderSnippetType4View))

            val toggleImageView = binding.rightToggleView
            toggleImageView.setData(data.toggleImageData)
            // Uses data.bgColor at 30 percent alpha when it resolves to a color, and otherwise the
            // primary background token at 30 percent alpha.
            val bgColor = ViewUtils2.getColorFromData(context, data.bgColor)?.let { color ->
                ColorAlphaUtils.withAlpha(color, 0.3f)
            } ?: ColorAlphaUtils.withAlpha(
                ViewUtils2.getColorFromToken(getContext(), ColorToken.COLOR_BACKGROUND_PRIMARY)
                , 0.3f
            )

            toggleImageView.applyRoundedColorBackground(
                color = bgColor,
                radius =  AtomicContextHolder.getDimenSize(R.dimen.size_300),
                inset =  AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_nano)
            )
        }
        // Every bind ends collapsed. The flag is forced to false and the width reset, even if the
        // search was open.
        updateCollapsedVisibility()
        updateSearchContainerWidth()
    }

    /**
     * Extends the toggle image interaction so that one object can also be passed to
     * rightToggleView.setToggleImageInteraction.
     */
    interface NavigationHeaderInteraction : DTToggleImageView.ToggleImageInteraction {
        fun onRightIconClicked(iconData: IconData)
        fun onSearchToggled()
        fun onSearchTextChanged(query: String)
        fun onActionItemClicked(actionItemData: ActionItemData?)
        /**
         * isExpanded is nullable because the animator listeners pass data?.isSearchExpanded, which
         * is null when no data is bound.
         */
        fun onSearchExpandedChanged(isExpanded: Boolean?)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
