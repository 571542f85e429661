/*
 * Checks MtUploadBean's Parcelable round trip and its equality. A bean with its fields set is
 * written to a Parcel and read back through CREATOR. The file, type and fail count come back, the
 * token bean does not, and the copy still equals the original with the same hash. Two beans that
 * differ only in client id are unequal.
 */
package com.renvozo.mtuploader.bean;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MtUploadBeanTest {

    @Test
    public void aParcelledBeanKeepsItsFieldsButNotItsCallbackAndStillEqualsTheOriginal() {
        MtUploadBean bean = new MtUploadBean("id-1", "/sdcard/a.jpg", null);
        bean.setUploadKey("key");
        bean.setClientId("client");
        bean.setFileType("jpg");
        bean.setFailCount(2);
        bean.setTokenBean(new MtTokenBean());

        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        // The read position must be rewound to 0 before reading, or createFromParcel would start
        // after the data just written.
        parcel.setDataPosition(0);
        MtUploadBean copy = MtUploadBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("/sdcard/a.jpg", copy.getFile());
        assertEquals("jpg", copy.getFileType());
        assertEquals(2, copy.getFailCount());
        assertNull(copy.getTokenBean());
        assertNotNull(copy.getStatisticUploadBean());
        assertEquals(bean, copy);
        assertEquals(bean.hashCode(), copy.hashCode());
    }

    @Test
    public void beansOfAnotherClientAreNotEqual() {
        MtUploadBean a = new MtUploadBean("id-1", "/a", null);
        a.setClientId("one");
        MtUploadBean b = new MtUploadBean("id-1", "/a", null);
        b.setClientId("two");
        assertNotEquals(a, b);
    }
}
