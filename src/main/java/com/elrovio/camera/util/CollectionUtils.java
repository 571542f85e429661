/*
 * Null-tolerant helpers for lists, arrays and maps. Every check treats a null container as empty,
 * absent or invalid instead of throwing, so callers can skip their own null checks.
 */
package com.elrovio.camera.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.renvozo.library.appcia.anr.AnrTracer;

public class CollectionUtils {

	/**
	 * 比较List内容是否完全相同
	 */
	public static boolean equalLists(List listA, List listB) {
		AnrTracer.enter(30041);
		// Two null lists also compare as unequal here.
		if (listA == null || listB == null) {
			AnrTracer.exit(30041);
			return false;
		}

		if (listA.size() != listB.size()) {
			AnrTracer.exit(30041);
			return false;
		}

		// Elements are matched pairwise in order with Objects.equals, so nulls at the same index
		// match. [1, null] equals [1, null], but [1, 2] does not equal [2, 1].
		for (int i = 0; i < listA.size(); i++) {
			if (!Objects.equals(listA.get(i), listB.get(i))) {
				AnrTracer.exit(30041);
				return false;
			}
		}

		AnrTracer.exit(30041);
		return true;
	}

	/**
	 * 是否包含此值
	 */
	public static boolean contains(int[] values, int compareValue) {
		AnrTracer.enter(30045);
		if (values == null) {
			AnrTracer.exit(30045);
			return false;
		}

		for (int value : values) {
			if (value == compareValue) {
				AnrTracer.exit(30045);
				return true;
			}
		}

		AnrTracer.exit(30045);
		return false;
	}

	public static boolean isValidListIndex(List list,
										   int index) {
		AnrTracer.enter(30042);
		// The index must lie in 0..size-1; for a list of size 3, indexes 0 to 2 pass, while -1 and
		// 3 fail.
		boolean valid = list != null && index > -1 && index < list.size();
		AnrTracer.exit(30042);
		return valid;
	}

	public static boolean isValidArrayIndex(int[] values,
											int index) {
		AnrTracer.enter(30043);
		boolean valid = values != null && index > -1 && index < values.length;
		AnrTracer.exit(30043);
		return valid;
	}

	public static boolean isValidStringIndex(String[] values,
											 int index) {
		AnrTracer.enter(30044);
		boolean valid = values != null && index > -1 && index < values.length;
		AnrTracer.exit(30044);
		return valid;
	}

	public static boolean isCollectionEmpty(Collection c) {
		AnrTracer.enter(30039);
		boolean empty = c == null || c.isEmpty();
		AnrTracer.exit(30039);
		return empty;
	}

	public static boolean isMapEmpty(Map m) {
		AnrTracer.enter(30040);
		boolean empty = m == null || m.isEmpty();
		AnrTracer.exit(30040);
		return empty;
	}

	public static <K, V> List<V> valuesToList(Map<K, V> values) {
		AnrTracer.enter(30038);
		// The result is always a new ArrayList, empty for a null or empty map. Callers can change
		// it without touching the map, and its order follows the map's values() iteration.
		List<V> list = values == null || values.isEmpty() ? new ArrayList() : new ArrayList(values.values());
		AnrTracer.exit(30038);
		return list;
	}
}
