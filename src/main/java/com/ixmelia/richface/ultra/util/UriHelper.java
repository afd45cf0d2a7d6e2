/*
 * Builds a store details Uri for a package name and checks whether a package is installed on this
 * device.
 */
package com.ixmelia.richface.ultra.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.List;

public class UriHelper {

  private static final String GOOGLE_PLAY = "https://play.google.com/store/apps/details?id=";

  private UriHelper () {}

  /**
   * A null name gives null rather than a Uri ending in "null".
   */
  public static Uri getGooglePlay(String appPackageName) {
    if(appPackageName == null){
      return null;
    }
    return Uri.parse(GOOGLE_PLAY + appPackageName);
  }

  /**
   * Scans every installed application with no extra flags and compares names exactly; a null
   * target never matches.
   */
  public static boolean isPackageExists(Context context, String targetPackage) {
    List<ApplicationInfo> packages;
    PackageManager pm = context.getPackageManager();
    packages = pm.getInstalledApplications(0);

    for (ApplicationInfo packageInfo : packages) {
      if (packageInfo.packageName.equals(targetPackage))
        return true;
    }

    return false;
  }
}
