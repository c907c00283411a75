/*
 * Wraps a ScratchCardApi instance in a single read-only property.
 */
package com.application.edition.commons.scratchCard

class ScratchCardServiceHolder(val service: ScratchCardApi)
