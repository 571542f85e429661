/*
 * Maps the media_info_list array into MediaInfo entries, each holding one media_data string.
 */
package com.elrovio.backend.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MediaInfoList {
	@SerializedName("media_info_list")
	public List<MediaInfo> mediaInfoList;

	public class MediaInfo {

		@SerializedName("media_data")
		public String mediaData;
	}
}
