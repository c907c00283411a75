/*
 * Creates and binds the accordion snippet view for a recycler list. Creation builds an
 * AccordionSnippetView with the action listener and a copy of the child renderers, sizes it from
 * the orientation and inflates it. Binding runs the base bind and then handles partial updates:
 * for each AccordionUpdatePayload it walks the children of the bottom container, pairs each child
 * with the expanded bottom snippet at the same index, and passes single snippet layouts to
 * SnippetToggleUpdater to change toggle state or toggle image.
 */
package com.application.zomato.eduikit.accordiansnippet.type3

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.accordiansnippet.type2.LazyInitializer
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.utils.SnippetToggleUpdater
import com.quavaren.snippetregistrykt.protos.UpdateToggleImageActionData
import com.quavaren.snippetregistrykt.protos.UpdateToggleStateActionData
import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class DTAccordionSnippetType3ViewRenderer(
    val actionListener: AccordionSnippetView.ActionListener? = null,
    visibleCount: Int = 1,
    orientation: Int = 3,
    val viewRenderers: List<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>? = null
) : SnippetRenderer<DTAccordionSnippetDataType3>(
    DTAccordionSnippetDataType3::class.java,
    visibleCount,
    orientation
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // toMutableList builds a new list, so changes the view makes to its renderer list don't
        // reach this renderer's list.
        val nonScrollableRv = AccordionSnippetView(
            parent.context,
            interaction = actionListener,
            viewRenderers = viewRenderers?.toMutableList()
        ).apply {
            // Gives the view at least the size_20 dimension of height, even when its content is
            // shorter.
            minimumHeight = ViewUtils2.getDimensionPixelSize(R.dimen.size_20, parent.context)
            layoutParams = FrameLayout.LayoutParams(
                MATCH_PARENT, if (this@DTAccordionSnippetType3ViewRenderer.orientation == LinearLayout.VERTICAL) {
                    MATCH_PARENT
                } else {
                    WRAP_CONTENT
                }
            )
        }
        // LazyInitializer(0) returns Unit when invoked.
        nonScrollableRv.inflate(LazyInitializer(0))
        return ViewRendererHolder(nonScrollableRv, nonScrollableRv)
    }

    override fun onBindViewHolder(
        item: DTAccordionSnippetDataType3,
        holder: ViewRendererHolder<DTAccordionSnippetDataType3>?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(item, holder, payloads)
        // Returns without applying any payload when the holder is null or its item view is not an
        // AccordionSnippetView.
        val view = holder?.itemView as? AccordionSnippetView ?: return

        // Applies each toggle update payload to the matching bottom snippet views
        payloads.filterIsInstance<AccordionUpdatePayload>().forEach {
            val rvContainer = view.bottomContainer
            if (rvContainer != null) {
                val count = rvContainer.getChildCount()
                for (i in 0 until count) {
                    val child = rvContainer.getChildAt(i)
                    // Child i gets bottom snippet i; the data is null when the view has no snippet
                    // data, no expanded data or no bottom snippets.
                    val snippetData: UniversalRvData? =
                        view.snippetData?.expandedData?.bottomSnippets?.let { snippets ->
                            HelperUtils.getItemSafely(i, snippets)
                        }
                    // Children that are not SingleSnippetLayout are left unchanged, and so are
                    // actions of any type other than the two toggle actions.
                    if (child is SingleSnippetLayout) {
                        val action = it.action
                        when (action) {
                            is UpdateToggleStateActionData -> {
                                SnippetToggleUpdater.applyToggleIconUpdate(
                                    child,
                                    snippetData,
                                    action
                                )
                            }

                            is UpdateToggleImageActionData -> {
                                SnippetToggleUpdater.applyToggleImageUpdate(
                                    child,
                                    snippetData,
                                    action
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
