/*
 * Wraps an install error code in a task exception whose message pairs the code with
 * InstallErrorMessages.describe of it; code 0 is rejected.
 */
package com.google.android.play.core.install;

import com.google.android.play.core.install.constants.InstallErrorCode;
import com.google.android.play.core.install.constants.InstallErrorMessages;
import com.google.android.play.core.tasks.TaskException;

public class InstallException extends TaskException {
  @InstallErrorCode private final int errorCode;

  public InstallException(@InstallErrorCode int i) {
    super(String.format("Install Error(%d): %s", new Object[]{Integer.valueOf(i), InstallErrorMessages.describe(i)}));
    // The super call must come first in Java, so the message is built even for 0 before this check
    // throws.
    if (i != 0) {
      this.errorCode = i;
      return;
    }
    throw new IllegalArgumentException("errorCode should not be 0.");
  }

  @Override
  @InstallErrorCode
  public int getErrorCode() {
    return this.errorCode;
  }
}
