package com.zomato.ui.lib.organisms.snippets.imagetext.v3type16

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.application.zomato.eduikit.billboardsnippets.crystal.ClickHandler
import com.application.zomato.eduikit.billboardsnippets.crystal.CrystalBillboardSupplier
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

/** V3 image-text type 16 snippet: a button whose taps go to [interaction] with the snippet's data. */
class V3ImageTextSnippetType16View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val interaction: V3ImageTextSnippetType16Interaction? = null
) : AsyncCell(ctx, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType16> {

    @JvmField internal var data: V3ImageTextSnippetDataType16? = null

    lateinit var button: ZButton

    override fun getLayoutId(): Int = R.layout.layout_v3_image_text_snippet_type_16

    override fun onViewInflated(view: View) {
        button = findViewById(R.id.button)
        // The supplier gives the current button data at click time; without it the tap is ignored.
        ViewUtils2.setClickListeners(button, CrystalBillboardSupplier(this, 9), ClickHandler(this, 8))
    }

    override fun setData(data: V3ImageTextSnippetDataType16?) {
        this.data = data
        button.setButtonData(data?.buttonData)
    }
}
