/*
 * Singleton comparator that orders ArMaterialGroup objects ascending by getIpGroupSort. Example:
 * sorts 3 and 1 give 3 - 1 = 2, so the group with sort 1 comes first.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

import com.renvozo.template.bean.ArMaterialGroup;

import java.util.Comparator;

public final class GroupComparator implements Comparator {

	public static final GroupComparator instance = new GroupComparator();

	private GroupComparator() {
	}

	@Override
	public final int compare(Object l, Object r) {
		return ((ArMaterialGroup) l).getIpGroupSort() - ((ArMaterialGroup) r).getIpGroupSort();
	}
}
