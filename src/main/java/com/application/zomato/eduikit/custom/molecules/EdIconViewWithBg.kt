/*
 * Shows one EdIconDataWithBg as an icon inside a frame whose background, rounded corners, outline
 * and padding come from the model. setData stores the model, binds the icon through
 * StaticViewUtils, then draws a stroked rounded background. A missing color falls back to
 * transparent and a missing radius falls back to zero. setEdStaticIconDataWithVisibility hides the
 * view for a null model and otherwise shows it before binding.
 */
package com.application.zomato.eduikit.custom.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.eduikit.utils.EdSnippetActionListener
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdIconViewWithBg @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: EdSnippetActionListener? = null
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<EdIconDataWithBg> {

    /**
     * Holds the last bound model; the background, border and padding logic in setData reads from
     * it after it is stored.
     */
    private var iconData: EdIconDataWithBg? = null

    private val iconView: StaticIconView?

    init {
        inflate(context, R.layout.ed_static_icon_view, this)
        iconView = findViewById(R.id.icon)
    }

    fun setEdStaticIconDataWithVisibility(data: EdIconDataWithBg?) {
        if (data == null) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            setData(data)
        }
    }

    /**
     * A null model is ignored, leaving the previous icon, background and padding in place.
     */
    override fun setData(data: EdIconDataWithBg?) {
        data?.let {
            iconData = it
            iconView?.let { _: StaticIconView -> StaticViewUtils.bindIcon(iconView, data) }
            // Only the first border color is used. getOrNull gives null for an empty list, so an
            // empty or missing list yields a transparent outline.
            val borderColor: ColorData? = iconData?.border?.colors?.let { colors -> ViewUtils3.getOrNull(0, colors) }
            // For example, a model with bgColor but no border and no cornerRadius gets a filled
            // square (radius dimen_0) with a transparent outline one corner_stroke_one wide.
            ViewUtils2.setBackgroundWithCornerRadiusStroke(
                this,
                context?.let { ctx -> ViewUtils2.resolveColor(ctx, iconData?.bgColor) }
                    ?: resources.getColor(R.color.color_transparent),
                iconData?.cornerRadius?:context.resources.getDimension(R.dimen.dimen_0),
                context?.let { ctx -> ViewUtils2.resolveColor(ctx, borderColor) }
                    ?: resources.getColor(R.color.color_transparent),
                context.resources.getDimensionPixelSize(R.dimen.corner_stroke_one)
            )
            // Icons with a border or background get inner spacing
            if(iconData?.border != null||iconData?.bgColor != null)setPadding(context.resources.getDimensionPixelSize(R.dimen.dimen_12),context.resources.getDimensionPixelSize(R.dimen.dimen_12),context.resources.getDimensionPixelSize(R.dimen.dimen_12),context.resources.getDimensionPixelSize(R.dimen.dimen_12))
            else setPadding(context.resources.getDimensionPixelSize(R.dimen.dimen_0),context.resources.getDimensionPixelSize(R.dimen.dimen_0),context.resources.getDimensionPixelSize(R.dimen.dimen_0),context.resources.getDimensionPixelSize(R.dimen.dimen_0))
        }
    }
}
