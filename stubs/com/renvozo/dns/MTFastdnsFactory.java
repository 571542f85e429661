// Stand-in for the maker's fast DNS SDK (not served): there is no fast DNS instance, so callers answer "no FastDNS instance".
package com.renvozo.dns;

public class MTFastdnsFactory {

    public static MTFastdns getMTFastdnsInstance() {
        return null;
    }
}
