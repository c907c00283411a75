/*
 * Empty interface with no members; the generated component is cast to it during injection.
 */
package com.jalmevel.dining.stories;

public interface StoriesGeneratedComponent {
}
