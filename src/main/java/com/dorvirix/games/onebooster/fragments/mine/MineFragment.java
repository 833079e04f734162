/*
 * Shows the total cleaned size and a menu whose entries open screens, start a feedback email or
 * open the app's store page. The size comes from CommonCleanSizeRepository, the same total that
 * storage cleaning adds to. The menu is rebuilt each time MainActivity.IS_PREMIUM emits a value,
 * and the premium entry is added only for non-premium users. Clicks branch on each entry's id
 * rather than its position, so the missing premium entry does not shift the actions.
 */
package com.dorvirix.games.onebooster.fragments.mine;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.dorvirix.games.onebooster.BuildConfig;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.adapters.MineAdapter;
import com.dorvirix.games.onebooster.databinding.FragmentMineBinding;
import com.dorvirix.games.onebooster.fragments.mine.about.AboutFragment;
import com.dorvirix.games.onebooster.fragments.mine.manual.ManualFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.SettingFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.premium.FragmentTryBoosterPremium;
import com.dorvirix.games.onebooster.objects.Mine;
import com.dorvirix.games.onebooster.repositories.common.CommonCleanSizeRepository;
import com.dorvirix.games.onebooster.utils.SizeUtil;

import java.util.ArrayList;
import java.util.Locale;

public class MineFragment extends Fragment {
    private static final String TAG = "MineFragment";

    private FragmentMineBinding layout;

    /**
     * Identifies this fragment's update flow result in onActivityResult.
     */
    private final int UPDATE_REQUEST_CODE = 234;

    public MineFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        // Builds the list once here; observing IS_PREMIUM also calls initRecyclerView with the
        // current value, if there is one, so the list may be built twice.
        initInterface();

        // Bound to the view lifecycle, so the observer stops when the view is destroyed.
        MainActivity.IS_PREMIUM.observe(getViewLifecycleOwner(),new Observer<Boolean>(){
            @Override
            public void onChanged(Boolean aBoolean) {
                initRecyclerView();
            }
        });

        return layout.getRoot();
    }

    private void initInterface() {
        Long size = new CommonCleanSizeRepository(requireContext()).get();
        // A null stored total is shown as 0.
        layout.size.setText(SizeUtil.getFileSize(size != null ? size : 0));
        initRecyclerView();

    }

    private void initRecyclerView() {
        // A new adapter is built on every call, so a rebuild replaces the whole list.
        MineAdapter adapter = new MineAdapter();
        ArrayList<Mine> mines = new ArrayList<>();
        if(!MainActivity.isPremium()) mines.add(new Mine(0, getString(R.string.try_booster_premium), R.drawable.ic_no_ad));
        mines.add(new Mine(1, getString(R.string.users_manual), R.drawable.ic_user_manual));
        mines.add(new Mine(2, getString(R.string.settings), R.drawable.ic_settings));
        mines.add(new Mine(3, getString(R.string.feedback), R.drawable.ic_feedback));
        mines.add(new Mine(4, getString(R.string.update), R.drawable.ic_update));
        mines.add(new Mine(5, getString(R.string.about), R.drawable.ic_about));
        adapter.setMines(mines);
        adapter.setClickListener((view, position) -> {
            // The Mine is looked up by position and the branch is chosen by id; for a premium
            // user, position 0 holds id 1 and opens the manual.
            Mine mine = adapter.getMines().get(position);
            if(mine.getId() == 0){
                getParentFragmentManager().beginTransaction()
                        .add(R.id.frame_layout_full, new FragmentTryBoosterPremium())
                        .addToBackStack("FragmentTryBoosterPremium")
                        .commit();
            }else if(mine.getId() == 1){
                getParentFragmentManager().beginTransaction()
                        .add(R.id.frame_layout_full, new ManualFragment())
                        .addToBackStack("ManualFragment")
                        .commit();
            }else if(mine.getId() == 2){
                getParentFragmentManager().beginTransaction()
                        .add(R.id.frame_layout_full, new SettingFragment())
                        .addToBackStack("SettingFragment")
                        .commit();
            }else if(mine.getId() == 3){
                // The email body carries the device model, the app version name and the default
                // language code.
                composeEmail("feedback@booster-app.example",Build.MODEL,BuildConfig.VERSION_NAME, Locale.getDefault().getLanguage());
            }else if(mine.getId() == 4){
                // The update entry opens the store page for this package.
                openAppPage();
            }else if(mine.getId() == 5){
                getParentFragmentManager().beginTransaction()
                        .add(R.id.frame_layout_full, new AboutFragment())
                        .addToBackStack("AboutFragment")
                        .commit();
            }
        });
        layout.recyclerView.setAdapter(adapter);
    }


    private String getAppUrl() {
        // The store link is built from the running package name.
        return "https://play.google.com/store/apps/details?id="
                + requireContext().getPackageName();

    }

    public void openAppPage() {
        openUrl(getAppUrl());
    }

    private void openUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets the viewer start as its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            requireActivity().startActivity(intent);
        }
    }

    private void checkAppUpdate() {
        Log.d(TAG,   "checkAppUpdate: ");
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(requireContext());
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            requireActivity(),
                            AppUpdateOptions
                                    .newBuilder(AppUpdateType.IMMEDIATE)
                                    .setAllowAssetPackDeletion(true).build()
                            , UPDATE_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            } else {
                Log.d(TAG, "checkAppUpdate: not update");
                Toast.makeText(getContext(), getString(R.string.update_toast), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void composeEmail(String address, String phoneModel, String appVersion, String appLanguage) {

        // A mailto URI with SENDTO limits the chooser to email apps; each part is passed through
        // Uri.encode, so spaces and newlines survive in the query.
        Intent email = new Intent(Intent.ACTION_SENDTO);  // it's not ACTION_SEND
        email.setData(Uri.parse("mailto:" +
                Uri.encode(address) +
                "?subject=" + Uri.encode("ONE BOOSTER Feedback") +
                "&body=" +
                Uri.encode("--debug log--\n" +
                        String.format(getString(R.string.phone_model),phoneModel) + "\n" +
                        String.format(getString(R.string.app_version),appVersion) + "\n" +
                        String.format(getString(R.string.app_language),appLanguage) + "\n")));

        // If no app can handle the intent, nothing happens.
        if (email.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(Intent.createChooser(email, "Feedback..."));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == UPDATE_REQUEST_CODE) {
            // A failed or cancelled update is only logged.
            if (resultCode != Activity.RESULT_OK) {
                Log.d(TAG, "onActivityResult: fail");
            }
        }
    }
}
