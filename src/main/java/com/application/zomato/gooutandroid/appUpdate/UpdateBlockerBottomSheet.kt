/*
 * Shows a full-screen bottom sheet that the user cannot cancel, tap outside of or drag away. Its
 * single button hands off to ActionClickListener with a store link read from preferences. onCreate
 * sets the sheet style, onCreateDialog swaps in UpdateBlockerDialog, onCreateView binds the
 * layout, and onViewCreated locks dismissal and stretches the sheet to the screen height. The
 * nested dialog draws edge to edge over a black window background.
 */
package com.application.zomato.gooutandroid.appUpdate

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import com.application.zomato.gooutandroid.databinding.ButtonLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.commons.helpers.BasePreferencesManager
import ticketnew.android.ui.R

class UpdateBlockerBottomSheet : BottomSheetDialogFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: ButtonLayoutBinding
    private val playStoreUrl = "https://play.google.com/store/apps/details?id=com.application.zomato.district"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = UpdateBlockerDialog(requireContext(), this.theme)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, and it must be set in onCreate, before
        // onCreateDialog reads this.theme to build UpdateBlockerDialog.
        setStyle(DEFAULT_VALUE, R.style.EdBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment.
        val view =  inflater.inflate(R.layout.fragment_update_blocker_bottom_sheet, container, false)
        binding = ButtonLayoutBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.dialog?.setCancelable(false)
        this.dialog?.setCanceledOnTouchOutside(false)

        // A stored play_store_url value overrides the built-in link; with no stored value the
        // default is used.
        val playStoreUrlConfigValue = BasePreferencesManager.getString("play_store_url", playStoreUrl)

        binding.button.setOnClickListener(ActionClickListener(0, playStoreUrlConfigValue, this))

        // Setting the material design_bottom_sheet frame to MATCH_PARENT and its peek height to
        // the full display height opens the sheet over the whole screen at once.
        val behaviour = this.dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        behaviour.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val bottomSheetBehaviour = BottomSheetBehavior.from(behaviour)
        bottomSheetBehaviour.setPeekHeight(resources.displayMetrics.heightPixels, false)
        bottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
        // With dragging off and cancelling disabled above, the sheet stays until code dismisses
        // it.
        bottomSheetBehaviour.isDraggable = false
    }

    internal class UpdateBlockerDialog(
        context: Context,
        theme: Int
    ) : BottomSheetDialog(context, theme) {

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()

            val decorView = window

            decorView?.let {
                WindowCompat.setDecorFitsSystemWindows(it, false)
                it.setBackgroundDrawable(ColorDrawable(Color.BLACK))
            }

            // Clearing fitsSystemWindows on these views stops them adding padding for the system
            // bars; a view that is not found is skipped by the ?.
            findViewById<View>(R.id.container)?.setFitsSystemWindows(false)
            findViewById<View>(R.id.coordinator)?.setFitsSystemWindows(false)
        }
    }
}
