/*
 * Top-level response: a code, a msg, the Data payload and request_id. Gson maps each one by its
 * field name.
 */
package com.elrovio.backend.bean;

import java.io.Serializable;

/**
 * 功能：运营广告数据返回包装类
 */

public class OperationAdResponse implements Serializable {
	private int code;
	private String msg;
	private Data data;
	private String request_id;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/**
	 * The accessor is camelCase, but the JSON key is still request_id because Gson reads the
	 * field.
	 */
	public String getRequestId() {
		return request_id;
	}

	public void setRequestId(String request_id) {
		this.request_id = request_id;
	}

}
