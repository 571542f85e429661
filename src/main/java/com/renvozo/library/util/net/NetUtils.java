package com.renvozo.library.util.net;

/** The same network checks under the name this package's importers use. */
public class NetUtils extends NetworkUtil {
}
