package com.prilarex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prilarex.app.AppController;
import com.prilarex.app.BaseActivity;

import unnamed.AppCache;
import unnamed.CategoryFragment;
import unnamed.PromoteAppManager;
import unnamed.ResourceHelper;
import unnamed.SplashDelayTask;
import unnamed.SplashFragment;

/**
 * 启动页：先显示闪屏，闪屏结束后显示分类列表
 */
public class SplashActivity extends BaseActivity
{
	/**
	 * Both delayed posts use this value. The order the comment below relies on holds only while
	 * they share it.
	 */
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

		// The cache loads while the splash is showing.
		AppCache.getInstance().loadCache();

		handler.postDelayed(new SplashDelayTask(this), SPLASH_TIME);
		// Posted after SplashDelayTask with the same delay, so it runs once the splash is over.
		handler.postDelayed(new Runnable()
		{
			public void run()
			{
				startRootFragment(new CategoryFragment());
				// 分类列表下方的广告图片
				ImageView adView = new ImageView(SplashActivity.this);
				// addContentView layers the image over the fragment content, anchored at the
				// bottom centre, without replacing it.
				addContentView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
				AppController.getInstance(SplashActivity.this).showAd(adView);
			}
		}, SPLASH_TIME);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Stops PromoteAppManager when this screen goes away.
		PromoteAppManager.getInstance().stop();
	}
}
