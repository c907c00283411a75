/*
 * Keeps the last bound v2 type-84 data on a constraint layout and routes clicks through a
 * `ClickDispatcher` that is given this view and a kind number.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type84

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.edition.commons.bottomsheet.ClickDispatcher
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v2 type 84 title-subtitle snippet; a tap reports onV2TitleSubtitleSnippetType84Interacted with
 * the bound data.
 */
class V2TitleSubtitleSnippetType84 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: IBaseCommonSnippetInteractionProvider? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V2TitleSubtitleSnippetDataType84> {

    /**
     * Named `snippetData`, so its generated setter cannot clash with the `DataBindable` `setData`
     * override.
     */
    var snippetData: V2TitleSubtitleSnippetDataType84? = null

    /**
     * Set once in `init`; the `interaction` var can be changed at any time afterwards without
     * re-attaching the listener.
     */
    init {
        // The dispatcher holds a reference to this exact view.
        setOnClickListener(ClickDispatcher(this, 15))
    }

    /**
     * Just stores the value, without redrawing; passing null unbinds it.
     */
    override fun setData(data: V2TitleSubtitleSnippetDataType84?) {
        snippetData = data
    }
}
