/*
 * Builds and shows a custom popup dialog from an AlertData description by inflating a layout into
 * an AlertDialog and binding its icon or image, images, texts, animation, up to three buttons and
 * a bottom container through PopupViewHolder. showAlert forwards to showAlertDialog, which
 * proceeds only for a live activity and then calls createAlertDialog, where all the work happens.
 * A single main-looper Handler created there is handed to the cancel listener, used by the
 * auto-dismiss timer and handed to the dismiss listener. createAlertDialog calls show() itself,
 * then attaches the dismiss listener and resizes the window, so callers receive a dialog that is
 * already on screen.
 */
package com.zomato.ui.atomiclib.utils

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.referralScratchCard.gamesnippet.ClickDispatcher
import com.zomato.chatsdk.activities.fragments.DialogClickListener
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.AlertButtonClickListener
import com.zomato.ui.atomiclib.utils.rv.PopupViewHolder
import ticketnew.android.ui.R

object AlertDialogUtils {

    /**
     * Returns null without building anything when the context is null, does not resolve to an
     * activity, or belongs to an activity that is finishing or destroyed. Otherwise it returns
     * whatever createAlertDialog returns, which is also null for null data.
     */
    fun showAlertDialog(
        data: AlertData?,
        context: Context?,
        actionHandler: ((Nothing) -> Any?),
        onDismiss: ((Any?) -> Unit)? = null,
        actionDispatcher: ((Any?) -> Any?)? = null,
        @Suppress("UNUSED_PARAMETER") extra: Any? = null
    ): AlertDialog? =
        context
            ?.castToActivity()
            ?.takeIf {
                !(it.isFinishing || it.isDestroyed)
            }
            ?.let {
                // actionHandler becomes the button handler and actionDispatcher the dismissing
                // handler. The original context is passed on, not the cast activity, and no cancel
                // callback is given.
                createAlertDialog(
                    data = data,
                    context = context,
                    onButtonClick = actionHandler,
                    onCancel = null,
                    onDismissCallback = onDismiss,
                    onDismissing = actionDispatcher
                )
            }

    /**
     * Same contract as showAlertDialog; extra is dropped when forwarding.
     */
    fun showAlert(
        data: AlertData?,
        context: Context?,
        actionHandler: ((Nothing) -> Any?),
        onDismiss: ((Any?) -> Unit)? = null,
        actionDispatcher: ((Any?) -> Any?)? = null,
        @Suppress("UNUSED_PARAMETER") extra: Any? = null
    ): AlertDialog? = showAlertDialog(data, context, actionHandler, onDismiss, actionDispatcher)

    /**
     * Returns null only for null data; otherwise the dialog is already showing when it is
     * returned. It must be called where UI work is allowed, since it inflates views and shows a
     * window.
     */
    fun createAlertDialog(
        data: AlertData?,
        context: Context,
        onButtonClick: ((Nothing) -> Any?)?,
        onCancel: (((Any?) -> Unit)?),
        onDismissCallback: (((Any?) -> Unit)?),
        onDismissing: (((Any?) -> Any?)?)
    ): AlertDialog? {
        // The handlers come in several function types; each is called with the clicked button's
        // data or the dismissal flag.
        @Suppress("UNCHECKED_CAST") val buttonHandler = (onButtonClick ?: { _: ButtonData -> }) as (ButtonData) -> Unit
        // A null onButtonClick becomes a no-op, so buttonHandler is never null, while
        // dismissingHandler stays nullable. The casts are not checked here, so a handler expecting
        // another argument type fails only when it is invoked.
        @Suppress("UNCHECKED_CAST") val dismissingHandler = onDismissing as ((Boolean) -> Unit)?

        data ?: return null

        // The layout is inflated without a parent; setView on the builder gives it its place in
        // the dialog.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_custom_popup_dialog, null, false)
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setView(view)

        val looper = Looper.getMainLooper()
        // The auto-dismiss runnable runs on the UI thread through this handler, and the same
        // handler is passed to the cancel and dismiss listeners.
        val handler = Handler(looper)
        val dialog: AlertDialog = alertDialogBuilder.create()
        // Colour 0 is fully transparent, so the window shows only the rounded background painted
        // on the inflated view.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        // This listener is set directly on the created dialog.
        dialog.setOnCancelListener(DialogCancelListener(context, handler, dialog, onCancel))

        val alertButtonClickListener = AlertDialogButtonListener(context, dialog, dismissingHandler, buttonHandler, data)
        val viewHolder = PopupViewHolder(view, alertButtonClickListener)

        val corners = viewHolder.size12

        // isBlocking true stops back presses from cancelling; false or null keeps the dialog
        // cancelable.
        dialog.setCancelable(data.isBlocking?.not() ?: true)
        // Outside taps cancel unless cancellableOnOutsideTouch is explicitly false.
        dialog.setCanceledOnTouchOutside(data.cancellableOnOutsideTouch ?: true)

        with(viewHolder.itemView) {

            // layout background
            val bgColor =
                getBackgroundColorFromData(viewHolder.itemView.context, data.bgColor)
                    ?: getColorFromToken(viewHolder.itemView.context, ColorToken.COLOR_SURFACE_PRIMARY)
            // The colour comes from the data, else from the surface-primary token, and is painted
            // with the shared corner radius.
            setRoundedBackgroundColor(corners, bgColor, this)

            // icon
            if (data.image == null) {
                // The text icon is used only when no image is given. It is hidden when its code is
                // null or blank, so a missing icon leaves the view GONE.
                viewHolder.popupIcon?.apply {
                    val iconStr = data.icon?.code
                    this.text = iconStr
                    val color = getColorFromData(viewHolder.itemView.context, data.icon?.color)
                        ?: getDefaultIconColor(viewHolder.itemView.context)
                    setTextColor(color)
                    visibility = if (this.text.isNullOrBlank()) View.GONE else View.VISIBLE
                }
            } else {
                with(viewHolder) {
                    // img
                    viewHolder.alertImage.apply {

                        // Width is changed only when the data gives one, converted from dp;
                        // otherwise the layout's own width stays.
                        data.image?.takeIf { it.width != null }?.let {
                            layoutParams.width = it.width?.let(::dpToPx) ?: size80

                        }
                        // Height is applied only when it is positive; a height of 0 or null keeps
                        // the layout height.
                        data.image?.takeIf { (it.height ?: 0) > 0 }?.let {
                            layoutParams.height = it.height?.let(::dpToPx) ?: size80
                        }

                        loadImage(data.image)
                    }
                }
            }

            viewHolder.fullImage.loadImage(data.fullImage)

            viewHolder.fullBgImage.loadImage(data.fullBgImage)


            // The background image gets a rounded outline only when it is present, while the full
            // image always receives the rounded-corner setting.
            if (data.fullBgImage != null) setRoundedOutline(corners, 0, viewHolder.fullBgImage)
            setRoundedCorners(corners, 0, viewHolder.fullImage)

            // Title
            viewHolder.popupTitle?.apply {
                bindTextData(
                    ZTextData.createFromTextData(25, data.title, textColorAttr = R.attr.color_text_default)
                )
                // The text alignment maps to gravity, and the text is centred when the title or
                // its alignment is absent.
                gravity = data.title?.alignment?.let { getGravityFromAlignment(it) } ?: Gravity.CENTER

            }

            // Subtitle
            viewHolder.popupSubtitle2?.apply {
                bindText(
                    ZTextData.createFromTextData(25, data.subtitle2, textColorAttr = R.attr.color_text_default)
                )
                gravity = data.title?.alignment?.let { getGravityFromAlignment(it) } ?: Gravity.CENTER
            }

            // bgImage
            viewHolder.bgImage.apply {
                loadImage(data.bgImage)
                setRoundedCorners(corners, 0, this)
            }

            // Message
            viewHolder.popupMessage?.apply {
                bindTextData(
                    ZTextData.createFromTextData(25, data.message, textColorAttr = R.attr.color_text_default)
                )
                gravity = data.message?.alignment?.let { getGravityFromAlignment(it) } ?: Gravity.CENTER
            }


            // subtitle1
            data.subtitle1
                ?.let {
                    // The view is shown only with data; the run branch hides it when subtitle1 is
                    // null.
                    viewHolder.popupSubtitle1?.apply {
                        visibility = View.VISIBLE
                        bindTextData(
                            ZTextData.createFromTextData(25, it, textColorAttr = R.attr.color_text_default)
                        )
                    }
                } ?: run { viewHolder.popupSubtitle1?.visibility = View.GONE }


            // left msg img
            viewHolder.popupMessageLeftImage?.apply {
                // Each side is sized in dp from the image data and falls back to dimen14 on its
                // own. For example, width 20 with no height gives 20 dp by dimen14.
                data.messageLeftImage.takeIf { it != null }?.let {
                    layoutParams.width = it.width?.let(::dpToPx) ?: viewHolder.dimen14
                    layoutParams.height = it.height?.let(::dpToPx) ?: viewHolder.dimen14
                }
            }?.apply {
                // This runs whenever the view exists, whether or not messageLeftImage is null.
                loadImage(data.messageLeftImage)
            }

            // lotties
            data.image?.animationData?.url?.takeIf { !it.isNullOrBlank() }?.run {
                // The animation view is used only for a non-blank URL, and it is hidden otherwise.
                // Each side defaults to size100 when its dp value is missing.
                viewHolder.lottieAnimationView.apply {
                    val width = data.image?.animationData?.width?.let {
                        dpToPx(it.toInt())
                    } ?: viewHolder.size100

                    val height = data.image?.animationData?.height?.let {
                        dpToPx(it.toInt())
                    } ?: viewHolder.size100
                    setViewSize(width, height)
                    visibility = View.VISIBLE
                    setAnimationFromUrl(data.image?.animationData?.url)
                    // Without a repeat count, -1 is passed, which the animation view treats as
                    // repeating indefinitely.
                    setRepeatCount(data.image?.animationData?.repeatCount ?: -1)

                }
            } ?: run { viewHolder.lottieAnimationView.visibility = View.GONE }

            // positive button
            val positiveButtonAction = data.positiveAction
            val separator1 = viewHolder.separator1
            val positiveButton = viewHolder.positiveButton
            positiveButtonAction?.let {
                positiveButton?.visibility = View.VISIBLE
                // hideSeparator1 wins when set (true hides, false shows), and separator1Visibility
                // decides only when it is null; with both null the separator shows. For example,
                // hideSeparator1 null and separator1Visibility false gives GONE.
                separator1?.visibility = if (data.hideSeparator1?.not() ?: data.separator1Visibility ?: true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                separator1?.apply {
                    setBackgroundColorData(
                        data.separator1ColorData,
                        data.separator1GradientColorData,
                        0f,
                        ContextCompat.getColor(viewHolder.itemView.context, R.color.sushi_grey_200)
                    )
                }
                viewHolder.bindButton(
                    positiveButton,
                    it
                )
                positiveButton.setOnClickListener(
                    DialogClickListener(
                        1,
                        it,
                        viewHolder,
                        data
                    )
                )
            } ?: run {
                // Without a positive action, both the button and its separator are hidden,
                // whatever the separator flags say.
                positiveButton?.visibility = View.GONE
                separator1?.visibility = View.GONE
            }

            // Negative button
            val negativeButtonAction = data.negativeAction
            val separator2 = viewHolder.separator2
            val negativeButton = viewHolder.negativeButton
            negativeButtonAction?.let {
                negativeButton?.visibility = View.VISIBLE
                // Same precedence as the first separator, using hideSeparator2 first and then
                // separator2Visibility.
                separator2?.visibility = if (data.hideSeparator2?.not() ?: data.separator2Visibility ?: true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                viewHolder.bindButton(
                    negativeButton,
                    it
                )
                negativeButton.setOnClickListener(
                    ClickDispatcher(
                        viewHolder,
                        2,
                        data,
                        it
                    )
                )
            } ?: run {
                negativeButton?.visibility = View.GONE
                separator2?.visibility = View.GONE
            }


            // neutral button
            val neutralButtonAction = data.neutralAction
            val separator3 = viewHolder.separator3
            val neutralButton = viewHolder.neutralButton
            neutralButtonAction?.let {
                neutralButton?.visibility = View.VISIBLE
                // Same precedence rule, with hideSeparator3 first and then separator3Visibility.
                separator3?.visibility = if (data.hideSeparator3?.not() ?: data.separator3Visibility ?: true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                viewHolder.bindButton(
                    neutralButton,
                    it
                )
                neutralButton.setOnClickListener(
                    AlertButtonClickListener(
                        viewHolder, data, it
                    )
                )
            } ?: run {
                neutralButton?.visibility = View.GONE
                separator3?.visibility = View.GONE
            }

            // Bottom Container
            val iBgColor = getColorFromData(viewHolder.itemView.context, data.bottomContainer?.bgColor)
            val bottomContainer = viewHolder.bottomContainer
            iBgColor?.let {
                // Only a resolvable bottom colour gets the radii background. Its first four values
                // are zero and its last four equal corners, so the rounding matches the dialog's
                // bottom; otherwise the container is transparent.
                bottomContainer.setBackgroundColorWithRadii(
                    it,
                    floatArrayOf(0f, 0f, 0f, 0f, corners, corners, corners, corners)
                )
            } ?: bottomContainer?.setBackgroundColor(
                ContextCompat.getColor(viewHolder.itemView.context, R.color.color_transparent)
            )
            val tvBottomData = viewHolder.tvBottomContainer
            // The bottom container and its text are shown together only when titleData exists, so
            // a colour alone never makes the container visible.
            data.bottomContainer?.titleData?.let {
                tvBottomData?.apply {
                    visibility = View.VISIBLE
                    bottomContainer?.visibility = View.VISIBLE
                    applyTextData(
                        ZTextData.createFromTextData(13, it)
                    )
                }
            } ?: run {
                tvBottomData?.visibility = View.GONE
                bottomContainer?.visibility = View.GONE
            }

            // overall margins
            if (data.fullBgImage != null)
                // Extra top and bottom spacing is added only with a full background image.
                viewHolder.container?.setMarginDimens(
                    top = R.dimen.sushi_spacing_loose,
                    bottom = R.dimen.sushi_spacing_loose
                )

            // tracking
            val trackingProvider = if (AtomicContextHolder.analyticsLogger != null) AtomicInitConfig else null
            // The impression event is sent only when an analytics logger is configured; otherwise
            // trackingProvider is null and nothing is logged.
            trackingProvider?.createAlertPopUpImpressionEvent(data)

        }

        // The dialog is shown before the timer, the dismiss listener and the window attributes are
        // set up.
        dialog.show()

        // auto dismiss
        data.autoDismissData?.timeInSeconds?.let {
            val number = it.toInt()
            // The delay is seconds × 1000 × timeoutMultiplier; for example, 3 seconds with a
            // multiplier of 2 waits 6000 ms. The dialog is dismissed only if its activity is still
            // alive at that point.
            handler.postDelayed({
                val activity = context.castToActivity()
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    dialog.dismiss()
                }
            }, (number.toLong()) * 1000L * AccessibilityUtils.timeoutMultiplier)
        }

        // The listener is attached after show(). Because the timer runnable is only queued on the
        // looper, it cannot run before this listener is in place when the method runs on the main
        // thread.
        dialog.setOnDismissListener(
            AlertDismissListener(
                handler, data, context, buttonHandler, onDismissCallback, dialog
            )
        )
        val layoutParams = WindowManager.LayoutParams()
        // Copying the window's current attributes first means only width and dim amount change.
        layoutParams.copyFrom(dialog.window?.attributes)
        // The width is 80% of the screen width; for example, 1080 px gives 864.
        layoutParams.width = (getScreenWidth(context) * 0.8).toInt()
        // The dim amount is overridden only when the data supplies one.
        data.dimAmount?.let {
            layoutParams.dimAmount = it.toFloat()
        }
        dialog.window?.attributes = layoutParams

        return dialog

    }

}
