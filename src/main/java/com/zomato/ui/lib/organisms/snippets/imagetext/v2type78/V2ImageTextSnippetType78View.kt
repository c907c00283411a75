/*
 * A ConstraintLayout that stores the bound V2ImageTextSnippetDataType78 in stepperData and
 * installs one click listener when it is built. stepperListener is a public var that can be
 * replaced after construction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type78

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.accordiansnippet.type1.AccordionSnippetClickListener
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v2 type 78 snippet; a tap on it counts as the stepper's increment and reports
 * onMetadataInterfaceStepperIncrementClicked with the bound item.
 */
class V2ImageTextSnippetType78View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var stepperListener: IBaseCommonSnippetInteractionProvider? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType78> {

    var stepperData: V2ImageTextSnippetDataType78? = null

    init {
        setOnClickListener(AccordionSnippetClickListener(this, 11))
    }

    /**
     * Stores the item only, with no view changes; passing null clears stepperData.
     */
    override fun setData(data: V2ImageTextSnippetDataType78?) {
        stepperData = data
    }
}
