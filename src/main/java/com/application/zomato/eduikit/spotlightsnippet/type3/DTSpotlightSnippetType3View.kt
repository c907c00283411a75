/*
 * Async cell that renders the spotlight data. After inflation it finds its views, attaches the
 * lazily created adapter to the list, and makes the whole cell forward the stored click action to
 * Interaction. setData stores the latest data, binds the background, replaces or clears the list
 * items and caps the list height. The click listener reads snippetData when clicked, so it uses
 * whatever setData stored last. The views are looked up in onViewInflated, so before inflation
 * they are null and the background and adapter steps are skipped by their safe calls.
 */
package com.application.zomato.eduikit.spotlightsnippet.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.custom.EdLottieImageView
import com.application.zomato.eduikit.utils.intOrZero
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.setMaxSize
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class DTSpotlightSnippetType3View @JvmOverloads constructor(val mContext: Context,
                                  val attrs: AttributeSet? = null,
                                  val defStyleAttr: Int = 0,
                                  val interaction: Interaction? = null): AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<DTSpotlightSnippetDataType3> {

    var snippetData: DTSpotlightSnippetDataType3? = null
    var bgLottieImageView: EdLottieImageView? = null
    var recyclerView: ZTouchInterceptRecyclerView? = null
    override fun getLayoutId() = R.layout.spotlight_snippet_type_3

    override fun onViewInflated(view: View){
        super.onViewInflated(view)
        bgLottieImageView = view.findViewById(R.id.bg_lottie_image_view)
        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView?.isNestedScrollingEnabled = false
        // If the recycler view is missing, return@let skips the setup while the adapter still
        // exists for setData.
        adapter?.let { setupRecyclerView(recyclerView ?: return@let, context, it) }
        setOnClickListener {
            interaction?.onActionClick(snippetData?.clickAction)
        }
    }

    private val adapter: UniversalAdapter? by lazy {
        UniversalAdapter(arrayListOf())
    }

    override fun setData(data: DTSpotlightSnippetDataType3?) {
        // Null data is ignored, so the previous binding and click action stay in place.
        if(data == null) return
        snippetData = data
        // Each missing spacing value counts as 0, e.g. outer 16 and 16 plus inner 8 and 0 gives
        // 40.
        val totalSpacing = (data.outerSpacing?.start.intOrZero() + data.outerSpacing?.end.intOrZero() + data.innerSpacing?.start.intOrZero() + data.innerSpacing?.end.intOrZero())
        // Usable width scaled down by the offset factor gives the list's height limit
        val maxHeight = (getScreenWidth(context) - totalSpacing) / (data.topOffsetFactor ?: 1.0)
        bgLottieImageView?.bindImageData(imageData = data.bgImage)
        // A null or empty list clears the adapter, so items from earlier data don't remain.
        data.containerData?.takeIf { it.isNotEmpty() }?.let {
            adapter?.setData(it)
        } ?: adapter?.clearData()
        // toInt truncates the fraction, so 520.7 becomes 520.
        recyclerView.setMaxSize(maxHeight = maxHeight.toInt())
    }

    interface Interaction {
        fun onActionClick(actionItemData: ActionItemData?)
    }

}
