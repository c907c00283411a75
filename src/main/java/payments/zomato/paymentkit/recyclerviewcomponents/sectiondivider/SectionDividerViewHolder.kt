/*
 * Renders a SectionDivider as a FrameLayout strip. Its height comes from the DividerSize and its
 * start and end margins depend on sideMargins. bind only changes layout params, so every call
 * fully resets a recycled holder's height and margins.
 */
package payments.zomato.paymentkit.recyclerviewcomponents.sectiondivider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import payments.zomato.paymentkit.ui.ViewLazyFactory
import ticketnew.android.ui.R

class SectionDividerViewHolder private constructor(
    view: View,
) : RecyclerView.ViewHolder(view) {

    private val dividerView = ViewLazyFactory.lazyId<FrameLayout>(view, R.id.divider)

    private val divider: FrameLayout
        get() = dividerView.value

    fun bind(sectionDivider: SectionDivider) {
        // Each branch writes the enum's own size, so the height always equals
        // sectionDivider.size.size. The new height takes effect through the layoutParams
        // reassignment below, which both margin branches perform.
        when (sectionDivider.size) {
            DividerSize.THIN -> {
                divider.layoutParams.height = DividerSize.THIN.size
            }
            DividerSize.REGULAR -> {
                divider.layoutParams.height = DividerSize.REGULAR.size
            }
            DividerSize.FAT -> {
                divider.layoutParams.height = DividerSize.FAT.size
            }
        }

        // Null counts as false here, so a divider whose sideMargins is null gets the small femto
        // margins, not the page ones.
        if (sectionDivider.sideMargins == true) {
            // apply page side margins
            val params = divider.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = itemView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            params.marginEnd = itemView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            divider.layoutParams = params
        } else {
            // apply minimal margins
            val params = divider.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = itemView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            params.marginEnd = itemView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            divider.layoutParams = params
        }
    }

    companion object {

        /**
         * Inflates with attachToRoot false, because RecyclerView attaches the item view to the
         * parent itself.
         */
        fun create(parent: ViewGroup): SectionDividerViewHolder {
            return SectionDividerViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.payments_divider, parent, false),
            )
        }
    }
}
