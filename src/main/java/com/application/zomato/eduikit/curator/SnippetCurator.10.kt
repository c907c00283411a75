/*
 * Declares an empty SnippetCurator class, with no fields, constructors or methods.
 */
package com.application.zomato.eduikit.curator

class SnippetCurator
