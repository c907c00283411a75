/*
 * Empty marker interface; the form listing fragment casts its component to it before injection.
 */
package com.application.edition.commons.genericForm;

public interface GenericFormListingEntryPoint {}
