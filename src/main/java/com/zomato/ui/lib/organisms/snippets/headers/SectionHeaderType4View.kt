/*
 * Builds a section header row with a title, a subtitle, a right-hand button and an optional framed
 * image, all filled from a SectionHeaderType4Data. The constructor inflates snippet_header_type_4
 * into this view and gathers its five children into a ButtonFrameBinding. It also sets click
 * listeners on the row and on the button, and styles the image frame once. setData stores the
 * model and pushes its fields into those children. The listeners read the stored model when a
 * click happens, so they are never set again.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.databinding.ButtonFrameBinding
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType4Data
import ticketnew.android.ui.R

class SectionHeaderType4View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    interaction: SnippetHeaderMarker?
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<SectionHeaderType4Data> {

    /**
     * Assigned once in init after every child lookup succeeds, so setData can use its views
     * without null checks.
     */
    private val binding: ButtonFrameBinding

    /**
     * Holds the last model passed to setData, including null. A click before any setData, or after
     * setData(null), finds nothing here and does nothing.
     */
    private var data: SectionHeaderType4Data? = null

    init {
        // Sets full width and content height as defaults before inflation. A parent that later
        // assigns its own layout params replaces them.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Inflating with this as the root attaches the layout's children directly to this view,
        // which is why the lookups below search this.
        LayoutInflater.from(context).inflate(R.layout.snippet_header_type_4, this)

        // A child missing from the inflated layout is reported by its resource name
        val button = ViewBindings.findChildViewById<ZButton>(this, R.id.button)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.button)))
        val image = ViewBindings.findChildViewById<ZRoundedImageView>(this, R.id.image)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.image)))
        val imageContainer = ViewBindings.findChildViewById<FrameLayout>(this, R.id.imageContainer)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.imageContainer)))
        val subtitle = ViewBindings.findChildViewById<ZTextView>(this, R.id.subtitle)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.subtitle)))
        val title = ViewBindings.findChildViewById<ZTextView>(this, R.id.title)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.title)))

        binding = ButtonFrameBinding(
            this,
            button,
            image,
            imageContainer,
            subtitle,
            title
        )

        // The when matches only the button's id. A model without rightButton makes the tap a
        // no-op.
        button.setOnClickListener {
            data?.let { snippetData ->
                val data = snippetData.rightButton ?: return@let
                when (it.id) {
                    R.id.button -> {
                        this@SectionHeaderType4View.interaction?.onSnippetHeaderActionClicked(data)
                    }
                }
            }
        }

        // Taps on the row outside the button use the model's clickAction instead. When clickAction
        // is null, nothing is passed on.
        setOnClickListener {
            data?.let { snippetData ->
                val data = snippetData.clickAction ?: return@let
                this@SectionHeaderType4View.interaction?.onSnippetHeaderActionClicked(data)
            }
        }

        // Gives the frame a white fill, a corner radius of sushi_spacing_macro and a grey_200
        // stroke whose width toInt truncates to whole pixels. This is done once because it does
        // not depend on the data.
        ViewUtils2.setRoundedBackground(
            imageContainer,
            ContextCompat.getColor(context, R.color.sushi_white),
            context.resources.getDimension(R.dimen.sushi_spacing_macro),
            ContextCompat.getColor(context, R.color.sushi_grey_200),
            context.resources.getDimension(R.dimen.dimen_point_five).toInt()
        )

        AccessibilityUtils.setHeading(this, true)
    }

    /**
     * The model is stored before the null check. So setData(null) clears what clicks read but
     * leaves the texts, button and image that were shown before.
     */
    override fun setData(data: SectionHeaderType4Data?) {
        this.data = data
        data ?: return

        // Prefers the model's explicit accessibility text and falls back to the title text. Here
        // this.data is the same object as data.
        val accessibilityText = data.contentDescription?.accessibilityTextToRead ?: this.data?.titleData?.text
        AccessibilityUtils.setContentDescriptionWithState(this, accessibilityText)

        ViewUtils2.setTextData(
            binding.title,
            ZTextData.Companion.create(22, data.titleData, textColorRes = R.color.sushi_grey_600)
        )

        ViewUtils2.setTextData(
            binding.subtitle,
            ZTextData.Companion.create(36, data.subtitleData, textColorRes = R.color.sushi_grey_900)
        )

        // A null rightButton is passed unchanged to setButtonData, together with dimen_0.
        binding.button.setButtonData(
            data.rightButton,
            R.dimen.dimen_0
        )

        // Only an explicitly empty url hides the image; a missing url still shows the container
        if (data.imageData != null && data.imageData?.url?.isEmpty() != true) {
            binding.imageContainer.visibility = View.VISIBLE
            ViewUtils2.loadImage(binding.image, data.imageData)
        } else {
            // With no image, the title and subtitle paddings are set to zero so the text does not
            // keep the space meant for the frame.
            binding.imageContainer.visibility = View.GONE
            binding.title.setPaddingRelative(0, 0, 0, 0)
            binding.subtitle.setPaddingRelative(0, 0, 0, 0)
        }
    }

    /**
     * Both click listeners call onSnippetHeaderActionClicked on the value read through this
     * property.
     */
    val interaction: SnippetHeaderMarker?
        get() = null
}
