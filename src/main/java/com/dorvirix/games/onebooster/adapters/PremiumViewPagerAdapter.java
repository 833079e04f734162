/*
 * Builds the pages of the premium feature carousel. Each page pairs the drawable and the string at
 * the same index, and the page count is taken from STRING_TEXT, so both arrays must stay the same
 * length. Each page is added to the container, returned as its own key, matched by identity and
 * removed again when destroyed.
 */
package com.dorvirix.games.onebooster.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dorvirix.games.onebooster.R;

public class PremiumViewPagerAdapter extends PagerAdapter {
    private final Context context;

    /**
     * Index-aligned with IMAGES; a longer STRING_TEXT would make IMAGES[position] go out of
     * bounds.
     */
    private int[] STRING_TEXT = {
            R.string.billing_remove_ads_and_pop,
            R.string.billing_feedback,
            R.string.toolkit_duplicate_photos,
            R.string.billing_auto_clean
    };

    private int[] IMAGES = {
            R.drawable.bg_billing_item1,
            R.drawable.bg_billing_item2,
            R.drawable.bg_billing_item3,
            R.drawable.bg_billing_item4
    };

    public PremiumViewPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View currentView = LayoutInflater.from(context).inflate(R.layout.item_page_premium, container, false);
        // Each page is 70% of the screen width, truncated by the cast; on a 1080 px screen that is
        // 756 px.
        currentView.getLayoutParams().width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.7f);
        ImageView image = currentView.findViewById(R.id.image);
        TextView text = currentView.findViewById(R.id.text);
        image.setImageResource(IMAGES[position]);
        text.setText(STRING_TEXT[position]);
        // The view adds itself to the container and doubles as the page key, which is why
        // isViewFromObject compares identity and destroyItem casts it back to a View.
        container.addView(currentView);
        return currentView;
    }

    @Override
    public int getCount() {
        return STRING_TEXT.length;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
