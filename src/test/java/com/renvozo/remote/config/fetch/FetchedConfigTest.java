/*
 * Checks FetchClient.parseFetchResponse and FetchedConfig's toJson and fromJson storage. Entry
 * values of any JSON type are kept as strings. The fetch time, etag and experiments survive a
 * round trip. An entries field that is not an object yields no entries, and text that is not JSON,
 * or null, gives no config.
 */
package com.renvozo.remote.config.fetch;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FetchedConfigTest {

    @Test
    public void responseEntriesAreKeptAsTextAndSurviveStorage() throws Exception {
        JSONObject response = new JSONObject("{\"state\":\"UPDATE\",\"entries\":{\"fps\":30,\"hdr\":true,\"name\":\"x\"},"
                + "\"experimentDescriptions\":[{\"experimentId\":\"e1\",\"variantId\":\"2\"}]}");
        // Date(1234L) fixes the fetch time in milliseconds so the round trip can be compared
        // exactly, and "100,200" is passed through as the etag.
        FetchedConfig config = FetchClient.parseFetchResponse(response, new Date(1234L), "100,200");

        FetchedConfig stored = FetchedConfig.fromJson(config.toJson());
        assertEquals("30", stored.getEntries().get("fps"));
        assertEquals("true", stored.getEntries().get("hdr"));
        assertEquals(1234L, stored.getFetchTime().getTime());
        assertEquals("100,200", stored.getEtag());
        assertEquals("e1", stored.getExperiments().getJSONObject(0).getString("experimentId"));
    }

    @Test
    public void missingPartsKeepDefaultsAndUnreadableStorageIsNone() throws Exception {
        FetchedConfig config = FetchClient.parseFetchResponse(new JSONObject("{\"entries\":[1]}"), new Date(5L), null);
        assertEquals(0, config.getEntries().size());
        assertEquals(0, config.getExperiments().length());
        assertNull(FetchedConfig.fromJson(config.toJson()).getEtag());
        assertNull(FetchedConfig.fromJson("not json"));
        assertNull(FetchedConfig.fromJson(null));
    }
}
