/*
 * Declares a class whose only member is an empty companion object.
 */
package com.application.edition.commons.utils

class CommonConstants {

    companion object

}
