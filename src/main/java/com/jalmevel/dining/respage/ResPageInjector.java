package com.jalmevel.dining.respage;

/**
 * Implemented by the component from generatedComponent(); injects the fields of one EdResPageActivity.
 */
public interface ResPageInjector {
  void inject(EdResPageActivity edResPageActivity);
}
