/*
 * Main screen with three tabs built from fragments in a ViewPager, plus an options menu. The stars
 * fragment is kept in a field so that, when the activity is reused with a new intent, it can be
 * told to reload its list or jump to the top.
 */
package me.majiajie.playcode.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.playcode.R;
import me.majiajie.playcode.adapter.FragmentViewPagerAdapter;
import me.majiajie.playcode.data.IntentHandler;
import me.majiajie.playcode.databinding.ActivityMainBinding;
import me.majiajie.playcode.fragment.MainGenerateFragment;
import me.majiajie.playcode.fragment.MainScanFragment;
import me.majiajie.playcode.fragment.MainStarFragment;

/**
 * 主界面: 扫描, 生成, 收藏
 */
public class MainActivity extends BaseActivity
{
    private ActivityMainBinding mBinding;

    /**
     * Held directly because onNewIntent calls refresh and toTop on it; it is the third page.
     */
    private MainStarFragment mStarFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        initToolbar(mBinding.toolbar);

        initViewPager();
    }

    private void initViewPager()
    {
        mStarFragment = (MainStarFragment) MainStarFragment.newInstance();

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(MainScanFragment.newInstance());
        fragmentList.add(MainGenerateFragment.newInstance());
        fragmentList.add(mStarFragment);

        String[] titles = new String[]{
                getString(R.string.main_tab_scan),
                getString(R.string.main_tab_generate),
                getString(R.string.main_tab_stars)};

        // Titles follow the same order as fragmentList: scan, generate, stars.
        mBinding.viewPager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles));

        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    /**
     * 生成或删除后回到主界面, 刷新收藏页
     */
    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);

        // onNewIntent only runs when this existing instance receives a new intent; missing extras
        // default to false, so a plain intent changes nothing.
        if (intent.getBooleanExtra("refresh_star", false))
        {
            mStarFragment.refresh();
        }

        if (intent.getBooleanExtra("to_top", false))
        {
            // Index 2 is the stars tab, the third fragment added in initViewPager; that page is
            // shown first, then toTop is called on it.
            mBinding.viewPager.setCurrentItem(2);
            mStarFragment.toTop();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.action_open_source_license)
        {
            IntentHandler.goOpenSourceLicenseActivity(this);
            return true;
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
