/*
 * Dialog fragment that shows a title and a subtitle taken from a serializable InitModel in its
 * arguments. onCreateView inflates the layout, builds the binding by hand, and throws if either
 * text view is missing.
 */
package com.application.edition.commons.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.application.edition.commons.databinding.TwoTextBinding
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable
import ticketnew.android.ui.R

class EdDialog : DialogFragment() {

    /**
     * Set only after both text views are found in onCreateView, and null before that.
     */
    var binding: TwoTextBinding? = null

    var initModel: InitModel? = null

    companion object {

    }

    class Builder {

    }

    data class InitModel(
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null
    ) : Serializable

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent, so no layout params come from a container.
        val rootView = inflater.inflate(R.layout.ed_fragment_dialog, null, false)
        // missingId tracks which lookup failed. It starts at the subtitle id and moves to the
        // title id once the subtitle is found, so the exception names the first view that is
        // missing.
        var missingId = R.id.subtile
        val subtitleView = ViewBindings.findChildViewById<StaticTextView>(rootView, R.id.subtile)
        if (subtitleView != null) {
            missingId = R.id.title
            val titleView = ViewBindings.findChildViewById<StaticTextView>(rootView, R.id.title)
            if (titleView != null) {
                binding = TwoTextBinding(rootView as ConstraintLayout, subtitleView, titleView)
                // On API 33 and later the model is read through DialogArguments, and older
                // versions use getSerializable with the key init_model. A missing or differently
                // typed value leaves the model null.
                initModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.let {
                        DialogArguments.getInitModel(it) as InitModel?
                    }
                } else {
                    arguments?.getSerializable("init_model") as? InitModel
                }

                binding?.let {
                    // The model's title is bound to secondText and its subtitle to firstText;
                    // which views these are depends on the argument order passed to TwoTextBinding
                    // above.
                    StaticViewUtils.bindText(it.secondText, initModel?.title)
                }

                binding?.let {
                    StaticViewUtils.bindText(it.firstText, initModel?.subtitle)
                }

                return binding?.root
            }
        }
        // Reached only when a lookup failed; the resource name of that id goes into the exception
        // message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
