/*
 * Declares no methods; Hilt_DTGalleryFragment casts its component to this type.
 */
package com.application.edition.commons.gallery.ui;

public interface DTGalleryEntryPoint {

}
