/*
 * Shows a bottom sheet that lets the user choose between camera and gallery as a media source. The
 * title is read in onCreate, and the views are inflated with the app theme in onCreateView.
 * onViewCreated then styles them and attaches the click handlers. The listener is held through a
 * WeakReference, so the sheet never keeps it alive, and it is cleared on detach. Both dismiss
 * paths pass notifyOnDismiss to the listener's onFinishRequested, so that flag must be set before
 * the sheet closes.
 */
package com.zomato.android.zmediakit.mediapicker.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.application.edition.login.ui.fragment.ClickRouter
import com.application.zomato.eduikit.imagetext.type6.ImageTextClickListener
import com.zomato.android.zcommons.utils.AppThemeUtils
import com.zomato.android.zmediakit.databinding.LayoutSelectMediaSourceBinding
import com.zomato.kits.zcommonscore.base.views.fragments.BaseBottomSheetProviderFragment
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

import java.lang.ref.WeakReference

import ticketnew.android.ui.R

class SelectMediaSourceFragment : BaseBottomSheetProviderFragment() {

    companion object {}

    lateinit var binding: LayoutSelectMediaSourceBinding

    var listenerRef: WeakReference<MediaPickerListener>? = null
    var pageTitle: String? = null
    var notifyOnDismiss: Boolean = true

    /**
     * Stores the flag first, so the dismiss call below already reports the new value. The sheet
     * still closes unless there is no host activity or the activity is both finishing and
     * destroyed. For example, an activity that is finishing but not yet destroyed still gets the
     * dismiss.
     */
    fun updateDismissFlag(value: Boolean) {
        notifyOnDismiss = value
        val hostActivity = activity ?: return
        if (hostActivity.isFinishing && hostActivity.isDestroyed) return
        dismiss()
    }

    /**
     * Tells the listener before the sheet goes away, passing the current notifyOnDismiss value.
     */
    override fun dismiss() {
        listenerRef?.get()?.onFinishRequested(notifyOnDismiss)
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title is read from the arguments, which are kept across recreation; a missing title
        // falls back to the add_media string.
        pageTitle = arguments?.getString("page_title") ?: getString(R.string.add_media)
        setStyle(STYLE_NORMAL, R.style.EditTextBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates through a context wrapped in R.style.AppTheme, so the layout picks up that
        // theme whatever theme the host activity has.
        val localInflater = LayoutInflater.from(
            AppThemeUtils.createThemedContext(R.style.AppTheme, activity)
        )
        val b = LayoutSelectMediaSourceBinding.inflate(localInflater, container, false)
        binding = b
        return b.root
    }

    /**
     * Drops the listener reference so a detached sheet stops calling back into it.
     */
    override fun onDetach() {
        super.onDetach()
        listenerRef = null
    }



    /**
     * Dialog dismissals, such as a swipe or a tap outside, notify the listener here with the same
     * flag that dismiss() passes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        listenerRef?.get()?.onFinishRequested(notifyOnDismiss)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to square corners (0f) when the fragment has no context.
        val smallRadCorner: Float = context?.let { context ->
            ViewUtils2.getDimension(R.dimen.sushi_spacing_micro, context)
        } ?: 0f

        ViewUtils2.applyBackgroundColor(
            ViewUtils2.getColorFromToken(context, ColorToken.COLOR_TAG_PRIMARY_BLACK),
            binding.crossButton,
            null,
            null
        )

        ViewUtils2.setRoundedBackground(
            smallRadCorner,
            ViewUtils2.getColorFromToken(
                getContext(),
                ColorToken.COLOR_SURFACE_INSET_INTENSE
            ),
            binding.pickFromCamera
        )

        ViewUtils2.setRoundedBackground(
            smallRadCorner,
            ColorTokenUtils.getColor(
                context,
                ColorToken.COLOR_SURFACE_INSET_INTENSE
            ),
            binding.pickFromGallery
        )

        // The names below do not match the bindings they hold: toolbarContainer is the content
        // container and contentContainer is the cross-button container.
        val sheetDialog = dialog
        val toolbarContainer = binding.contentContainer
        val contentContainer = binding.crossButtonContainer
        val backIcon = binding.crossButton

        val ivBackOnClick = {
            dismiss()
        }

        val actionOnClickListener = View.OnClickListener { ivBackOnClick() }

        // Makes the platform bottom-sheet frame transparent, so the rounded top corners set on the
        // content container are visible.
        sheetDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent))
        }

        val paddingLarge = resources.getDimension(R.dimen.sushi_spacing_base)
        toolbarContainer.setBackgroundColor(
            ViewUtils2.getColorFromToken(toolbarContainer.context, ColorToken.COLOR_BACKGROUND_PRIMARY)
        )
        // Rounds the content container with the base spacing value as its radius.
        ViewUtils2.setCornerRadius(paddingLarge, 0, toolbarContainer)
        contentContainer.visibility = View.VISIBLE
        backIcon.visibility = View.VISIBLE
        AccessibilityUtils
            .setContentDescriptionWithState(
                backIcon,
                AtomicContextHolder.getString(R.string.accessibility_toolbar_back)
            )
        // The cross icon and its surrounding container share one listener, so a tap on either
        // dismisses the sheet.
        backIcon.setOnClickListener(actionOnClickListener)
        contentContainer.setOnClickListener(actionOnClickListener)

        binding.contentContainer.setBackgroundColor(
            ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
        )
        // Each option reports its source to the listener, then closes the sheet without finishing.
        binding.galleryOptionContainer.setOnClickListener(ClickRouter(this, 7))
        binding.cameraOptionContainer.setOnClickListener(ImageTextClickListener(this, 5))
        // Shows the title resolved in onCreate, which is either the page_title argument or the
        // add_media fallback.
        binding.pageTitle.setText(pageTitle)
    }
}
