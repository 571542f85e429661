/*
 * Holds the five values of an install snapshot in final fields and gives them value semantics.
 * equals compares all five against any InstallState through its getters, hashCode mixes them in
 * the same order with the multiplier 1000003, and toString prints them in a fixed labelled form.
 * The constructor is package-private, and InstallState.create calls it.
 */
package com.google.android.play.core.install;

import com.google.android.play.core.install.constants.InstallErrorCode;
import com.google.android.play.core.install.constants.InstallStatus;

import java.util.Objects;

final class InstallStateImpl extends InstallState {
  private final long bytesDownloaded;
  private final int installErrorCode;
  private final int installStatus;
  private final String packageName;
  private final long totalBytesToDownload;

  InstallStateImpl(int i, long j, long j2, int i2, String str) {
    this.installStatus = i;
    this.bytesDownloaded = j;
    this.totalBytesToDownload = j2;
    this.installErrorCode = i2;
    // Only the package name is checked, since equals, hashCode and toString all dereference it;
    // the numeric fields take any value, negative included.
    Objects.requireNonNull(str, "Null packageName");
    this.packageName = str;
  }

  @Override // com.google.android.play.core.install.InstallState
  public final long getBytesDownloaded() {
    return this.bytesDownloaded;
  }

  @Override // com.google.android.play.core.install.InstallState
  @InstallErrorCode
  public final int getInstallErrorCode() {
    return this.installErrorCode;
  }

  @Override // com.google.android.play.core.install.InstallState
  @InstallStatus
  public final int getInstallStatus() {
    return this.installStatus;
  }

  @Override // com.google.android.play.core.install.InstallState
  public final String getPackageName() {
    return this.packageName;
  }

  @Override // com.google.android.play.core.install.InstallState
  public final long getTotalBytesToDownload() {
    return this.totalBytesToDownload;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any InstallState implementation can compare equal, not just this class, because the other
    // side is read through its getters.
    if (obj instanceof InstallState) {
      InstallState installState = (InstallState) obj;
      if (this.installStatus == installState.getInstallStatus() && this.bytesDownloaded == installState.getBytesDownloaded() && this.totalBytesToDownload == installState.getTotalBytesToDownload() && this.installErrorCode == installState.getInstallErrorCode() && this.packageName.equals(installState.getPackageName())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int i = this.installStatus;
    long j = this.bytesDownloaded;
    long j2 = this.totalBytesToDownload;
    // Each step XORs the running value with the next field and multiplies by 1000003; each long is
    // folded to an int as its high 32 bits XOR its low 32 bits, e.g. 2^32+5 folds to 1^5 = 4.
    return ((((((((i ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.installErrorCode) * 1000003) ^ this.packageName.hashCode();
  }

  @Override
  public final String toString() {
    int i = this.installStatus;
    long j = this.bytesDownloaded;
    long j2 = this.totalBytesToDownload;
    int i2 = this.installErrorCode;
    String str = this.packageName;
    // 164 is the 102 characters of fixed labels plus the widest text of two ints (11 each) and two
    // longs (20 each), so with the name's length added the builder never has to grow.
    StringBuilder sb = new StringBuilder(str.length() + 164);
    sb.append("InstallState{installStatus=");
    sb.append(i);
    sb.append(", bytesDownloaded=");
    sb.append(j);
    sb.append(", totalBytesToDownload=");
    sb.append(j2);
    sb.append(", installErrorCode=");
    sb.append(i2);
    sb.append(", packageName=");
    sb.append(str);
    sb.append("}");
    return sb.toString();
  }
}
