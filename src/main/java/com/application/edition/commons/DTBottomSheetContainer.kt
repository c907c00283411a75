/*
 * Shows a cart fragment inside a blurred bottom sheet. newInstance keeps the fragment in a field
 * and the holder data in the arguments. onViewCreated reads the data back, sizes and rounds the
 * sheet, adds the fragment as a tagged child and wires the close icon.
 */
package com.application.edition.commons

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.edition.cart.base.GenericCartFragment
import com.application.edition.commons.databinding.BottomSheetHolderBinding
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.utils.setViewHeight
import ticketnew.android.ui.R
import java.io.Serializable

class DTBottomSheetContainer : BlurBottomSheetDialogFragment() {
    val placeholderTag = object{}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = BottomSheetHolderBinding.inflate(createThemedInflater(inflater)).also {
        // binding is set during inflation, so it is non-null by the time onViewCreated runs.
        binding = it
    }.root


    var cartFragment: GenericCartFragment? = null
    var binding: BottomSheetHolderBinding? = null

    /** The sheet's own header (title, subtitle, icon) that shows the hosted cart's title; null until the view exists. */
    val headerUpdater: BottomSheetHolderBinding?
        get() = binding


    companion object {
        const val init_data = "init_data"
        fun newInstance(
            cartFragment: GenericCartFragment,
            data: DTBottomSheetHolderData,
        ): DTBottomSheetContainer {
            val fragment = DTBottomSheetContainer()
            val args = Bundle()
            args.putSerializable(init_data, data)
            // A fragment cannot go in a Bundle, so it is a plain field. A sheet recreated from
            // saved state gets a null cartFragment and adds no child.
            fragment.cartFragment = cartFragment
            fragment.arguments = args
            return fragment
        }

        /**
         * Serializable so it fits in the arguments Bundle; a null heightFactor means 0.65.
         */
        data class DTBottomSheetHolderData(
            val heightFactor: Float? = null,
            val title: ZTextData? = null,
            val subtitle: ZTextData? = null,
        ) : Serializable
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 has a typed getSerializable; older versions use the deprecated call with a safe
        // cast, so missing or mistyped data gives null.
        val initData = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(init_data, DTBottomSheetHolderData::class.java)
            } else {
                @Suppress("DEPRECATION") bundle.getSerializable(init_data) as? DTBottomSheetHolderData
            }
        }

        // E.g. with no data and a screen height of 2400 the sheet is 1560 tall; a factor of 0.5
        // gives 1200.
        val heightFactor = initData?.heightFactor ?: 0.65f
        this.view?.setViewHeight((ViewUtils.getScreenHeight() * heightFactor).toInt())
        ViewUtils.setRoundedCorners(AtomicContextHolder.getDimenSize(R.dimen.dimen_16), 0, this.view)

        cartFragment?.let { fragment ->

            if (childFragmentManager.findFragmentByTag("inner_fragment") == null) {
                val transaction = childFragmentManager.beginTransaction()
                transaction.add(
                    R.id.host_fragment_container,
                    fragment,
                    "inner_fragment"
                )
                // Allowing state loss lets the add proceed even after state is saved, though it
                // may then not be restored.
                transaction.commitAllowingStateLoss()
            }

        }

        binding?.let {
            val iconView = it.crossIcon
            val activity = activity
            val color = if (activity != null) {
                ViewUtils.getColor(activity, ColorToken.COLOR_SURFACE_DISABLED)
            } else {
                AtomicContextHolder.getColor(R.color.sushi_white_8)
            }
            ViewUtils.setRoundedBackground(ResourceUtils.getDimensionPixelSize(R.dimen.size_100), color, iconView)
        }

        binding?.crossIcon?.setOnClickListener {
            dismiss()
        }
    }

}
