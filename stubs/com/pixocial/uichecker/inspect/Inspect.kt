// Stand-in for the in-house UI checker's activity inspector (not available here): switching it only switches the UiChecker stand-in.
package com.pixocial.uichecker.inspect

import com.pixocial.uichecker.UiChecker

fun xInspectActivity(enable: Boolean) {
    UiChecker.INSTANCE.enabled = enable
}
