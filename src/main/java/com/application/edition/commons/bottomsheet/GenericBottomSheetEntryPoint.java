/*
 * Declares no methods; the sheet's attach code casts its generated component to this type.
 */
package com.application.edition.commons.bottomsheet;

public interface GenericBottomSheetEntryPoint {
}
