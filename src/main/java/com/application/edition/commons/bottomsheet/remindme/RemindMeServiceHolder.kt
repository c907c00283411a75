/*
 * Holds one RemindMeApiService instance for code that takes the holder as its dependency.
 */
package com.application.edition.commons.bottomsheet.remindme

class RemindMeServiceHolder(val service: RemindMeApiService)
