/*
 * Defines a read-only snapshot of one install: status, bytes downloaded, total bytes, error code
 * and package name, built through create.
 */
package com.google.android.play.core.install;

import androidx.annotation.NonNull;

import com.google.android.play.core.install.constants.InstallErrorCode;
import com.google.android.play.core.install.constants.InstallStatus;

public abstract class InstallState {
  /**
   * Arguments run status, downloaded bytes, total bytes, error code, package name; a null name
   * throws NullPointerException in the implementation's constructor.
   */
  public static InstallState create(@InstallStatus int i, long j, long j2, @InstallErrorCode int i2, @NonNull String str) {
    return new InstallStateImpl(i, j, j2, i2, str);
  }

  public abstract long getBytesDownloaded();

  @InstallErrorCode
  public abstract int getInstallErrorCode();

  @InstallStatus
  public abstract int getInstallStatus();

  public abstract String getPackageName();

  public abstract long getTotalBytesToDownload();
}
