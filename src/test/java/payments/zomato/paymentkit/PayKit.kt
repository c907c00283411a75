package payments.zomato.paymentkit

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.library.paymentskit.PaymentKit
import com.zomato.library.paymentskit.models.PaymentRequestModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest

/** The kit as the web checkout starts it (WebBasePaymentHelper.initPaymentSdk), its servers the stand-in's. */
object PayKit {
    fun start(): PaymentKit {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        BasePreferencesManager.putString("dev_options_winecellar_base_url", "https://payments.example/")
        return PaymentKit(RuntimeEnvironment.getApplication(), PaymentRequestModel("TN_MOVIES", "1"), false)
    }

    /** Taps the nearest clickable view around the text [text] under [root], as a finger on it would. */
    fun tap(root: View, text: String) {
        var view: View? = find(root, text) ?: throw AssertionError("no \"$text\" in ${AppHost.texts(root)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    /** Taps [view], or the first view inside it that takes taps (a button's own button). */
    fun tap(view: View) {
        clickable(view)!!.performClick()
    }

    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The checkout's options request (WebBasePaymentHelper.onChangePaymentClicked). */
    val request = PaymentMethodRequest(amount = "199", phone = "9999999999", email = "a@b.example")
}
