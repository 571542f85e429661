// Stand-in for the maker's fast DNS resolver (not served): it caches no host.
package com.renvozo.dns;

public class MTFastdns {

    public boolean isHostCached(String host) {
        return false;
    }
}
