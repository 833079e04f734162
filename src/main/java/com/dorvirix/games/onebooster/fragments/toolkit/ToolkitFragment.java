/*
 * Shows a list of six toolkit entries and opens the matching screen when one is tapped, plus a
 * banner that leads to the premium offer. onCreateView inflates the binding, fills the
 * RecyclerView through initRecyclerView, then observes MainActivity.IS_PREMIUM to show or hide the
 * banner. Every screen is added on top of frame_layout_full through the parent fragment manager
 * and pushed onto the back stack, so this fragment stays underneath and Back returns to it. The
 * notification and photo entries pick their target only when tapped, from notification access and
 * a stored setting, or from the premium flag.
 */
package com.dorvirix.games.onebooster.fragments.toolkit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.adapters.ToolkitAdapter;
import com.dorvirix.games.onebooster.databinding.FragmentToolkitBinding;
import com.dorvirix.games.onebooster.fragments.FragmentPhotoCleaner;
import com.dorvirix.games.onebooster.fragments.toolkit.automaticCleaner.AutomaticCleanerFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.automaticVirusScan.AutomaticVirusScanningFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.largeFilesCleaner.LargeFilesCleanerFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.notificationCleaner.NotificationCleanerAnimationFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.notificationCleaner.NotificationCleanerFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.notificationCleaner.NotificationCleanerSettingFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.premium.FragmentTryBoosterPremium;
import com.dorvirix.games.onebooster.fragments.toolkit.uninstallApps.UninstallAppsFragment;
import com.dorvirix.games.onebooster.models.PermissionController;
import com.dorvirix.games.onebooster.objects.Toolkit;
import com.dorvirix.games.onebooster.repositories.notification_cleaner.FirstLaunchNotificationCleanerRepository;
import com.dorvirix.games.onebooster.repositories.notification_cleaner.NotificationCleanerEnableRepository;

import java.util.ArrayList;

public class ToolkitFragment extends Fragment {

    private static final String TAG = "ToolkitFragment";

    /**
     * Set in onCreateView before initInterface and the premium observer run, since both read it.
     */
    private FragmentToolkitBinding layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_toolkit, container, false);


        initInterface();

        // Tied to the view's lifecycle owner, so the observer is dropped when the view is
        // destroyed and added again on the next onCreateView. The banner is gone for premium users
        // and visible otherwise.
        MainActivity.IS_PREMIUM.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPremium) {
                layout.tryBoosterPremiuim.setVisibility(isPremium ? View.GONE : View.VISIBLE);
            }
        });
        return layout.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initInterface() {
        initRecyclerView();
    }

    /**
     * Builds the entries, wires the item click handler and the banner click, and only then
     * attaches the adapter to the RecyclerView.
     */
    private void initRecyclerView() {
        ToolkitAdapter adapter = new ToolkitAdapter();
        ArrayList<Toolkit> toolkits = new ArrayList<>();
        // The ids 1 to 6 are what the click handler switches on. Reordering these lines moves
        // entries to other positions but does not change which screen each one opens.
        toolkits.add(new Toolkit(1, getString(R.string.notification_cleaner), getString(R.string.description_notification_cleaner), R.drawable.ic_notifications, false));
        toolkits.add(new Toolkit(2, getString(R.string.automatic_cleaner), getString(R.string.description_automatic_cleaner), R.drawable.ic_auto_cleaning, true));
        toolkits.add(new Toolkit(3, getString(R.string.automatic_virus_scanning), getString(R.string.description_automatic_virus_scanning), R.drawable.ic_auto_virus_scan, true));
        toolkits.add(new Toolkit(4, getString(R.string.large_files_cleaner), getString(R.string.description_large_files_cleaner), R.drawable.ic_large_files, false));
        toolkits.add(new Toolkit(5, getString(R.string.photos_cleaner), getString(R.string.description_photos_cleaner), R.drawable.ic_photo_cleaner, true));
        toolkits.add(new Toolkit(6, getString(R.string.uninstall_apps), getString(R.string.description_uninstall_apps), R.drawable.ic_uninstall, false));

        adapter.setToolkits(toolkits);

        adapter.setClickListener((view, position) -> {
            // The tapped position indexes the adapter's list, and the entry's id, not its
            // position, picks the screen. For example, the fourth entry has id 4 and opens
            // LargeFilesCleanerFragment. An id outside 1 to 6 falls through every branch and does
            // nothing.
            Toolkit toolkit = adapter.getToolkits().get(position);
            if (toolkit.getId() == 1) { // Notification Cleaner
                handleNotificationOpening();
            } else if (toolkit.getId() == 2) { // automatic cleaner
                // add keeps this fragment in place under the new one. The back-stack name repeats
                // the class name, as in every other transaction here.
                getParentFragmentManager().beginTransaction().add(R.id.frame_layout_full, new AutomaticCleanerFragment()).addToBackStack("AutomaticCleanerFragment").commit();
            } else if (toolkit.getId() == 3) { // automatic virus scanning
                getParentFragmentManager().beginTransaction().add(R.id.frame_layout_full, new AutomaticVirusScanningFragment()).addToBackStack("AutomaticVirusScanningFragment").commit();
            } else if (toolkit.getId() == 4) { // large files cleaner
                getParentFragmentManager().beginTransaction().add(R.id.frame_layout_full, new LargeFilesCleanerFragment()).addToBackStack("LargeFilesCleanerFragment").commit();
            } else if (toolkit.getId() == 5) { // photos cleaner
                // The premium flag is read at the moment of the tap rather than when the list was
                // built, so a later change in premium state is still honoured.
                handlePremiumOpening(MainActivity.isPremium());
            } else if (toolkit.getId() == 6) { // uninstall apps
                getParentFragmentManager().beginTransaction().add(R.id.frame_layout_full, new UninstallAppsFragment()).addToBackStack("UninstallAppsFragment").commit();
            }
        });

        // The banner always opens the premium offer, the same screen a non-premium user reaches by
        // tapping the photo entry.
        layout.tryBoosterPremiuim.setOnClickListener(view -> {
            getParentFragmentManager().beginTransaction().add(R.id.frame_layout_full, new FragmentTryBoosterPremium()).addToBackStack("FragmentTryBoosterPremium").commit();
        });

        layout.recyclerView.setAdapter(adapter);
    }

    /**
     * Chooses one of three notification screens. Without notification access it opens the
     * animation screen; with access but the stored enable flag false, the setting screen; with
     * both, the cleaner itself. Access is checked first, so the enable flag is read only once
     * access is granted.
     */
    private void handleNotificationOpening() {
        FirstLaunchNotificationCleanerRepository firstLaunchNotificationCleanerRepository = new FirstLaunchNotificationCleanerRepository(requireContext());
        boolean isFirstLaunch = firstLaunchNotificationCleanerRepository.get();
        if (!PermissionController.isNotificationAccessGranted(requireContext())) {
            getParentFragmentManager().beginTransaction().add(R.id.frame_layout_full, new NotificationCleanerAnimationFragment()).addToBackStack("NotificationCleanerAnimationFragment").commit();
        } else if (!(new NotificationCleanerEnableRepository(requireContext()).get())) {
            getParentFragmentManager().beginTransaction().add(R.id.frame_layout_full, new NotificationCleanerSettingFragment()).addToBackStack("NotificationCleanerSettingFragment").commit();
        } else {
            getParentFragmentManager().beginTransaction().add(R.id.frame_layout_full, new NotificationCleanerFragment()).addToBackStack("NotificationCleanerFragment").commit();
        }
    }

    /**
     * A premium user goes straight to the photo cleaner, and anyone else gets the premium offer
     * instead.
     */
    private void handlePremiumOpening(boolean isPremium) {
        if (isPremium) {
            getParentFragmentManager().beginTransaction().add(R.id.frame_layout_full, new FragmentPhotoCleaner()).addToBackStack("FragmentPhotoCleaner").commit();
        } else
            getParentFragmentManager().beginTransaction().add(R.id.frame_layout_full, new FragmentTryBoosterPremium()).addToBackStack("FragmentTryBoosterPremium").commit();
    }

}
