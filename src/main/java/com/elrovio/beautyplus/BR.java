package com.elrovio.beautyplus;

/**
 * Ids of the bindable variables, as the bindings' setVariable methods compare them. Some
 * variables share an id because they are the same variable under another name in another layout.
 */
public class BR {
  public static final int _all = 0;

  public static final int abTestConfig = 3;
  public static final int activity = 1;
  public static final int bean = 6;
  public static final int data = 3;
  public static final int defaultChecked = 17;
  public static final int filter = 4;
  public static final int fragment = 5;
  public static final int guideMessage = 13;
  public static final int guideVisible = 12;
  public static final int isChecked = 16;
  public static final int isFirstAsk = 18;
  public static final int liveInEuro = 9;
  public static final int message = 11;
  public static final int presetItem = 6;
  public static final int primaryFlag = 10;
  public static final int secondaryFlag = 8;
  public static final int storeItem = 15;
  public static final int subtitle = 14;
  public static final int template = 6;
  public static final int templateLabel = 6;
  public static final int title = 7;
  public static final int tryNowLabel = 2;
}
