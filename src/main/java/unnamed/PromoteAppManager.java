package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.prilarex.app.BaseApplication;
import com.prilarex.ui.JumpActivity;
import com.prilarex.utils.NetUtils;
import com.prilarex.utils.NetUtils.NetType;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PromoteAppManager
{
	private static PromoteAppManager instance = null;
	private Context context = null;

	private PromoteAppInfo promoteApp = null;
	private ThreadPoolManager downloadExecutor = null;
	DownloadTask downloadTask = null;

	private HashMap promotedApps = null;
	private DownloadListener downloadListener = null;

	private PromoteAppManager()
	{
		promotedApps = new HashMap();
		downloadListener = new PromoteDownloadListener(this);
		context = BaseApplication.instance;

		// 读取历史提升列表
		loadPromotedApps();
	}

	private Bitmap loadCachedIcon(PromoteAppInfo appInfo)
	{
		Bitmap icon = null;

		if (appInfo != null)
		{
			// 读取已下载的图标，无法解码时删除
			String iconPath = StorageUtils.getAppDir() + "/" + appInfo.packageName + ".icon";
			File iconFile = new File(iconPath);
			if (iconFile.exists())
			{
				try
				{
					icon = BitmapFactory.decodeFile(iconPath);
					if (icon == null)
					{
						iconFile.delete();
					}
				}
				catch (Throwable e)
				{
					iconFile.delete();
				}
			}
		}

		return icon;
	}

	public static PromoteAppManager getInstance()
	{
		if (instance == null)
		{
			synchronized (PromoteAppManager.class)
			{
				if (instance == null)
				{
					instance = new PromoteAppManager();
				}
			}
		}

		return instance;
	}

	static void log(String str)
	{
		// 不输出日志
	}

	private void savePromotedApp(PromoteAppInfo appInfo)
	{
		log("savePromoteApp:" + appInfo);

		// 添加到提升列表
		if (appInfo != null)
		{
			promotedApps.put(appInfo.packageName, appInfo);
			StringBuffer sb = new StringBuffer();
			Iterator iterator = promotedApps.entrySet().iterator();

			while (iterator.hasNext())
			{
				Map.Entry entry = (Map.Entry) iterator.next();
				sb.append((String) entry.getKey()).append(":").append(((PromoteAppInfo) entry.getValue()).appName).append(",");
			}

			PrefsUtils.putString("key_app_promote_list", sb.toString());
		}
	}

	private void createShortcut(PromoteAppInfo appInfo, Bitmap icon)
	{
		log("createShortcut:" + appInfo);
		if (appInfo == null) return;

		Intent intent = new Intent(context, JumpActivity.class);
		intent.putExtra("package", appInfo.packageName);
		intent.putExtra("name", appInfo.appName);
		intent.putExtra("id", appInfo.adId);

		intent.setAction("android.intent.action.MAIN");
		intent.addCategory("android.intent.category.DEFAULT");

		Intent shortcut = new Intent();
		shortcut.putExtra("android.intent.extra.shortcut.INTENT", intent);
		shortcut.putExtra("android.intent.extra.shortcut.NAME", appInfo.appName);
		shortcut.putExtra("android.intent.extra.shortcut.ICON", icon);
		shortcut.putExtra("duplicate", false);
		shortcut.setAction("com.android.launcher.action.INSTALL_SHORTCUT");

		// 发送安装快捷方式的广播
		context.sendOrderedBroadcast(shortcut, null);
	}

	private void reportEvent(String eventId, String adId)
	{
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("ad_id", adId);
		MobclickAgent.onEvent(context, eventId, map);
	}
	
	private boolean isAppInstalled(String pkg) 
	{
		List<PackageInfo> pkgInstalledList = context.getPackageManager().getInstalledPackages(0);
		for (int i = 0; i < pkgInstalledList.size(); i++)
		{
			if (pkgInstalledList.get(i).packageName.equalsIgnoreCase(pkg))
			{
				return true;
			}
		}
		return false;
	}

	private void release()
	{
		if (downloadTask != null)
		{
			downloadTask.setListener(null);
			downloadTask.cancel();
			downloadTask = null;
		}

		if (downloadExecutor != null)
		{
			downloadExecutor.getExecutor().shutdown();
			downloadExecutor = null;
		}
	}

	private void loadPromotedApps()
	{
		String promoteList = PrefsUtils.getString("key_app_promote_list", "");
		if (!TextUtils.isEmpty(promoteList))
		{
			try
			{
				String[] apps = promoteList.split(",");
				int len = apps.length;
				for (int i = 0; i < len; i++)
				{
					String[] appInfo = apps[i].split(":", -1);
					promotedApps.put(appInfo[0], new PromoteAppInfo(this, appInfo[0], appInfo[1]));
				}
			}
			catch (Exception e)
			{

			}
		}

		log("initPromotedAppList:" + promotedApps.size());
	}

	public void start()
	{
		log("------start------");

		PromoteState promoteState =PromoteManager.getInstance().getState();
		if (promoteState != null && promoteState.enabled)
		{
			promoteApp = new PromoteAppInfo(this);
			promoteApp.packageName = promoteState.packageName;
			promoteApp.appName = promoteState.name;
			promoteApp.fileName = promoteState.fileName;
			promoteApp.url = promoteState.url;
		}
		log("AppInfo:" + promoteApp);

		// 开始下载
		startDownload();
	}

	private void deleteApk(String packageName)
	{
		log("deleteApk:" + packageName);
		new ApkDeleteTask(this, packageName).start();
	}

	private void removeShortcut(String appName)
	{
		if (appName == null) return;
		log("removeShortcut:" + appName);

		Intent intent = new Intent(context, JumpActivity.class);
		intent.setAction("android.intent.action.MAIN");
		intent.addCategory("android.intent.category.DEFAULT");

		Intent shortcut = new Intent();
		shortcut.putExtra("android.intent.extra.shortcut.INTENT", intent);
		shortcut.putExtra("android.intent.extra.shortcut.NAME", appName);
		shortcut.putExtra("duplicate", true);
		shortcut.setAction("com.android.launcher.action.UNINSTALL_SHORTCUT");
		context.sendBroadcast(shortcut);
	}

	/*
	 * 应用安装成功，删除安装包并移除快捷方式
	 */
	public void onAppInstalled(String packageName)
	{
		if (packageName != null)
		{
			PromoteAppInfo appInfo = (PromoteAppInfo) promotedApps.get(packageName);
			if (appInfo != null)
			{
				log("onAppInstalled:" + packageName);
				deleteApk(packageName);
				removeShortcut(appInfo.appName);
			}
		}
	}

	public void onShortcutClick(String packageName, String appName, String adId)
	{
		log("onShortcutClick:" + packageName);
		reportEvent("1003", adId);
		if (!isAppInstalled(packageName))
		{
			// 打开安装界面或启动应用商店
			File apkFile = new File(StorageUtils.getAppDir() + "/" + packageName + ".apk");

			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try
			{
				if (apkFile.exists())
				{
					intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
				}
				else
				{
					intent.setData(Uri.parse("market://details?id=" + packageName));
				}

				context.startActivity(intent);
				return;
			}
			catch (Exception e)
			{

			}
		}

		deleteApk(packageName);
		removeShortcut(appName);
	}

	/*
	 * 应用下载，检查安装和提升状态以及当前网络，决定是否下载安装包
	 */
	private void startDownload()
	{
		log("startDownloadApk");

		if (promoteApp == null)
		{
			log("app info is null return");
			return;
		}

		if (downloadTask != null)
		{
			log("is downloading return");
			return;
		}

		if (isAppInstalled(promoteApp.packageName))
		{
			log("is installed return");
			return;
		}

		if (promotedApps.containsKey(promoteApp.packageName))
		{
			log("has promoted return");
			return;
		}

		// 当前是wifi才下载
		if (NetUtils.getNetType() != NetType.NET_WIFI)
		{
			log("is not wifi return");
			return;
		}

		// 初始化下载项
		StorageUtils task = new StorageUtils(promoteApp.packageName, promoteApp.url, promoteApp.fileName);
		task.setListener(downloadListener);

		// 下载文件
		if (downloadExecutor != null)
		{
			downloadExecutor.getExecutor().shutdown();
		}
		downloadExecutor = new ThreadPoolManager(10, 1, 1, 1, Thread.MIN_PRIORITY);
		downloadExecutor.getExecutor().allowCoreThreadTimeOut(true);
		downloadTask = downloadExecutor.submit(task);

		reportEvent("1001", promoteApp.adId);
		
		log("start download task");
	}

	/*
	 * 显示推广应用的快捷方式并记录到提升列表
	 */
	final void showPromotion()
	{
		if (promoteApp == null)
		{
			return;
		}

		// 显示快捷方式
		Bitmap icon = loadCachedIcon(promoteApp);
		if (icon == null)
		{
			log("icon is null");
			// 不能显示
		}
		else
		{
			reportEvent("1002", promoteApp.adId);
			createShortcut(promoteApp, icon);
			savePromotedApp(promoteApp);
		}
	}

	public void stop()
	{
		log("stop------");

		release();
	}
}
