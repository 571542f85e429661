/*
 * Checks how JsonDataParser fills a DataModel from a response envelope of code, message and data.
 * The model helper names Info as the class that data is parsed into. Only that class reaches the
 * assertions here. A code of "0" is expected to fill data. Any other code keeps code and message
 * but leaves data null.
 */
package com.renvozo.global.billing.net;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonDataParserTest {

    /**
     * Filled by field name from the "name" key inside data; no annotation renames it.
     */
    public static class Info {
        String name;
    }

    private static DataModel<Info> model() {
        return new DataModel<Info>(new RequestSpec<Info>() {
            @Override
            public Class<Info> getModelClass() {
                return Info.class;
            }

            @Override
            public String buildUrl(Map<String, Object> params, DataModel.HttpMethod method) {
                return "https://host.example/path";
            }

            @Override
            public void fillParams(Map<String, String> headers, Map<String, Object> params) {
                params.put("appId", "1");
            }
        });
    }

    @Test
    public void codeZeroParsesDataAsTheModelClass() {
        DataModel<Info> model = model();
        new JsonDataParser().parse(model, "{\"code\":\"0\",\"message\":\"ok\",\"data\":{\"name\":\"pro\"}}");
        assertEquals("0", model.code);
        assertEquals("ok", model.message);
        assertEquals("pro", model.data.name);
    }

    @Test
    public void otherCodeKeepsCodeAndMessageButNoData() {
        DataModel<Info> model = model();
        // The envelope carries a data object, yet code "20001" means it is not parsed into the
        // model.
        new JsonDataParser().parse(model, "{\"code\":\"20001\",\"message\":\"expired\",\"data\":{\"name\":\"pro\"}}");
        assertEquals("20001", model.code);
        assertEquals("expired", model.message);
        assertNull(model.data);
    }

    /**
     * An empty body is expected to throw NullPointerException rather than leave the model's fields
     * unset.
     */
    @Test(expected = NullPointerException.class)
    public void emptyResponseIsRejected() {
        new JsonDataParser().parse(model(), "");
    }
}
