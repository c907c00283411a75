/*
 * Declares an empty class with no fields, constants or methods.
 */
package com.jalmevel.dining.reviews.feedback.helpers;

public class Constants {
}
