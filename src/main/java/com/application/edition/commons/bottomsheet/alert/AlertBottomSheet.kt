/*
 * Shows an alert as a blurred bottom sheet: onCreateView inflates the alert layout and binds it,
 * then onViewCreated pads the root for the navigation bar and applies blur. The binding is
 * lateinit, so it must not be read before onCreateView runs.
 */
package com.application.edition.commons.bottomsheet.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.application.edition.commons.BlurBottomSheetDialogFragment
import com.application.zomato.eduikit.databinding.TwoButtonTextBinding
import java.io.Serializable
import ticketnew.android.ui.R

class AlertBottomSheet : BlurBottomSheetDialogFragment() {

    companion object {

        const val DEFAULT_STATE: Int = 0

        /**
         * Each callback receives the sheet itself; being Serializable lets an instance be put into
         * a Bundle.
         */
        interface AlertBottomSheetInteraction : Serializable {
            fun onPrimaryButtonClicked(bottomSheet: AlertBottomSheet)

            fun onSecondaryButtonClicked(bottomSheet: AlertBottomSheet)
        }
    }

    lateinit var binding: TwoButtonTextBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The null parent means no layout params from the container reach the root.
        binding =
            TwoButtonTextBinding.bind(inflater.inflate(R.layout.alert_bottom_sheet, null, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            // Keep the sheet content clear of the navigation bar
            val root = binding.root
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // A 48px bar inset sets bottom padding to 48, replacing any bottom padding from the
            // layout.
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, bottomInset)
            insets
        }
        applyBlur()
    }
}
