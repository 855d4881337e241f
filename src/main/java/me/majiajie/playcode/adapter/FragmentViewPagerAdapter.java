/*
 * Pager adapter that serves fragments by position from a list supplied by the caller, with
 * optional page titles. As a FragmentPagerAdapter it keeps the fragment instances of visited pages
 * rather than only their state.
 */
package me.majiajie.playcode.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentViewPagerAdapter extends FragmentPagerAdapter
{
    /**
     * The caller's list is stored, not copied, so getCount and getItem follow later changes to it.
     */
    private List<Fragment> mFragmentList;
    private String[] mTitles;

    public FragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragList)
    {
        super(fm);
        mFragmentList=fragList;
    }

    public FragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragList, String...titles)
    {
        super(fm);
        mFragmentList=fragList;
        mTitles=titles;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // Pages without a matching title, or all pages when none were given, get an empty title.
        return mTitles!=null&&position<mTitles.length?mTitles[position]:"";
    }

    @Override
    public Fragment getItem(int position)
    {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount()
    {
        return mFragmentList.size();
    }
}
