/*
 * Tracks playback and viewing state for one VAST ad and turns player events into tracking
 * requests. Most events go through dispatchEvent. It drops repeats using one-shot flags, fills in
 * any skipped earlier quartiles, and fills macros into the model's event URLs before requesting
 * them through HttpClient. When reportEnabled is set, it also sends an AdStatusUpdater report.
 * reportViewable, reportEvent and updatePlaying all feed into dispatchEvent. reportProgress and
 * reportCompanionEvent send their own URL lists. Listener callbacks are posted to the main thread
 * through MainThreadExecutor.
 */
package com.sdk.imp;

import android.content.Context;
import android.text.TextUtils;

import ad.util.HttpClient;
import ad.util.LogUtils;
import ad.util.MainThreadExecutor;
import com.sdk.imp.internal.loader.Ad;
import com.sdk.imp.market.MarketUtils;
import com.sdk.imp.report.AdStatusUpdater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VastAgent {
	/**
	 * Latched by updatePlaying: once true, only a call that reports completion can change it,
	 * until reset clears it.
	 */
	private boolean playing;

	private boolean interactive;
	private boolean showControls = true;
	private boolean skippable;
	private boolean completed;
	private boolean active = true;

	private boolean expanded;

	/**
	 * When non-empty, it replaces the {LOCKPKG} macro in tracking URLs and is sent as "lockpkg" in
	 * status reports. When null or empty, the macro is left in the URL unchanged.
	 */
	private String lockPackage;

	/**
	 * A null model throws at once. A model without an ad leaves posId as "" and reportEnabled as
	 * true.
	 */
	public VastAgent(VastModel model) {
		this.model = model;
		if (model != null) {
			this.ad = model.getAd();
			if (this.ad != null) {
				posId = ad.getPosid();
				String html = MediaUtils.decodeBase64(ad.getHtml());

				// Status reporting is turned off when the decoded ad HTML is judged a VAST URL by
				// MediaUtils.isVastUrl.
				reportEnabled = !MediaUtils.isVastUrl(html);
			}
		} else {
			throw new IllegalStateException("the vast model is null, please check");
		}
	}

	public void setLockPackage(String lockPackage) {
		this.lockPackage = lockPackage;
	}

	/**
	 * Builds one URL per template registered for this event in the model. If the event has no
	 * URLs, nothing is sent.
	 */
	private void sendEventUrls(final ReportEvent event, final int duration, final long contentPlayhead) {
		if (model == null) {
			return;
		}
		final List<String> urls = model.getReportEventUrls().get(event);
		if (urls != null && urls.size() > 0) {
			List<String> newUrls = new ArrayList<String>();
			for (String s : urls) {
				s = s.replace("{DURATION}", String.valueOf(duration));
				// For example, duration 30 and playhead 45 give a positive result, so the URL gets
				// {CONTENTPLAYHEAD}=30 and a log line.
				int compareResult = Long.valueOf(contentPlayhead).compareTo(Long.valueOf(duration));
				if(compareResult > 0){
					LogUtils.logInfoWithTag("ADSDK", "vast:playtime is big than video duration");
				}
				
				// the reported playhead never exceeds the video duration
				long playhead = (compareResult > 0 ? duration : contentPlayhead);
				// The cache-busting value is generated for each URL, and {TIMESTAMP} is Unix time
				// in whole seconds.
				s = s.replace("{CONTENTPLAYHEAD}", String.valueOf(playhead)).replace("{CACHEBUSTING}", MediaUtils.generateRandomNumber()).replace("{TIMESTAMP}", String.valueOf(System.currentTimeMillis() / 1000));

				if (lockPackage != null && !lockPackage.isEmpty()) {
					s = s.replace("{LOCKPKG}", lockPackage);
				}
				newUrls.add(s);
			}
			sendUrls(newUrls);
		}
	}

	/**
	 * Issues one HttpClient request per URL, in list order. A null or empty list does nothing.
	 */
	public static void sendUrls(List<String> urls) {
		if (urls == null || urls.isEmpty()) {
			return;
		}
		int len = urls.size();
		for (int i = 0; i < len; i++) {
			HttpClient.request(urls.get(i));
		}
	}

	public void setSource(String mSource) {
		this.source = mSource;
	}

	private String source;
	private String posId = "";

	private VastModel model;
	private Ad ad;

	private int duration;
	private int currentPosition;
	private boolean pausedByUser = false;

	private VastListener listener;
	private VastModel.CompanionAds companionAds;
	/**
	 * Guards onShow so the listener hears it at most once.
	 */
	private boolean showReported;
	private boolean reportEnabled = true;
	private boolean createViewReported;
	private boolean clickTracked;

	/**
	 * One-shot guards checked and set by dispatchEvent, so each of these events is sent once per
	 * agent. reset does not clear them.
	 */
	private boolean createViewSent;
	private boolean startSent;
	private boolean muteSent;
	private boolean unmuteSent;
	private boolean skipSent;

	private boolean fullScreenSent;
	private boolean exitFullScreenSent;
	private boolean firstQuartileSent;
	private boolean midpointSent;
	private boolean thirdQuartileSent;
	private boolean completeSent;
	private boolean shown;
	/**
	 * paused and resumed clear each other, so PAUSE and RESUME can alternate but the same one
	 * cannot repeat twice in a row.
	 */
	private boolean paused;
	private boolean resumed;

	/**
	 * Does its work only on the first call. If that first call has a non-zero position,
	 * CREATE_VIEW, START and IMPRESSION are not sent from here, and later calls return early.
	 */
	public void reportViewable(int duration, int position) {
		if (shown) {
			return;
		}

		if (position == 0) {
			if (!createViewSent) {
				reportEvent(ReportEvent.CREATE_VIEW, duration, position);
			}

			if (!startSent) {
				startSent = true;
				// START and IMPRESSION are paired under the startSent flag and both carry playhead
				// 0.
				reportEvent(ReportEvent.START, duration, 0);
				reportEvent(ReportEvent.IMPRESSION, duration, 0);
			}
		}

		if (reportEnabled) {
			Map<String, String> map = new HashMap<String, String>();
			if (lockPackage != null && !lockPackage.isEmpty()) {
				map.put("lockpkg", lockPackage);
			}
			Map<String, String> expand = null;
			// The extras map is passed as null rather than empty when no lock package is set.
			if(map != null && !map.isEmpty()){
				expand = map;
			}
			AdStatusUpdater.report("view", ad, posId, "", expand);
			sendTrackingEvent(ReportEvent.SHOW, false, duration, position);
		}
		// Set before the listener post, so the FIRSTQUARTILE path in dispatchEvent does not call
		// back into this method.
		shown = true;

		MainThreadExecutor.post(new Runnable() {
			@Override
			public void run() {
				if (!showReported) {
					showReported = true;
					if (listener != null) {
						listener.onShow();
					}
				}
			}
		});
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setListener(VastListener listener) {
		this.listener = listener;
	}

	/**
	 * Once playing has been recorded as true, later calls that do not report completion are
	 * ignored until reset clears it.
	 */
	public void updatePlaying(boolean playing, int currentPosition, boolean completed) {
		// For example, updatePlaying(true, 5, false) followed by updatePlaying(false, 6, false)
		// leaves playing true. A call with completed=true always gets past this check.
		if (this.playing && !completed) return;
		this.playing = playing;
		if (playing) {
			if (completed && !completeSent) {
				// Passes the position as both duration and playhead. dispatchEvent then fills in
				// skipped quartiles from it, so position 20 yields third quartile at 15, midpoint
				// at 10 and first quartile at 5.
				reportEvent(ReportEvent.PLAY_COMPLETE, currentPosition, currentPosition);
				MainThreadExecutor.post(new Runnable() {
					@Override
					public void run() {
						if (listener != null) {
							listener.onPlayComplete();
						}
					}
				});
				// completeSent is set here and nowhere in dispatchEvent, so only this path stops
				// PLAY_COMPLETE from repeating.
				completeSent = true;
			}
		}

	}

	public void setInteractive(boolean interactive) {
		this.interactive = interactive;
	}

	public void setShowControls(boolean showControls) {
		this.showControls = showControls;
	}

	public void setSkippable(boolean skippable) {
		this.skippable = skippable;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public void setPausedByUser(boolean pausedByUser) {
		this.pausedByUser = pausedByUser;
	}

	public void setCompleted(boolean completed) {
		this.completed = completed;
	}

	public void setCurrentPosition(int currentPosition) {
		this.currentPosition = currentPosition;
	}

	public void setCompanionAds(VastModel.CompanionAds companionAds) {
		this.companionAds = companionAds;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public String getSource() {
		return source;
	}

	public int getDuration() {
		return duration;
	}

	public int getCurrentPosition() {
		return currentPosition;
	}

	public VastModel.CompanionAds getCompanionAds() {
		return companionAds;
	}

	public VastModel getModel() {
		return model;
	}

	/**
	 * Reads the ad from the model rather than the cached field. It does nothing without a context
	 * or an ad, and tags the click "vast_click".
	 */
	public void clickThrough(Context context) {
		Ad ad = model.getAd();
		if (ad != null) {
			if (context != null) {
				MarketUtils.handleClick(context, ad.getPosid(), ad, "", null, "vast_click");
			}
		}
	}

	/**
	 * Only an mtType of 1 counts as video. Without an ad the result is false.
	 */
	public boolean isVideoType() {
		if (ad != null) {
			return ad.getMtType() == 1;
		}
		return false;
	}

	/**
	 * Uses the completed field set by setCompleted or cleared by reset, not the completed argument
	 * of updatePlaying.
	 */
	public boolean isPlaying() {
		return playing && !completed;
	}

	public boolean isInteractive() {
		return interactive;
	}

	public boolean isShowControls() {
		return showControls;
	}

	public boolean isSkippable() {
		return skippable;
	}

	public boolean isCompleted() {
		return completed;
	}

	public boolean isActive() {
		return active;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public boolean isPausedByUser() {
		return pausedByUser;
	}

	/**
	 * Clears only position, playing and completed. The one-shot event flags stay set, so events
	 * already sent are not sent again after a reset.
	 */
	public void reset(boolean ready) {
		currentPosition = 0;
		playing = false;
		completed = false;
	}

	/**
	 * Sends the companion's own URLs for the event first. CLICK_TRACKING also fires the linear
	 * click URLs with zero duration and playhead. COMPANION_CLICK_TRACKING notifies the listener.
	 */
	public void reportCompanionEvent(ReportEvent event) {
		// createViewReported is separate from createViewSent, so the companion and linear creative
		// views are each sent once.
		if (event == ReportEvent.CREATE_VIEW && createViewReported) {
			return;
		}

		if (companionAds != null) {
			List<String> companionEventUrls = companionAds.getCompanionReportUrls().get(event);
			if (companionEventUrls != null && companionEventUrls.size() > 0) {
				sendUrls(companionEventUrls);
			}
		}

		if (event == ReportEvent.CLICK_TRACKING) {
			sendEventUrls(event, 0, 0);
			clickTracked = true;
		}
		
		if(event == ReportEvent.COMPANION_CLICK_TRACKING){
			notifyCompanionClick();
		}

		if (event == ReportEvent.CREATE_VIEW) {
			createViewReported = true;
		}

		if (reportEnabled) {
			// Passes companionEvent=true, so a CREATE_VIEW here is reported with the
			// COMPANION_CREATE_VIEW order (20).
			sendTrackingEvent(event, true, currentPosition, currentPosition);
		}
	}

	/**
	 * passCompanionClick is true here, so a CLICK_TRACKING event also posts onClick to the
	 * listener.
	 */
	public void reportEvent(ReportEvent event, int duration, long contentPlayhead) {
		dispatchEvent(event, duration, contentPlayhead, true);
	}

	/**
	 * The order is: drop repeats, fill in earlier quartiles, send URLs, set flags, then report
	 * status. Flags are set only after sending, so the recursive calls made while filling in
	 * quartiles are guarded by their own flags.
	 */
	public void dispatchEvent(ReportEvent event, int duration, long contentPlayhead, final boolean passCompanionClick) {
		if (event == ReportEvent.CREATE_VIEW && createViewSent) {
			return;
		}

		if (event == ReportEvent.SKIP && skipSent) {
			return;
		}

		if (event == ReportEvent.MUTE && muteSent) {
			return;
		}

		if (event == ReportEvent.UNMUTE && unmuteSent) {
			return;
		}

		if (event == ReportEvent.FULL_SCREEN && fullScreenSent) {
			return;
		}

		if (event == ReportEvent.EXIT_FULL_SCREEN && exitFullScreenSent) {
			return;
		}

		if (event == ReportEvent.RESUME && resumed) {
			return;
		}

		if (event == ReportEvent.PAUSE && paused) {
			return;
		}

		if (event == ReportEvent.FIRSTQUARTILE) {
			if (!shown) {
				// Reaching a quarter of playback without a view report first sends the viewability
				// events: CREATE_VIEW, START and IMPRESSION at playhead 0.
				reportViewable(duration, 0);
			}

			if (firstQuartileSent) {
				return;
			}
		}

		if (event == ReportEvent.MIDPOINT) {
			if (!firstQuartileSent) {
				// The filled-in playheads are fractions of the duration cast to int, so duration
				// 40 gives first quartile 10, midpoint 20 and third quartile 30.
				dispatchEvent(ReportEvent.FIRSTQUARTILE, duration, (int) (0.25f * duration), passCompanionClick);
			}

			if (midpointSent) {
				return;
			}
		}

		if (event == ReportEvent.THIRDQUARTILE) {
			if (!midpointSent) {
				dispatchEvent(ReportEvent.MIDPOINT, duration, (int) (0.5f * duration), passCompanionClick);
			}

			if (thirdQuartileSent) {
				return;
			}
		}

		if (event == ReportEvent.PLAY_COMPLETE) {
			if (!thirdQuartileSent) {
				dispatchEvent(ReportEvent.THIRDQUARTILE, duration, (int) (0.75f * duration), passCompanionClick);
			}

			if (completeSent) {
				return;
			}
		}

		sendEventUrls(event, duration, contentPlayhead);

		if (event == ReportEvent.SKIP) {
			skipSent = true;
		}

		if (event == ReportEvent.MUTE) {
			muteSent = true;
		}

		if (event == ReportEvent.UNMUTE) {
			unmuteSent = true;
		}

		if (event == ReportEvent.FULL_SCREEN) {
			fullScreenSent = true;
		}

		if (event == ReportEvent.EXIT_FULL_SCREEN) {
			exitFullScreenSent = true;
		}

		if (event == ReportEvent.CREATE_VIEW) {
			createViewSent = true;
		}

		if (event == ReportEvent.MIDPOINT) {
			midpointSent = true;
		}

		if (event == ReportEvent.FIRSTQUARTILE) {
			firstQuartileSent = true;
		}

		if (event == ReportEvent.THIRDQUARTILE) {
			thirdQuartileSent = true;
		}

		// PAUSE and RESUME clear each other's flag, so each can fire again once the other has been
		// sent.
		if (event == ReportEvent.RESUME) {
			resumed = true;
			paused = false;
		}

		if (event == ReportEvent.PAUSE) {
			paused = true;
			resumed = false;
		}

		if (event == ReportEvent.CLICK_TRACKING && passCompanionClick) {
			notifyCompanionClick();
		}

		// Sends the event as a non-companion event, so CREATE_VIEW keeps order 0.
		if (reportEnabled) {
			sendTrackingEvent(event, false, duration, contentPlayhead);
		}
	}

	private void notifyCompanionClick() {
		MainThreadExecutor.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onClick();
				}
			}
		});
	}

	/**
	 * Clears the sent mark on every progress tracker so each can fire again on a later
	 * reportProgress.
	 */
	private void resetProgressReports() {
		if (model == null) {
			return;
		}
		List<VastModel.LinearTracking> progressTrackings = model.getMapLinearTracking().get(ReportEvent.PROGRESS);
		if (progressTrackings != null) {
			for (int len = 0; len < progressTrackings.size(); len++) {
				progressTrackings.get(len).setReport(false);
			}
		}
	}

	/**
	 * Fires each progress tracker once, when the playhead reaches its offset. The offset is parsed
	 * relative to the duration, and offsets below zero or beyond the duration are skipped. Unlike
	 * dispatchEvent, this sends no AdStatusUpdater report.
	 */
	public void reportProgress(int duration, long contentPlayhead) {
		if (model == null) {
			return;
		}
		List<VastModel.LinearTracking> progressTrackings = model.getMapLinearTracking().get(ReportEvent.PROGRESS);
		if (progressTrackings != null) {
			for (int len = 0; len < progressTrackings.size(); len++) {
				String trackingUrl = null;
				VastModel.LinearTracking lt = progressTrackings.get(len);
				long parseTimeOrPercent = MediaUtils.parseTimeOrPercent(duration, lt.getOffset());
				// For example, with duration 30, an offset that parses to 10 fires on the first
				// call whose playhead is 10 or more. An offset that parses to 40 never fires.
				if (parseTimeOrPercent >= 0 && parseTimeOrPercent <= duration) {
					if (contentPlayhead >= parseTimeOrPercent) {
						if (!lt.isReport()) {
							trackingUrl = lt.getTrackingUrl();
							trackingUrl = trackingUrl.replace("{DURATION}", String.valueOf(duration));
							int compareResult = Long.valueOf(contentPlayhead).compareTo(Long.valueOf(duration));
							if(compareResult > 0){
								LogUtils.logInfoWithTag("ADSDK", "vast:playtime is big than video duration");
							}
							// the reported playhead never exceeds the video duration
							long playhead = (compareResult > 0 ? duration : contentPlayhead);
							trackingUrl = trackingUrl.replace("{CONTENTPLAYHEAD}", String.valueOf(playhead)).replace("{CACHEBUSTING}", MediaUtils.generateRandomNumber()).replace("{TIMESTAMP}", String.valueOf(System.currentTimeMillis() / 1000));
							if (lockPackage != null && !lockPackage.isEmpty()) {
								trackingUrl = trackingUrl.replace("{LOCKPKG}", lockPackage);
							}
							HttpClient.request(trackingUrl);
							// Marks the tracker as sent so later progress calls skip it until
							// resetProgressReports clears the mark.
							lt.setReport(true);
						}
					}
				}
			}
		}
	}

	/**
	 * Nothing is sent when duration is negative. The "event" value is the enum order, except
	 * CLICK_TRACKING, which sends "0", and a companion CREATE_VIEW, which sends 20. Clicks go out
	 * as "vast_click" and all other events as "vast_play".
	 */
	public void sendTrackingEvent(ReportEvent tempEvent, boolean companionEvent, int duration, long contentPlayhead) {
		if (duration >= 0) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("duration", String.valueOf(duration));
			map.put("playtime", String.valueOf(contentPlayhead));
			if (lockPackage != null && !lockPackage.isEmpty()) {
				map.put("lockpkg", lockPackage);
			}
			boolean isClickTracking = tempEvent == ReportEvent.CLICK_TRACKING;
			String eventVal = null;

			if (isClickTracking) {
				eventVal = "0";
			} else if (tempEvent == ReportEvent.CREATE_VIEW) {
				if(companionEvent){
					eventVal = String.valueOf(ReportEvent.COMPANION_CREATE_VIEW.order);
				}else{
					eventVal = String.valueOf(ReportEvent.CREATE_VIEW.order);
				}
			} else {
				eventVal = String.valueOf(tempEvent.order);
			}
			map.put("event", eventVal);
			AdStatusUpdater.report(isClickTracking ? "vast_click" : "vast_play", model.getAd(), posId, null, map);
		}
	}

	/**
	 * Static, so it can be used without an agent. Empty templates are dropped, and each literal
	 * ERRORCODE is replaced by the numeric code.
	 */
	public static void reportError(VastModel model, int errorCode) {
		if (model == null) {
			return;
		}
		List<String> errors = model.getReportEventUrls().get(ReportEvent.ERROR);
		if (errors != null && errors.size() > 0) {
			List<String> newUrls = new ArrayList<String>();
			for (int i = 0; i < errors.size(); i++) {
				String s = errors.get(i);
				if (!TextUtils.isEmpty(s)) {
					// replaceAll treats "ERRORCODE" as a regex. It has no special characters, so
					// it matches as plain text.
					s = s.replaceAll("ERRORCODE", String.valueOf(errorCode));
					newUrls.add(s);
				}
			}
			sendUrls(newUrls);
		}
	}

	/**
	 * Each order is the number sent as the "event" field of status reports.
	 */
	public enum ReportEvent {
		CREATE_VIEW(0), SHOW(1), PLAY_COMPLETE(2), PUSH_BACK(3), PAUSE(4), FIRSTQUARTILE(5), MIDPOINT(6), THIRDQUARTILE(7), MUTE(8), UNMUTE(9), ERROR(10), RESUME(11), FULL_SCREEN(
				12), EXIT_FULL_SCREEN(13), IMPRESSION(14), START(15), CLOSE(16), CLICK_TRACKING(17), COMPANION_CREATE_VIEW(20), COMPANION_CLICK_TRACKING(21),
		PROGRESS(22), SKIP(23);
		private final int order;

		private ReportEvent(int order) {
			this.order = order;
		}

		/**
		 * Maps VAST tracking names to events by exact, case-sensitive match, returning null for
		 * empty or unknown names. SHOW, PUSH_BACK and COMPANION_CREATE_VIEW have no name here, so
		 * they never come from parsing.
		 */
		public static ReportEvent getEvent(String event) {
			if (TextUtils.isEmpty(event)) {
				return null;
			}
			if ("creativeView".equals(event)) {
				return CREATE_VIEW;
			} else if ("start".equals(event)) {
				return START;
			} else if ("firstQuartile".equals(event)) {
				return FIRSTQUARTILE;
			} else if ("midpoint".equals(event)) {
				return MIDPOINT;
			} else if ("thirdQuartile".equals(event)) {
				return THIRDQUARTILE;
			} else if ("complete".equals(event)) {
				return PLAY_COMPLETE;
			} else if ("close".equals(event)) {
				return CLOSE;
			} else if ("pause".equals(event)) {
				return PAUSE;
			} else if ("resume".equals(event)) {
				return RESUME;
			} else if ("mute".equals(event)) {
				return MUTE;
			} else if ("unmute".equals(event)) {
				return UNMUTE;
			} else if ("fullscreen".equals(event)) {
				return FULL_SCREEN;
			} else if ("exitFullscreen".equals(event)) {
				return EXIT_FULL_SCREEN;
			} else if ("ClickTracking".equals(event)) {
				return CLICK_TRACKING;
			} else if ("Error".equals(event)) {
				return ERROR;
			} else if ("Impression".equals(event)) {
				return IMPRESSION;
			} else if ("CompanionClickTracking".equals(event)) {
				return COMPANION_CLICK_TRACKING;
			} else if ("progress".equals(event)) {
				return PROGRESS;
			} else if ("skip".equals(event)) {
				return SKIP;
			}

			return null;
		}
	}

}
