/*
 * Renders one selectable list row with a title, subtitle, right-hand title, left image and a
 * checkbox, a radio button or neither. onViewInflated caches the child views and sets a click
 * listener on the whole row. setData binds the texts and image, sets the checked state and shows
 * whichever control the checker type names. applyStyle then sets the padding and a stroked
 * background from the selection state. Clicks pass the most recently bound data to the listener.
 * The adapter calls applyStyle again after a selection payload.
 */
package com.application.zomato.eduikit.checkbox.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.CheckboxActionListener
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.quavaren.snippetregistrykt.protos.CheckBox
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.application.zomato.eduikit.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class CheckBoxHolder @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: CheckBoxListener? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<CheckBoxDataType2> {

    /**
     * Holds the last value given to setData. The click dispatcher and the adapter's payload path
     * both read it, so it must be set before either one runs.
     */
    @JvmField
    var data: CheckBoxDataType2? = null

    /**
     * All view fields stay null until onViewInflated fills them, and every later use is null-safe.
     * They are public so the adapter can toggle the controls directly.
     */
    @JvmField
    var titleView: StaticTextView? = null
    @JvmField
    var subtitleView: StaticTextView? = null
    @JvmField
    var rightTitleView: StaticTextView? = null
    @JvmField
    var checkBox: ZCheckBox? = null
    @JvmField
    var radioButton: ZRadioButton? = null
    @JvmField
    var leftImage: ZRoundedImageView? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_checkbox_snippet_type_2
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        titleView = view.findViewById<StaticTextView>(R.id.checkbox_title)
        subtitleView = view.findViewById<StaticTextView>(R.id.checkbox_sub_title)
        radioButton = view.findViewById<ZRadioButton>(R.id.radio_button)
        checkBox = view.findViewById<ZCheckBox>(R.id.check_box)
        leftImage = view.findViewById<ZRoundedImageView>(R.id.left_image)
        rightTitleView = view.findViewById<StaticTextView>(R.id.right_title)

        // The listener is on the whole row, not on the checkbox or radio button, so a tap anywhere
        // reports the snippet.
        setOnClickListener(ClickDispatcher(this))
    }

    /**
     * The field is always stored, even when it is null. On null, binding is skipped and the views
     * keep whatever they showed before.
     */
    override fun setData(data: CheckBoxDataType2?) {
        this.data = data

        data?.let {
            AtomicViewBinder.bindStaticTextView(
                view = titleView,
                data = it.title
            )

            AtomicViewBinder.bindStaticTextView(
                view = rightTitleView,
                data = it.rightTitle
            )

            StaticViewUtils.bindText(
                textView = subtitleView,
                data = it.subtitle
            )

            bindRoundedImageWithDefaults(
                imageView = leftImage,
                imageData = it.leftImage
            )

            // Both controls get the same checked state, whichever one ends up visible, so a later
            // change of checker type never shows stale state.
            radioButton?.isChecked = it.isSelected
            checkBox?.isChecked = it.isSelected

            val checkBoxData = it.checkBox
            // A null checkBox or an unrecognised checker type falls into else and hides both
            // controls. Every branch still runs applyStyle.
            when (checkBoxData?.checkerType) {
                CheckBox.CheckerType.CHECKER_TYPE_CHECKBOX -> {
                    checkBox?.visibility = VISIBLE
                    radioButton?.visibility = GONE
                    applyStyle(it)
                }

                CheckBox.CheckerType.CHECKER_TYPE_RADIO -> {
                    radioButton?.visibility = VISIBLE
                    checkBox?.visibility = GONE
                    applyStyle(it)
                }

                else -> {
                    checkBox?.visibility = GONE
                    radioButton?.visibility = GONE
                    applyStyle(it)
                }
            }
        }
    }

    /**
     * With null data or no snippet background colour, the row drops its padding and background and
     * renders flat. Any non-null colour gives 16dp padding on every side plus a stroked
     * background.
     */
    fun applyStyle(data:CheckBoxDataType2?) {
        if(data == null || data.snippetBgColor == null) {
            setPadding(0, 0, 0, 0)
            background = null
            return
        }

        setPadding(ViewUtils.dpToPxInt(16), ViewUtils.dpToPxInt(16), ViewUtils.dpToPxInt(16), ViewUtils.dpToPxInt(16))

        // When selected, the configured colours are used: the background falls back to the
        // secondary surface token, and the border falls back to the intense border token. For
        // example, a border config with an empty colour list gives null from getOrNull(0), so the
        // intense token is used.
        if (data.isSelected) {
            val bgColor = ViewUtils.resolveColor(context, data.snippetBgColor)
                ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_SECONDARY)

            // An explicit cornerRadius wins over the 16dp dimension in both branches.
            val borderRadius = data.cornerRadius ?: AtomicContextHolder.getDimenOffset(R.dimen.dimen_16)

            val borderColor = ViewUtils.resolveColor(context, data.snippetBorderData
                ?.colors?.getOrNull(0))
                ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_BORDER_INTENSE)

            val borderWidth = AtomicContextHolder.getDimenSize(R.dimen.border_stroke_width)

            ViewUtils.setStrokedBackground(this, bgColor, borderRadius, borderColor, borderWidth, null)
        } else {
            // When unselected, snippetBgColor and the border data are ignored. Only the secondary
            // surface and subtle border tokens are used.
            val bgColor = ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_SECONDARY)

            val borderRadius = data.cornerRadius ?: AtomicContextHolder.getDimenOffset(R.dimen.dimen_16)

            val borderColor = ViewUtils.getColorFromToken(context, ColorToken.COLOR_BORDER_SUBTLE)

            val borderWidth = AtomicContextHolder.getDimenSize(R.dimen.border_stroke_width)

            ViewUtils.setStrokedBackground(this, bgColor, borderRadius, borderColor, borderWidth, null)
        }
    }

    /**
     * Reads holder.data at click time, not at bind time, so a rebound row reports its current
     * data. Taps before any data is bound are dropped.
     */
    private class ClickDispatcher(private val holder: CheckBoxHolder) : OnClickListener {
        override fun onClick(v: View?) {
            val data = holder.data ?: return
            holder.interaction?.onSnippetClicked(data)
        }
    }

    /**
     * Extends CheckboxActionListener with a callback for taps on the whole snippet.
     */
    interface CheckBoxListener : CheckboxActionListener {
        fun onSnippetClicked(data: CheckBoxDataType2?)
    }
}
