/*
 * Draws an icon on a rounded background frame. The constructor inflates the layout and caches the
 * frame and icon views. setData then styles them from IconFrameViewData, falling back to a
 * theme-derived colour and a default radius.
 */
package com.application.zomato.eduikit.mediasnippet.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class IconFrameView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val frameContainer: FrameLayout
    private val iconView: StaticIconView
    private val defaultBackgroundColor: Int

    init {
        // Semi-transparent primary surface colour, used when the data gives no background colour
        val primarySurfaceColor = ThemeUtils.getColorFromAttr(R.attr.color_surface_primary, context)
        // An alpha of 122 out of 255 gives roughly 48% opacity.
        defaultBackgroundColor = ColorUtils.setAlphaComponent(primarySurfaceColor, 122)

        // Inflation attaches the layout to this view, so the findViewById lookups below must come
        // after it.
        LayoutInflater.from(context).inflate(R.layout.view_icon_frame, this, true)
        frameContainer = findViewById(R.id.frame)
        iconView = findViewById(R.id.icon)
    }

    fun setData(data: IconFrameViewData?) {
        // Null data leaves the view as it was last bound.
        data ?: return
        // When cornerRadius is null, the radius falls back to the size_32 dimension in pixels.
        ViewUtils2.setRoundedBackground(
            data.cornerRadius ?: context.resources.getDimension(R.dimen.size_32),
            data.bgColor ?: defaultBackgroundColor,
            frameContainer
        )
        StaticViewUtils.bindIcon(
            iconView = iconView,
            iconData = data.iconData
        )
    }
}
