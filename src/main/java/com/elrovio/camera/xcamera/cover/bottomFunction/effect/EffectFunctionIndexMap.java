/*
 * Builds three lookup tables, each as long as EffectFunction.values(), that map an EffectFunction
 * ordinal to a small positive branch number. Any ordinal not assigned keeps the int default 0. All
 * three are filled once in the static initializer, between AnrTracer begin and end calls that use
 * the same id.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect;

import com.renvozo.library.appcia.anr.AnrTracer;
// Ordinal-to-branch tables used when switching over EffectFunction
public final class EffectFunctionIndexMap {
   public static final  int[] beautyFilterIndexes;
   public static final  int[] lookIndexes;
   public static final  int[] whiteStyleIndexes;

   static {
      AnrTracer.begin(23339);
      int[] beautyFilterMapping = new int[EffectFunction.values().length];
      beautyFilterIndexes = beautyFilterMapping;
      beautyFilterMapping[EffectFunction.Beauty.ordinal()] = 1;
      beautyFilterMapping[EffectFunction.Filter.ordinal()] = 2;
      int[] lookMapping = new int[EffectFunction.values().length];
      lookIndexes = lookMapping;
      // Numbers differ per table: here Look is 1 and Filter is 4, while Filter is 2 in the other
      // two tables.
      lookMapping[EffectFunction.Look.ordinal()] = 1;
      lookMapping[EffectFunction.Beauty.ordinal()] = 2;
      lookMapping[EffectFunction.Makeup.ordinal()] = 3;
      lookMapping[EffectFunction.Filter.ordinal()] = 4;
      int[] whiteStyleMapping = new int[EffectFunction.values().length];
      whiteStyleIndexes = whiteStyleMapping;
      whiteStyleMapping[EffectFunction.Beauty.ordinal()] = 1;
      whiteStyleMapping[EffectFunction.Filter.ordinal()] = 2;
      whiteStyleMapping[EffectFunction.Makeup.ordinal()] = 3;
      AnrTracer.end(23339);
   }
}
