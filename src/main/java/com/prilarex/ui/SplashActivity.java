package com.prilarex.ui;

import android.os.Bundle;
import android.os.Handler;

import com.prilarex.app.BaseActivity;

import unnamed.AppCache;
import unnamed.CategoryFragment;
import unnamed.ResourceHelper;
import unnamed.SplashDelayTask;
import unnamed.SplashFragment;

/**
 * 启动页：先显示闪屏，闪屏结束后显示分类列表
 */
public class SplashActivity extends BaseActivity
{
	private static final long SPLASH_TIME = 2000L;

	/**
	 * True until SplashDelayTask runs.
	 */
	public boolean splashShowing = true;

	private Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(ResourceHelper.getLayoutId("activity_main"));
		startRootFragment(new SplashFragment());

		AppCache.getInstance().loadCache();

		handler.postDelayed(new SplashDelayTask(this), SPLASH_TIME);
		// Posted after SplashDelayTask with the same delay, so it runs once the splash is over.
		handler.postDelayed(new Runnable()
		{
			public void run()
			{
				startRootFragment(new CategoryFragment());
			}
		}, SPLASH_TIME);
	}
}
