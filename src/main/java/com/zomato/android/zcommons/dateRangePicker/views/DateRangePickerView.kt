package com.zomato.android.zcommons.dateRangePicker.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.dateRangePicker.models.RangeState
import com.zomato.commons.helpers.ResourceUtils
import ticketnew.android.ui.R
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Month-by-month calendar from which a range of days is picked. Each month is a title row followed
 * by a seven-column grid of its days. In range mode the first tap sets the start; the next tap on
 * the same day or a later one sets the end, and a tap before the start, or after a full range, begins
 * a new range. The listener hears the range after every tap, with a null end until one is picked.
 */
class DateRangePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    enum class SelectionMode {
        RANGE
    }

    fun interface DateRangeListener {
        fun onDateRangeChanged(startDate: Date?, endDate: Date?)
    }

    /** A day of the calendar; only days between the minimum and maximum date can be tapped. */
    class Day(val date: Date, val dayOfMonth: Int, val isSelectable: Boolean) {
        var rangeState: RangeState = RangeState.NONE
        var hasEvent: Boolean = false
    }

    /** Every day of the months shown, in date order. */
    val days = ArrayList<Day>()

    // Each row is a month title (String), a blank cell before the month's first weekday (null) or a Day.
    private val rows = ArrayList<Any?>()
    private var calendar: Calendar = Calendar.getInstance()
    private var mode = SelectionMode.RANGE
    private var startDay: Day? = null
    private var endDay: Day? = null
    private var dateRangeListener: DateRangeListener? = null

    init {
        val gridLayoutManager = GridLayoutManager(context, DAYS_IN_WEEK)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = if (rows[position] is String) DAYS_IN_WEEK else 1
        }
        layoutManager = gridLayoutManager
        adapter = DayAdapter()
    }

    fun setDateRangeSelectionListener(listener: DateRangeListener?) {
        dateRangeListener = listener
    }

    /**
     * Lays out every month from the one holding [minDate] to the one holding [maxDate]; the days from
     * [minDate] to [maxDate], both included, can be picked. Any earlier selection is dropped.
     */
    fun init(
        minDate: Date,
        maxDate: Date,
        timeZone: TimeZone,
        locale: Locale,
        monthNameFormat: DateFormat
    ): DateRangePickerView {
        calendar = Calendar.getInstance(timeZone, locale)
        monthNameFormat.timeZone = timeZone
        days.clear()
        rows.clear()
        startDay = null
        endDay = null
        val firstDate = startOfDay(minDate)
        val lastDate = startOfDay(maxDate)
        val cursor = calendar.clone() as Calendar
        cursor.time = firstDate
        cursor.set(Calendar.DAY_OF_MONTH, 1)
        while (!cursor.time.after(lastDate)) {
            rows.add(monthNameFormat.format(cursor.time))
            // Blank cells put the 1st of the month under its weekday column
            val blanks = (cursor.get(Calendar.DAY_OF_WEEK) - cursor.firstDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK
            repeat(blanks) { rows.add(null) }
            val month = cursor.get(Calendar.MONTH)
            while (cursor.get(Calendar.MONTH) == month) {
                val date = cursor.time
                val day = Day(date, cursor.get(Calendar.DAY_OF_MONTH), !date.before(firstDate) && !date.after(lastDate))
                days.add(day)
                rows.add(day)
                cursor.add(Calendar.DAY_OF_MONTH, 1)
            }
        }
        refresh()
        return this
    }

    fun setMode(mode: SelectionMode): DateRangePickerView {
        this.mode = mode
        return this
    }

    /** Starts the range on [date] when it can be picked and scrolls to it; null selects nothing. */
    fun withSelectedDate(date: Date?): DateRangePickerView {
        val day = date?.let { findDay(it) }
        if (day != null && day.isSelectable) {
            startDay = day
            endDay = null
            updateRangeStates()
            refresh()
            scrollToDate(day.date, false)
        }
        return this
    }

    /** Marks the days that have events on them. */
    fun addEvents(dates: List<Date>): DateRangePickerView {
        dates.forEach { findDay(it)?.hasEvent = true }
        refresh()
        return this
    }

    /** Drops the picked start and end; the days' range states are left as they are. */
    fun clearSelection() {
        startDay = null
        endDay = null
    }

    fun refresh() {
        adapter?.notifyDataSetChanged()
    }

    fun scrollToDate(date: Date, smoothScroll: Boolean) {
        val day = findDay(date) ?: return
        val position = rows.indexOf(day)
        if (smoothScroll) smoothScrollToPosition(position) else scrollToPosition(position)
    }

    private fun findDay(date: Date): Day? {
        val dayStart = startOfDay(date)
        return days.firstOrNull { it.date == dayStart }
    }

    private fun startOfDay(date: Date): Date {
        val cal = calendar.clone() as Calendar
        cal.time = date
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.time
    }

    private fun onDayClicked(day: Day) {
        when (mode) {
            SelectionMode.RANGE -> {
                val start = startDay
                if (start == null || endDay != null || day.date.before(start.date)) {
                    startDay = day
                    endDay = null
                } else {
                    endDay = day
                }
            }
        }
        updateRangeStates()
        refresh()
        dateRangeListener?.onDateRangeChanged(startDay?.date, endDay?.date)
    }

    private fun updateRangeStates() {
        val start = startDay
        val end = endDay
        days.forEach { day ->
            day.rangeState = when {
                start == null -> RangeState.NONE
                day === start -> RangeState.FIRST
                end == null -> RangeState.NONE
                day === end -> RangeState.LAST
                day.date.after(start.date) && day.date.before(end.date) -> RangeState.MIDDLE
                else -> RangeState.NONE
            }
        }
    }

    private fun bindDay(textView: TextView, day: Day) {
        textView.text = day.dayOfMonth.toString()
        textView.setTypeface(null, if (day.hasEvent) Typeface.BOLD else Typeface.NORMAL)
        when (day.rangeState) {
            RangeState.FIRST, RangeState.LAST -> {
                textView.setTextColor(ResourceUtils.getColor(R.color.sushi_white))
                textView.setBackgroundColor(ResourceUtils.getColor(R.color.sushi_red_500))
            }
            RangeState.MIDDLE -> {
                textView.setTextColor(ResourceUtils.getColor(R.color.sushi_grey_900))
                textView.setBackgroundColor(ResourceUtils.getColor(R.color.sushi_red_050))
            }
            RangeState.NONE -> {
                textView.setTextColor(ResourceUtils.getColor(
                    if (day.isSelectable) R.color.sushi_grey_900 else R.color.sushi_grey_400))
                textView.background = null
            }
        }
        if (day.isSelectable) {
            textView.setOnClickListener { onDayClicked(day) }
        } else {
            textView.setOnClickListener(null)
            textView.isClickable = false
        }
    }

    private inner class DayAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = rows.size

        override fun getItemViewType(position: Int): Int = if (rows[position] is String) TYPE_MONTH else TYPE_DAY

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val textView = TextView(parent.context)
            val padding = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            textView.setPadding(padding, padding, padding, padding)
            textView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (viewType == TYPE_MONTH) {
                textView.gravity = Gravity.START
                textView.setTypeface(null, Typeface.BOLD)
                textView.setTextColor(ResourceUtils.getColor(R.color.sushi_grey_900))
            } else {
                textView.gravity = Gravity.CENTER
            }
            return object : RecyclerView.ViewHolder(textView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val textView = holder.itemView as TextView
            when (val row = rows[position]) {
                is String -> textView.text = row
                is Day -> bindDay(textView, row)
                else -> {
                    textView.text = null
                    textView.background = null
                    textView.setOnClickListener(null)
                    textView.isClickable = false
                }
            }
        }
    }

    companion object {
        private const val DAYS_IN_WEEK = 7
        private const val TYPE_MONTH = 0
        private const val TYPE_DAY = 1
    }
}
