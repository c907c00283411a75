package com.application.zomato.eduikit.scratchView.type1

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The scratch card's slot-machine row: one TextSwitcher per character of the shown text. While the
 * code is being fetched every slot cycles through [characters] (see animateLetter / cycleLetters);
 * the code, once known, lands in the slots.
 */
class DTTextSwitcherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** One TextSwitcher per character, in reading order. */
    val switchers = ArrayList<View>()

    /** The characters the slots cycle through while spinning. */
    var characters: List<Char> = ('A'..'Z') + ('0'..'9')

    /** Random picks from [characters]; false steps through them in order. */
    var isRandom = true

    /** The spinning slots keep cycling while this is true. */
    var isRunning = false

    /** Pause between two characters of a spinning slot. */
    var delayMillis = 50L

    /** When set, overrides the bound text colour of every slot. */
    var textColor: Int? = null

    private var monoFont = false
    private var spinJob: Job? = null

    init {
        orientation = HORIZONTAL
    }

    /**
     * Lays out one slot per character of revealTitleData's text, in the monospace font when monoFont
     * is set so the slots line up, then calls onSet.
     */
    fun setRevealTitle(revealTitleData: ZTextData?, monoFont: Boolean, onSet: () -> Unit) {
        stopSpin()
        this.monoFont = monoFont
        removeAllViews()
        switchers.clear()
        revealTitleData?.text?.forEach { char ->
            val charData = ZTextData.withText(char.toString(), revealTitleData) ?: return@forEach
            val switcher = TextSwitcher(context)
            switcher.setFactory(TextSwitcherViewFactory(switcher, charData, this))
            switcher.setInAnimation(context, android.R.anim.fade_in)
            switcher.setOutAnimation(context, android.R.anim.fade_out)
            applyFont(switcher)
            addView(switcher)
            switchers.add(switcher)
        }
        onSet()
    }

    /**
     * Stops any spin. A code lands in the slots; null (the code is still being fetched) sets every
     * slot spinning.
     */
    fun reset(code: ZTextData?) {
        stopSpin()
        if (code != null) {
            setCouponCode(code)
            return
        }
        isRunning = true
        spinJob = CoroutineScope(Dispatchers.Main).launch {
            switchers.indices.forEach { index -> launch { animateLetter(index) } }
        }
    }

    /** Sets every slot spinning (the code is being fetched), then calls onSwitched. */
    fun switchText(onSwitched: () -> Unit) {
        reset(null)
        onSwitched()
    }

    /** Stops the spin and shows the code, one character per slot (slots are rebuilt to its length). */
    fun setCouponCode(code: ZTextData?) {
        stopSpin()
        code ?: return
        if (switchers.size != code.text.length) {
            setRevealTitle(code, monoFont) {}
            return
        }
        code.text.forEachIndexed { index, char ->
            (switchers[index] as TextSwitcher).setText(char.toString())
        }
    }

    private fun applyFont(switcher: TextSwitcher) {
        if (!monoFont) return
        for (i in 0 until switcher.childCount) {
            (switcher.getChildAt(i) as? TextView)?.typeface = Typeface.MONOSPACE
        }
    }

    private fun stopSpin() {
        isRunning = false
        spinJob?.cancel()
        spinJob = null
    }

    override fun onDetachedFromWindow() {
        stopSpin()
        super.onDetachedFromWindow()
    }
}
