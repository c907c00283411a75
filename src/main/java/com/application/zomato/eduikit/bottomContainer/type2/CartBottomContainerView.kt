/*
 * Lays out one SingleSnippetLayout for each item of a DTCartBottomSnippetContainerDataType2 inside
 * the root LinearLayout of bottom_container_type_2. onViewInflated must run before setData,
 * because rootLayout stays null until then and every rebuild would be skipped silently.
 */
package com.application.zomato.eduikit.bottomContainer.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import ticketnew.android.ui.R

class CartBottomContainerView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: EdSnippetContract? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTCartBottomSnippetContainerDataType2> {
    private var rootLayout: LinearLayout? = null
    override fun getLayoutId() = R.layout.bottom_container_type_2

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        rootLayout = findViewById(R.id.root)
    }
    override fun setData(data: DTCartBottomSnippetContainerDataType2?) {
        // A null item keeps the previous children. Otherwise all old children are removed first,
        // so rebinding a recycled cell does not stack snippets.
        data ?: return
        rootLayout?.removeAllViews()

        data.items?.forEach { child ->
            rootLayout?.apply {
                addView(SingleSnippetLayout(mContext).apply {
                    // Each child gets a fresh renderer list built from interaction, keeping only
                    // ViewRenderer entries. interaction must be set whenever items exist, because
                    // !! throws on its null default.
                    setViewRendererList(SnippetListBuilder.buildSnippetList(interaction!!).filterIsInstance<ViewRenderer<*, *>>())
                    setData(child, null)
                })
            }
        }
    }
}
