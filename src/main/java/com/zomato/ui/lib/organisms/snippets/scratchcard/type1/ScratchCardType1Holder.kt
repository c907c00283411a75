package com.zomato.ui.lib.organisms.snippets.scratchcard.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.application.edition.login.ui.fragment.OnClickDispatcher
import com.application.zomato.eduikit.checkbox.type4.CheckBoxType4ClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetType40Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40

import ticketnew.android.ui.R

/**
 * Type-1 scratch card: a type-40 image-text card and a button below it. A tap on the card
 * (CheckBoxType4ClickListener case 14) opens the scratch card when it carries a click action, else
 * goes to the card's own callback; the button goes to OnClickDispatcher case 16.
 */
class ScratchCardType1Holder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ScratchCardSnippetDataType1> {

    interface Interaction : V2ImageTextSnippetType40Interaction {
        fun onScratchCardSnippetType1Clicked(data: ScratchCardSnippetDataType1?)
        fun onScratchCardSnippetType1ButtonClicked(data: ScratchCardSnippetDataType1?)
    }

    @JvmField
    var data: ScratchCardSnippetDataType1? = null

    /** The interaction, under the name the button handler reads. */
    val listener: Interaction?
        get() = interaction

    private val scratchCardSnippet: ZV2ImageTextSnippetType40
    private val button: ZButton

    /** The card view, handed to the card's own click callback. */
    val sourceData: View
        get() = scratchCardSnippet

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_scratch_card_type_1, this, true)
        scratchCardSnippet = findViewById(R.id.scratch_card_snippet)
        button = findViewById(R.id.button)
        scratchCardSnippet.interaction = interaction
        scratchCardSnippet.setOnClickListener(CheckBoxType4ClickListener(this, 14))
        button.setOnClickListener(OnClickDispatcher(this, 16))
    }

    override fun setData(data: ScratchCardSnippetDataType1?) {
        this.data = data
        scratchCardSnippet.setData(data?.data)
        button.setButtonData(data?.button)
        button.visibility = if (data?.button != null) View.VISIBLE else View.GONE
    }
}
