/*
 * Shows only the right button of the type 30 list model. setData stores the model in snippetData,
 * then binds the button and shows or hides it. The tap listener is set once in init rather than on
 * every bind, so rebinding a recycled view only swaps the stored model and the button data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type30

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.edition.commons.bottomsheet.remindme.ClickRouter
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v2 type 30 snippet with its right button; a tap on the button reports
 * onV2ImageTextSnippetType30ButtonClicked with the button's click action.
 */
class V2ImageTextType30View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: IBaseCommonSnippetInteractionProvider? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<ZV2ImageTextSnippetDataType30> {

    /**
     * Public, so code holding this view can read the model last bound; it is null after binding
     * null.
     */
    var snippetData: ZV2ImageTextSnippetDataType30? = null

    private val rightButton = ZButton(context)

    init {
        addView(rightButton)
        rightButton.setOnClickListener(ClickRouter(this, 17))
    }

    override fun setData(data: ZV2ImageTextSnippetDataType30?) {
        snippetData = data
        // This is called even when the button data is null; the next line hides the button in that
        // case.
        rightButton.setButtonData(data?.rightButton)
        // GONE rather than INVISIBLE, so a card without a right button leaves no empty space where
        // the button would be.
        rightButton.visibility = if (data?.rightButton != null) View.VISIBLE else View.GONE
    }
}
