/*
 * Checks how the country list is indexed. PinyinUtils turns Chinese characters into lowercase
 * pinyin and leaves Latin text as it is, CountryItem takes its index letter from that spelling,
 * and fromLocations sorts the items by index and then by pinyin.
 */
package com.elrovio.beautyplus.setting.country.github;

import static org.junit.Assert.assertEquals;

import com.renvozo.countrylocation.LocationBean;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class CountryItemTest {

    /**
     * Sets only the country, which CountryItem returns as its name.
     */
    private static LocationBean location(String country) {
        LocationBean bean = new LocationBean();
        bean.setCountry(country);
        return bean;
    }

    @Test
    public void chineseNamesAreIndexedAndSearchedByTheirPinyin() {
        assertEquals("zhongguo", PinyinUtils.getPinyin("中国"));
        assertEquals("Japan", PinyinUtils.getPinyin("Japan"));
        assertEquals("Z", new CountryItem(location("中国")).getIndex());
    }

    @Test
    public void namesNotStartingWithALetterGoUnderHashAfterTheLetters() {
        assertEquals("#", new CountryItem(location("1st")).getIndex());
        // A null country must not throw; it is indexed under # just like a leading digit.
        assertEquals("#", new CountryItem(location(null)).getIndex());
    }

    @Test
    public void listIsSortedByIndexThenPinyinWithHashLast() {
        List<CountryItem> items = CountryItem.fromLocations(Arrays.asList(
                location("Zambia"), location("#land"), location("Brazil"), location("巴西"), location("austria")));
        // Worked order: austria comes first although it is lowercase, 巴西 (baxi) comes before
        // Brazil under B because baxi < brazil, and #land comes after Zambia.
        assertEquals("austria", items.get(0).getName());
        assertEquals("巴西", items.get(1).getName());
        assertEquals("Brazil", items.get(2).getName());
        assertEquals("Zambia", items.get(3).getName());
        assertEquals("#land", items.get(4).getName());
    }
}
