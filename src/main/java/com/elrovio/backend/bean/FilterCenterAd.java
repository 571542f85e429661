/*
 * Filter-center ad that adds no fields to BaseOperationAd.
 */
package com.elrovio.backend.bean;

public class FilterCenterAd extends BaseOperationAd {

	
}
