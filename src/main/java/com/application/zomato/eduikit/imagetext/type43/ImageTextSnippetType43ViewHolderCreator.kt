/*
 * Creates RecyclerView view holders for DTImageTextSnippetDataType43 items. Each holder wraps a
 * new DTImageTextSnippet43 that receives the contract as its Interaction and is inflated before it
 * is wrapped.
 */
package com.application.zomato.eduikit.imagetext.type43

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder
import com.application.zomato.eduikit.imagetext.type27.PromoHelperFactory
import com.application.zomato.eduikit.utils.EdSnippetContract

class ImageTextSnippetType43ViewHolderCreator(
    private val interaction: EdSnippetContract,
    insetsMultiple: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<DTImageTextSnippetDataType43>(DTImageTextSnippetDataType43::class.java,
    insetsMultiple, orientation) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing the EdSnippetContract as interaction only compiles if that type is a
        // DTImageTextSnippet43.Interaction.
        val cell = DTImageTextSnippet43(
            mContext = parent.context,
            interaction = interaction
        )
        cell.inflate(PromoHelperFactory(1))

        return SizedViewHolder<DTImageTextSnippetDataType43>(
            cell,
            orientation
        )
    }
}
