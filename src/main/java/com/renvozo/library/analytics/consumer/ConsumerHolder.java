/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.renvozo.library.analytics.consumer;

class ConsumerHolder {
}
