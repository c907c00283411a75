/*
 * Inflates its layout through AsyncCell, finds the button in onViewInflated and gives it a click
 * listener there; setData then stores the data and passes its button data to the button. The
 * button field is lateinit, so setData must run only after onViewInflated, or reading it throws.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type71

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.application.zomato.eduikit.imagetext.type51.ImageTextType51ClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

/** V3 image-text type 71 snippet: a button whose click action goes to [interaction]. */
class V3ImageTextSnippetType71View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val interaction: Interaction? = null
) : AsyncCell(ctx, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType71> {

    /** Taps on the button of a v3 image-text type 71 snippet. */
    interface Interaction {
        fun onV3Type71ButtonClick(data: ActionItemData?)
    }

    /**
     * Public JVM field holding the last bound data; binding null leaves it null.
     */
    @JvmField var snippetData: V3ImageTextSnippetDataType71? = null

    lateinit var button: ZButton

    override fun getLayoutId(): Int = R.layout.layout_v3_image_text_snippet_type_71

    override fun onViewInflated(view: View) {
        button = findViewById(R.id.button)
        // Set once per inflation, not per bind, and handed the view rather than the data.
        button.setOnClickListener(ImageTextType51ClickListener(this, 6))
    }

    override fun setData(data: V3ImageTextSnippetDataType71?) {
        snippetData = data
        // Null data or a null button passes null to setButtonData; the click listener stays in
        // place either way.
        button.setButtonData(data?.buttonData)
    }
}
