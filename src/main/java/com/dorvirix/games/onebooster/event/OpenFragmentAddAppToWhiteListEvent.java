/*
 * Carries one app object, fixed at construction, to whoever handles this event.
 */
package com.dorvirix.games.onebooster.event;

import com.dorvirix.games.onebooster.models.apps.AppObject;

public class OpenFragmentAddAppToWhiteListEvent {
    public final AppObject appObject;

    public OpenFragmentAddAppToWhiteListEvent(AppObject appObject) {
        this.appObject = appObject;
    }
}
