/*
 * Forwards the name of a newly added package to PromoteAppManager when a PACKAGE_ADDED broadcast
 * arrives.
 */
package com.prilarex.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import unnamed.PromoteAppManager;

public class InstallReceiver extends BroadcastReceiver
{
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    String str = paramIntent.getDataString();
    if (!TextUtils.isEmpty(str))
    {
      // Data is "package:<name>"
      String[] arrayOfString = str.split(":");
      // For example, "package:a.b" splits into two parts and yields "a.b". Any other part count is
      // ignored.
      if (arrayOfString.length == 2)
      {
        String packageName = arrayOfString[1];
        // Broadcasts with any other action, or with no action, are ignored.
        if ((paramIntent.getAction() != null) && (paramIntent.getAction().equals("android.intent.action.PACKAGE_ADDED")))
          PromoteAppManager.getInstance().onAppInstalled(packageName);
      }
    }
  }
}
