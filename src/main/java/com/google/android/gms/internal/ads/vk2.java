/*
 * Empty package-private class with no members or behavior.
 */
package com.google.android.gms.internal.ads;

final class vk2 {
}
