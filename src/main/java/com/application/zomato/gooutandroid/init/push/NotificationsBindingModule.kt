/*
 * Declares an empty abstract class with no members or behaviour.
 */
package com.application.zomato.gooutandroid.init.push

abstract class NotificationsBindingModule
