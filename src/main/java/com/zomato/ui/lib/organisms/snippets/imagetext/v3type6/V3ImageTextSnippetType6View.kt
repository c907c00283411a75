package com.zomato.ui.lib.organisms.snippets.imagetext.v3type6

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.eduikit.navigation.type1.NavigationType1ClickHandler
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * Type 6 image-text snippet with a bottom button. A tap on the button container is tracked and
 * sent to the interaction with the button's click action (see NavigationType1ClickHandler, type 5).
 * The shine over the middle container's second subtitle is run by the shimmer runnable
 * (androidx.camera.view.H, mode 5), which reads [titleShine], [shimmerColors],
 * [middleContainerSubtitle2] and keeps its animator in [shimmerAnimator].
 */
class V3ImageTextSnippetType6View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val interaction: ButtonClickListener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetType6Data> {

    @JvmField
    var data: V3ImageTextSnippetType6Data? = null

    val middleContainerSubtitle2: ZTextView

    val titleShine: View

    @JvmField
    val bottomButtonContainer: View

    private val bottomButton: ZButton

    /** Transparent, the shine colour, transparent: only a soft band in the middle shows. */
    val shimmerColors: IntArray = intArrayOf(
        ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT),
        ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY),
        ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)
    )

    var shimmerAnimator: ObjectAnimator? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_6, this, true)
        middleContainerSubtitle2 = findViewById(R.id.middle_container_subtitle2)
        titleShine = findViewById(R.id.title_shine)
        bottomButtonContainer = findViewById(R.id.bottom_button_container)
        bottomButton = findViewById(R.id.bottom_button)
        // The container takes the tap; the button inside only shows the button data.
        bottomButton.isClickable = false
    }

    override fun setData(data: V3ImageTextSnippetType6Data?) {
        this.data = data
        // A shine still running from the previous item is stopped; its listener hides the shine.
        shimmerAnimator?.cancel()
        shimmerAnimator = null
        val buttonData = data?.buttonData
        if (buttonData == null) {
            bottomButtonContainer.visibility = View.GONE
            bottomButtonContainer.setOnClickListener(null)
            return
        }
        bottomButtonContainer.visibility = View.VISIBLE
        bottomButton.setButtonData(buttonData)
        bottomButtonContainer.setOnClickListener(NavigationType1ClickHandler(5, this, buttonData.clickAction))
    }

    interface ButtonClickListener {
        fun onV3ImageTextSnippetType6ButtonClicked(data: ActionItemData?, type6Data: V3ImageTextSnippetType6Data?)
    }
}
