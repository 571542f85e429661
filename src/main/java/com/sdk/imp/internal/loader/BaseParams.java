package com.sdk.imp.internal.loader;

import ad.net.NameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * Where an ad request goes (the ad server's host and path that AdConfigStore keeps; no port of its
 * own) and the query parameters that it carries.
 */
public class BaseParams {
    protected String host = AdConfigStore.getHost();
    protected String path = AdConfigStore.getPath();
    protected int port = -1;
    protected final List<NameValuePair> params = new ArrayList<>();
}
