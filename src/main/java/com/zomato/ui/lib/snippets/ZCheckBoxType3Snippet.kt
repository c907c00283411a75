/*
 * Builds a horizontal row in code: the checkbox, the image, and a weighted column holding the
 * title above the subtitle. setData binds the texts and image and copies the data's checked and
 * disabled flags onto the checkbox. While it sets the checked state, it detaches the
 * checked-change listener. A row tap sends the data's click action to listener when there is one;
 * otherwise it toggles the checkbox, which does reach the checked-change listener. The listener
 * can be set before or after setData, because both click paths read data and listener only when
 * they fire.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

/**
 * Checkbox snippet (type 3): a checkbox, an optional image, and a title with a subtitle. Checking
 * it updates the data's checkbox state and tells [listener]; tapping the row runs the data's click
 * action.
 */
class ZCheckBoxType3Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ImageTextCheckBox3Data> {

    /** Callbacks of the checkbox snippet; every method has a do-nothing default. */
    interface InteractionListener {
        fun onCheckBox3Tapped(isChecked: Boolean, data: ImageTextCheckBox3Data?) {}
        fun onZCheckBoxType3SnippetClicked(data: ActionItemData?) {}
        fun onZCheckBoxType3BottomButtonClicked(data: ActionItemData?) {}
        fun onSubtitleIconClicked(data: ActionItemData?) {}
        fun logAndPrintException(e: Exception) {}
        fun setCheckboxAnimationComplete(id: String?) {}
        fun shouldAnimateCheckboxAnimation(id: String?): Boolean = false
    }

    /**
     * This and the next two interfaces add no members. Any of them can be passed wherever an
     * InteractionListener is taken.
     */
    interface Listener : InteractionListener

    interface ZCheckBoxType3Listener : InteractionListener

    interface OnCheckBox3TappedListener : InteractionListener

    @JvmField
    var data: ImageTextCheckBox3Data? = null

    @JvmField
    var listener: InteractionListener? = null

    /** Tracking data of the bound snippet. */
    @JvmField
    var trackingData: BaseTrackingData? = null

    @JvmField
    val checkBox: AppCompatCheckBox = AppCompatCheckBox(context)

    private val image: ZRoundedImageView = ZRoundedImageView(context)
    private val title: ZTextView = ZTextView(context)
    private val subtitle: ZTextView = ZTextView(context)

    /**
     * A read-only view of data.
     */
    val snippetData: ImageTextCheckBox3Data?
        get() = data

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The children get these resource ids so they can be found with findViewById.
        title.id = R.id.title
        subtitle.id = R.id.subtitle
        image.id = R.id.image
        checkBox.id = R.id.checkbox
        val textColumn = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(title)
            addView(subtitle)
        }
        addView(checkBox)
        addView(image)
        // Zero width with weight 1 gives the text column whatever width the checkbox and image
        // leave.
        addView(textColumn, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        checkBox.setOnCheckedChangeListener(ZCheckBoxType3CheckedListener(this))
        setOnClickListener {
            val clickAction = data?.clickAction
            // A click action takes precedence. Without one, the whole row acts as the checkbox.
            if (clickAction != null) listener?.onZCheckBoxType3SnippetClicked(clickAction) else checkBox.toggle()
        }
    }

    fun setSnippetInteraction(interaction: InteractionListener?) {
        listener = interaction
    }

    override fun setData(data: ImageTextCheckBox3Data?) {
        this.data = data
        // Null data also clears the tracking data.
        trackingData = data?.checkBoxData
        if (data == null) {
            // The texts and image from the previous binding stay in the hidden views.
            visibility = GONE
            return
        }
        visibility = VISIBLE
        ViewUtils2.setTextData(title, ZTextData.createFromTextData(23, data.titleData))
        ViewUtils2.setTextData(subtitle, ZTextData.createFromTextData(13, data.subtitleData))
        GradientUtils.loadImage(image, data.leftImage)
        // A missing checkBoxData or a null isChecked both count as unchecked.
        val checked = data.checkBoxData?.isChecked == true
        if (checkBox.isChecked != checked) {
            // Set without the listener so binding does not count as a tap.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = checked
            // Without reattaching, later taps by the user would no longer reach the checked-change
            // listener.
            checkBox.setOnCheckedChangeListener(ZCheckBoxType3CheckedListener(this))
        }
        // The checkbox stays enabled unless isDisabled is exactly true; null means enabled.
        checkBox.isEnabled = data.checkBoxData?.isDisabled != true
    }

    companion object {
        /** Value for a checkbox that has not been set either way. */
        @JvmField
        val DEFAULT_VALUE: Int = -1
    }
}
