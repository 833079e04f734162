/*
 * Robolectric tests that drive MainActivity through its three tabs, through a launch action that
 * opens a screen, and through the back key. Each test builds a fresh activity with setup(). Each
 * test idles the main looper before it reads fragments or views, so queued fragment transactions
 * and posted work have run. The back-key test sets a static junk size on HomeFragment before
 * pressing back, because the exit dialog reads that value.
 */
package com.dorvirix.games.onebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.fragments.home.HomeFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.automaticCleaner.AutomaticCleanerFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void threeTabsSwitchPages() {
        // setup() takes the activity through create, start and resume, so the tabs and pager
        // already exist when they are looked up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        // Each tab has a custom view, so its title is read from tab_title inside that view, not
        // from the tab's own text.
        TextView mine = tabs.getTabAt(2).getCustomView().findViewById(R.id.tab_title);
        assertEquals("Mine", mine.getText().toString());
        tabs.getTabAt(2).select();
        // Idling runs anything the tab selection posted, so the pager's page and the title colour
        // are read after they have settled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        // The selected tab's title is expected to take the main colour, so the colour changes
        // along with the page.
        assertEquals(activity.getColor(R.color.main), mine.getCurrentTextColor());
    }

    /**
     * Idles first so pending transactions are committed, then ORs over every attached fragment, so
     * it is true when any AutomaticCleanerFragment is visible.
     */
    private static boolean shown(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        boolean shown = false;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            shown |= fragment instanceof AutomaticCleanerFragment && fragment.isVisible();
        }
        return shown;
    }

    @Test
    public void intentActionOpensItsScreenAndBackLeavesIt() {
        // The intent's action alone, with no component set, makes MainActivity open the automatic
        // cleaner during setup.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent("open automatic cleaning")).setup().get();
        assertTrue(shown(activity));
        // Back must remove the opened screen without finishing the activity, so both conditions
        // are checked after one press.
        activity.onBackPressed();
        assertFalse(shown(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backWithJunkLeftShowsExitDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 50 × 1024 × 1024 = 52,428,800 bytes is set after setup and before back, so the dialog
        // sees this value; its description is expected to contain "50".
        HomeFragment.clearBytesStatic = 50L * 1024 * 1024;
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_dialog_exit_des)).getText().toString().contains("50"));
        // Clicking the dialog's left action is expected to finish the activity.
        dialog.findViewById(R.id.tv_dialog_exit_leftactioin).performClick();
        assertTrue(activity.isFinishing());
    }
}
