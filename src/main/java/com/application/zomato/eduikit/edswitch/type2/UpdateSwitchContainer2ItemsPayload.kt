/*
 * Empty marker class with no members or state.
 */
package com.application.zomato.eduikit.edswitch.type2

class UpdateSwitchContainer2ItemsPayload
