package com.zomato.ui.atomiclib.utils

// Other names under which callers reach the same helpers.

/** The view toolkit; see ViewUtils2. */
typealias AtomicViewUtils = ViewUtils2

/** The view toolkit; see ViewUtils2. */
typealias AtomicUiUtils = ViewUtils2

/** The view toolkit; see ViewUtils2. */
typealias AtomicUtils = ViewUtils2

/** The view toolkit; see ViewUtils2. */
typealias UtilsKotlin = ViewUtils2

/** The safe list readers; see ViewUtils3. */
typealias DataUtils = ViewUtils3

/** The activity checks; see ViewUtils3. */
typealias ActivityUtils = ViewUtils3

/** The insets helpers of InsetsProvider. */
typealias InsetsHelper = InsetsProvider.InsetsHelper

/** The dimension helpers; see ViewUtils2. */
typealias DimensionUtils = ViewUtils2

/** The view toolkit; see ViewUtils2. */
typealias UiViewUtils = ViewUtils2

/** The insets helpers of InsetsProvider. */
typealias ViewUtilsKotlin = InsetsProvider.InsetsHelper

/** The look of the markdown links and underlines that the text binders draw. */
typealias MarkdownConfig = DashedUnderlineConfig

/** The view toolkit; see ViewUtils2. */
typealias AtomicViewUtils2 = ViewUtils2

/** The screen and grid size helpers; see ViewUtils2. */
typealias DisplayUtils = ViewUtils2

typealias ScreenUtils = ViewUtils2

typealias GridUtils = ViewUtils2

typealias GridItemUtils = ViewUtils2

typealias SnippetWidthUtils = ViewUtils2

/** The icon font helpers; see ViewUtils2. */
typealias IconUtils = ViewUtils2

/** The visibility helpers; see ViewUtils2. */
typealias AtomicVisibilityUtils = ViewUtils2

typealias ViewVisibilityHelper = ViewUtils2

typealias VisibilityUtils = ViewUtils2

/** Percentages and strings; see ViewUtils3. */
typealias ViewUtilsSize = ViewUtils3

typealias StringUtils = ViewUtils3
