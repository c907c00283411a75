/*
 * An async cell for the type 27 snippet. Once inflated, the right button gets a
 * DispatchingClickListener bound to this cell. setData then always applies the right button data,
 * and shows either the lottie container or the progress animation, chosen from the data's
 * progressLottieCheck flag together with the lottie url.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type27

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.application.edition.commons.bottomsheet.remindme.DispatchingClickListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

/**
 * V3 image-text type 27 snippet: a right button that, once tapped, gives way to the snippet's
 * progress animation.
 */
class V3ImageTextType27Holder @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AsyncCell(ctx, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType27> {

    /**
     * This holds the last bound data, and null after binding null; the click listener is given
     * this cell, not the data.
     */
    var snippetData: V3ImageTextSnippetDataType27? = null

    /**
     * These are set in onViewInflated; reading them earlier throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var lottieContainer: FrameLayout
    lateinit var rightButton: ZButton
    lateinit var lottieView: ZLottieAnimationView

    override fun getLayoutId(): Int = R.layout.layout_v3_image_text_snippet_type_27

    override fun onViewInflated(view: View) {
        lottieContainer = findViewById(R.id.lottie_container)
        rightButton = findViewById(R.id.right_button)
        lottieView = findViewById(R.id.lottie_view)
        rightButton.setOnClickListener(DispatchingClickListener(this, 16))
    }

    override fun setData(data: V3ImageTextSnippetDataType27?) {
        snippetData = data
        rightButton.setButtonData(data?.rightButton)
        // A snippet whose button was already tapped shows its progress animation again on rebind.
        if (data?.progressLottieCheck == true && !data.rightButtonProgressLottie?.url.isNullOrBlank()) {
            lottieContainer.visibility = View.GONE
            // The url is read again through ?. because the nullable var property gets no smart
            // cast from the check above.
            lottieView.setAnimationFromUrl(data.rightButtonProgressLottie?.url)
            lottieView.visibility = View.VISIBLE
        } else {
            // Reached when the flag is false or null, or when the url is null or blank; for
            // example, progressLottieCheck true with a blank url still shows the container.
            lottieContainer.visibility = View.VISIBLE
            lottieView.visibility = View.GONE
        }
    }
}
