package com.nortetia.device.moudle.activity;

/**
 * Shows a child row's url: WebViewZtActivity already loads the "url" extra under the title bar, and
 * ButterKnife uses its binding.
 */
public class FirstWebViewActivity extends WebViewZtActivity {
}
