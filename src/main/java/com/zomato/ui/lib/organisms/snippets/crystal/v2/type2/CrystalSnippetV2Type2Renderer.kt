/*
 * Connects CrystalSnippetDataType2 items to the recycler view-renderer framework. createViewHolder
 * builds a CrystalSnippetViewType2 that shares the renderer's interaction and fills the parent's
 * width with wrapped height. bindView first delegates to the base renderer, then applies any
 * ToggleButton payloads, which move the selection between the left and middle buttons by restyling
 * them in place.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2

class CrystalSnippetV2Type2Renderer(
    private val interaction: CrystalSnippetV2Type2Interaction?,
    viewType: Int = 1
) : BaseViewRenderer<CrystalSnippetDataType2>(CrystalSnippetDataType2::class.java, viewType) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<CrystalSnippetDataType2> {
        val itemView = CrystalSnippetViewType2(parent.context,interaction = interaction).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return ViewRendererHolder(itemView,itemView)
    }

    /**
     * Payloads that are not ToggleButton, and buttons other than LEFT_BUTTON and MIDDLE_BUTTON,
     * are ignored here. Each toggle restyles both buttons, so when several arrive in one list the
     * last one decides the final state.
     */
    override fun bindView(item: CrystalSnippetDataType2, holder: ViewRendererHolder<CrystalSnippetDataType2>?, payloads: List<Any>) {
        super.bindView(
            item,
            holder,
            payloads
        )
        for (payload in payloads) {
            if (payload is ToggleButton) {
                (holder?.itemView as? CrystalSnippetViewType2)?.apply {
                    when (payload.button) {
                        CrystalSnippetButtons.LEFT_BUTTON -> {
                            // For LEFT_BUTTON, the selected id is written into the item data, the
                            // left button takes its selectedState type and the middle button its
                            // unselectedState type; MIDDLE_BUTTON does the reverse. The selection
                            // is thus kept in the model, not only in the button styles.
                            snippetData?.selectedButtonId = snippetData?.leftButton?.id
                            firstButton.setButtonType(ViewUtils.getButtonType(snippetData?.leftButton?.selectedState?.type))
                            middleButton.setButtonType(ViewUtils.getButtonType(snippetData?.middleButton?.unselectedState?.type))
                        }
                        CrystalSnippetButtons.MIDDLE_BUTTON -> {
                            snippetData?.selectedButtonId = snippetData?.middleButton?.id
                            firstButton.setButtonType(ViewUtils.getButtonType(snippetData?.leftButton?.unselectedState?.type))
                            middleButton.setButtonType(ViewUtils.getButtonType(snippetData?.middleButton?.selectedState?.type))
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
