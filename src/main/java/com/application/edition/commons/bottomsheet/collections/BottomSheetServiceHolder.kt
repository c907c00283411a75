/*
 * Wraps a CollectionsBottomSheetApi so the service travels as one holder object.
 */
package com.application.edition.commons.bottomsheet.collections

class BottomSheetServiceHolder(val service: CollectionsBottomSheetApi)
