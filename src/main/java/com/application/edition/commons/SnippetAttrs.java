package com.application.edition.commons;

public final class SnippetAttrs {
  // Attribute ids of the styleable
  static public final int[] attrIds = {
      2130968648,
      2130969966,
      2130970817,
      2130970984,
  };
}
