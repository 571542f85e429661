/*
 * PROTOCOL_VERSION is the first byte of each request body that RequestBodyBuilder builds.
 */
package com.renvozo.library.abtesting;

class ProtocolConstants {
    public static final byte PROTOCOL_VERSION = 0x03;
    public static final int KEY_SIZE = 32;
    public static final int BLOCK_SIZE = 16;
}
