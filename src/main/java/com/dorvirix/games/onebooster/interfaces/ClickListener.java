/*
 * A callback that receives the clicked view and its item position.
 */
package com.dorvirix.games.onebooster.interfaces;

import android.view.View;

public interface ClickListener {
    void onClick(View view, int position);
}
