package com.google.android.gms.internal.ads;

/**
 * Singleton checker whose a returns true when zzcf.zza.zzc.zzl finds an entry for the given
 * number.
 */
final class pn0 implements m12 {

        static final m12 a = new pn0();

        private pn0() {
        }

        @Override
        public final boolean a(int number) {
            return zzcf.zza.zzc.zzl(number) != null;
        }
}
