/*
 * Interface with a no-argument a and a b that takes a Context and a list of strings.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.List;

public interface rf {

    void a();

    void b(Context context, List<String> list);
}
