/*
 * Groups string constants inside Source2, an annotation kept only in source; its fields are
 * implicitly public, static and final.
 */
package com.elrovio.camera.faceselect;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CameraSourceType {
   @Retention(RetentionPolicy.SOURCE)
   public @interface Source2 {

      String SOURCE = "Source";

      String SOURCE_1 = "自拍";

      String SOURCE_2 = "人像美颜";

      String SOURCE_3 = "其他";
   }
}
