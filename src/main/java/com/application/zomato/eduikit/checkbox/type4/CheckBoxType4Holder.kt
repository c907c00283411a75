/*
 * Renders a selectable option card that shows a title, subtitle and image, plus either a checkbox
 * or a radio indicator depending on the checker type, over an optional gradient and a stroked
 * background picked by selection state. View references are looked up in onViewInflated and cached
 * in fields, so setData only affects views once inflation has run. A tap forwards the bound data
 * and its click action to the interaction only when the item is not selected. The holder never
 * flips isSelected itself, so the look changes only when setData is called again with new data.
 */
package com.application.zomato.eduikit.checkbox.type4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.CheckboxActionListener
import com.application.zomato.eduikit.utils.GradientBackgroundUtils
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.quavaren.snippetregistrykt.protos.CheckBox
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class CheckBoxType4Holder
@JvmOverloads
constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: CheckBoxType4Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<CheckBoxDataType4> {

    override fun getLayoutId() = R.layout.layout_checkbox_snippet_type_4

    // Read by the click listener, so taps act on the latest bound item; when null, taps do
    // nothing.
    var checkBoxData: CheckBoxDataType4? = null
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var checkBox: ZCheckBox? = null
    private var radioButton: ZRadioButton? = null
    private var bgGradientView: View? = null
    private var imageView: ZRoundedImageView? = null

    // All view fields stay null until this runs, so an earlier setData call skips every view
    // through its null-safe calls.
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        checkBox = view.findViewById(R.id.check_box)
        radioButton = view.findViewById(R.id.radio_button)
        bgGradientView = view.findViewById(R.id.bg_gradient_view)
        imageView = view.findViewById(R.id.image)
        // The listener sits on the whole cell, so a tap anywhere on the card counts, not only a
        // tap on the indicator.
        setOnClickListener {
            checkBoxData?.let { data ->
                if(!data.isSelected) {
                    interaction?.setSelected(data, data.clickAction)
                }
            }
        }
    }

    override fun setData(data: CheckBoxDataType4?) {

        // This is stored before the null check, so setData(null) clears the data the listener
        // uses, but the views keep their old content.
        this.checkBoxData = data

        data ?: return

        AtomicViewBinder.setData(titleView, data.title)
        AtomicViewBinder.setData(subtitleView, data.subtitle)
        // The image is requested at a fixed size from the size_90 by size_60 dimension resources.
        imageView.bindRoundedImageWithDefaults(data.image, width = resources.getDimensionPixelOffset(R.dimen.size_90), height = resources.getDimensionPixelOffset(R.dimen.size_60))
        radioButton?.isChecked = data.isSelected
        checkBox?.isChecked = data.isSelected

        // An unspecified or missing checker type hides both indicators, though their checked state
        // was still set above.
        when(checkBoxData?.checkBox?.checkerType){
            CheckBox.CheckerType.CHECKER_TYPE_UNSPECIFIED, null -> {
                checkBox?.visibility = View.GONE
                radioButton?.visibility = View.GONE
            }
            CheckBox.CheckerType.CHECKER_TYPE_RADIO -> {
                radioButton?.visibility = View.VISIBLE
                checkBox?.visibility = View.GONE
            }
            CheckBox.CheckerType.CHECKER_TYPE_CHECKBOX -> {
                checkBox?.visibility = View.VISIBLE
                radioButton?.visibility = View.GONE
            }
        }

        // The view is hidden when there is no gradient, so a recycled cell never keeps the
        // previous item's gradient.
        bgGradientView?.let {
            data.bgGradient?.apply {
                it.visibility = View.VISIBLE
                GradientBackgroundUtils.applyGradientBackgroundWithDefaults(it, this)
            } ?: run {
                bgGradientView?.visibility = View.GONE
            }
        }

        // Both branches use the same radius and stroke width and differ only in which config
        // supplies the colours. Only the first border colour is used, and a missing colour falls
        // back to a transparent fill or a sushi_white_8 stroke.
        if(checkBoxData?.isSelected == true) {
            ViewUtils2.setStrokedBackground(
                this,
                ViewUtils2.resolveColor(context, checkBoxData?.selectedConfig?.bgColor)
                    ?: resources.getColor(R.color.color_transparent),
                resources.getDimension(R.dimen.dimen_12),
                ViewUtils2.resolveColor(context, checkBoxData?.selectedConfig?.border?.colors?.getOrNull(0)) ?: resources.getColor(R.color.sushi_white_8),
                resources.getDimensionPixelSize(R.dimen.corner_stroke_one)
            )
        } else {
            ViewUtils2.setStrokedBackground(
                this,
                ViewUtils2.resolveColor(context, checkBoxData?.unselectedConfig?.bgColor)
                    ?: resources.getColor(R.color.color_transparent),
                resources.getDimension(R.dimen.dimen_12),
                ViewUtils2.resolveColor(context, checkBoxData?.unselectedConfig?.border?.colors?.getOrNull(0)) ?: resources.getColor(R.color.sushi_white_8),
                resources.getDimensionPixelSize(R.dimen.corner_stroke_one)
            )
        }
    }

    // This adds nothing to CheckboxActionListener, whose setSelected receives the tap.
    interface CheckBoxType4Interaction : CheckboxActionListener
}
