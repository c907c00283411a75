package com.zomato.ui.lib.organisms.snippets.viewpager2.transformers

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import kotlin.math.abs

/**
 * A gallery carousel's page effects, each growing with a page's distance from the centre (capped
 * at one page width): side pages shrink by ([magnifyingFactor] - 1) (1.08 when not given), move
 * [translationX] dp towards the centre, tilt by [tiltAngle] degrees away from it and, on Android
 * 12 and later, blur by up to [blurRadius] px. The centred page is left as it is.
 */
class MultiEffectPageTransformer(
    magnifyingFactor: Float?,
    private val translationX: Float,
    private val tiltAngle: Float,
    private val blurRadius: Float?,
) : ViewPager2.PageTransformer {

    private val zoomDelta = (magnifyingFactor ?: 1.08f) - 1

    override fun transformPage(page: View, position: Float) {
        val distance = abs(position).coerceAtMost(1f)
        val scale = 1 - zoomDelta * distance
        page.scaleX = scale
        page.scaleY = scale
        page.translationX = -position.coerceIn(-1f, 1f) * ViewUtils2.dpToPxFloat(translationX)
        page.rotation = position.coerceIn(-1f, 1f) * tiltAngle
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val radius = (blurRadius ?: 0f) * distance
            page.setRenderEffect(
                if (radius > 0f) RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP) else null
            )
        }
    }
}
