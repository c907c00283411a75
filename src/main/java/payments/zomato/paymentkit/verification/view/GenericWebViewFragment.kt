/*
 * Hosts a web view that loads the URL carried by an InstructionIM stored in the fragment arguments
 * under "init_model". A loading overlay is shown when the view is created and hidden by
 * WebViewAuthClient once a page finishes, which reaches back through fragmentView. JavaScript and
 * DOM storage are on and caching is off.
 */
package payments.zomato.paymentkit.verification.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.webview.views.ObservableWebView
import java.io.Serializable
import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView
import ticketnew.android.ui.R

class GenericWebViewFragment : Fragment() {
    lateinit var fragmentView : View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.renamedlayout_webview, container, false)
        fragmentView = rootView
        return rootView
    }

    class InstructionIM(val url: String): Serializable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentView.findViewById<PaymentsNoContentView>(R.id.renamedweb_view_overlay).visibility = View.VISIBLE
        val webView: ObservableWebView = fragmentView.findViewById<ObservableWebView>(R.id.renamedweb_view)
        with(webView.getSettings()) {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE;
        }
        val bundle = arguments
        // A missing argument bundle, or a value of another type, gives null, so nothing loads and
        // the overlay stays visible.
        val finalModel = bundle?.getSerializable("init_model") as? InstructionIM
        finalModel?.let{
            it.url?.let {
                webView.loadUrl(it)
            }
        }
        webView.webViewClient = WebViewAuthClient(this)
    }

    companion object {

    }
}
