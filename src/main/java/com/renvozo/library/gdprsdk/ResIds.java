/*
 * Holds the application name string resource ID from the app's R class.
 */
package com.renvozo.library.gdprsdk;

import com.elrovio.beautyplus.R;

public final class ResIds {


  private ResIds() {
  }

  public static final class StringRes2 {

    public final static int APP_NAME = R.string.app_name;

    private StringRes2() {
    }
  }

}
