/*
 * Holds one value and passes each change through an optional interceptor, which may veto the
 * change and is told of it, then to an observer that receives the new value. setValue runs every
 * step, while setValueWith lets callers skip the veto, the interceptor call or the observer call
 * one by one. Once no veto stops it, the stored value is replaced. getValue and notifyObserver
 * only read the stored value.
 */
package com.elrovio.puzzle.patchedworld.codingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// ======================================================================================

public class ValueHolder<T> {
    @Nullable private T value;
    @NonNull private ValueObserver observer;
    @Nullable private ValueInterceptor interceptor;


    public ValueHolder( @NonNull ValueObserver observer ) {
        this.observer = observer;
    }

    public ValueHolder( @NonNull ValueObserver observer,
        @Nullable ValueInterceptor interceptor ) {
        this.observer = observer;
        this.interceptor = interceptor;
    }

    // =======================================================================

    public boolean accepts( @Nullable T data ) {
        com.renvozo.library.appcia.anr.AnrTracer.enter( 12420 );
        // Without an interceptor this returns true, matching setValue, which then accepts
        // everything.
        boolean accepted = interceptor == null || interceptor.accepts( data );
        com.renvozo.library.appcia.anr.AnrTracer.exit( 12420 );
        return accepted;
    }

    public void notifyObserver() {
        com.renvozo.library.appcia.anr.AnrTracer.enter( 12423 );
        if( observer != null ) {
            // Sends the current stored value, which may be null. This can catch the observer up
            // after setValueWith skipped it.
            observer.onValueChanged( value );
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit( 12423 );
    }

    public boolean setValue( @Nullable T data ) {
        com.renvozo.library.appcia.anr.AnrTracer.enter( 12421 );
        boolean result = setValueWith( data, true, true, true );
        com.renvozo.library.appcia.anr.AnrTracer.exit( 12421 );
        return result;
    }

    public boolean setValueWith(
        @Nullable T data, boolean needAccept, boolean needNotifyInterceptor,
        boolean needNotifyObserver ) {
        com.renvozo.library.appcia.anr.AnrTracer.enter( 12422 );

        // Returns false only when an interceptor exists, needAccept is set and the interceptor
        // rejects data; the value then stays unchanged and no callback runs. Without an
        // interceptor, needAccept and needNotifyInterceptor have no effect.
        if( interceptor != null ) {
            if( needAccept && !interceptor.accepts( data ) ) {
                com.renvozo.library.appcia.anr.AnrTracer.exit( 12422 );
                return false;
            }

            // 数据被截获后的额外处理（例如设置新值）
            if( needNotifyInterceptor ) {
                // onChanged runs before the value is stored, so a getValue call made from it still
                // returns the old value.
                interceptor.onChanged( data );
            }
        }

        value = data;
        // For example, setValueWith(x, false, true, false) stores x even if the interceptor would
        // reject it, calls onChanged, and never calls the observer.
        if( needNotifyObserver ) {
            observer.onValueChanged( data );
        }

        com.renvozo.library.appcia.anr.AnrTracer.exit( 12422 );
        return true;
    }


    @Nullable
    public T getValue() {
        com.renvozo.library.appcia.anr.AnrTracer.enter( 12424 );
        T current = value;
        com.renvozo.library.appcia.anr.AnrTracer.exit( 12424 );
        return current;
    }

    // ======================================================================

    public interface ValueInterceptor {

        /**
         * 是否接受数据。
         * @return {@code true} 接受数据，即用户可以通过 {@link ValueHolder#setValue(Object)}
         * 设置指定数据；{@code false} 不接受数据，禁止用户设置该值。
         */
        boolean accepts( @Nullable Object data );

        /**
         * 当数据被截获后发生的事件。
         */
        void onChanged( @Nullable Object data );
    }

    // ======================================================================

    public interface ValueObserver {

        /**
         * 当最终值发生改变时。
         */
        void onValueChanged( @Nullable Object data );
    }

}
