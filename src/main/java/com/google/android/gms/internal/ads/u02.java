/*
 * Empty generic class typed by a containing l22 subtype and a value type.
 */
package com.google.android.gms.internal.ads;

public class u02<ContainingType extends l22, Type> {
}
