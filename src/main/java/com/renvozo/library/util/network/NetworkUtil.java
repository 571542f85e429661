package com.renvozo.library.util.network;

/** The same network checks under the name this package's importers use. */
public class NetworkUtil extends com.renvozo.library.util.net.NetworkUtil {
}
