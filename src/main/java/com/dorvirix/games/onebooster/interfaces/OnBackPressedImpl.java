/*
 * A single-method hook for handling a back press, answered by its boolean result.
 */
package com.dorvirix.games.onebooster.interfaces;

/** true = consumed */
public interface OnBackPressedImpl {
    boolean onBackPressed();
}
