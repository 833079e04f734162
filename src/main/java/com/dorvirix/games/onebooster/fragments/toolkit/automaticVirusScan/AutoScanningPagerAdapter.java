/*
 * Supplies the automatic virus scan's two tabs: position 0 is the settings page and every other
 * position is the report page. Both titles are read once from string resources.
 */
package com.dorvirix.games.onebooster.fragments.toolkit.automaticVirusScan;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorvirix.games.onebooster.R;

public class AutoScanningPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;

    public AutoScanningPagerAdapter(FragmentManager fm, Context context) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The titles are read only at construction, and the page count is the length of this
        // two-element array.
        titles = new String[]{context.getString(R.string.antivirus_tab_setting), context.getString(R.string.antivirus_tab_report)};
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new ViewPagerSecuritySettingFragment() : new ViewPagerSecurityReportFragment();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only positions 0 and 1 are valid; any other index throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
