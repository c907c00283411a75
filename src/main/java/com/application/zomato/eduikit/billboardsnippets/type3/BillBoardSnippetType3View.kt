/*
 * Shows a billboard card made of a media area and a pill button, and sends taps on either one to
 * the interaction's onActionClicked with the bound click action. Construction inflates the layout
 * and wires the listeners once, and setData fills the child views later. The click lambdas read
 * snippetData at tap time, so they see whatever was bound last. Every MediaPlayable call is
 * forwarded to the media child, and does nothing if that view was not found.
 */
package com.application.zomato.eduikit.billboardsnippets.type3

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.base.atoms.pillButton.PillButton
import com.application.zomato.eduikit.base.atoms.pillButton.PillButtonInteraction
import com.application.zomato.eduikit.base.MediaPlayable
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.spotlightsnippet.type5.MediaStubView
import com.application.zomato.eduikit.utils.TrackingHelper
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class BillBoardSnippetType3View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: BillBoardSnippetType3Interaction? = null
) : FrameLayout(mContext, attrs, defStyleAttr),
    DataBindable<EdBillBoardSnippetDataType3>,
    MediaPlayable {

    interface BillBoardSnippetType3Interaction : PillButtonInteraction {
        fun onActionClicked(actionItem: ActionItemData?)
    }

    private val layoutId: Int
        get() = R.layout.billboard_snippet_type_3

    /**
     * Holds the last non-null data passed to setData. It stays null until the first bind, and
     * until then taps send nothing.
     */
    @JvmField internal var snippetData: EdBillBoardSnippetDataType3? = null

    private var mediaView: MediaStubView? = null
    private var pillButton: PillButton? = null
    @Suppress("UnusedPrivateProperty")
    private var pillTitle: StaticTextView? = null
    @Suppress("UnusedPrivateProperty")
    private var pillIcon: StaticIconView? = null

    private fun init() {
        inflate(context, layoutId, this)

        mediaView = findViewById(R.id.mediaView)
        pillButton = findViewById(R.id.pillButton)
        pillTitle = findViewById(R.id.pillTitle)
        pillIcon = findViewById(R.id.pillIcon)

        // The card body and the pill button lead to the same onActionClicked call, and neither
        // sends anything when there is no click action.
        setOnClickListener {
            snippetData?.clickAction?.let {
                interaction?.onActionClicked(it)
            }
        }
        pillButton?.let {
            // Lambdas are passed instead of values, so snippetData is looked up when the button is
            // tapped rather than at construction.
            TrackingHelper.setTrackingClickListener(
                it,
                { snippetData },
                { snippetData?.clickAction?.let { action -> interaction?.onActionClicked(action) } }
            )
        }
    }

    override fun setData(data: EdBillBoardSnippetDataType3?) {
        // A null bind returns early and leaves the previous data and views in place.
        val safeData = data ?: return
        snippetData = safeData

        mediaView?.setData(safeData.mediaStubData)
        pillButton?.interaction = interaction
        pillButton?.setDataWithVisibility(safeData.pillButtonData)
    }

    override fun getMediaType(): MediaType? {
        return mediaView?.getMediaType()
    }

    override fun setMediaListener(mediaListener: MediaListener?) {
        mediaView?.setMediaListener(mediaListener)
    }

    override fun play() {
        mediaView?.play()
    }

    override fun pause() {
        mediaView?.pause()
    }

    override fun stop() {
        mediaView?.stop()
    }

    /**
     * This sits after the property declarations because Kotlin runs initializers in order. If it
     * came earlier, the null initializers would reset the views that init had just found.
     */
    init {
        init()
    }
}
