/*
 * Inflates the footer layout into a FrameLayout and binds FooterSnippetData to its single rounded
 * image. It shows remote ImageData when present and the local drawable otherwise.
 */
package com.application.zomato.eduikit.footer.snippet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setImageData
import ticketnew.android.ui.R

class FooterSnippetView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
), DataBindable<FooterSnippetData> {

    /**
     * Assigned in init right after inflation, so it is ready before setData can run.
     */
    lateinit var image: ZRoundedImageView

    init {
        View.inflate(context, R.layout.layout_footer_snippet, this)

        image = findViewById(R.id.image)
    }

    override fun setData(data: FooterSnippetData?) {
        // A null item leaves whatever image is currently shown.
        data ?: return

        // Remote image data wins; the drawable id is only a fallback.
        if (data.imageData == null) {
            image.setImageResource(data.defaultImageRes)
        } else {
            image.setImageData(data.imageData)
        }
    }
}
