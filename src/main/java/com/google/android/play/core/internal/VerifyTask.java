/*
 * Runnable that checks a list of files with the owner's verifier and then installs. If the check
 * returns true, installVerifiedSplits runs; otherwise verifyAndInstall runs on the same list with
 * the same listener.
 */
package com.google.android.play.core.internal;

import android.util.Log;

import com.google.android.play.core.splitinstall.SplitInstallListener;

import java.util.List;

final class VerifyTask implements Runnable {
  final List verifiedFiles;
  final SplitInstallListener listener;
  final SplitCompatInstaller owner;

  VerifyTask(SplitCompatInstaller owner, List verifiedFiles, SplitInstallListener listener) {
    this.owner = owner;
    this.verifiedFiles = verifiedFiles;
    this.listener = listener;
  }

  @Override
  public final void run() {
    boolean result;
    try {
      result = SplitCompatInstaller.getVerifier(owner).checkVerifiedFiles(verifiedFiles);
    } catch (Exception e) {
      Log.e("SplitCompat", "Error checking verified files.", e);
      listener.onError(-11);
      return;
    }
    if (result) {
      SplitCompatInstaller.installVerifiedSplits(owner, listener);
    } else {
      SplitCompatInstaller.verifyAndInstall(owner, verifiedFiles, listener);
    }
  }
}
