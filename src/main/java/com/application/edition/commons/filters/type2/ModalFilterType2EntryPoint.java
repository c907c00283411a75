/*
 * Declares no methods; Hilt_ModalFilterType2BottomSheet casts its component to this type.
 */
package com.application.edition.commons.filters.type2;

public interface ModalFilterType2EntryPoint {

}
