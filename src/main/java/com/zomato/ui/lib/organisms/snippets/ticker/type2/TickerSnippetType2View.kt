/*
 * Shows a title, a bottom button and one image, and cycles through the images with a fade when
 * there are several. setData stores the converted snippet and resets the index. It then loads a
 * lone image, hides the image view when there is no list, or posts execute to the main-thread
 * handler at once. execute loads the current image, fades it out and in, advances imageIndex and
 * reposts itself. Window attach and detach go to onResume and onPause, which restart or cancel
 * that loop, and button taps pass snippetData to the listener.
 */
package com.zomato.ui.lib.organisms.snippets.ticker.type2

import android.animation.AnimatorSet
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DimenRes
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.utils.Action
import com.zomato.ui.atomiclib.utils.CollectionUtils
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import com.zomato.ui.atomiclib.utils.LifecycleEventHandler
import com.zomato.ui.atomiclib.utils.ViewLifecycleHandlerAdapter
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.WeakViewRunnable
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer

import java.lang.ref.WeakReference

import ticketnew.android.ui.R

class TickerSnippetType2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    handlerHolder: ZLifecycleObserver? = null,
    val callback: TickerType2Listener? = null
) : LinearLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
),
    DataBindable<ZTickerSnippetType2Data?>,
    ViewRenderer,
    Action,
    LifecycleEventHandler {

    var snippetData: ZTickerSnippetType2Data? = null
    /**
     * Index into tickerImages of the image execute shows next; it wraps by list size, so with 3
     * images it goes 0, 1, 2, 0.
     */
    private var imageIndex = 0
    private val lifecycleHandler = ViewLifecycleHandlerAdapter()
    var button: ZButton? = null
    var image: ZRoundedImageView? = null
    var title: ZTextView? = null
    /**
     * Bound to the main looper, so the posted runnable runs execute on the UI thread, where view
     * and animator calls must happen.
     */
    private val imageHandler by lazy { Handler(Looper.getMainLooper()) }
    val viewWeakRef = WeakReference(this)
    /**
     * Built over viewWeakRef rather than this; being lazy, the same instance is posted and removed
     * each time, which removeCallbacks needs because it matches by identity.
     */
    val imageHandlerRunnable: WeakViewRunnable<TickerSnippetType2View> by lazy {

        object : WeakViewRunnable<TickerSnippetType2View>(viewWeakRef) {
            override fun run(view: TickerSnippetType2View) {

                view.execute()
            }
        }
    }

    init {
        val rootView = View.inflate(context, R.layout.layout_image_ticker_type_2, this)
        button = rootView.findViewById(R.id.button)
        image = rootView.findViewById(R.id.image)
        title = rootView.findViewById(R.id.title)
        handlerHolder?.apply {
            register(this@TickerSnippetType2View)
        }
        button?.setOnClickListener(
            Clicker(
                this,
                callback
            )
        )
    }

    override fun execute() {

        image?.apply {

            val fadeIn = AnimatorUtil.fadeIn(
                this,
                1000L
            )

            val fadeOut = AnimatorUtil.fadeOut(
                this,
                1000L
            )

            val imageData = CollectionUtils.getListItemOrNull(
                index = imageIndex,
                list = snippetData?.tickerImages
            )
            loadImage(
                data = imageData,
                imageSize = R.dimen.size_48
            )

            // Within playSequentially the delay counts from the end of the fade-out, so the run is
            // 1 s fade-out, 1 s pause and 1 s fade-in, which fills the 3 s repost interval.
            fadeIn.startDelay = 1000L

            AnimatorSet().apply {
                playSequentially(
                    fadeOut,
                    fadeIn
                )
                start()
            }
        } ?: return
        // The elvis above returns only when image is null (apply yields the view), and that ends
        // the loop without a repost.
        imageIndex += 1
        // When tickerImages is null this takes the remainder by 1, which keeps the index at 0.
        imageIndex %= snippetData?.tickerImages?.size ?: 1
        imageHandler.postDelayed(imageHandlerRunnable, 3000L)
    }

    private fun loadImage(data: ZImageData?, @DimenRes imageSize: Int) {

        val ratio1x1Width = ViewUtils.dimenPx(imageSize, context)

        // Height stays the square size and width scales it by aspectRatio; if the dimension is 144
        // px and aspectRatio is 2, the view becomes 288 x 144 px.
        val width = ratio1x1Width * (data?.aspectRatio ?: 1f)

        image?.layoutParams?.width = width.toInt()

        image?.layoutParams?.height = ratio1x1Width

        image?.requestLayout()

        ViewUtils.setImageData(image, data, null)
    }

    override fun onAttachToWindow() {

        onResume()
    }

    override fun onDestroy() {

        lifecycleHandler.onDestroy()
    }

    override fun onDetachFromWindow() {

        onPause()
    }

    override fun onPause() {

        imageHandler.removeCallbacks(  imageHandlerRunnable )
    }

    override fun onResume() {

        // Only two or more images start the loop; removing first leaves a single pending post, so
        // repeated resumes don't stack loops.
        if ((snippetData?.tickerImages?.size ?: 0) > 1) {

            imageHandler.removeCallbacks(  imageHandlerRunnable )
            imageHandler.postDelayed( imageHandlerRunnable, 0 )
        }
    }

    override fun onStart() {

        lifecycleHandler.onStart()
    }

    override fun onStop() {

        lifecycleHandler.onStop()
    }

    override fun setData(data: ZTickerSnippetType2Data?) {

        this.snippetData = data
        // New data restarts from the first image and cancels any post left over from the earlier
        // data.
        imageIndex = DEFAULT_INDEX
        imageHandler.removeCallbacks(imageHandlerRunnable)
        ViewUtils.setTextData(title, data?.zTitleData)
        button?.setButtonData(
            data?.bottomButton,
            R.dimen.dimen_0
        )
        title?.let { ViewUtils.setGravity( it, 16 ) }
        setImageAndImageContainerHeight( data?.tickerImages )
    }

    private fun setImageAndImageContainerHeight(images: List<ZImageData>?) {
        if ( images != null ) {
            // An empty list matches neither branch, so the image view keeps whatever state it had.
            if ( images.size == 1 ) {
                loadImage(
                    data = CollectionUtils.getListItemOrNull(index = 0, list = images),
                    imageSize = R.dimen.size_24
                )
            } else if ( 1 < ( this.snippetData?.tickerImages?.size ?: 0 ) ) {
                imageHandler.removeCallbacks ( imageHandlerRunnable )
                imageHandler.postDelayed( imageHandlerRunnable, 0 )
            }
        } else {
            image?.visibility = GONE
        }
    }

    // Private local click listener
    private class Clicker( private val parent: TickerSnippetType2View, private val callback: TickerType2Listener? ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // snippetData is read at tap time, so the listener gets the data from the latest
            // setData.
            callback?.onTickerType2ButtonTapped( parent.snippetData )
        }

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
