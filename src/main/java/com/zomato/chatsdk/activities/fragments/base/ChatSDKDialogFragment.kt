/*
 * A chat dialog fragment that renders a ChatSDKDialogViewData: an optional image, a title, a
 * positive and a neutral button, and an optional file upload progress view. Callers go through
 * Builder, which sets the data and listener before show() adds the dialog under the fixed
 * "ChatSDKDialogFragment" tag. onViewCreated binds the views and calls updateContent once, so the
 * data must be set before the view is created. The companion extensions find the shown dialog by
 * the same tag to dismiss it or to switch it between a busy state and its normal state. Button
 * clicks go to DialogListener, and the clicks themselves don't dismiss the dialog.
 */
package com.zomato.chatsdk.activities.fragments.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import com.zomato.chatsdk.baseClasses.BaseDialogFragment
import com.zomato.chatsdk.chatuikit.data.ChatSDKDialogViewData
import com.zomato.chatsdk.chatuikit.molecules.FileUploadProgressView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class ChatSDKDialogFragment : BaseDialogFragment() {

    /**
     * Set by Builder before show(). updateContent reads it when the view is created, and a null
     * value leaves every part empty and the dialog cancelable.
     */
    private var dialogData: ChatSDKDialogViewData? = null
    var listener: DialogListener? = null

    private var alertImage: ZRoundedImageView? = null
    private var titleView: ZTextView? = null
    private var positiveButton: ZButton? = null
    private var neutralButton: ZButton? = null
    private var progressBar: ProgressBar? = null
    private var fileUploadProgressView: FileUploadProgressView? = null

    interface DialogListener {
        fun onPositiveClicked(dialog: ChatSDKDialogFragment)
        fun onNeutralClicked(dialog: ChatSDKDialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_chat_sdk_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        alertImage = view.findViewById(R.id.alert_image)
        titleView = view.findViewById(R.id.popup_title)
        positiveButton = view.findViewById(R.id.positive_button)
        neutralButton = view.findViewById(R.id.neutral_button)
        progressBar = view.findViewById(R.id.progress_bar)
        fileUploadProgressView = view.findViewById(R.id.file_progress_view)

        // A transparent window background lets the rounded corners applied to the root view below
        // show through.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        positiveButton?.setOnClickListener(this::onClickPositiveDrawable)
        neutralButton?.setOnClickListener(this::onClickNeutralDrawable)


        // Content is applied once here, before the corners and width are set, so later changes to
        // dialogData aren't re-rendered.
        updateContent()

        // Falls back to a zero radius if the dimension can't be read. With no context, the
        // background and corners are skipped entirely.
        val dimValue = context?.resources?.getDimension(R.dimen.corner_radius)
        context?.let {
            val backgroundColor = ViewUtils2.getColor(it, ColorToken.COLOR_SURFACE_PRIMARY)
            ViewUtils2.applyCornerRadius(dimValue ?: 0f, backgroundColor, view)
        }
        // Copies the current window attributes so only the width changes. For example, a screen
        // 1080 px wide gives a dialog 864 px wide.
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog?.window?.attributes)
        params.width = (ViewUtils2.getScreenWidth() * 0.8).toInt()
        dialog?.window?.attributes = params
    }

    private fun updateContent() {
        // Only an explicit isBlocking of true makes the dialog non-cancelable. A value of false or
        // null leaves it cancelable.
        isCancelable = dialogData?.isBlocking != true
        // The default image size is the size_80 dimension, or 80 dp converted to pixels when there
        // is no context.
        val defaultSize = context?.resources?.let { resources ->
            resources.getDimension(R.dimen.size_80).toInt()
        } ?: ViewUtils2.dpToPx(80)
        // The width is overridden only when the image data carries a width. That width is in dp
        // and is converted to pixels.
        dialogData?.image?.takeIf { it.width != null }?.let { imageData ->
            alertImage?.let { image ->
                val width = imageData.width?.let { ViewUtils2.dpToPx(it) } ?: defaultSize
                image.layoutParams?.width = width
            }
        }
        ViewUtils2.setImageData(alertImage, dialogData?.image)
        titleView?.let {
            ViewUtils2.setTextData(
                it,
                ZTextData.createFromTextData(
                    type = 25,
                    textData = dialogData?.title,
                    textColorAttr = R.attr.color_text_default
                )
            )
            // The title's alignment maps to a gravity. With no title or no alignment, the text is
            // centered.
            it.gravity = dialogData?.title?.alignment?.let { alignment -> ViewUtils2.alignmentToGravity(alignment) } ?: Gravity.CENTER
        }
        positiveButton?.setData(dialogData?.positiveAction, R.dimen.dimen_0)
        neutralButton?.setData(dialogData?.neutralAction, R.dimen.dimen_0)
        // The progress view is shown only when upload data is present and is hidden otherwise.
        dialogData?.fileUploadProgressViewData?.let {
            fileUploadProgressView?.setData(it)
            fileUploadProgressView?.visibility = View.VISIBLE
        } ?: run { fileUploadProgressView?.visibility = View.GONE }
    }

    /**
     * Passes the dialog itself so the listener can dismiss it or otherwise act on it.
     */
    private fun onClickPositiveDrawable(view: View) {
        this.listener?.onPositiveClicked(this@ChatSDKDialogFragment)
    }

    private fun onClickNeutralDrawable(view: View) {
        this.listener?.onNeutralClicked(this@ChatSDKDialogFragment)
    }

    /**
     * The tag used in show() is the one the companion extensions look up, so they can find dialogs
     * shown this way.
     */
    class Builder(private val activity: FragmentActivity) {
        var dialogData: ChatSDKDialogViewData? = null
        var listener: DialogListener? = null
        fun show() {
            val dialog = ChatSDKDialogFragment()
            dialog.dialogData = dialogData
            dialog.listener = listener
            dialog.show(activity.supportFragmentManager, "ChatSDKDialogFragment")
        }
    }

    companion object {
        /**
         * Does nothing if no fragment has the tag, or if the fragment under it is of another type.
         */
        fun FragmentActivity.dismiss() {
            (
                supportFragmentManager
                    .findFragmentByTag("ChatSDKDialogFragment") as? ChatSDKDialogFragment
            )
                ?.dismiss()
        }

        /**
         * Busy state: shows the spinner, blanks the positive label, and blocks clicks and
         * cancelling until hideProgress restores them.
         */
        fun FragmentActivity.showProgress() {
            (
                supportFragmentManager
                    .findFragmentByTag("ChatSDKDialogFragment") as? ChatSDKDialogFragment
            )?.run {
                progressBar?.visibility = View.VISIBLE
                positiveButton?.setText("")
                positiveButton?.isClickable = false
                neutralButton?.isClickable = false
                isCancelable = false
            }
        }

        /**
         * Restores the positive label from dialogData and makes the dialog cancelable again, even
         * when isBlocking had made it non-cancelable at first.
         */
        fun FragmentActivity.hideProgress() {
            (
                supportFragmentManager
                    .findFragmentByTag("ChatSDKDialogFragment") as? ChatSDKDialogFragment
            )?.run {
                progressBar?.visibility = View.GONE
                positiveButton?.setText(dialogData?.positiveAction?.text)
                positiveButton?.isClickable = true
                neutralButton?.isClickable = true
                isCancelable = true
            }
        }
    }
}
