/*
 * Builds a horizontal row of animated digit switchers with placeholder text views between them,
 * then keeps their text current. setData stores the data, rebuilds the children of rootLayout from
 * noOfDigit and then calls setUpdatedText with the stored currentTimeText. Each switcher is given
 * a TranslationViewSwitcherFactory and this view's shared animations before it is bound.
 * setUpdatedText changes the switchers only when there is exactly one switcher for each array
 * entry.
 */
package com.zomato.ui.lib.snippets.customtextswitcher

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.view.children
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.TextSwitcherCustomContainerData
import com.zomato.ui.lib.data.TextSwitcherCustomViewData
import com.zomato.ui.lib.organisms.snippets.timer.type8.TextCounterWithDotsData
import ticketnew.android.ui.R

class TextCounterWithDotsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle), DataBindable<TextCounterWithDotsData> {
    private var data: TextCounterWithDotsData? = null
    /**
     * Size in dp, converted with dpToPx. It sets every switcher's height, both sides of the last
     * switcher and each dot view's width.
     */
    val defaultSize = 70

    val spacingMicro: Int = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
    /**
     * Loaded once per view and shortened to 150 ms. These same instances are assigned to every
     * switcher in setData.
     */
    private val inAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom).apply {
        duration = 150L
    }
    private val outAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_top).apply {
        duration = 150L
    }
    /**
     * Built lazily, then reused as one LayoutParams object for every switcher except the last: the
     * width wraps the content and the height is 70 dp.
     */
    private val switcherViewLayoutParams: LinearLayout.LayoutParams by lazy {
        LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewUtils2.dpToPx(defaultSize))
    }
    private val switcherViewLastItemLayoutParams: LinearLayout.LayoutParams by lazy {
        LayoutParams(
            ViewUtils2.dpToPx(defaultSize),
            ViewUtils2.dpToPx(defaultSize)
        ).apply {
            setMargins(
                spacingMicro,
                spacingMicro,
                spacingMicro,
                spacingMicro
            )
        }
    }
    private val dotViewLayoutParams: LinearLayout.LayoutParams by lazy {
        LayoutParams(
            ViewUtils2.dpToPx(defaultSize),
            ViewUtils2.dpToPx(8)
        ).apply {
            setMargins(
                spacingMicro,
                spacingMicro,
                spacingMicro,
                spacingMicro
            )
        }
    }
    /**
     * Assigned once in init, so every later access goes through a safe call.
     */
    private val rootLayout: LinearLayout?

    init {
        val view: View = View.inflate(context, R.layout.layout_text_counter_with_dots, this)
        orientation = HORIZONTAL
        rootLayout = view.findViewById(R.id.root_layout)
    }

    /**
     * Reads data when it is called, so it must run after setData has stored the new data.
     */
    private fun getDotsView(): StaticTextView {
        return StaticTextView(context).apply {
            StaticViewUtils.bindText(this,
                ZTextData.createFromTextData(14, data?.placeHolderText))
        }
    }

    /**
     * Writes the array into the current data object, then walks the children in order. The i-th
     * TextSwitcherDigitView gets entry i, because currentMappedIndex advances only on digit views
     * and skips the dot views.
     */
    fun setUpdatedText(timeTextArray: Array<String>?) {
        data?.currentTimeText = (timeTextArray)

        // With noOfDigit 3, the row holds digit, dot, digit, dot, digit, so this count is 3 and
        // the array must hold exactly three strings.
        val currentChildCount = rootLayout?.children
            ?.mapNotNull {
                it as? TextSwitcherDigitView
            }?.count()

        // Digits are refreshed only when there is one switcher per time segment
        if (currentChildCount?.let { it > 0 } == true && currentChildCount == data?.currentTimeText?.size ?: 0) {
            var currentMappedIndex = 0
            rootLayout?.children?.forEach {
                if (it is TextSwitcherDigitView) {
                    val currentText =
                        it.textSwitcherView?.currentView?.let { it as? ZTextView }?.text
                    val updatedText = data?.currentTimeText?.get(currentMappedIndex)

                    // setText animates the change to the next view, while setCurrentText replaces
                    // the text without animating, so only digits that changed slide.
                    if (updatedText != currentText) {
                        it.textSwitcherView?.setText(data?.currentTimeText?.get(currentMappedIndex))
                    } else {
                        it.textSwitcherView?.setCurrentText(currentText)
                    }
                    currentMappedIndex++
                }
            }
        }

    }

    /**
     * Null data leaves the row untouched. Otherwise every child is removed and rebuilt, with
     * noOfDigit defaulting to 3. A count of zero or less gives an empty row.
     */
    override fun setData(data: TextCounterWithDotsData?) {
        data ?: return
        this.data = data
        val number = data.noOfDigit ?: 3
        rootLayout?.removeAllViews()
        repeat(number) {
            val containerData = TextSwitcherCustomContainerData(
                counterData = this.data
            )
            val customSwitcherViewData = TextSwitcherCustomViewData(
                bottomContainer = containerData
            )

            val customSwitcherView = TextSwitcherDigitView(context).apply {
                this.textSwitcherView.apply {
                    this.tag = "Counter:$it"
                    // The factory must be set before setData, because TextSwitcherDigitView styles
                    // currentView and nextView, which exist only after the factory creates them.
                    this.setFactory(TranslationViewSwitcherFactory(context))
                    this.outAnimation = this@TextCounterWithDotsView.outAnimation
                    this.inAnimation = this@TextCounterWithDotsView.inAnimation
                }
                this.setData(customSwitcherViewData)
                val paddingDp = ViewUtils2.dpToPx(4)
                setPadding(paddingDp, paddingDp, paddingDp, paddingDp)
            }

            rootLayout?.addView(customSwitcherView, if (it == number - 1) switcherViewLastItemLayoutParams
            else switcherViewLayoutParams)
            // Skips the trailing dot, so n digits get n-1 dots.
            if (it == number - 1) return@repeat
            rootLayout?.addView(getDotsView(), dotViewLayoutParams)
        }

        // Fills the new switchers from the stored array. If the array's size differs from the
        // digit count, no text is set.
        setUpdatedText(this.data?.currentTimeText)


    }

    companion object {
        /** Class-init marker read by the Java listeners; it carries no value. */
        const val DEFAULT_COUNT = 0
        const val defaultIndex = 0

    }
}
