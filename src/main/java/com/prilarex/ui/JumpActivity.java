package com.prilarex.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.PromoteAppManager;

/**
 * 推广应用快捷方式的目标：交给PromoteAppManager处理后结束
 */
public class JumpActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// A missing extra arrives as null. The screen finishes without showing any layout.
		PromoteAppManager.getInstance().onShortcutClick(intent.getStringExtra("package"), intent.getStringExtra("name"), intent.getStringExtra("id"));
		finish();
	}
}
