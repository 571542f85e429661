/*
 * Converts between byte arrays and hex text. toHexLower writes two lowercase digits per byte into
 * a char array. toHex and encode emit uppercase digits through a StringBuilder, and fromHex parses
 * character pairs back into bytes.
 */
package f.k.g0.e.device;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * Utility class for Hex-related techniques.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class HexUtils {

  private static final char[] HEX_UPPER;

  private static final char[] HEX_LOWER;

  static {
    AnrTracer.enter(53100);
    HEX_UPPER = new char[] {
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };
    HEX_LOWER = new char[] {
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };
    AnrTracer.exit(53100);
  }

  /** Converts {@code bytes} to a lowercase hex-encoded string. */
  public static String toHexLower(byte[] bytes) {
    AnrTracer.enter(53098);
    char[] chars = new char[bytes.length << 1];
    for (int i = 0, j = 0; i < bytes.length; i++) {
      // Masking turns the signed byte into the range 0..255; for example, byte -1 becomes 255 and
      // encodes as "ff".
      int octet = (int) bytes[i] & 0xFF;
      chars[j++] = HEX_LOWER[octet >>> 4];
      chars[j++] = HEX_LOWER[octet & 0x0f];
    }
    String result = new String(chars);
    AnrTracer.exit(53098);
    return result;
  }

  /** Converts {@code bytes} to a hex-encoded string. */
  public static String toHex(byte[] bytes) {
    AnrTracer.enter(53096);
    String result = encode(bytes, false /* lastBulkIgnored */);
    AnrTracer.exit(53096);
    return result;
  }

  /** Converts {@code bytes} to an uppercase hex-encoded string, optionally skipping a trailing zero byte. */
  public static String encode(byte[] bytes, boolean lastBulkIgnored) {
    AnrTracer.enter(53097);
    final int len = bytes.length;
    final StringBuilder sb = new StringBuilder(len << 1);
    for (int i = 0; i < len; ++i) {
      // Skips only a zero in the last position, so {0x1A, 0x00} gives "1A" instead of "1A00";
      // zeros elsewhere are kept.
      if (lastBulkIgnored && i == len - 1 && ((int) bytes[i] & 0xFF) == 0) {
        break;
      }
      // The byte is sign-extended to int, and the mask clears the upper bits; for example, -1
      // becomes 0xF0, which shifts to index 15, giving 'F'.
      sb.append(HEX_UPPER[(bytes[i] & 0xF0) >>> 4]);
      sb.append(HEX_UPPER[bytes[i] & 0x0F]);
    }
    String result = sb.toString();
    AnrTracer.exit(53097);
    return result;
  }

  /** Converts {@code hex} to a byte array. */
  public static byte[] fromHex(String hex) throws IllegalArgumentException {
    AnrTracer.enter(53099);
    final int len = hex.length();

    // Rejects odd lengths before allocating; an empty string passes and yields an empty array.
    if (len % 2 != 0) {
      IllegalArgumentException e =
          new IllegalArgumentException("Hex string has odd number of characters");
      AnrTracer.exit(53099);
      throw e;
    }

    byte[] out = new byte[len / 2];
    for (int i = 0; i < len; i += 2) {
      // Each pair is parsed in base 16, accepting either letter case; a non-hex pair throws
      // NumberFormatException, a subclass of IllegalArgumentException.
      out[i / 2] = (byte) Integer.parseInt(hex.substring(i, i + 2), 16);
    }

    AnrTracer.exit(53099);
    return out;
  }
}
