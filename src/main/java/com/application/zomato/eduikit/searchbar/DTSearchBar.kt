/*
 * A rounded search field built from an inflated layout: an EditText between a left and a right
 * icon, with a view flipper that cycles placeholder texts over the empty input. setSearchBarData
 * fills either the flipper or the plain hint. DTSearchBarTextWatcher toggles the right icon and
 * flipper as text appears and forwards trimmed changes to the SearchBarListener. updateBorder,
 * with updateLeftIcon, repaints the stroke and left icon from the current focus state. The watcher
 * reads searchBarData, lastText, listener and binding directly, so those fields are shared with
 * it, and flipping stops when the view is detached.
 */
package com.application.zomato.eduikit.searchbar

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.view.children
import com.application.edition.cart.base.ClickListener
import com.application.edition.commons.bottomsheet.ClickDispatcher2
import com.application.zomato.eduikit.EduKitAttrIds
import com.application.zomato.eduikit.databinding.FlipperSearchBinding
import com.application.zomato.eduikit.imagetext.type16.SnippetClickDispatcher
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class DTSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAG,
    defStyleRes: Int = DEFAULT_FLAG
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Last data given to setSearchBarData; it is null until then, which updateLeftIcon treats as
     * allowing the back icon.
     */
    internal var searchBarData: DTSearchBarData? = null
    /**
     * Trimmed text last seen by the text watcher; the listener is told only when the trimmed text
     * differs from this value.
     */
    internal var lastText: String = ""
    @JvmField internal var listener: SearchBarListener? = null
    /**
     * These are the defaults when attrs is null or an attribute is absent; the init block can
     * replace each one from styled attributes.
     */
    private var backgroundColor: Int = resources.getColor(R.color.sushi_white_8)
    private var hintColor: Int = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_TEXT_QUATERNARY)
    private var iconColor: Int = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_ICON_PRIMARY)
    private var focusedBorderColor: Int = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_SELECTION)
    private var borderColor: Int = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_SUBTLE)
    @JvmField var binding: FlipperSearchBinding? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dt_search_bar, this, false)
        addView(view)
        binding = FlipperSearchBinding.bind(view)
        binding?.let { safeBinding ->
            attrs?.let {
                // Array indices: 0 hint, 1 background, 2 focused border, 3 border, 4 icon. Each
                // falls back to the same default as its field initializer, and the array is
                // recycled right after reading.
                val ta = context.obtainStyledAttributes(it, EduKitAttrIds.accordionAttrIds)
                backgroundColor = ta.getColor(1, resources.getColor(R.color.sushi_white_8))
                hintColor = ta.getColor(0, com.zomato.ui.atomiclib.utils.ViewUtils2.getColorFromToken(context, ColorToken.COLOR_TEXT_QUATERNARY))
                iconColor = ta.getColor(4, com.zomato.ui.atomiclib.utils.ViewUtils2.getColorFromToken(context, ColorToken.COLOR_ICON_PRIMARY))
                focusedBorderColor = ta.getColor(2, com.zomato.ui.atomiclib.utils.ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_SELECTION))
                borderColor = ta.getColor(3, com.zomato.ui.atomiclib.utils.ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_SUBTLE))
                ta.recycle()
            }

            // Placeholders slide in from below and slide out upwards
            safeBinding.flipper.apply {
                // Each transition takes 500 ms and moves a whole parent height. The incoming child
                // goes from one height below (1f) to its place (0f), and the outgoing one from 0f
                // to one height above (-1f).
                inAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f).apply { duration = 500 }
                outAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f).apply { duration = 500 }
            }
            val clearIconData = IconData(code = "e93e", color = ColorData("grey", "400"))
            StaticViewUtils.bindIcon(safeBinding.rightIcon, clearIconData)
            // The right icon stays hidden until the text watcher sees non-empty input.
            safeBinding.rightIcon.visibility = View.GONE

            safeBinding.rightIcon.setOnClickListener(SnippetClickDispatcher(this, 2))
            safeBinding.leftIcon.setOnClickListener(ClickListener(this, 4))
            safeBinding.searchInput.apply {
                setTextColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_TEXT_PRIMARY))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sushi_textsize_400))
                setHintTextColor(hintColor)
                setBackgroundResource(0)
                setPadding(0, 0, 0, 0)
                onFocusChangeListener = SearchBarFocusListener(this@DTSearchBar, 0)
                inputType = InputType.TYPE_CLASS_TEXT
                // Every edit, including setEditText and clearText, runs through this watcher,
                // which keeps the right icon, flipper and listener in step with the text.
                addTextChangedListener(DTSearchBarTextWatcher(this@DTSearchBar))
            }

            // Paints the initial border and left icon; at this point searchBarData is still null.
            updateBorder()
        }
    }

    /**
     * Returns an empty string, never null, when the binding or text is absent.
     */
    fun getCurrentText(): String = binding?.searchInput?.text?.toString().orEmpty()

    fun clearText() {
        binding?.searchInput?.text?.clear()
    }

    fun setInputFocused(focus: Boolean) {
        binding?.searchInput?.let {
            if (focus) {
                // Both flags are restored before requesting focus, because
                // setOnClickListenerWithEditDisabled turns focusability off and requestFocus does
                // nothing on a non-focusable view.
                it.isFocusable = true
                it.isFocusableInTouchMode = true
                it.requestFocus()
            } else {
                it.clearFocus()
            }
        }
    }

    fun setFlipping(start: Boolean) {
        binding?.flipper?.let {
            if (start) it.startFlipping() else it.stopFlipping()
        }
    }

    // Shows a back icon while focused (when allowed), otherwise the search icon
    fun updateLeftIcon() {
        binding ?: return
        // Back is allowed when shouldShowBack is true or no data is set. For example, focused with
        // data whose shouldShowBack is false falls to the else branch.
        if (binding?.searchInput?.isFocused == true && (searchBarData?.shouldShowBack == true || searchBarData == null)) {
            val iconData = IconData(code = "e92e")
            binding?.let {
                StaticViewUtils.bindIcon(
                    iconView = it.leftIcon,
                    iconData = iconData,
                    colorOverride = iconColor,
                    sizeOverride = resources.getDimensionPixelSize(R.dimen.dimen_16)
                )
            }

        } else {
            val iconData = IconData(code = "e929")
            binding?.let {
                StaticViewUtils.bindIcon(
                    iconView = it.leftIcon,
                    iconData = iconData,
                    sizeOverride = resources.getDimensionPixelSize(R.dimen.dimen_16)
                )
                // Here the colour is applied after binding, not through colorOverride as in the
                // focused branch.
                it.leftIcon.setTextColor(iconColor)
            }

        }
        binding?.leftIcon?.visibility = VISIBLE
    }

    /**
     * Reads focus at call time, so the stroke changes only when this runs again after focus moves.
     * Both branches use a dimen_12 corner radius and a corner_stroke_one width and differ only in
     * stroke colour.
     */
    fun updateBorder() {
        updateLeftIcon()
        if (binding?.searchInput?.isFocused == true) {
            ViewUtils2.setRoundedBackgroundWithStroke(
                this,
                backgroundColor,
                resources.getDimension(R.dimen.dimen_12),
                focusedBorderColor,
                resources.getDimensionPixelSize(R.dimen.corner_stroke_one)
            )
        } else {
            ViewUtils2.setRoundedBackgroundWithStroke(
                this,
                backgroundColor,
                resources.getDimension(R.dimen.dimen_12),
                borderColor,
                resources.getDimensionPixelSize(R.dimen.corner_stroke_one)
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the flipper's timed cycling once the view is off screen; reattaching does not
        // restart it here, so setFlipping(true) is needed.
        setFlipping(false)
    }

    fun setDtSearchBarListener(listener: SearchBarListener) {
        this.listener = listener
    }

    fun setEditText(text: String?) {
        // Passes through the text watcher, so the listener hears the new trimmed text if it
        // differs from lastText.
        binding?.searchInput?.setText(text)
    }

    fun setOnClickListenerWithEditDisabled(onClickListener: () -> Unit) {
        binding?.searchInput?.apply {
            // On Android, turning focusable off also turns off focus in touch mode, so taps reach
            // the click listener instead of starting editing; setInputFocused(true) turns both
            // back on.
            isFocusable = false
            setOnClickListener(ClickDispatcher2(onClickListener, 4))
        }
    }

    fun getEditText(): EditText? {
        return binding?.searchInput
    }

    fun setSearchBarData(data: DTSearchBarData?) {
        // Null data is ignored and the previous data stays in place.
        data ?: return
        searchBarData = data
        // Reset so that the first non-empty text after new data is reported even if it matches the
        // earlier text.
        lastText = ""
        updateLeftIcon()

        // Animations are cleared before the children are removed, so a running slide from the old
        // placeholders does not carry over.
        binding?.flipper?.run {
            stopFlipping()
            for (child in children) {
                child.clearAnimation()
            }
            removeAllViews()
        }

        val placeholders = data.placeholderArray
        // A null or empty list takes the plain hint branch. For example, three entries give three
        // flipper children, cycled in order.
        if (placeholders.isNullOrEmpty().not()) {
            placeholders?.forEach { textData ->
                val textView = StaticTextView(context)
                AtomicViewBinder.bindStaticTextView(
                    view = textView,
                    data = textData,
                    handleIcon = false
                )
                // Each placeholder is limited to one line with an ending ellipsis and gets
                // sushi_spacing_base padding on both sides.
                textView.maxLines = 1
                textView.ellipsize = TextUtils.TruncateAt.END

                ViewUtils2.setHorizontalPadding(
                    5,
                    textView,
                    AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base),
                    AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base)
                )

                binding?.flipper?.addView(textView)
            }
            binding?.flipper?.startFlipping()
            // The hint is blanked so it does not show beneath the flipping placeholders.
            binding?.searchInput?.hint = ""

            // If text is already present, the flipper stays hidden until the watcher sees the
            // input emptied.
            binding?.flipper?.visibility = if (getCurrentText().isNotEmpty()) GONE else VISIBLE
        } else {
            // Falls back to the search_placeholder string when placeholder is null or empty.
            binding?.searchInput?.hint =
                data.placeholder.takeIf { it.isNullOrEmpty().not() }
                    ?: context.resources.getString(R.string.search_placeholder)

            binding?.flipper?.visibility = GONE
        }
    }

    companion object {
        /**
         * Used as both default style attribute and resource; 0 means no default style is looked
         * up.
         */
        const val DEFAULT_FLAG = 0
    }

}
