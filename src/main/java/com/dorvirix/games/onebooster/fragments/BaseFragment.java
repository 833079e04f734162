/*
 * Base for fragments that close themselves by popping the activity's back stack and then notifying
 * an optional hide listener; by default back presses are not consumed.
 */
package com.dorvirix.games.onebooster.fragments;

import androidx.fragment.app.Fragment;

import com.dorvirix.games.onebooster.interfaces.OnBackPressedImpl;

public abstract class BaseFragment extends Fragment implements OnBackPressedImpl {

    private OnHideListener onHideListener;

    public void hide() {
        // Returns without notifying when there is no activity or the manager is destroyed. If
        // state is already saved the pop is skipped, but the listener still runs.
        if (getActivity() == null || requireActivity().getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (requireActivity().getSupportFragmentManager() != null &&
                !requireActivity().getSupportFragmentManager().isStateSaved()) {
            requireActivity().getSupportFragmentManager().popBackStack();
        }
        onHide();
    }

    private void onHide() {
        if (onHideListener != null) {
            onHideListener.onHide();
            // The listener is cleared after it fires, so it runs once.
            onHideListener = null;
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public interface OnHideListener {
        void onHide();
    }
}
