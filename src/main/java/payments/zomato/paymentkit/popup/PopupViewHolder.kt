/*
 * Binds the popup layout's title, subtitle, separators, buttons and vertical subtitle container.
 * It gives the root view a rounded background, and button taps are meant to reach the
 * PopupButtonListener communicator.
 */
package payments.zomato.paymentkit.popup

import android.view.View
import android.widget.LinearLayout

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils

import ticketnew.android.ui.R

class PopupViewHolder(val itemView: View, val communicator: PopupButtonListener) {
    /**
     * Each lookup is assigned to a non-null type, so a layout missing any of these ids throws when
     * the holder is built.
     */
    val titleView: ZTextView = itemView.findViewById(R.id.title)
    val subtitleView: ZTextView = itemView.findViewById(R.id.subtitle)
    val separator1View: ZSeparator = itemView.findViewById(R.id.separator1)
    val separator2View: View = itemView.findViewById(R.id.separator2)
    val positiveButton: ZButton = itemView.findViewById(R.id.positive_button)
    val negativeButton: ZButton = itemView.findViewById(R.id.negative_button)
    val verticalSubtitlesContainer: LinearLayout = itemView.findViewById(R.id.vertical_subtitles_container)
    val context = itemView.context
    init {
        // The corner radius comes from the corner_radius dimension and the fill from the
        // COLOR_SURFACE_PRIMARY token, resolved against the item view's own context.
        ViewUtils.setBackgroundWithCornerRadius(
            context.resources.getDimension(R.dimen.corner_radius),
            ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
            itemView
        )
    }
}
