/*
 * Shows a web page with a back icon and a title, both taken from the deeplink parameters passed in
 * the fragment arguments. The view binding is created in onCreateView, held in _binding and
 * exposed read-only through binding. onViewCreated then reads the serialized InitModel, binds the
 * header, attaches DtWebViewClient, loads the url and installs an insets listener on the root
 * view.
 */
package com.quavaren.webkit.dtwebview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.application.zomato.eduikit.utils.setData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.ColorToken
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.Text
import com.quavaren.webkit.databinding.WebViewLayoutBinding
import com.zomato.ui.atomiclib.atom.staticviews.bindIcon
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

class DtWebViewFragment : Hilt_DtWebViewFragment() {

    private var initModel: InitModel? = null

    private var _binding: WebViewLayoutBinding? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = WebViewLayoutBinding.inflate(inflater)
        _binding = viewBinding
        return viewBinding.root
    }

    /**
     * Detaches the web view and header from the inflated root before the base class destroys the
     * view.
     */
    override fun onDestroyView() {
        _binding?.root?.removeAllViews()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing or wrongly typed init_model leaves initModel null, so the title is blank and
        // an empty url is loaded.
        initModel = arguments?.getSerializable("init_model") as? InitModel

        binding?.iconView?.apply {
            bindIcon(data = IconData(code = "E804", color = ColorData("white", "500"), fontWeight = "500"))

            setOnClickListener {
                activity?.onBackPressed()
            }
        }

        binding?.textView?.setData(
            Text(
                text = initModel?.deeplinkParams?.get("title") ?: "",
                font = Font(token = Font.Token.TOKEN_TYPE_TITLE_3),
                color = Color(token = ColorToken.COLOR_TEXT_PRIMARY)
            ).toZTextData()
        )

        binding?.webView?.apply {
            webViewClient = DtWebViewClient()
        }

        binding?.webView?.loadUrl(initModel?.deeplinkParams?.get("url") ?: "")

        ViewCompat.setOnApplyWindowInsetsListener(requireView(), DtWebViewInsetsListener(this))
    }

    val binding: WebViewLayoutBinding?
        get() = _binding

    /**
     * Serializable so it can travel in the fragment arguments under the init_model key; title and
     * url are the keys this fragment reads.
     */
    data class InitModel(
        val deeplinkParams: HashMap<String, String>
    ) : Serializable
}
