/*
 * Declares an empty public class with no fields or methods.
 */
package com.renvozo.media.tools.filter;

public class FilterPlaceholder
{
}
