/*
 * Supplies RecyclerView holders for DTImageTextSnippetDataType49 items. Each holder wraps an
 * ImageTextSnippetView that is wired to the given contract and inflated at once.
 */
package com.application.zomato.eduikit.imagetext.type49

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder
import com.application.zomato.eduikit.footer.snippet.type3.UnitResultSupplier
import com.application.zomato.eduikit.utils.EdSnippetContract

class SnippetViewHolderFactory(
    private val interaction: EdSnippetContract,
    spanCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<DTImageTextSnippetDataType49>(DTImageTextSnippetDataType49::class.java, spanCount, orientation) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing the EdSnippetContract as interaction requires it to implement
        // ImageTextSnippetView.Interaction, so cell taps reach it.
        return ImageTextSnippetView(parent.context, interaction = interaction)
            .also { it.inflate(UnitResultSupplier(1)) }
            .let {
                // The constructor's orientation is not stored, so this reads the property
                // inherited from SnippetRenderer.
                SizedViewHolder<DTImageTextSnippetDataType49>(it, orientation)
            }
    }

}
