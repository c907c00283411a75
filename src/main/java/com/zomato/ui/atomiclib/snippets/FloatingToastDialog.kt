/*
 * Shows a short-lived card as a borderless, transparent Dialog that floats over the current
 * screen, built from ToastType2ActionData. createView inflates and binds the card, and show wraps
 * it in a new dialog, places and sizes its window, and schedules auto-dismiss from the ttl string.
 * The companion keeps two shared slots: currentToastRef for the toast on screen, and
 * pendingDismissTask for a show queued on FloatingToastHelper.mainHandler. FloatingToastHelper
 * dismisses the old toast and queues a DelayedShowTask, which later calls show. Clicks on the card
 * reach the listener passed in through ActionSnippetViewHolder.
 */
package com.zomato.ui.atomiclib.snippets

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.ToastType2ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.DashedUnderlineConfig
import com.zomato.ui.atomiclib.utils.DashedUnderlineSpan
import com.zomato.ui.atomiclib.utils.applyLayoutConfig
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromAttr
import com.zomato.ui.atomiclib.utils.getColorFromColorData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.nonNullString
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setTextData
import ticketnew.android.ui.R
import java.lang.ref.WeakReference

/**
 * A Dialog-based Toast implementation that shows a floating toast card.
 */
class FloatingToastDialog(
    val interaction: ActionSnippetViewHolder.ButtonClickListener?,
    context: Context
) : Dialog(context), ActionSnippetViewHolder.ButtonClickListener {

    /**
     * Copied from data.ttl in show. "indefinite" stops auto-dismiss, and any other value goes
     * through getDurationMillis.
     */
    var ttl: String? = null

    /**
     * Runs before show calls setContentView, which matters because requestWindowFeature must come
     * before any content is added to the window.
     */
    init {
        // --- Window Configuration ---
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            // Make background totally transparent so we only see the Toast card
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Let touches outside the toast pass through to the app, and don't dim what is behind it
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            // With no dim the app stays fully visible behind the card, and show also sets
            // dimAmount to 0.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /**
     * All toasts and FloatingToastHelper share this state, so only one floating toast is tracked
     * at a time.
     */
    companion object {
        /**
         * Weak, so this static slot does not keep a dialog or its Activity context alive once
         * nothing else holds it. It is set in show and cleared by dismissCurrent and by the
         * dismiss listener.
         */
        @JvmField
        var currentToastRef: WeakReference<FloatingToastDialog>? = null

        /** dismissCurrent under the names some callers use. */
        fun dismiss() = dismissCurrent()

        /**
         * Only one toast is tracked, so this clears the same single slot as dismissCurrent.
         */
        fun dismissAll() = dismissCurrent()

        /**
         * Cancels any queued show first, so a toast scheduled to replace the current one does not
         * appear after the dismiss.
         */
        fun dismissCurrent() {
            // The queued show task is cancelled on the handler that posted it, even once the
            // toast it replaces has gone.
            pendingDismissTask?.let { FloatingToastHelper.mainHandler.removeCallbacks(it) }
            pendingDismissTask = null
            // The dialog is dismissed only while canShowDialog holds, meaning it is showing and
            // its Activity is alive.
            currentToastRef?.get()?.let { dialog ->
                if (dialog.canShowDialog(dialog.context)) dialog.dismiss()
                // Cleared even when the dialog was not dismissed, so the slot no longer returns
                // that dialog.
                currentToastRef = null
            }
        }

        /**
         * Holds the DelayedShowTask posted by FloatingToastHelper, or null. It is kept so that
         * dismissCurrent and later showToast calls can remove it from mainHandler before it runs.
         */
        @JvmField
        var pendingDismissTask: DelayedShowTask? = null

        /**
         * A Runnable that shows a toast after the previous one has had time to close. It holds
         * strong references to the Activity and the data until it runs or is removed.
         */
        class DelayedShowTask(
            val activity: Activity,
            val context: Context,
            val data: ToastType2ActionData,
            val interaction: ActionSnippetViewHolder.ButtonClickListener?
        ) : Runnable {
            override fun run() {
                // Cleared first so the slot never points at a task that has already run, even when
                // one of the early returns below is taken.
                pendingDismissTask = null
                // The toast is dropped rather than attached to an Activity that is going away.
                if (activity.isFinishing || activity.isDestroyed) return
                
                // If a new toast was already shown by some other path in the meantime, do nothing
                if (currentToastRef?.get()?.isShowing == true) return
                
                // Calls show directly rather than FloatingToastHelper, so no further delay or
                // cleanup is queued.
                show(context, data, interaction)
            }
        }

        /**
         * Builds the card view without attaching it anywhere. FloatingToastHelper also calls this
         * to add the card straight into a ViewGroup, so nothing here may depend on a dialog.
         */
        fun createView(
            context: Context,
            data: ToastType2ActionData,
            interaction: ActionSnippetViewHolder.ButtonClickListener?
        ): View {
            val inflater = LayoutInflater.from(context)
            // Inflated with a null parent, so the XML root's layout params are dropped and are set
            // by hand before returning.
            val T_View = inflater.inflate(R.layout.floating_toast_snippet, null)
            val viewHolder = ActionSnippetViewHolder(T_View, interaction)
            viewHolder.rootView.apply {
                val ctx = this.context
                ctx?.let {
                    // Each style value falls back on its own. For example, a border with radius 8
                    // and no colors or width gives dpToPx(8) for the radius, the white token for
                    // the border color and 0 for the width.
                    val bgColor = getColorFromColorData(it, data.bgColor) ?: getColorFromToken(it, ColorToken.COLOR_BACKGROUND_SECONDARY)
                    val borderRadius = data.border?.radius?.let { radius -> dpToPx(radius) } ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat()
                    val borderColor = getColorFromColorData(it, data.border?.colors?.let { colors -> getListItemOrNull(0, colors) }) ?: getColorFromToken(it, ColorToken.COLOR_BASE_WHITE)
                    val borderWidth = data.border?.width?.toInt() ?: 0
                    setRoundedBackground(viewHolder.rootView, bgColor, borderRadius, borderColor, borderWidth)
                }
                applyLayoutConfig(this, data.layoutConfigData)
            }
            
            data.title.let {
                val textData = ZTextData.createFromTextData(23, it, colorA = R.attr.color_text_inverse)
                setTextData(viewHolder.titleView, textData)
            }
            data.subtitle.let {
                val textData = ZTextData.createFromTextData(32, it, colorA = R.attr.themeColor400)
                setTextData(viewHolder.subtitleView, textData)
            }
            setIconData(viewHolder.iconView, data.iconData)
            setIconData(viewHolder.icon2View, data.iconData2)
            viewHolder.rightActionButton?.setButtonData(data.buttonData, R.dimen.dimen_0)
            // Each clickable part gets a listener only when its data carries a clickAction, and
            // otherwise is given a null listener.
            data.buttonData?.clickAction?.let { clickAction ->
                viewHolder.rightActionButton?.setOnClickListener {
                    viewHolder.handleButtonClickInteraction(clickAction)
                }
            } ?: viewHolder.rightActionButton?.setOnClickListener(null)

            setImageData(viewHolder.imageView, data.imageData)

            data.clickAction?.let { clickAction ->
                viewHolder.rootView.setOnClickListener {
                    viewHolder.handleButtonClickInteraction(clickAction)
                }
            } ?: viewHolder.rootView.setOnClickListener(null)

            data.iconData2?.clickAction?.let { clickAction ->
                viewHolder.icon2View?.setOnClickListener {
                    viewHolder.handleButtonClickInteraction(clickAction)
                }
            } ?: run {
                viewHolder.icon2View?.setOnClickListener(null)
                // setOnClickListener marks the view clickable even when given null, so isClickable
                // is turned off afterwards.
                viewHolder.icon2View?.isClickable = false
            }

            // A non-blank underlinedText is appended to the title with a dashed underline. Nothing
            // happens unless the title text and titleView also exist.
            data.underlinedText?.text?.takeIf { !it.isBlank() }?.let { secondLine ->
                data.title?.text?.let { existingTitle ->
                    viewHolder.titleView?.let { titleView ->
                        val viewContext = viewHolder.rootView.context
                        // The span covers the tail. For title "Pay" and underlinedText "now",
                        // combinedContent is "Pay now" (7 chars) and the span runs from 4 to 7.
                        val combinedContent = "$existingTitle $secondLine"
                        val spannable = SpannableStringBuilder(combinedContent)
                        val underlineConfig = DashedUnderlineConfig(
                            getColorFromAttr(R.attr.color_text_inverse, viewContext),
                            viewContext.resources?.getDimension(R.dimen.sushi_spacing_micro) ?: 0f,
                            viewContext.resources?.getDimension(R.dimen.sushi_spacing_between) ?: 0f,
                            viewContext.resources?.getDimension(R.dimen.border_stroke_width) ?: 0f,
                            viewContext.resources?.getDimension(R.dimen.sushi_spacing_micro) ?: 0f
                        )
                        spannable.setSpan(
                            DashedUnderlineSpan(secondLine.nonNullString(), underlineConfig),
                            combinedContent.length - secondLine.length,
                            spannable.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Replaces the text that setTextData put on titleView above. Only
                        // view-level styling from that call stays.
                        titleView.setText(SpannableString(spannable), TextView.BufferType.SPANNABLE)
                    }
                }
            }

            // Width matches the parent and height wraps. In the dialog, the window width set in
            // show then bounds the card.
            T_View.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Alpha 0.9 for slight transparency
            T_View.alpha = 0.9f
            return T_View
        }

        fun show(
            context: Context,
            data: ToastType2ActionData,
            interaction: ActionSnippetViewHolder.ButtonClickListener?
        ) {
            // A new dialog is built on every call. Any older one is not dismissed here; that is
            // left to dismissCurrent or FloatingToastHelper.
            val dialog = FloatingToastDialog(interaction, context)
            val view = createView(context, data, interaction)
            dialog.ttl = data.ttl
            val position = data.position
            dialog.setContentView(view)

            // Recorded before showing, so DelayedShowTask and FloatingToastHelper see this dialog
            // as current at once.
            currentToastRef = WeakReference(dialog)

            // --- Window Dimensions ---
            val screenWidth = getScreenWidth(dialog.context)
            
            // Calculate width: Full width minus page side margins
            val margin = dialog.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            // For example, a 1080 px screen with a 48 px side margin gives a 984 px wide window.
            val width = screenWidth - (margin * 2)
            
            dialog.window?.attributes?.apply {
                // Any position other than "bottom", null included, gives the top placement.
                if (position == "bottom") {
                    windowAnimations = R.style.DialogAnimation
                    gravity = Gravity.BOTTOM
                    // The offset comes from the screen width, not its height: a 1080 px wide
                    // screen gives y = 216 from the bottom.
                    y = screenWidth / 5
                } else {
                    windowAnimations = R.style.DialogAnimationFromTop
                    gravity = Gravity.TOP
                    // The same 1080 px width gives y = 108 from the top.
                    y = (screenWidth / 10)
                }

                // No background dim (alpha 0)
                dimAmount = 0f
                // The width is the pixel value computed above, and the height wraps the card.
                dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
                x = 0
            }

            dialog.show()

            // The delayed lambda holds the dialog until it fires. It dismisses only while
            // canShowDialog holds for the context passed to show, so a toast that is already gone
            // is left alone.
            if (dialog.ttl != "indefinite") {
                Handler(dialog.context.mainLooper).postDelayed({
                    if (dialog.canShowDialog(context))dialog.dismiss()
                }, getDurationMillis(dialog.ttl))
            }
            // --- Cleanup on Dismiss ---
            dialog.setOnDismissListener {
                // Clears the slot only if it still points to this dialog, so dismissing an old
                // toast after a newer one appeared does not forget the newer one.
                if (currentToastRef?.get() == it) {
                    currentToastRef = null
                }
            }
        }

    }

    // Delegate click handling to the interaction listener
    override fun handleButtonClickInteraction(actionItemData: ActionItemData) {
        // With no interaction the click is ignored. createView hands the view holder the same
        // listener directly, so card clicks do not pass through here.
        interaction?.handleButtonClickInteraction(actionItemData)
    }
}
