/*
 * Fetches the device's public IPv4 address by requesting a web page over plain HTTP and taking the
 * first dotted-quad address found in its body. Any failure is printed and swallowed, so callers
 * get a string and never an exception.
 */
package com.renvozo.countrylocation.network;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PublicIpFetcher {

    /**
     * 获取公网IP
     *
     * @return IP String
     */
    public static String fetchPublicIp() {
        AnrTracer.enter(59946);
        // Stays empty unless a match is found, so a non-200 response, an I/O failure or a page
        // without an address all return "".
        String ipStr = "";
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            //指定获取IP的url
            final String INFO_URL = "http://www.cmyip.com";
            URL infoUrl = new URL(INFO_URL);
            conn = (HttpURLConnection) infoUrl.openConnection();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = conn.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(is, "utf-8"));
                StringBuilder builder = new StringBuilder();
                String line = null;
                try {
                    while ((line = br.readLine()) != null) {
                        builder.append(line + "\n");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        br.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Pattern pattern = Pattern.compile("((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))");
                final Matcher matcher = pattern.matcher(builder.toString());
                if (matcher.find()) {
                    ipStr = matcher.group();
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Disconnect runs whenever a connection was opened, including after a non-200
            // response.
            if (conn != null) {
                try {
                    conn.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Placed in finally so that exit pairs with enter on every path, including after a
            // swallowed exception.
            AnrTracer.exit(59946);
        }

        return ipStr;
    }


}
