package com.zomato.chatsdk.chatuikit.helpers

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.util.Linkify
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/** View helpers shared by the chat screens: keyboard, toasts, spacing and small animations. */
object ChatViewUtils {

    @JvmField
    val MICRO_SPACING: Int = ChatUiKitInitializer.getDimensionPixelSize2(R.dimen.sushi_spacing_micro)

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = ViewUtils2.getScreenWidth(context)

    /** Horizontal padding inside a bubble, on its start side. */
    @JvmStatic
    fun getBubbleStartPadding(bubbleData: BaseBubbleData?): Int =
        ChatUiKitInitializer.getDimensionPixelSize2(R.dimen.sushi_spacing_between)

    /** Horizontal padding inside a bubble, on its end side. */
    @JvmStatic
    fun getBubbleEndPadding(bubbleData: BaseBubbleData?): Int =
        ChatUiKitInitializer.getDimensionPixelSize2(R.dimen.sushi_spacing_between)

    @JvmStatic
    fun getStartSpacing(bubbleData: BaseBubbleData?): Int = getBubbleStartPadding(bubbleData)

    @JvmStatic
    fun getEndSpacing(bubbleData: BaseBubbleData?): Int = getBubbleEndPadding(bubbleData)

    @JvmStatic
    fun hideSoftInput(view: View?, context: Context?) {
        if (view == null || context == null) return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the keyboard of the focused view of [activity], or of [viewOrActivity] when it is a view. */
    @JvmStatic
    fun hideKeyboard(viewOrActivity: Any?, context: Context?) {
        when (viewOrActivity) {
            is View -> hideSoftInput(viewOrActivity, context)
            is Activity -> hideKeyboardForActivity(viewOrActivity, context)
        }
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?) = hideKeyboardForActivity(activity, activity)

    /** Hides the keyboard shown for [view]'s window. */
    @JvmStatic
    fun hideKeyboard(view: View?) = hideSoftInput(view, view?.context)

    /** Hides the keyboard shown for [fragment]'s view. */
    @JvmStatic
    fun hideKeyboard(context: Context?, fragment: Fragment) = hideSoftInput(fragment.view, context)

    @JvmStatic
    fun hideKeyboardForActivity(activity: Activity?, context: Context?) {
        val view = activity?.currentFocus ?: activity?.window?.decorView ?: return
        hideSoftInput(view, context ?: activity)
    }

    @JvmStatic
    fun hideKeyboardInActivity(activity: Activity?, context: Context?) = hideKeyboardForActivity(activity, context)

    @JvmStatic
    fun showKeyboard(context: Context?, inputEditText: EditText?) {
        if (context == null || inputEditText == null) return
        inputEditText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(inputEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        if (context == null || message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(fragment: Fragment?, message: String?) = showToast(fragment?.context, message)

    /** Shows the toast only while [activity] is neither finishing nor destroyed. */
    @JvmStatic
    fun showToastIfActive(activity: Activity?, message: String?) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        showToast(activity, message)
    }

    /** Shows the toast only while [fragment] is added to an activity. */
    @JvmStatic
    fun showToastIfAdded(fragment: Fragment?, message: String?) {
        if (fragment == null || !fragment.isAdded) return
        showToast(fragment.context, message)
    }

    @JvmStatic
    fun triggerBackPress(fragment: Fragment?) {
        fragment?.activity?.onBackPressedDispatcher?.onBackPressed()
    }

    @JvmStatic
    fun vibrateView(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    /** The feedback a tap on a chat icon gives once its action has run: the haptic tick of [vibrateView]. */
    @JvmStatic
    fun handleViewClick(view: View?) {
        view?.let { vibrateView(it) }
    }

    @JvmStatic
    fun rotateView(view: View?, from: Float, to: Float) {
        view ?: return
        view.rotation = from
        view.animate().rotation(to).setDuration(200).start()
    }

    @JvmStatic
    fun linkifyTextView(textView: TextView?, color: Int?) {
        textView ?: return
        Linkify.addLinks(textView, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
        color?.let { textView.setLinkTextColor(it) }
    }

    /** Rounded background of [bgColor] with an optional stroke; the radius is a dimen resource. */
    @JvmStatic
    @JvmOverloads
    fun applyViewStyle(
        view: View?,
        bgColor: Int,
        @DimenRes cornerRadius: Int = R.dimen.sushi_spacing_mini,
        strokeColor: Int? = null,
        strokeWidth: Int = 0
    ) {
        view ?: return
        view.background = GradientDrawable().apply {
            setColor(bgColor)
            this.cornerRadius = view.resources.getDimension(cornerRadius)
            if (strokeColor != null) setStroke(if (strokeWidth > 0) strokeWidth else 1, strokeColor)
        }
    }

    /** Text size of a text type, as the atomic library maps it. */
    @JvmStatic
    fun setTextType(textView: TextView?, textType: Int) {
        textView ?: return
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.resources.getDimension(ZTextView.getTextSizeRes(textType)))
    }

    @JvmStatic
    fun setButtonTextStyle(textView: TextView?, textType: Int) = setTextType(textView, textType)

    @JvmStatic
    fun setTextData(textView: TextView?, data: TextData?) = ViewUtils2.setTextData(textView, data)

    @JvmStatic
    fun addSharedElement(
        list: MutableList<androidx.core.util.Pair<View?, String?>>,
        pair: androidx.core.util.Pair<View?, String?>
    ) = list.addNonNullPair(pair)
}

/** Adds [pair] unless its view or its name is null. */
fun MutableList<androidx.core.util.Pair<View?, String?>>.addNonNullPair(pair: androidx.core.util.Pair<View?, String?>) {
    if (pair.first != null && pair.second != null) add(pair)
}

/** Rounded background of [bgColor] with a stroke of [strokeColor]. */
fun View.applyViewStyle(bgColor: Int?, strokeColor: Int?) {
    ChatViewUtils.applyViewStyle(this, bgColor ?: 0, strokeColor = strokeColor)
}

fun Fragment.showToastIfAdded(message: String?) = ChatViewUtils.showToastIfAdded(this, message)
