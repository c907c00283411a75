/*
 * Shows a title, two subtitles, two separators and a stepper, and forwards stepper taps to an
 * optional interaction. Before each callback the listener writes a direction code into the bound
 * stepper click action, so the model handed on records whether the tap was an increase or a
 * decrease. setData stores the model and binds texts, separators and stepper, and the listener
 * reads that stored model at tap time.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type7

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ZTextSnippetType7View @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        var interaction: ZTextSnippetType7Interaction? = null
) : LinearLayout(
        context,
        attrs,
        defStyle
),
    DataBindable<ZTextSnippetType7Data> {

    /**
     * Stepper callbacks of ZTextSnippetType7View
     */
    interface ZTextSnippetType7Interaction {
        fun onType7SnippetStepperIncrease(data: ZTextSnippetType7Data?)
        fun onType7SnippetStepperDecrease(data: ZTextSnippetType7Data?)
    }

    private val separator1: View // Will not be null
    private val separator2: View // Will not be null
    val stepper: ZStepper // Will not be null
    private val subtitle: ZTextView // Will not be null
    private val subtitle2: ZTextView // Will not be null
    private val title: ZTextView // Will not be null
    /**
     * Last bound model; the stepper listener both reads it and writes into its click action.
     */
    var data: ZTextSnippetType7Data? = null
        private set

    init {
        inflate(context, R.layout.layout_text_snippet_type_7, this)
        separator1 = findViewById(R.id.separator1)
        separator2 = findViewById(R.id.separator2)
        stepper = findViewById(R.id.stepper)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        title = findViewById(R.id.title)
        orientation = VERTICAL
        
        stepper.stepperV2.apply {
            setDisabledColorConfig(DISABLED_COLOR_CONFIG_2)
            setDisabledClickListener(DisabledStepperClickListener())
        }

        // The interaction is called even when stepperData or its click action is null; only the
        // code write is skipped then.
        stepper.stepperInterface = object : ZStepper.StepperListener {
            override fun onRemoveClicked() {
                // 2 identifies a decrease
                data?.stepperData?.clickAction?.actionIdentifier = 2
                interaction?.onType7SnippetStepperDecrease(data)

            }

            override fun onAddClicked() {
                // 1 identifies an increase
                data?.stepperData?.clickAction?.actionIdentifier = 1
                interaction?.onType7SnippetStepperIncrease(data)
            }

            // Reaching the maximum count sends nothing to the interaction.
            override fun onMaxCountReached() {}
        }
    }

    override fun setData(data: ZTextSnippetType7Data?) {
        // A null model is ignored, keeping the earlier binding.
        data ?: return
        this.data = data
        ViewUtils2.setTextDataWithOptions(title, data.titleData)
        ViewUtils2.setTextData(subtitle, data.subtitleData)
        ViewUtils2.setTextData(subtitle2, data.subtitle2Data)
        // One flag drives both separators, and it defaults to true in the data class.
        val nonTextSnippetVisibility = if (data.showSeparators) VISIBLE else GONE
        separator1.visibility = nonTextSnippetVisibility
        separator2.visibility = nonTextSnippetVisibility
        ViewUtils2.setStepperData(stepper, data.stepperData)
    }

}
