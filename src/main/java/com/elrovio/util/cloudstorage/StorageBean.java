/*
 * Plain holder for two nested groups of string settings, a url group and an upload group, exposed
 * only through getters and setters with no validation or defaults, so every field stays null until
 * it is set. Each accessor is bracketed by an AnrTracer enter and exit pair with its own id.
 * Getters call exit before returning the field.
 */
package com.elrovio.util.cloudstorage;

import androidx.annotation.Keep;

import com.renvozo.library.appcia.anr.AnrTracer;
import java.util.Map;

@Keep
public class StorageBean {

	/**
	 * Both groups start as null, so callers must check them before reading nested values.
	 */
	private UrlBean url;
	private UploadBean upload;

	public UploadBean getUpload() {
		AnrTracer.enter(7269);
		AnrTracer.exit(7269);
		return upload;
	}

	public UrlBean getUrl() {
		AnrTracer.enter(7271);
		AnrTracer.exit(7271);
		return url;
	}

	public void setUpload(UploadBean upload) {
		AnrTracer.enter(7270);
		this.upload = upload;
		AnrTracer.exit(7270);
	}

	public void setUrl(UrlBean url) {
		AnrTracer.enter(7272);
		this.url = url;
		AnrTracer.exit(7272);
	}

	@Keep
	public static class UrlBean {

		private String type;
		private String url;
		/**
		 * response_url_field and response_format are stored verbatim, and nothing in this class
		 * interprets them.
		 */
		private String response_url_field;
		private String response_format;

		public String getType() {
			AnrTracer.enter(25838);
			AnrTracer.exit(25838);
			return type;
		}

		public String getUrl() {
			AnrTracer.enter(25840);
			AnrTracer.exit(25840);
			return url;
		}

		public String getResponse_format() {
			AnrTracer.enter(25842);
			AnrTracer.exit(25842);
			return response_format;
		}

		public String getResponse_url_field() {
			AnrTracer.enter(25844);
			AnrTracer.exit(25844);
			return response_url_field;
		}

		public void setType(String type) {
			AnrTracer.enter(25839);
			this.type = type;
			AnrTracer.exit(25839);
		}

		public void setUrl(String url) {
			AnrTracer.enter(25841);
			this.url = url;
			AnrTracer.exit(25841);
		}

		public void setResponse_format(String response_format) {
			AnrTracer.enter(25843);
			this.response_format = response_format;
			AnrTracer.exit(25843);
		}

		public void setResponse_url_field(String response_url_field) {
			AnrTracer.enter(25845);
			this.response_url_field = response_url_field;
			AnrTracer.exit(25845);
		}
	}

	@Keep
	public static class UploadBean {

		private String type;
		/**
		 * The map is held by reference: setData keeps the caller's instance and getData hands that
		 * same instance back, so changes on either side are shared.
		 */
		private Map<String, String> data;
		private String file_field;
		private String url;

		public String getType() {
			AnrTracer.enter(1698);
			AnrTracer.exit(1698);
			return type;
		}

		public Map<String, String> getData() {
			AnrTracer.enter(1700);
			AnrTracer.exit(1700);
			return data;
		}

		public String getFile_field() {
			AnrTracer.enter(1702);
			AnrTracer.exit(1702);
			return file_field;
		}

		public String getUrl() {
			AnrTracer.enter(1704);
			AnrTracer.exit(1704);
			return url;
		}

		public void setType(String type) {
			AnrTracer.enter(1699);
			this.type = type;
			AnrTracer.exit(1699);
		}

		public void setData(Map<String, String> data) {
			AnrTracer.enter(1701);
			this.data = data;
			AnrTracer.exit(1701);
		}

		public void setFile_field(String file_field) {
			AnrTracer.enter(1703);
			this.file_field = file_field;
			AnrTracer.exit(1703);
		}

		public void setUrl(String url) {
			AnrTracer.enter(1705);
			this.url = url;
			AnrTracer.exit(1705);
		}
	}
}
