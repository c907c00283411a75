/*
 * A list cell that shows a snippet's image or Lottie animation and forwards events to an optional
 * InteractionListener. After inflation it finds the lottie view and installs a ClickDispatcher on
 * itself. setData then stores the item and binds its image, attaching a listener that reports the
 * animation's success action when playback ends. The async flag given by the renderer is kept in
 * asyncAllowed and returned by isAsyncAllowedForSnippet.
 */
package com.application.zomato.eduikit.imagesnippet.type2

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.edition.commons.bottomsheet.form.ClickDispatcher
import com.application.zomato.eduikit.custom.EdLottieImageView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.lottie.LottieAnimationListener
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ImageSnippetView : AsyncCell, DataBindable<EdImageSnippetDataType2> {
    private var asyncAllowed = true
    /**
     * Null until onViewInflated runs; a setData call before then stores the data but binds
     * nothing, because the safe call is skipped.
     */
    private var lottieImageView: EdLottieImageView? = null
    internal var snippetData: EdImageSnippetDataType2? = null
    val mContext: Context
    val attrs: AttributeSet?
    val defStyleAttr: Int
    val interaction: InteractionListener?

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
        interaction: InteractionListener? = null
    ) : super(context, attrs, defStyle) {
        this.mContext = context
        this.attrs = attrs
        this.defStyleAttr = defStyle
        this.interaction = interaction
    }

    override fun getLayoutId(): Int = R.layout.image_snippet_type_2

    override fun setAsyncAllowedForSnippet(async: Boolean) {
        asyncAllowed = async
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        lottieImageView = view.findViewById(R.id.lottie_image_view)
        setOnClickListener(ClickDispatcher(this, 3))
    }

    override fun isAsyncAllowedForSnippet(): Boolean = asyncAllowed

    override fun setData(data: EdImageSnippetDataType2?) {
        // A null item returns early, leaving the previous data and image in place.
        data ?: return
        snippetData = data
        lottieImageView?.bindImageData(
            data.imageData,
            animatorListener = object : LottieAnimationListener(data.imageData?.animationData) {
                // Calls super first, then passes the animation's success action to the listener,
                // which may be null; with no listener nothing happens.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    interaction?.onSuccessAction(data.imageData?.animationData?.successActionData)
                }
            }
        )
    }

    /**
     * Supplied by the creator of the cell; onSuccessAction receives the animation's success action
     * once playback has finished.
     */
    interface InteractionListener {
        fun onSuccessAction(actionItemData: ActionItemData?)
        fun onActionClick(actionItemData: ActionItemData?)
    }

}
