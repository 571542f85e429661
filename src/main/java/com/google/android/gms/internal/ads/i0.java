/*
 * Joins two comma-separated strings. b() strips leading and trailing commas from each side, and
 * a() returns whichever side is non-empty, or both joined by one comma.
 */
package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import androidx.annotation.Nullable;

final class i0 extends d0 {
   @Nullable
   private static String b(@Nullable String value) {
      // Null and empty strings come back unchanged.
      if (TextUtils.isEmpty(value)) {
         return value;
      }
      int start = 0;
      int length = value.length();
      int end;
      while (true) {
         end = length;
         if (start >= value.length()) {
            break;
         }
         end = length;
         if (value.charAt(start) != ',') {
            break;
         }
         start++;
      }
      // For ",,," start reaches 3 and end drops to 0, so end < start and the result is null.
      for (; end > 0 && value.charAt(end - 1) == ','; end--) {}
      if (end < start) {
         return null;
      }
      // Returns the same object when nothing was trimmed: "a,b" stays as is, while ",a," becomes
      // "a".
      if (start == 0 && end == value.length()) {
         return value;
      }
      return value.substring(start, end);
   }

   @Override
   public final String a(@Nullable String first, String second) {
      String trimmedFirst = b(first);
      String trimmedSecond = b(second);
      if (TextUtils.isEmpty(trimmedFirst)) {
         return trimmedSecond;
      } else if (TextUtils.isEmpty(trimmedSecond)) {
         return trimmedFirst;
      } else {
         // For example, a(",x", "y,") gives "x,y".
         StringBuilder builder = new StringBuilder(String.valueOf(trimmedFirst).length() + 1 + String.valueOf(trimmedSecond).length());
         builder.append(trimmedFirst);
         builder.append(",");
         builder.append(trimmedSecond);
         return builder.toString();
      }
   }
}
