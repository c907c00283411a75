package com.application.edition.commons.bottomsheet

/**
 * Holds the Retrofit service used by the generic bottom sheet.
 */
class BottomSheetApiWrapper(service: BottomSheetApi) {
    /**
     * Exposes the service given at construction.
     */
    val api: BottomSheetApi = service
}
