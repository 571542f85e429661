/*
 * Payload of the response, with one collection per ad placement. Gson fills them from top_banner,
 * launch and filter_center. Any of them is null when its key is missing.
 */
package com.elrovio.backend.bean;

import java.io.Serializable;

public class Data implements Serializable {
	private TopBannerCollection top_banner;
	private LaunchCollection launch; //启动页广告
	private FilterCenterCollection filter_center;


	public FilterCenterCollection getFilterCenter() {
		return filter_center;
	}

	public void setFilterCenter(FilterCenterCollection filter_center) {
		this.filter_center = filter_center;
	}

	public LaunchCollection getLaunch() {
		return launch;
	}

	public void setLaunch(LaunchCollection launch) {
		this.launch = launch;
	}

	public TopBannerCollection getTopBanner() {
		return top_banner;
	}

	public void setTopBanner(TopBannerCollection top_banner) {
		this.top_banner = top_banner;
	}
}
