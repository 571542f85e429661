/*
 * Specializes StateListener so install updates arrive as InstallState values.
 */
package com.google.android.play.core.install;

import play.core.common.api.listener.state.StateListener;

public interface InstallStateListener extends StateListener<InstallState> {
}
