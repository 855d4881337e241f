/*
 * Pager adapter that serves fragments by position from a list supplied by the caller, with
 * optional page titles. As a FragmentStatePagerAdapter it lets the fragment manager drop pages
 * that leave the screen and keep only their saved state.
 */
package me.majiajie.playcode.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentStateViewPagerAdapter extends FragmentStatePagerAdapter
{
    private List<Fragment> mFragmentList;
    private String[] mTitles;

    public FragmentStateViewPagerAdapter(FragmentManager fm,List<Fragment> fragList)
    {
        super(fm);
        mFragmentList=fragList;
    }

    public FragmentStateViewPagerAdapter(FragmentManager fm,List<Fragment> fragList,String...titles)
    {
        super(fm);
        mFragmentList=fragList;
        mTitles=titles;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // With no titles, or a position past the last title, the page gets an empty title instead
        // of an exception.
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
