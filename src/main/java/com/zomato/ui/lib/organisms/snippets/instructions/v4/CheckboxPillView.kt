package com.zomato.ui.lib.organisms.snippets.instructions.v4

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.InstructionsCheckboxView
import ticketnew.android.ui.R

/**
 * One checkbox instruction of the delivery instructions: a checkbox with a title and a subtitle.
 * Checking it writes the state into the data and tells [interaction].
 */
class CheckboxPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val interaction: InstructionsCheckboxView? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ImageTextCheckBox3Data> {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField var data: ImageTextCheckBox3Data? = null

    val checkBox = ZCheckBox(context)
    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(padding, padding, padding, padding)
        addView(checkBox, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            setPadding(padding, 0, 0, 0)
            addView(title)
            addView(subtitle)
        }
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        setOnClickListener { if (checkBox.isEnabled) checkBox.toggle() }
    }

    override fun setData(data: ImageTextCheckBox3Data?) {
        this.data = data
        checkBox.setOnCheckedChangeListener(null)
        checkBox.setCheckBoxData(data?.checkBoxData)
        data?.checkBoxData?.let { checkBox.setOnCheckedChangeListener(InstructionsV4CheckedChangeListener(it, this)) }
        refreshView()
    }

    /**
     * Hook for a tap on a disabled checkbox; the pill has nothing of its own to do, since the
     * checked state stays as it is.
     */
    fun onDisabledCheckboxClicked() {}

    /** Binds the texts and the pill background again from [data]. */
    fun refreshView() {
        val current = data
        ViewUtils2.setTextData(title, ZTextData.createFromTextData(13, current?.titleData), android.view.View.GONE, false, null, null)
        ViewUtils2.setTextData(subtitle, ZTextData.createFromTextData(12, current?.subtitleData), android.view.View.GONE, false, null, null)
        background = GradientDrawable().apply {
            setColor(
                ViewUtils2.getColorFromData(context, current?.bgColor)
                    ?: ContextCompat.getColor(context, R.color.sushi_white),
            )
        }
    }
}
