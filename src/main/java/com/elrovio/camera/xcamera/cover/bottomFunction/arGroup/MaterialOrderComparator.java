/*
 * Singleton comparator that puts the most recently downloaded materials first. The arguments are
 * swapped, so download times 100 and 200 give Long.compare(200, 100) = 1, placing 200 first.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

import com.renvozo.template.bean.ArMaterial;

import java.util.Comparator;

public final class MaterialOrderComparator implements Comparator {

	public static final MaterialOrderComparator instance = new MaterialOrderComparator();

	private MaterialOrderComparator() {
	}

	@Override
	public final int compare(Object l, Object r) {
		return Long.compare(((ArMaterial) r).getDownloadTime(), ((ArMaterial) l).getDownloadTime());
	}
}
