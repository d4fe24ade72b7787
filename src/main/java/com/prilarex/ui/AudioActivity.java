package com.prilarex.ui;

import com.prilarex.app.BaseActivity;

public class AudioActivity extends BaseActivity
{
}
