/*
 * Singleton comparator that sorts ArMaterial ascending by getRegionHotSort. Example: for sorts 5
 * and 2, 5 - 2 = 3 is positive, so the material with 2 comes first.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

import com.renvozo.template.bean.ArMaterial;

import java.util.Comparator;

public final class MaterialComparator implements Comparator {

	public static final MaterialComparator instance = new MaterialComparator();

	private MaterialComparator() {
	}

	@Override
	public final int compare(Object l, Object r) {
		return ((ArMaterial) l).getRegionHotSort() - ((ArMaterial) r).getRegionHotSort();
	}
}
