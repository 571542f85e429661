package com.elrovio.beautyplus.setting.country.github;

import com.renvozo.countrylocation.LocationBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * One row of the country list: the location, its shown name and the index letter it is grouped
 * under ("A" to "Z" from the name's pinyin, "#" for anything else).
 */
public class CountryItem {

	public static final String OTHER_INDEX = "#";

	private final LocationBean location;
	private final String name;
	private final String pinyin;
	private final String index;

	public CountryItem(LocationBean location) {
		this.location = location;
		this.name = location.getCountry() == null ? "" : location.getCountry();
		this.pinyin = PinyinUtils.getPinyin(name);
		String first = pinyin.isEmpty() ? "" : pinyin.substring(0, 1).toUpperCase(Locale.ENGLISH);
		this.index = first.length() == 1 && first.charAt(0) >= 'A' && first.charAt(0) <= 'Z' ? first : OTHER_INDEX;
	}

	/**
	 * One item per location, sorted by index letter ("#" last) and then by pinyin, so the rows of
	 * one letter stand together.
	 */
	public static List<CountryItem> fromLocations(List<LocationBean> locations) {
		List<CountryItem> items = new ArrayList<>(locations.size());
		for (LocationBean location : locations) {
			items.add(new CountryItem(location));
		}
		Collections.sort(items, (a, b) -> {
			boolean aOther = OTHER_INDEX.equals(a.index);
			boolean bOther = OTHER_INDEX.equals(b.index);
			if (aOther != bOther) {
				return aOther ? 1 : -1;
			}
			int byIndex = a.index.compareTo(b.index);
			return byIndex != 0 ? byIndex : a.pinyin.compareToIgnoreCase(b.pinyin);
		});
		return items;
	}

	public LocationBean getLocation() {
		return location;
	}

	public String getName() {
		return name;
	}

	public String getIndex() {
		return index;
	}
}
