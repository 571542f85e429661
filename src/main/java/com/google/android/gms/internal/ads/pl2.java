/*
 * Singleton checker whose a returns true when zzty.zzx.zza.zzcv finds an entry for the given
 * number.
 */
package com.google.android.gms.internal.ads;

final class pl2 implements m12 {

        static final m12 a = new pl2();

        private pl2() {
        }

        @Override
        public final boolean a(int number) {
            return zzty.zzx.zza.zzcv(number) != null;
        }
}
