/*
 * Function marker kept at run time so it can be found by reflection.
 */
package com.zomato.commons.network

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NetworkMethod
