/*
 * Shows a snippet with a header of two images, a title and optional separators above a
 * CarouselGalleryView, on a background colour taken from the data. setData binds the header and,
 * when items exist, makes a new ImageTimerCarouselListener, gives the carousel a weak reference to
 * it, restores the saved page and passes carouselData. updateAutoScroll is called on attach and
 * detach and by the listener, and it acts only while data.enableScrolling is true. The listener
 * clears that flag on touch or click, so after the user interacts, attaching and detaching no
 * longer restart auto scroll. State is shared through mutable fields on data rather than on this
 * view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetimer.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.applyPadding
import com.zomato.ui.atomiclib.utils.applySeparatorConfig
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.parseColorOrNull
import com.zomato.ui.atomiclib.utils.setText
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import ticketnew.android.ui.R
import java.lang.ref.WeakReference

class ImageTimerSnippetType1View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTimerSnippetType1Interaction? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTimerSnippetType1Data>, ViewRenderer {
    private val carouselGalleryView: CarouselGalleryView
    private val title: ZTextView
    private val leftImage: ZRoundedImageView
    private val rightImage: ZRoundedImageView
    private val leftSeparator: ZSeparator
    private val rightSeparator: ZSeparator
    /**
     * A plain public field, so Java code can reach it; the carousel listener reads and changes its
     * flags.
     */
    @JvmField
    var data: ImageTimerSnippetType1Data? = null
    /**
     * Stored so the carousel and its view pager get the same colour that setData chose.
     */
    private var backgroundColor: Int
    private var carouselListener: ImageTimerCarouselListener? = null

    init {
        // Converted to pixels and applied as horizontal padding to both this view and the
        // carousel.
        val padding = context.resources.getDimension(R.dimen.size_20)

        backgroundColor = ContextCompat.getColor(context, R.color.sushi_black)

        LayoutInflater.from(context).inflate(R.layout.layout_image_timer_snippet_type_1, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        carouselGalleryView = findViewById(R.id.galleryView)
        title = findViewById(R.id.title)
        leftImage = findViewById(R.id.left_image)
        rightImage =  findViewById(R.id.right_image)
        leftSeparator = findViewById(R.id.left_separator)
        rightSeparator = findViewById(R.id.right_separator)

        carouselGalleryView.setCustomScrollDuration(1000)
        carouselGalleryView.getViewPager()

        applyPadding(padding, 0, this)
        applyPadding(padding, 0, carouselGalleryView)
    }

    companion object {}

    /**
     * Wraps the saved page into range. For example, page 7 with 3 items gives 1. A null page gives
     * 0, and empty or null items use divisor 1, so the result is the page number modulo 1, which
     * is 0.
     */
    private fun getNormalisedCurrentIndex(): Int {
        return (data?.currentSelectedPage?: return 0) % (data?.items?.size?.takeIf { it > 0 } ?: 1)
    }

    private fun setTopSeparators(separator: SnippetConfigSeparator) {
        leftSeparator.visibility = View.VISIBLE
        rightSeparator.visibility = View.VISIBLE

        val color = R.color.sushi_white

        leftSeparator.applySeparatorConfig(
            separator = separator,
            color = color
        )

        rightSeparator.applySeparatorConfig(
            separator = separator,
            color = color
        )
    }

    fun updateAutoScroll(autoScroll: Boolean) {
        // A null enableScrolling counts as disabled, and nothing happens when the value is
        // unchanged. Otherwise the timer is killed and set up again so the carousel picks up the
        // new shouldAutoScroll.
        if (data?.enableScrolling == true && data?.carouselData?.shouldAutoScroll != autoScroll) {
            data?.carouselData?.shouldAutoScroll = autoScroll
            carouselGalleryView.killTimer()
            carouselGalleryView.setUpAutoScroll()
        }
    }

    override fun onAttachToWindow() {
        updateAutoScroll(true)
    }

    override fun onDetachFromWindow() {
        // Calls the platform detach hook directly, then stops auto scroll.
        onDetachedFromWindow()
        updateAutoScroll(false)
    }

    override fun setData(itemData: ImageTimerSnippetType1Data?) {
        this.data = itemData
        val context = context
        // data is updated before this return, so a null item clears it while the old bindings stay
        // on screen.
        val data = itemData ?: return
        // Falls back to black when bgColor is missing or cannot be parsed.
        this.backgroundColor = parseColorOrNull(context, data.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_black)
        setBackgroundColor(this.backgroundColor)

        leftImage.loadImage(data.topContainerData?.leftImage)
        rightImage.loadImage(data.topContainerData?.rightImage)

        ZTextData.createFromTextData(
            type = 33,
            data = data.topContainerData?.titleData,
            color = R.color.sushi_white
        ).let { title.setText(it) }

        // Both separators are shown with one shared config, and are hidden when no config is
        // given.
        data.topContainerData?.separator?.let { separator ->
            setTopSeparators(separator)
        }?: run {
            leftSeparator.visibility = View.GONE
            rightSeparator.visibility = View.GONE
        }

        // The carousel is rebound only when items exist. A null enableScrolling becomes true so
        // that auto scroll can start, while a false already set by user interaction is kept across
        // rebinds.
        data.items?.let { items ->
            if (data.enableScrolling == null)
                data.enableScrolling = true
            // The carousel gets only a weak reference, so this view holds the listener in a field
            // to keep it alive.
            val interaction = ImageTimerCarouselListener(this)
            carouselListener = interaction
            carouselGalleryView.setInteraction(WeakReference(interaction))
            // The page is set before setData so the carousel opens on the saved page.
            carouselGalleryView.setCurrentPageValue(getNormalisedCurrentIndex())
            carouselGalleryView.setData(data.carouselData)
            carouselGalleryView.setBackgroundColor(backgroundColor)
            carouselGalleryView.getViewPager()?.setBackgroundColor(backgroundColor)
        }
    }

    /**
     * Receives the click action from the carousel listener, which may be null.
     */
    interface ImageTimerSnippetType1Interaction {
        fun onImageTimerSnippetType1Clicked(actionData: ActionItemData?)
    }
}
