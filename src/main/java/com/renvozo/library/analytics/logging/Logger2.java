/*
 * Contract for each log sink: accept a message at a level from 3 to 7 and report its own
 * threshold.
 */
package com.renvozo.library.analytics.logging;

import androidx.annotation.IntRange;

/**
 * 内部日志输出抽象接口
 */
public interface Logger2 {

  void log(@IntRange(from = AnalyticsLog.LEVEL_DEBUG, to = AnalyticsLog.LEVEL_ASSERT) int level, String tag, String message);

  @IntRange(from = AnalyticsLog.LEVEL_DEBUG, to = AnalyticsLog.LEVEL_ASSERT)
  int getLevel();
}
