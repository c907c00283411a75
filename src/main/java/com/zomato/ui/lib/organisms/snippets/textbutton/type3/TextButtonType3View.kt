/*
 * A vertical LinearLayout that inflates the type-3 layout into itself and shows a
 * TextButtonSnippetDataType3 through setData. Click listeners are attached once in init. They read
 * currentData at click time and pass the button's action or the snippet's action to the optional
 * TextButtonType3Interaction. setData only has to store the new item and refresh the title,
 * subtitle, button and accessibility text.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type3

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class TextButtonType3View @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    val interaction: TextButtonType3Interaction? = null
) : LinearLayout(
    ctx, attrs, defStyleAttr
), DataBindable<TextButtonSnippetDataType3> {

    private val button: ZButton
    private val subtitleView: ZTextView
    private val titleView: ZTextView
    /**
     * Null until setData is first called; in that state both click handlers forward a null action.
     */
    var currentData: TextButtonSnippetDataType3? = null

    init {
        orientation = VERTICAL
        inflate(ctx, R.layout.layout_text_button_type_3, this)
        this.button = findViewById(R.id.button)
        this.subtitleView = findViewById(R.id.subtitle)
        this.titleView = findViewById(R.id.title)
        // Reading currentData inside the listener means a rebind never needs a new listener.
        this.button.setOnClickListener {
            interaction?.onTextButtonType3ButtonClicked(currentData?.buttonData?.clickAction)
        }
        setOnClickListener { interaction?.onTextButtonType3Clicked(currentData?.clickAction) }
        this.subtitleView?.let { AccessibilityUtils.setImportance(it, 2) }
    }

    override fun setData(item: TextButtonSnippetDataType3?) {
        currentData = item
        // A null item clears currentData, so later clicks report null actions, but the previously
        // bound texts and button stay on screen.
        if (item == null) return
        AccessibilityUtils.setContentDescriptionWithState(
            this,
            item.contentDescription?.accessibilityTextToRead
        )
        val titleTextData = ZTextData.Companion.create(14, item.titleData, colorAttr = R.attr.color_text_default)
        ViewUtils.bindTypedZTextData(titleView, titleTextData)
        val subtitleTextData = ZTextData.Companion.create(13, item.subtitleData, colorAttr = R.attr.color_text_default)
        ViewUtils.bindTypedZTextData(subtitleView, subtitleTextData)
        button.applyButtonData(item.buttonData, R.dimen.sushi_spacing_macro)
    }

    /**
     * Both callbacks receive an action that may be null, either because no data is bound or
     * because the JSON omitted it.
     */
    interface TextButtonType3Interaction {
        fun onTextButtonType3Clicked(data: ActionItemData?)
        fun onTextButtonType3ButtonClicked(data: ActionItemData?)
    }
}
