package payments.zomato.paymentkit.base

import android.os.Bundle
import com.zomato.kits.zcommonscore.base.views.activities.BaseActivity
import java.lang.ref.WeakReference

/**
 * Base of the SDK's screen-less activities, which show no toolbar of their own. Like
 * [PaymentsBaseActivity] it keeps the SDK state across process death: written to the instance
 * bundle, and read back after super.onCreate.
 */
abstract class BaseTransparentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restorePaymentsState(savedInstanceState, applicationContext, WeakReference(this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        savePaymentsState(outState)
        super.onSaveInstanceState(outState)
    }
}
