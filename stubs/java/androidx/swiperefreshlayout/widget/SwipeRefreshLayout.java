// Stand-in for androidx.swiperefreshlayout (SwipeRefreshLayout): a FrameLayout round its content.
// Pulling down while the content is at its top shows a spinning ring and calls
// OnRefreshListener.onRefresh(); setRefreshing shows or hides the ring.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private final int mTouchSlop;
    private final float mTriggerDistance;
    private final float mCircleRadius;
    private float mInitialDownY;
    private float mInitialMotionY;
    private boolean mIsBeingDragged;
    private float mPullDistance;
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcBounds = new RectF();

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = 64 * density;
        mCircleRadius = 20 * density;
        mCirclePaint.setColor(Color.WHITE);
        mCirclePaint.setShadowLayer(2 * density, 0, density, 0x40000000);
        mArcPaint.setColor(Color.BLACK);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(3 * density);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    // Shows or hides the ring; the listener is only called by the user's pull, as in the library.
    public void setRefreshing(boolean refreshing) {
        if (mRefreshing != refreshing) {
            mRefreshing = refreshing;
            invalidate();
        }
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    private View getTarget() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public boolean canChildScrollUp() {
        View target = getTarget();
        return target != null && target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged && ev.getY() - mInitialDownY > mTouchSlop) {
                    mIsBeingDragged = true;
                    mInitialMotionY = mInitialDownY + mTouchSlop;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownY = ev.getY();
                mIsBeingDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged && ev.getY() - mInitialDownY > mTouchSlop) {
                    mIsBeingDragged = true;
                    mInitialMotionY = mInitialDownY + mTouchSlop;
                }
                if (mIsBeingDragged) {
                    // The pull distance here is the raw finger travel past the touch slop. The
                    // library multiplies that travel by a drag rate of one half, so there the
                    // finger must move about twice as far before the trigger distance is passed.
                    mPullDistance = Math.max(0, ev.getY() - mInitialMotionY);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                boolean trigger = mIsBeingDragged && mPullDistance > mTriggerDistance;
                mIsBeingDragged = false;
                mPullDistance = 0;
                invalidate();
                if (trigger) {
                    mRefreshing = true;
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                mPullDistance = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // A child that can still scroll up keeps its gesture; otherwise the pull stays possible.
        if (!canChildScrollUp()) {
            return;
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!mRefreshing && mPullDistance <= 0) {
            return;
        }
        float offset = mRefreshing ? mTriggerDistance : Math.min(mPullDistance, mTriggerDistance * 1.5f);
        float cx = getWidth() / 2f;
        float cy = offset - mCircleRadius / 2f;
        canvas.drawCircle(cx, cy, mCircleRadius, mCirclePaint);
        float inset = mCircleRadius * 0.45f;
        mArcBounds.set(cx - mCircleRadius + inset, cy - mCircleRadius + inset,
                cx + mCircleRadius - inset, cy + mCircleRadius - inset);
        // While refreshing, the ring is drawn once as a fixed 270-degree arc with no animation,
        // unlike the library, whose progress spinner keeps turning until setRefreshing(false) is
        // called.
        float sweep = mRefreshing ? 270f : Math.min(300f, 300f * mPullDistance / mTriggerDistance);
        canvas.drawArc(mArcBounds, -90f, sweep, false, mArcPaint);
    }
}
