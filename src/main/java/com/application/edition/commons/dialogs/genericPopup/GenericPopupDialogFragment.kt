/*
 * Shows a dialog with a title, a scrollable list of items and a close icon, filled from an
 * InitModel that the view model reads from saved state. onCreateView inflates the binding, then
 * onViewCreated wires the list and close click, sizes the window, caps the list height and starts
 * collecting the model flow while the view lifecycle is started. Each emission rebinds the title,
 * replaces or clears the list items and redraws the rounded background. One adapter per fragment
 * is shared between the setup and the collector.
 */
package com.application.edition.commons.dialogs.genericPopup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.application.edition.commons.databinding.IconRecyclerTextBinding
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.collectWithLifecycleStarted
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

import ticketnew.android.ui.R

class GenericPopupDialogFragment : DialogFragment() {

    companion object {
        /**
         * Read once, when the companion object is first loaded, and reused by every dialog
         * instance.
         */
        private val MAX_WIDTH = AtomicContextHolder.getDimenOffset(R.dimen.size_400)
    }

    /**
     * Set in onCreateView and null before that, so later uses go through safe calls.
     */
    private var binding: IconRecyclerTextBinding? = null

    private val viewModel: GenericPopupViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return IconRecyclerTextBinding.inflate(inflater).also {
            binding = it
        }.root
    }

    private val popupArguments = lazy {
        requireArguments()
    }

    /**
     * Starts empty; items arrive only through setItems or clearItems in the flow collector below.
     */
    private val adapter: UniversalAdapter by lazy {
        UniversalAdapter(emptyList<ViewRenderer<*, *>>())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.recyclerView.setupRecyclerView(context = context, adapter = adapter)
            it.iconView.setOnClickListener { dismiss() }
        }
        dialog?.window?.apply {
            // 85% of the screen width, capped at MAX_WIDTH
            setLayout(
                minOf((ViewUtils2.getDeviceWidth() * 0.85f).toInt(), MAX_WIDTH),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // The transparent window background lets the rounded background drawn on root show its
            // corners.
            setBackgroundDrawableResource(R.color.color_transparent)
            setDimAmount(0.87f)
        }
        binding?.root?.let { root ->
            ConstraintSet().apply {
                // Copies root's current constraints so that applying them back changes only the
                // list's max height.
                clone(root)
                binding?.recyclerView?.let {
                    // Caps the list at 70% of device height, e.g. 1600 px tall gives at most 1120
                    // px, so long lists scroll inside the dialog.
                    constrainMaxHeight(it.id, ((ViewUtils2.getDeviceHeight() * 0.7f).toInt()))
                }
                applyTo(root)
            }
        }
        // Collection follows the view lifecycle, so updates pause whenever the view is not
        // started.
        collectWithLifecycleStarted(viewLifecycleOwner, { model: InitModel? ->
            binding?.apply {
                AtomicViewBinder.bindStaticTextView(
                    view = textView,
                    data = model?.title,
                )
                val data = model?.results
                // Both the model and its results must be present to fill the list; otherwise any
                // earlier items are removed.
                if (model != null && data != null) {
                    adapter.setItems(data)
                } else {
                    adapter.clearItems()
                }
                // Uses the model's bgColor when there is a context, falling back to the secondary
                // surface token when there is none or the lookup yields null, with a 16 dimen
                // corner radius.
                ViewUtils2.setRoundedRectBackground(
                    root,
                    context?.let { ctx ->
                        ViewUtils2.getColorFromData(
                            ctx,
                            model?.bgColor
                        )
                    }
                        ?: ViewUtils2.getColorFromToken(
                            context,
                            ColorToken.COLOR_SURFACE_SECONDARY
                        ),
                    AtomicContextHolder.getDimenOffset(R.dimen.dimen_16).toFloat()
                )
            }
        }, viewModel.initModelFlow)
    }

    @Keep
    data class InitModel(
        val title: ZTextData? = null,
        val results: List<UniversalRvData>? = null,
        val bgColor: ColorData? = null
    ) : Serializable
}
