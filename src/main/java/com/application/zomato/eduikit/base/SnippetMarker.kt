/*
 * A marker interface with no members, so implementing it adds no behavior.
 */
package com.application.zomato.eduikit.base

interface SnippetMarker
