/*
 * Empty type that Hilt_CrystalFragment casts its generated component to on attach.
 */
package com.application.edition.crystal.ui;

public interface CrystalComponent {}
