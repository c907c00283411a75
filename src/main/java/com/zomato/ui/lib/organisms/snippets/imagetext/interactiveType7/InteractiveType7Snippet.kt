package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.eduikit.accordiansnippet.type1.SnippetClickDispatcher
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.lottie.LottieImageView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * The preference snippet (interactive type 7): a checkbox the user ticks to keep a preference. A
 * tap anywhere on the row flips the checkbox unless it is disabled; ticking it plays the check
 * animation, and every change is written to the data and reported to [preferenceListener].
 */
class InteractiveType7Snippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val preferenceListener: InteractiveType7PreferenceListener? = null,
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<InteractiveSnippetDataType7> {

    @JvmField
    var data: InteractiveSnippetDataType7? = null

    @JvmField
    val checkBox: ZCheckBox

    @JvmField
    val checkAnimation: LottieImageView

    private val checkedListener = CheckboxCheckedListener(this, 0)

    init {
        orientation = HORIZONTAL
        inflate(ctx, R.layout.layout_interactive_snippet_type_7, this)
        checkBox = findViewById(R.id.checkbox)
        checkAnimation = findViewById(R.id.check_animation)
        checkBox.setOnCheckedChangeListener(checkedListener)
        setOnClickListener(SnippetClickDispatcher(this, 9))
    }

    /**
     * Shows the data's checkbox (hidden when it has none). The listener is detached while the
     * stored state is restored, so binding reports no change and plays no animation.
     */
    override fun setData(data: InteractiveSnippetDataType7?) {
        this.data = data
        hideCheckAnimation()
        val checkBoxData = data?.checkBoxData
        if (checkBoxData == null) {
            checkBox.visibility = View.GONE
            return
        }
        checkBox.visibility = View.VISIBLE
        checkBox.setOnCheckedChangeListener(null)
        checkBox.setCheckBoxData(checkBoxData)
        checkBox.setOnCheckedChangeListener(checkedListener)
    }

    fun hideCheckAnimation() {
        checkAnimation.lottieAnimationView.cancelAnimation()
        checkAnimation.visibility = View.GONE
    }

    /** What the page is told of the snippet: the checkbox, a point picked on its slider, a triggered action. */
    interface InteractiveType7PreferenceListener {
        fun onInteractiveType7PreferenceCheckBoxClicked(isChecked: Boolean, data: ActionItemData?, itemData: InteractiveSnippetDataType7?)

        fun onInteractiveType7SliderPointSelected(index: Int, sliderActionData: ActionItemData?, itemData: InteractiveSnippetDataType7?)

        fun onInteractiveType7TriggerClickAction(clickAction: ActionItemData, itemData: InteractiveSnippetDataType7?)
    }

    companion object {
        /**
         * A point picked on the snippet's slider: passed on to the listener with the snippet's data.
         * The data names no action for slider points, so none goes with it.
         */
        @JvmStatic
        fun onIndexSelected(view: InteractiveType7Snippet, index: Int) {
            view.preferenceListener?.onInteractiveType7SliderPointSelected(index, null, view.data)
        }
    }
}
