package com.zomato.ui.lib

import ticketnew.android.ui.R

/** Attribute sets of the UI library's custom views, for obtainStyledAttributes. */
object Styleables {
    /** ViewPager2OverflowIndicator's attributes (indices as R.styleable.OverflowIndicator_*). */
    @JvmField
    val overflowIndicator: IntArray = R.styleable.OverflowIndicator

    /**
     * Stand-in slots for views whose declare-styleable is not in the resources yet. The framework
     * attributes used are ones no layout sets on a view (they belong to sync adapters and
     * providers), so every index reads as "not set" and callers fall back to their defaults. The
     * array is sorted, as obtainStyledAttributes requires.
     */
    internal fun placeholderSlots(count: Int): IntArray = intArrayOf(
        android.R.attr.accountType,
        android.R.attr.contentAuthority,
        android.R.attr.userVisible,
        android.R.attr.supportsUploading,
        android.R.attr.accountPreferences,
        android.R.attr.allowParallelSyncs,
        android.R.attr.isAlwaysSyncable,
        android.R.attr.settingsActivity,
        android.R.attr.smallIcon
    ).take(count).toIntArray().sortedArray()

    /**
     * ZExoSeekbar's attributes: 0 bar height, 1 buffered colour, 2 played colour, 3 marker colour,
     * 4 marker size. Placeholder until R.styleable.ZExoSeekbar exists.
     */
    @JvmField
    val ZExoSeekbar: IntArray = placeholderSlots(5)

    /**
     * ZStackedImageTextView's attributes: 0 image height, 3 image width, 4 spacing, 6 max image
     * count (others unused). Placeholder until R.styleable.ZStackedImageTextView exists.
     */
    @JvmField
    val ZStackedImageTextView: IntArray = placeholderSlots(7)
}
