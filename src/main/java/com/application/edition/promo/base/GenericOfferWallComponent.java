/*
 * Empty type that the offer wall fragment casts its generated component to on attach.
 */
package com.application.edition.promo.base;

public interface GenericOfferWallComponent {}
