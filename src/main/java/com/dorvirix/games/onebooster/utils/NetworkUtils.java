/*
 * Process-wide holder of one ConnectivityManager with a default-network callback that pushes
 * online state to listeners. initialize must run first, or getInstance returns null. Calling
 * initialize again with the same manager keeps the current instance; a different manager builds a
 * new instance whose listener list starts empty.
 */
package com.dorvirix.games.onebooster.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Listeners run on the ConnectivityManager callback thread. */
public class NetworkUtils {
    public interface OnNetworkListener {
        void onChange(boolean online);
    }

    private static NetworkUtils instance;

    private final ConnectivityManager connectivityManager;
    /**
     * A copy-on-write list lets listeners be added while notifyListeners loops on the callback
     * thread; each loop sees a snapshot of the list.
     */
    private final List<OnNetworkListener> listeners = new CopyOnWriteArrayList<>();

    private NetworkUtils(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                notifyListeners(true);
            }

            @Override
            public void onLost(Network network) {
                // Rechecks instead of reporting false, because losing one network may leave
                // another one connected.
                notifyListeners(isOnline());
            }
        });
    }

    public static void initialize(ConnectivityManager connectivityManager) {
        // Managers are compared by reference, so only a different object triggers a rebuild.
        if (instance == null || instance.connectivityManager != connectivityManager) {
            instance = new NetworkUtils(connectivityManager);
        }
    }

    public static NetworkUtils getInstance() {
        return instance;
    }

    public static boolean isOnline(Context context) {
        return isOnline((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    private static boolean isOnline(ConnectivityManager connectivityManager) {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isOnline() {
        return isOnline(connectivityManager);
    }

    public void addOnNetworkListener(OnNetworkListener listener) {
        // Null is ignored. Adding the same listener twice makes it run twice per change.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    private void notifyListeners(boolean online) {
        for (OnNetworkListener listener : listeners) {
            listener.onChange(online);
        }
    }
}
