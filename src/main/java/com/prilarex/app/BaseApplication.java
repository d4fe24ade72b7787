/*
 * Application class that loads a native library, records itself in a static field and sets up
 * shared services at startup. onCreate looks up the current process name. Only in the app's main
 * process does it initialise preferences, config, the image loader and analytics, while push
 * messaging is configured in every process. initImageLoader must run before ImageLoader is used to
 * display images.
 */
package com.prilarex.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.Iterator;
import java.util.List;

import unnamed.ConfigManager;
import unnamed.PrefsUtils;
import unnamed.ResourceHelper;

public class BaseApplication extends Application
{
  public static BaseApplication instance = null;
  public static DisplayImageOptions mDisplayOptions = null;
  public static String processName;
  public static int serverEnv = 0;
  public static int tag = 0;

  static
  {
    // Runs once when the class is first loaded, so the library is available before onCreate
    // starts.
    System.loadLibrary("babystoryutil");
  }

  public static void initImageLoader(Context paramContext)
  {
    // One placeholder drawable serves as the stub, the empty-URI image and the failure image.
    // RGB_565 stores 2 bytes per pixel instead of the 4 used by ARGB_8888.
    mDisplayOptions = new DisplayImageOptions.Builder().showStubImage(ResourceHelper.getDrawableId("prilarex_home_common_default_icon")).showImageForEmptyUri(ResourceHelper.getDrawableId("prilarex_home_common_default_icon")).showImageOnFail(ResourceHelper.getDrawableId("prilarex_home_common_default_icon")).cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    // The disk cache holds 62914560 bytes, which is 60 × 1024 × 1024, or 60 MB. LIFO starts the
    // most recently requested image first, and only one size of each image is kept in memory.
    ImageLoaderConfiguration localImageLoaderConfiguration = new ImageLoaderConfiguration.Builder(paramContext).threadPriority(3).denyCacheImageMultipleSizesInMemory().discCacheSize(62914560).discCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO).defaultDisplayImageOptions(mDisplayOptions).build();
    ImageLoader.getInstance().init(localImageLoaderConfiguration);
  }

  public String getCurProcessName()
  {
    // The name is cached in a static field, so once a non-null name is found the process list is
    // not scanned again.
    if (processName == null)
    {
      List<ActivityManager.RunningAppProcessInfo> localList = ((ActivityManager)getSystemService("activity")).getRunningAppProcesses();
      if (localList != null)
      {
        Iterator<ActivityManager.RunningAppProcessInfo> localIterator = localList.iterator();
        while (localIterator.hasNext())
        {
          ActivityManager.RunningAppProcessInfo localRunningAppProcessInfo = localIterator.next();
          if (localRunningAppProcessInfo.pid == android.os.Process.myPid())
          {
            processName = localRunningAppProcessInfo.processName;
            break;
          }
        }
      }
      // When no entry matches this process's pid, the name from the application info is used
      // instead.
      if (processName == null)
        processName = getApplicationInfo().name;
    }
    return processName;
  }

  public void onCreate()
  {
    super.onCreate();
    instance = this;
    // Only the main process initialises preferences, config, images and analytics.
    if (getPackageName().equals(getCurProcessName()))
    {
      PrefsUtils.init(this);
      ConfigManager.getInstance().init(this);
      initImageLoader(this);
      AnalyticsConfig.setAppkey("YOUR_UMENG_APPKEY");
      AnalyticsConfig.setChannel("702");
      MobclickAgent.updateOnlineConfig(this);
      MobclickAgent.setDebugMode(false);
      // 60000 ms is 60 s, so returning to the app within a minute continues the previous session.
      MobclickAgent.setSessionContinueMillis(60000L);
    }
    // These steps run in every process, not only in the main one.
    PushAgent localPushAgent = PushAgent.getInstance(this);
    localPushAgent.setAppkeyAndSecret("YOUR_UMENG_APPKEY", "YOUR_UMENG_MESSAGE_SECRET");
    localPushAgent.setMessageChannel("702");
    localPushAgent.enable();
  }
}
