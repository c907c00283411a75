/*
 * Holds one GenericFormApi instance in a read-only property.
 */
package com.application.edition.commons.bottomsheet.form

class FormServiceHolder(val service: GenericFormApi)
