/*
 * Declares an empty annotation type with no elements.
 */
package com.renvozo.library.analytics.sdk.db;

public @interface RecordAnnotation {
}
