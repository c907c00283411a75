/*
 * Empty interface that the fragment's generated component is cast to during injection.
 */
package com.application.edition.commons.scratchCard;

public interface ScratchCardEntryPoint {
}
