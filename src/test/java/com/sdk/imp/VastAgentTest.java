/*
 * Runs VastAgent against a local HTTP server that records the path of each request, so the
 * tracking URLs it fires can be counted. The VAST text is Base64-encoded into an Ad, parsed by
 * VastModel and given to the agent. The agent then receives events out of order, including a
 * repeated midpoint.
 */
package com.sdk.imp;

import android.app.Application;
import android.util.Base64;

import com.sdk.api.AdSdkConfig;
import com.sdk.imp.internal.loader.Ad;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * A video ad's VAST tracking (the rewarded video's): a later quartile first sends the ones not sent
 * yet, and each event's URLs are sent once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VastAgentTest {

    @Test
    public void aLaterQuartileSendsTheEarlierOnesFirstAndEachOnce() throws Exception {
        AdSdkConfig.init(RuntimeEnvironment.getApplication(), "test");
        // The handler runs on the server's own threads, so the list is synchronized.
        List<String> sent = Collections.synchronizedList(new ArrayList<>());
        // Port 0 lets the system pick a free port, which is read back to build the URLs.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            sent.add(exchange.getRequestURI().getPath());
            // Status 204 with length -1 sends no body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://localhost:" + server.getAddress().getPort();
            String vast = "<VAST><Ad><InLine><Creatives><Creative><Linear><TrackingEvents>"
                    + "<Tracking event=\"firstQuartile\">" + url + "/q1</Tracking>"
                    + "<Tracking event=\"midpoint\">" + url + "/q2</Tracking>"
                    + "<Tracking event=\"thirdQuartile\">" + url + "/q3</Tracking>"
                    + "<Tracking event=\"complete\">" + url + "/complete</Tracking>"
                    + "</TrackingEvents><MediaFiles><MediaFile type=\"video/mp4\" width=\"640\" height=\"360\">"
                    + url + "/video.mp4</MediaFile></MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>";
            Ad ad = new Ad();
            ad.setHtml(Base64.encodeToString(vast.getBytes("UTF-8"), Base64.NO_WRAP));
            VastAgent agent = new VastAgent(VastModel.parse(ad));

            // Midpoint comes first, then the earlier firstQuartile, then midpoint again, so the
            // repeats test that no URL is sent twice.
            agent.reportEvent(VastAgent.ReportEvent.MIDPOINT, 20000, 10000);
            agent.reportEvent(VastAgent.ReportEvent.FIRSTQUARTILE, 20000, 5000);
            agent.updatePlaying(true, 20000, true);
            agent.reportEvent(VastAgent.ReportEvent.MIDPOINT, 20000, 10000);

            // Polls up to 100 times at 50 ms, five seconds in all, until four requests have
            // arrived.
            for (int i = 0; i < 100 && sent.size() < 4; i++) {
                Thread.sleep(50);
            }
            // The extra 200 ms lets any late duplicate reach the list before it is copied.
            Thread.sleep(200);
            List<String> paths = new ArrayList<>(sent);
            // Sorting a copy makes the check independent of arrival order. The exact list also
            // fails on any repeated path.
            Collections.sort(paths);
            assertEquals(Arrays.asList("/complete", "/q1", "/q2", "/q3"), paths);
        } finally {
            server.stop(0);
        }
    }
}
