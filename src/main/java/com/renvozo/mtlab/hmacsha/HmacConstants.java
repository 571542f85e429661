/*
 * Non-instantiable class with no members; the private constructor blocks creating instances.
 */
package com.renvozo.mtlab.hmacsha;

public final class HmacConstants {

    private HmacConstants() {
    }

}
