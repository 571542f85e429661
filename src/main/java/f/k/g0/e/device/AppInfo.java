/*
 * Lazily gathers app and device facts and caches each in a static field: the version name, the
 * package name, an uppercase hex SHA1 of the signing certificate, and a brand/product/device/model
 * string. Each getter fills its field on the first call that succeeds and returns the cached value
 * afterwards. A null result is not cached, so a failed lookup is tried again on the next call.
 * getVersionName resolves the package through getPackageName, so both methods share that cached
 * name.
 */
package f.k.g0.e.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.RestrictTo;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * Application information utility class.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AppInfo {

  /** Sha1 hash of the application signing certificate in hex format. */
  private static String signatureHash;
  private static String packageName;
  private static String versionName;
  private static String deviceInfo;

  static {
    AnrTracer.enter(53109);
    signatureHash = null;
    AnrTracer.exit(53109);
  }

  public static String getVersionName(Context context) {
    AnrTracer.enter(53107);
    // A null version name, from a failed lookup or from the PackageInfo itself, leaves the field
    // null so the lookup repeats.
    if (versionName == null) {
      try {
        final PackageInfo packageInfo =
            context.getPackageManager().getPackageInfo(getPackageName(context), 0);
        if (packageInfo != null) {
          versionName = packageInfo.versionName;
        }
      } catch (PackageManager.NameNotFoundException e) {
        // Swallow, leaving the version name as null.
      }
    }
    String result = versionName;
    AnrTracer.exit(53107);
    return result;
  }

  public static String getDeviceInfo() {
    AnrTracer.enter(53108);
    if (deviceInfo == null) {
      // Joins four Build fields with slashes, giving for example "brand/product/device/model".
      deviceInfo = new StringBuilder()
          .append(Build.BRAND)
          .append('/').append(Build.PRODUCT)
          .append('/').append(Build.DEVICE)
          .append('/').append(Build.MODEL)
          .toString();
    }
    String result = deviceInfo;
    AnrTracer.exit(53108);
    return result;
  }

  /** @return Sha1 hash of the application signing certificate in hex format. */
  public static String getSignatureHash(Context context) {
    AnrTracer.enter(53105);
    if (signatureHash == null) {
      try {
        // Reads the package name straight from the context rather than through the cached
        // getPackageName.
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
            context.getPackageName(), PackageManager.GET_SIGNATURES);
        // The hash is computed only when there is exactly one signer; zero or several signers
        // leave it null.
        if (packageInfo.signatures != null && packageInfo.signatures.length == 1) {
          // May return null when the digest is not available, in which case the hash stays null.
          MessageDigest md = newMessageDigest("SHA1");
          if (md != null) {
            // Passing false keeps every byte, so the 20-byte SHA1 digest becomes 40 uppercase hex
            // characters.
            signatureHash = HexUtils.encode(
                md.digest(packageInfo.signatures[0].toByteArray()),
                false /* lastBulkIgnored */);
          }
        }
      } catch (PackageManager.NameNotFoundException e) {
        // Swallow, leaving the hash as null.
      }
    }
    String result = signatureHash;
    AnrTracer.exit(53105);
    return result;
  }

  public static String getPackageName(Context context){
    AnrTracer.enter(53106);
    // The first context passed decides the cached name; contexts passed later are not consulted.
    if (packageName == null){
      packageName = context.getPackageName();
    }
    String result = packageName;
    AnrTracer.exit(53106);
    return result;
  }

  /** @return new instance of the requested digest type or null if not supported. */
  public static MessageDigest newMessageDigest(String type) {
    AnrTracer.enter(53104);
    // Asks for the algorithm at most twice and returns the first instance obtained; if both
    // attempts throw, it returns null.
    for (int i = 0; i < 2; ++i) {
      MessageDigest md;
      try {
        md = MessageDigest.getInstance(type);
      } catch (NoSuchAlgorithmException e) {
        continue;
      }

      if (md != null) {
        AnrTracer.exit(53104);
        return md;
      }
    }

    AnrTracer.exit(53104);
    return null;
  }
}
