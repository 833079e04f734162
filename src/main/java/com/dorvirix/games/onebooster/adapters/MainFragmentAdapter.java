/*
 * Pager adapter for the main screen. Fragments are added in order, and each position takes its
 * title and tab icon from the fixed arrays: position 0 is Home, 1 is Toolkit and 2 is Mine.
 * getTabView builds a custom tab view for a TabLayout, and changeTabState recolours that view on
 * selection.
 */
package com.dorvirix.games.onebooster.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.TabItemLayoutBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the main screen, Home, Toolkit and Mine, each with a tab of icon and title.
 */
public class MainFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Both arrays are indexed by page position and have three entries, so at most three fragments
     * may be added.
     */
    private static final int[] TITLES = {R.string.tab_home, R.string.tab_toolkit, R.string.tab_mine};
    private static final int[] ICONS = {R.drawable.ic_launcher_app_a, R.drawable.ic_auto_cleaning, R.drawable.ic_user_manual};

    private final Context context;
    /**
     * Page order is the order of addFragment calls.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    public MainFragmentAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    /**
     * Does not call notifyDataSetChanged, so fragments should be added before the adapter is set
     * on the pager.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TITLES[position]);
    }

    public View getTabView(int position) {
        // Inflated without a parent, since TabLayout attaches it once it is set as a tab's custom
        // view.
        TabItemLayoutBinding tab = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tab_item_layout, null, false);
        tab.tabIcon.setImageResource(ICONS[position]);
        tab.tabTitle.setText(TITLES[position]);
        return tab.getRoot();
    }

    /** Colours the tab's title and icon as selected or not. */
    public void changeTabState(TabLayout.Tab tab, boolean selected, int selectedPosition) {
        // A null tab, or one without a custom view from getTabView, is left unchanged.
        // selectedPosition is not read.
        View view = tab == null ? null : tab.getCustomView();
        if (view == null) return;
        int color = ContextCompat.getColor(context, selected ? R.color.main : R.color.gray);
        view.<android.widget.TextView>findViewById(R.id.tab_title).setTextColor(color);
        // A selected tab gets the main colour at full opacity. Any other tab gets gray at half
        // opacity.
        view.findViewById(R.id.tab_icon).setAlpha(selected ? 1f : 0.5f);
    }
}
