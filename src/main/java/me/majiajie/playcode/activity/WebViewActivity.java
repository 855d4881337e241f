/*
 * In-app browser for a link passed as the "URL" extra. The toolbar first shows the link, then the
 * page title once one arrives; mUrl follows each finished page, so the copy and open-in-browser
 * menu items act on the page currently shown.
 */
package me.majiajie.playcode.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import me.majiajie.playcode.R;
import me.majiajie.playcode.data.FirebaseAnalyticsHandler;
import me.majiajie.playcode.databinding.ActivityWebViewBinding;
import me.majiajie.playcode.utils.ClipboardUtils;
import me.majiajie.playcode.utils.ToastUtils;

/**
 * 应用内浏览器
 */
public class WebViewActivity extends BaseActivity
{
    private ActivityWebViewBinding mBinding;

    /** 当前页面的链接 */
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);

        // Read before initToolbar and initWebView, which both use it.
        mUrl = getIntent().getStringExtra("URL");

        initToolbar(mBinding.toolbar, mUrl);

        showBackBtn();

        initWebView();
    }

    private void initWebView()
    {
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        // Returning false keeps the links that the page follows inside this WebView.
        mBinding.webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                // Updated on every finished load, including pages reached by following links, so
                // the menu actions use the page now shown rather than the starting link.
                mUrl = url;
            }
        });
        mBinding.webView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onReceivedTitle(WebView view, String title)
            {
                // Replaces the URL title set in onCreate.
                mBinding.toolbar.setTitle(title);
            }
        });
        mBinding.webView.loadUrl(mUrl);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_web_view, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.menu_copy_url:
                // Copies mUrl, the last finished page, to the clipboard before logging it.
                ClipboardUtils.clipText(this, "URL", mUrl);
                FirebaseAnalyticsHandler.copyUrl(getDefaultAnalytics(), mUrl);
                ToastUtils.show(this, R.string.show_copy_succeed);
                return true;
            case R.id.menu_open_in_browser:
                // Hands the current page to an app that handles ACTION_VIEW for that link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl)));
                FirebaseAnalyticsHandler.openInBrowser(getDefaultAnalytics());
                return true;
            default:
                // Other items fall through to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }
}
