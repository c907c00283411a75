/*
 * Inflates a fixed layout once and keeps eight of its children. On each bind it pushes the
 * matching data fields into them, then paints the root with the resolved background colour and
 * corner radius. All view lookups and the click listener are set up in init, so setData only
 * updates contents. The listener is given this view, so a tap works with the data stored by the
 * latest setData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type25

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.application.zomato.eduikit.accordiansnippet.type1.EdAccordionClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * The image-text type-25 snippet: top image and title, a top-left image, title, subtitle, two
 * buttons and a background image on the data's rounded background. A tap reports the bound data to
 * [listener] (EdAccordionClickListener kind 12).
 */
class ImageTextType25Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val listener: ImageTextType25Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType25> {

    /**
     * Implemented by the screen hosting the snippet; it receives the bound data, which may be
     * null.
     */
    interface ImageTextType25Listener {
        fun onImageTextType25Click(data: ImageTextSnippetDataType25?)
    }

    @JvmField
    var data: ImageTextSnippetDataType25? = null

    private val topImage: ImageView
    private val topTitle: TextView
    private val topLeftImage: ImageView
    private val title: TextView
    private val subtitle: TextView
    private val bgImage: ImageView
    private val button: ZButton
    private val bottomButton: ZButton

    init {
        // Must run before the lookups below, which search the layout this call attaches to the
        // frame.
        View.inflate(context, R.layout.image_text_snippet_type_25, this)
        topImage = findViewById(R.id.top_image)
        topTitle = findViewById(R.id.top_title)
        topLeftImage = findViewById(R.id.top_left_image)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        bgImage = findViewById(R.id.bg_image)
        button = findViewById(R.id.button)
        bottomButton = findViewById(R.id.bottom_button)
        setOnClickListener(EdAccordionClickListener(this, 12))
    }

    /**
     * The data is stored before the null check, so a null bind still clears the field that tap
     * handling reads.
     */
    override fun setData(data: ImageTextSnippetDataType25?) {
        this.data = data
        // On null the children keep showing the previous item's images, texts and buttons, since
        // nothing is reset before this return.
        data ?: return
        ViewUtils2.setImageData(topImage, data.topImage)
        ViewUtils2.setTextData(topTitle, data.topTitle)
        ViewUtils2.setImageData(topLeftImage, data.topLeftImage)
        ViewUtils2.setTextData(title, data.titleData)
        ViewUtils2.setTextData(subtitle, data.subtitle)
        ViewUtils2.setImageData(bgImage, data.bgImage)
        ZButton.setButtonDataWithVisibility(button, data.button)
        ZButton.setButtonDataWithVisibility(bottomButton, data.bottomButton)
        // The corner radius arrives in dp and is converted to pixels; with no radius the corners
        // are square (0f), and an unresolvable colour is passed on as null.
        ViewUtils2.applyBackgroundAndBorder(
            this,
            ViewUtils2.resolveColorOrNull(context, data.bgColor),
            data.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: 0f
        )
    }
}
