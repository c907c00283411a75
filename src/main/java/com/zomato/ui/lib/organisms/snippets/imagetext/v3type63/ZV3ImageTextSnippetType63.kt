package com.zomato.ui.lib.organisms.snippets.imagetext.v3type63

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.application.edition.cart.base.CartLambdaSupplier
import com.zomato.android.zcommons.genericHeaderFragmentComponents.ButtonClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

/** V3 image-text type 63 snippet: a bottom button whose click action goes to [interaction]. */
class ZV3ImageTextSnippetType63 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val interaction: Interaction? = null
) : AsyncCell(ctx, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType63> {

    /** Named by the bottom button's data supplier when it runs; it holds no state. */
    companion object

    /** Taps on the bottom button of a v3 image-text type 63 snippet. */
    interface Interaction {
        fun onZV3ImageTextSnippetType63BottomButtonClicked(data: ActionItemData?)
    }

    @set:JvmName("setDataValue") var data: V3ImageTextSnippetDataType63? = null

    lateinit var bottomButton: ZButton

    override fun getLayoutId(): Int = R.layout.layout_v3_image_text_snippet_type_63

    override fun onViewInflated(view: View) {
        bottomButton = findViewById(R.id.bottom_button)
    }

    override fun setData(data: V3ImageTextSnippetDataType63?) {
        this.data = data
        val buttonData = data?.bottomButton
        bottomButton.setButtonData(buttonData)
        // The listener is built with the button bound now; a button-less snippet gets no tap.
        if (buttonData != null) {
            ViewUtils2.setClickListeners(
                bottomButton,
                CartLambdaSupplier(buttonData, 11),
                ButtonClickListener(this, buttonData, 3)
            )
        } else {
            bottomButton.setOnClickListener(null)
        }
    }
}
