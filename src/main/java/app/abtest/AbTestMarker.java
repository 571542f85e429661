package app.abtest;

import androidx.annotation.RestrictTo;

/**
 * AB测试各个来源的策略标记.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface AbTestMarker {

}
