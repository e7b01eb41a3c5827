package me.nereo.smartcommunity.im.common;

import com.hyphenate.easeui.ui.EaseBaseActivity;

/**
 * Base of the IM pages that are not injected by Dagger; EaseBaseActivity hides the soft keyboard
 * when the page goes to the background.
 */
public abstract class BaseIMActivity extends EaseBaseActivity {
}
