package com.azzphucmasterdev.pro.v2ray.ui;

import android.app.Activity;

/**
 * The V2Ray screen that V2RayDialogClickListener keeps.
 */
public class MainActivityV2Ray extends Activity {
}
