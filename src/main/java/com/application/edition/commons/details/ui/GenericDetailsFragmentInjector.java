/*
 * Empty interface; Hilt_GenericDetailsFragment casts its component to it during attach.
 */
package com.application.edition.commons.details.ui;

public interface GenericDetailsFragmentInjector {
}
