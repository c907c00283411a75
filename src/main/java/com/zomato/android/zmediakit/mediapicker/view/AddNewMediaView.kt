/*
 * Builds a square, clickable tile whose label shows a given title or a default add-media text. The
 * constructor inflates the layout into the view itself, checks that the label and icon exist, and
 * gives the tile a rounded, bordered background from theme colour and spacing tokens. Taps go to
 * the optional HorizontalButtonListener, and setData later fills the label through the binding
 * made in the constructor.
 */
package com.zomato.android.zmediakit.mediapicker.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.zomato.android.zmediakit.databinding.TextRowBinding
import com.zomato.android.zmediakit.mediapicker.repo.AddNewMediaData
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class AddNewMediaView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        val interaction: HorizontalButtonListener? = null,
        size: Int = 1,
    ) : LinearLayout(context, attrs, defStyleAttr),
        DataBindable<AddNewMediaData> {
        private lateinit var binding: TextRowBinding

        init {
            val shape = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_WHITE)
            val cornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_base)
            val strokeWidth = context.resources.getDimension(R.dimen.sushi_spacing_pico).toInt()
            val strokeColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_GREY_200)

            // With this as the root, the layout is attached here and the returned view is this
            // LinearLayout itself, so the click listener and background set below cover the whole
            // tile.
            val view = View.inflate(context, R.layout.layout_item_add_media, this)
            // Width and height both take size, in pixels, which makes the tile square.
            layoutParams = LayoutParams(size, size)
            orientation = VERTICAL
            gravity = Gravity.CENTER

            val itemLabel =
                ViewBindings.findChildViewById<ZTextView>(view, R.id.action_title)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.action_title)),
                    )
            // The icon is only checked for presence and not kept; if it is missing, construction
            // fails just as for a missing label.
            ViewBindings.findChildViewById<ZIconFontTextView>(view, R.id.item_add_new_media)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.item_add_new_media)),
                )
            binding = TextRowBinding(view, itemLabel)

            // With no listener, a tap does nothing.
            view.setOnClickListener {
                interaction?.onAddClicked()
            }
            ViewUtils2.setRoundedBackground(view, shape, cornerRadius, strokeColor, strokeWidth)
        }

        // Null data, or a null or blank title, falls back to the add_new_media string: a title of
        // "  " shows the default, while "Add photo" is shown as is.
        override fun setData(data: AddNewMediaData?) {
            val title = data?.title
            binding.label.text =
                if (title.isNullOrBlank()) {
                    resources.getString(
                        R.string.add_new_media,
                    )
                } else {
                    title
                }
        }
    }
