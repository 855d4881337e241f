/*
 * Base activity for the app's screens. onCreate locks portrait orientation and fetches the
 * Firebase Analytics instance that subclasses read through getDefaultAnalytics. Subclasses call
 * initToolbar with a title, a string resource or nothing to install their toolbar as the action
 * bar. They then call showBackBtn to show the Up arrow, and onOptionsItemSelected turns a press on
 * it into finish.
 */
package me.majiajie.playcode.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import com.google.firebase.analytics.FirebaseAnalytics;

public class BaseActivity extends AppCompatActivity
{

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // 强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Runs inside onCreate, so getDefaultAnalytics already returns the instance once a
        // subclass's onCreate is past its super call.
        initFireBase();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            // The Up arrow enabled by showBackBtn arrives as android.R.id.home; it just closes
            // this screen.
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * 初始化toolbar
     *
     * @param toolbar toolbar
     */
    protected void initToolbar(Toolbar toolbar)
    {
        initToolbar(toolbar, null);
    }

    /**
     * 初始化toolbar
     *
     * @param toolbar  toolbar
     * @param resTitle resTitle
     */
    protected void initToolbar(Toolbar toolbar, @StringRes int resTitle)
    {
        String title = "";

        // Zero is not a valid resource id, so it means no title and the empty string is passed on.
        if (resTitle != 0)
        {
            title = getString(resTitle);
        }

        initToolbar(toolbar, title);
    }

    /**
     * 初始化toolbar
     *
     * @param toolbar toolbar
     * @param title   title
     */
    protected void initToolbar(Toolbar toolbar, String title)
    {
        if (toolbar != null)
        {
            // A null or empty title leaves the toolbar's existing title untouched.
            if (!TextUtils.isEmpty(title))
            {
                toolbar.setTitle(title);
            }
            setSupportActionBar(toolbar);
        }
    }

    /**
     * 显示返回按钮
     */
    protected void showBackBtn()
    {
        ActionBar bar = getSupportActionBar();
        // Null when the activity has no support action bar, for example after initToolbar got a
        // null toolbar; then nothing is shown.
        if (bar != null)
        {
            bar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initFireBase()
    {
        // Obtain the Firebase Analytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    public FirebaseAnalytics getDefaultAnalytics()
    {
        return mFirebaseAnalytics;
    }
}
