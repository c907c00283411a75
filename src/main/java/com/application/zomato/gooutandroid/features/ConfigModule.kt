/*
 * Declares an empty class with no members or state.
 */
package com.application.zomato.gooutandroid.features

class ConfigModule
