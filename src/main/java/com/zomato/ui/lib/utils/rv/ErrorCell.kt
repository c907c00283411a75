package com.zomato.ui.lib.utils.rv

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.eduikit.container.type1.ContainerClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.rv.data.ErrorType1Data

/**
 * A list cell showing an error state: an image, a title and subtitle and a (retry) button. A click
 * on the button goes to [listener] with the button (ContainerClickListener, any type it does not
 * list).
 */
class ErrorCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var listener: ErrorCellListener? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ErrorCell.ErrorRvData> {

    interface ErrorCellListener {
        fun onErrorButtonClicked(buttonData: ButtonData)
    }

    /** An error snippet as a list item. */
    data class ErrorRvData(val errorData: ErrorType1Data) : UniversalRvData

    var errorRvData: ErrorRvData? = null

    private val image = ZRoundedImageView(context)
    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)
    private val button = ZButton(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val size = ViewUtils2.dpToPx(160)
        addView(image, LayoutParams(size, size))
        addView(title)
        addView(subtitle)
        addView(button)
        button.setOnClickListener(ContainerClickListener(this, 15))
    }

    override fun setData(data: ErrorRvData?) {
        errorRvData = data
        val errorData = data?.errorData ?: return
        val drawable = errorData.imageDrawable
        if (drawable != null) {
            image.visibility = View.VISIBLE
            image.setImageResource(drawable)
        } else {
            GradientUtils.loadImage(image, errorData.image)
        }
        ViewUtils2.setTextData(title, ZTextData.createFromTextData(25, errorData.title))
        ViewUtils2.setTextData(subtitle, ZTextData.createFromTextData(13, errorData.subtitle))
        button.setButtonData(errorData.button)
        button.visibility = if (errorData.button == null) View.GONE else View.VISIBLE
    }
}
