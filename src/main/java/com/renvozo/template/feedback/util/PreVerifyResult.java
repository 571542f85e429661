/*
 * Verification reply parsed by Gson from the response's data field.
 */
package com.renvozo.template.feedback.util;

import java.io.Serializable;

public class PreVerifyResult implements Serializable {
	/**
	 * 1：已通过验证
	 */
	int status = 0;
	/**
	 * 验证有效期到期时间戳（秒）
	 */
	long expire_at = 0;
}
