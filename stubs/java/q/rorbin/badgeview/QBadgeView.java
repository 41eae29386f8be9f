// Stand-in for BadgeView (q.rorbin.badgeview), which no registry serves: a red dot or number drawn
// at the target's top-right corner, as a drawable in the target's overlay.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

public class QBadgeView extends Drawable implements Badge {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private int mBadgeNumber;

    public QBadgeView(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(10 * mDensity);
    }

    public Badge bindTarget(View target) {
        setBounds(0, 0, target.getWidth(), target.getHeight());
        target.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                setBounds(0, 0, right - left, bottom - top));
        target.getOverlay().add(this);
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        invalidateSelf();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return mBadgeNumber;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mBadgeNumber == 0) {
            return;
        }
        float radius = (mBadgeNumber > 0 ? 8 : 4) * mDensity;
        float cx = getBounds().right - radius;
        float cy = getBounds().top + radius;
        mPaint.setColor(Color.RED);
        canvas.drawCircle(cx, cy, radius, mPaint);
        if (mBadgeNumber > 0) {
            mPaint.setColor(Color.WHITE);
            // Numbers above 99 are drawn in full here, where QBadgeView by default shows "99+".
            canvas.drawText(String.valueOf(mBadgeNumber), cx, cy - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
