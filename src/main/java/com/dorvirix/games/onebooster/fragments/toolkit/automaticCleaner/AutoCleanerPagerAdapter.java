/*
 * Feeds the automatic cleaner's two-tab pager. It creates each page fragment and reads each tab
 * title from string resources through the stored context.
 */
package com.dorvirix.games.onebooster.fragments.toolkit.automaticCleaner;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorvirix.games.onebooster.R;

/** Page 0: settings, page 1: reports. */
public class AutoCleanerPagerAdapter extends FragmentPagerAdapter {

    private final Context context;

    public AutoCleanerPagerAdapter(FragmentManager fm, Context context) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches resumed; the
        // other page stops at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 gets the report page, which is built with argument 1.
        return position == 0 ? new ViewPagerSettingCleaningFragment() : ViewPagerReportCleaningFragment.newInstance(1);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? R.string.auto_clean_tab_setting : R.string.auto_clean_tab_report);
    }
}
