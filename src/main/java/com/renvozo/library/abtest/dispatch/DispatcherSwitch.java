/*
 * Lets a buffering dispatcher hand its held tasks to another dispatcher.
 */
package com.renvozo.library.abtest.dispatch;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
interface DispatcherSwitch {

    void flushTo(Dispatcher2 dispatcher2);

}
