package com.prilarex.ui;

import android.app.Activity;

public class JumpActivity extends Activity
{
}
