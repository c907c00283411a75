/*
 * Shows a date range picker in a bottom sheet sized to 70 percent of the screen and reports the
 * chosen range to a listener taken from the parent fragment or the host context. Taps on the
 * calendar only store the start and end dates on the view model. The apply button reads those
 * dates back, passes them to the listener and closes the sheet, while the clear button resets the
 * picker. The view model holds a weak reference back to the fragment and can close it through its
 * dismiss event. The sheet's peek height is set to the sheet height on start and resume, and
 * dropped to zero on pause.
 */
package com.zomato.android.zcommons.dateRangePicker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.zomato.ordering.dateRangePicker.DateRangePickerViewModel
import com.zomato.android.zcommons.dateRangePicker.interfaces.DateRangePickerListener
import com.zomato.android.zcommons.dateRangePicker.interfaces.DateRangeSelectionListener
import com.zomato.android.zcommons.dateRangePicker.models.RangeState
import com.zomato.android.zcommons.dateRangePicker.views.DateRangePickerView
import com.zomato.android.zcommons.legacyViews.NitroTextView
import com.zomato.android.zcommons.legacyViews.ZTextButton
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.views.fragments.BaseBottomSheetProviderFragment
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.IconFont
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZUKButton
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateRangePickerFragment : BaseBottomSheetProviderFragment(), DateRangePickerListener {

    private lateinit var root: View

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached to a host that implements the interface.
     */
    var rangeListener: DateRangeSelectionListener? = null

    lateinit var startDateView: NitroTextView
    lateinit var endDateView: NitroTextView
    lateinit var dashText: NitroTextView
    lateinit var clearButton: ZTextButton
    lateinit var applyButton: ZUKButton
    lateinit var clearAllButton: ZButton
    lateinit var arrowButton: IconFont
    lateinit var pickerView: DateRangePickerView

    private val selectedDates = ArrayList<Date>()
    /**
     * Number of months added to the calendar in onViewCreated to get the last date the picker
     * shows.
     */
    private val monthOffset = 1
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * Created in onCreateView; it holds the dates picked so far and a dismiss event that
     * onViewCreated observes.
     */
    lateinit var viewModel: DateRangePickerViewModel

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Closes the sheet only when the host activity exists, is neither finishing nor destroyed, and
     * the dialog is showing, so late calls such as one from the view model's dismiss event do
     * nothing instead of dismissing a dead or hidden dialog.
     */
    override fun dismissDialog() {
        if (activity != null) {
            val isActivityAlive = !requireActivity().isFinishing and !requireActivity().isDestroyed

            // Only proceed if the activity is alive
            if (isActivityAlive) {

                // Only proceed if the bottom sheet is already present
                if (dialog?.isShowing == true) {
                    super.dismissDialog()
                }
            }
        }

    }

    override fun resetPicker() {
        // Clears the range marking on every day before clearing the selection, then redraws and
        // scrolls back to today's date.
        pickerView.days.forEach { it.rangeState = RangeState.NONE }
        pickerView.clearSelection()
        pickerView.refresh()
        pickerView.scrollToDate(Date(), false)
    }

    override fun setDateTexts(colorType: Int, startDateText: String, endDateText: String) {
        startDateView.text = startDateText
        endDateView.text = endDateText
        // The start date always uses color type 0, while the end date and the dash between them
        // share the given color type.
        startDateView.setTextColorType(0)
        endDateView.setTextColorType(colorType)
        dashText.setTextColorType(colorType)
    }
    override fun onRangeChanged(startDate: Date?, endDate: Date?) {
    }

    override fun onCloseClicked() {
        dismissDialog()
    }

    override fun notifyRangeSelected(startDate: Date?, endDate: Date?) {
        rangeListener?.onDateRangeChanged(startDate, endDate)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes priority: if one exists but does not implement the listener, the
        // result is null and the context is not tried.
        rangeListener = if (parentFragment != null) {
            // If available, we set it as the parent fragment
            parentFragment as? DateRangeSelectionListener
        } else {
            // We resort to the context if the parent is null
            context as? DateRangeSelectionListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewModel = ViewModelProvider(this).get(DateRangePickerViewModel::class.java)

        root = inflater.inflate(R.layout.fragment_date_range_picker, container, false)

        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

        // The height is 70 percent of the screen, so a 2000 px tall screen gives 1400 px; onStart
        // and onResume reuse this value as the peek height.
        root.layoutParams.height = (ViewUtils2.getScreenHeight() * 0.7f).toInt()
        return root
    }

    override fun onDetach() {
        super.onDetach()
        rangeListener = null
    }

    override fun onPause() {
        super.onPause()
        if (dialog?.isShowing == true) {
            // The peek height collapses to zero while paused and onResume restores it from the
            // root height; the root's parent is taken to be the bottom sheet container that
            // carries the behavior.
            BottomSheetBehavior.from(root.parent as View).setPeekHeight(0, false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (dialog?.isShowing == true) {
            BottomSheetBehavior.from(root.parent as View).setPeekHeight(root.layoutParams.height, false)
        }
    }

    override fun onStart() {
        super.onStart()

        // The cast throws if the dialog is not a BottomSheetDialog.
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(
            R.id.design_bottom_sheet
        ) as? FrameLayout
        val parent = bottomSheet?.parent as? CoordinatorLayout

        parent?.let {
            // parent is non-null only when bottomSheet is, so the !! cannot throw here; the peek
            // is set to the full sheet height.
            BottomSheetBehavior.from(bottomSheet!!).setPeekHeight(root.layoutParams.height, false)
        }

        // Posting the layout request runs it after the current pass, so the coordinator lays out
        // again with the new peek height.
        parent?.post {
            parent.requestLayout()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initializing variables
        viewModel.viewInterfaceRef = WeakReference(this)
        pickerView = view.findViewById(R.id.date_range_picker_view)
        startDateView = view.findViewById(R.id.startDate)
        endDateView = view.findViewById(R.id.endDate)
        dashText = view.findViewById(R.id.dashText)
        arrowButton = view.findViewById(R.id.arrowIcon)
        applyButton = view.findViewById(R.id.applyButton)
        clearAllButton = view.findViewById(R.id.clearAll)
        clearButton = view.findViewById(R.id.clear_button)

        // The selectable range ends one month after today
        calendar.add(Calendar.MONTH, monthOffset)
        applyButton.setTitle(ResourceUtils.getString(R.string.apply))
        clearButton.setText(ResourceUtils.getString(R.string.clear))

        arrowButton.setOnClickListener { dismissDialog() }

        clearButton.setOnClickListener {
            resetPicker()
        }

        // Sends the dates last stored by the picker's selection listener, then closes the sheet.
        applyButton.setOnClickListener {
            rangeListener?.onDateRangeChanged(viewModel.selectedStartDate, viewModel.selectedEndDate)
            dismissDialog()
        }

        // Only the single clear button is shown; the clear-all button stays hidden, though it has
        // the same reset handler.
        clearAllButton.visibility = View.GONE
        clearButton.visibility = View.VISIBLE
        clearAllButton.setOnClickListener { resetPicker() }

        val now = Date()

        // The picked range is kept on the view model until the user applies it.
        pickerView.setDateRangeSelectionListener { startDate, endDate ->
            viewModel.selectedStartDate = startDate
            viewModel.selectedEndDate = endDate
        }

        val startDate = now
        val endDate = calendar.time



        // Formats month headers as the full month name and year in the device locale.
        val sdf = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

        // The picker spans from now to the calendar date one month ahead, in range mode with no
        // preselected date.
        pickerView
            .init(startDate, endDate, TimeZone.getDefault(), Locale.getDefault(), sdf)
            .setMode(DateRangePickerView.SelectionMode.RANGE)
            .withSelectedDate(null)
            .addEvents(selectedDates)

        // Observed with the view lifecycle owner, so the dismiss handler stops when the view is
        // destroyed.
        viewModel.dismissEvent.observeWithOwner(viewLifecycleOwner) { dismissDialog() }
    }

}
