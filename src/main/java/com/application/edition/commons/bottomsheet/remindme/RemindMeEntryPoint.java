/*
 * Empty marker interface; Hilt_RemindMeBottomSheet casts its generated component to it on attach.
 */
package com.application.edition.commons.bottomsheet.remindme;

public interface RemindMeEntryPoint {
}
