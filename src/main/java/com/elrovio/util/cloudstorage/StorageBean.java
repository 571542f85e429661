package com.elrovio.util.cloudstorage;

import androidx.annotation.Keep;

import com.renvozo.library.appcia.anr.a;

import java.util.Map;

@Keep
public class StorageBean {

	private UrlBean url;
	private UploadBean upload;

	public UploadBean getUpload() {
		a.e(7269);
		a.a(7269);
		return upload;
	}

	public UrlBean getUrl() {
		a.e(7271);
		a.a(7271);
		return url;
	}

	public void setUpload(UploadBean upload) {
		a.e(7270);
		this.upload = upload;
		a.a(7270);
	}

	public void setUrl(UrlBean url) {
		a.e(7272);
		this.url = url;
		a.a(7272);
	}

	@Keep
	public static class UrlBean {

		private String type;
		private String url;
		private String response_url_field;
		private String response_format;

		public String getType() {
			a.e(25838);
			a.a(25838);
			return type;
		}

		public String getUrl() {
			a.e(25840);
			a.a(25840);
			return url;
		}

		public String getResponse_format() {
			a.e(25842);
			a.a(25842);
			return response_format;
		}

		public String getResponse_url_field() {
			a.e(25844);
			a.a(25844);
			return response_url_field;
		}

		public void setType(String type) {
			a.e(25839);
			this.type = type;
			a.a(25839);
		}

		public void setUrl(String url) {
			a.e(25841);
			this.url = url;
			a.a(25841);
		}

		public void setResponse_format(String response_format) {
			a.e(25843);
			this.response_format = response_format;
			a.a(25843);
		}

		public void setResponse_url_field(String response_url_field) {
			a.e(25845);
			this.response_url_field = response_url_field;
			a.a(25845);
		}
	}

	@Keep
	public static class UploadBean {

		private String type;
		private Map<String, String> data;
		private String file_field;
		private String url;

		public String getType() {
			a.e(1698);
			a.a(1698);
			return type;
		}

		public Map<String, String> getData() {
			a.e(1700);
			a.a(1700);
			return data;
		}

		public String getFile_field() {
			a.e(1702);
			a.a(1702);
			return file_field;
		}

		public String getUrl() {
			a.e(1704);
			a.a(1704);
			return url;
		}

		public void setType(String type) {
			a.e(1699);
			this.type = type;
			a.a(1699);
		}

		public void setData(Map<String, String> data) {
			a.e(1701);
			this.data = data;
			a.a(1701);
		}

		public void setFile_field(String file_field) {
			a.e(1703);
			this.file_field = file_field;
			a.a(1703);
		}

		public void setUrl(String url) {
			a.e(1705);
			this.url = url;
			a.a(1705);
		}
	}
}
