package com.renvozo.library.common.net;

/** The same network checks under the name this package's importers use. */
public class NetworkUtil extends com.renvozo.library.util.net.NetworkUtil {
}
