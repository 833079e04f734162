/*
 * Draws one anti-aliased white circle outline, 3 dp thick, as large as the shorter side of the
 * view allows.
 */
package com.dorvirix.games.onebooster.fragments.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A white ring filling the view, drawn around Home's centre button.
 */
public class StartCleanCircleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StartCleanCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke width is subtracted so the stroke, which is centred on the path, stays inside
        // the view. For 300x200 px with a 6 px stroke, the radius is (200 - 6) / 2 = 97, so the
        // outer edge reaches 100.
        float radius = (Math.min(getWidth(), getHeight()) - paint.getStrokeWidth()) / 2;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
