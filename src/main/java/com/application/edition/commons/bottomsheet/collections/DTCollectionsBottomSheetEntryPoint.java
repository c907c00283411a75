/*
 * Empty marker interface; the Hilt sheet casts its generated component to it.
 */
package com.application.edition.commons.bottomsheet.collections;

public interface DTCollectionsBottomSheetEntryPoint {
}
