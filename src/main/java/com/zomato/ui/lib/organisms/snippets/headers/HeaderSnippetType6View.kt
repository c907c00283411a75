/*
 * Binds a HeaderSnippetDataType6 to a header with a background image, an optional gradient
 * overlay, white title and subtitle text, and an optional bottom container holding a title and a
 * button. The constructor inflates the layout, looks up the child views into nullable fields and
 * installs a single button click listener. setData then sets text, gradient visibility, background
 * colour and bottom-container visibility from the data. The click listener reads currentData when
 * clicked, so it reports whatever was bound last.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.colorAsProperty
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setTextData
import ticketnew.android.ui.R

class HeaderSnippetType6View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: HeaderSnippetType6Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<HeaderSnippetDataType6> {

    /**
     * These view references are nullable and each use is null-safe, so a child missing from the
     * layout is skipped rather than failing.
     */
    var button: ZButton? = null
    var title: ZTextView? = null
    var subtitle: ZTextView? = null
    var bgImage: ZRoundedImageView? = null
    var gradientView : View? = null
    var bottomContainer : LinearLayout? = null
    var bottomTitle : ZTextView? = null
    /**
     * Only changes on a non-null bind; setData(null) leaves both this and the views as they were.
     */
    var currentData: HeaderSnippetDataType6? = null

    init {
        val view = View.inflate(context, R.layout.header_snippet_type_6, this)
        view.apply {
            button = findViewById(R.id.button)
            title = findViewById(R.id.title)
            subtitle = findViewById(R.id.subtitle)
            bgImage = findViewById(R.id.bg_image)
            gradientView = findViewById(R.id.gradient)
            bottomContainer = findViewById(R.id.bottom_container)
            bottomTitle = findViewById(R.id.bottom_title)
        }
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        // Registered once here. Because it reads currentData at click time, later binds need no
        // new listener.
        button?.setOnClickListener {
            interaction?.onHeaderSnippetType6BottomContainerButtonClicked(currentData)
        }
    }

    override fun setData(data: HeaderSnippetDataType6?) {
        data ?: return
        currentData = data

        title.setTextData(
            ZTextData.create(13, data.titleData, textColorRes = R.color.sushi_white)
        )
        subtitle.setTextData(
            ZTextData.create(49, data.subtitleData, textColorRes = R.color.sushi_white)
        )
        // The gradient is used only when there is a background image to overlay. With gradient
        // data but no bgImage, gradientData becomes null and the overlay is hidden.
        val gradientData = if(data.bgImage != null) data.gradientColorData else null
        if (gradientData != null) {
            gradientView?.visibility = VISIBLE
            gradientView?.background = gradientData.getLinearGradientColorDrawable(
                context,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
        } else {
            gradientView?.visibility = GONE
        }

        bgImage.setImageData(data.bgImage)
        // The root background falls back to grey 100 when bgColor is absent or cannot be resolved.
        setBackgroundColor(
            context.colorAsProperty(data.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_grey_100)
        )
        val bottomContainerData = data.bottomContainer

        // When the data has no bottom container, control skips straight to hiding it below.
        if (bottomContainerData != null) {
            bottomContainer?.visibility = VISIBLE
            bottomTitle.setTextData(
                ZTextData.create(23, bottomContainerData.title)
            )

            // apply returns the button itself, so boundButton is null only when the layout had no
            // button view.
            val boundButton = button?.apply {
                setButtonData(bottomContainerData.rightButton, R.dimen.dimen_0)
            }
            // The container stays visible only when there is a button view to bind.
            if (boundButton != null) return
        }
        // Reached when there is no bottom-container data, or when there is data but no button
        // view.
        bottomContainer?.visibility = GONE
    }

    /**
     * Callback for the bottom-container button, receiving the data from the latest non-null bind.
     */
    interface HeaderSnippetType6Interaction {
        fun onHeaderSnippetType6BottomContainerButtonClicked(data: HeaderSnippetDataType6?)
    }
}
