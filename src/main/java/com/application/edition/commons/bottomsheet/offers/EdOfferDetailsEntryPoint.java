/*
 * Empty marker interface that the Hilt base class casts its generated component to on attach.
 */
package com.application.edition.commons.bottomsheet.offers;

public interface EdOfferDetailsEntryPoint {
}
