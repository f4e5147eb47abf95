/*
 * Lets the user drag a ListView row sideways and slide it out, then reports its position to
 * DismissCallbacks. A row is dismissed when the drag passes half the list's width, or on a fast
 * enough horizontal fling. onTouch follows one gesture at a time. ACTION_DOWN hit-tests the row
 * under the finger and asks canDismiss. ACTION_MOVE starts the swipe once the finger passes the
 * touch slop mostly horizontally, moving and fading the row. ACTION_UP slides the row off screen
 * or snaps it back. Finished slides go to performDismiss, which shrinks each row and queues it;
 * pendingAnimations counts slides in flight, and when it returns to zero all queued positions go
 * to onDismiss in one call and the rows are restored.
 */
package com.alsazo.alarm;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A {@link View.OnTouchListener} that makes the list items in a {@link ListView}
 * dismissable. {@link ListView} is given special treatment because by default it handles touches
 * for its list items... i.e. it's in charge of drawing the pressed state (the list selector),
 * handling list item clicks, etc.
 *
 */
public class SwipeDismissTouchListener implements View.OnTouchListener {
    /**
     * Starts at 1 so that touches keep reading the list's real width while the value is below 2,
     * for example before the list has been laid out.
     */
    private int viewWidth = 1;

    private ListView listView;
    private DismissCallbacks callbacks;
    /**
     * Distance in pixels that a finger must travel horizontally before a gesture counts as a
     * swipe.
     */
    private int touchSlop;
    /**
     * Minimum horizontal speed, in pixels per second, for a fling to dismiss; it is sixteen times
     * the platform minimum, so a platform minimum of 50 would give 800.
     */
    private int flingThreshold;
    private int maxFlingVelocity;
    /**
     * Duration in milliseconds shared by the slide-out, snap-back and height-collapse animations.
     */
    private long animationDuration;


    /**
     * Raw screen coordinates of ACTION_DOWN; MOVE and UP measure their deltas from here.
     */
    private float downX;
    private float downY;
    /**
     * Set once the current gesture passes the slop test in ACTION_MOVE; UP dismisses only when it
     * is set.
     */
    private boolean swiping;
    /**
     * Plus or minus touchSlop, subtracted from the drag so the row starts moving from zero at the
     * point where the swipe began; with slop 16 and deltaX 40 the row moves 24.
     */
    private int swipeOffset;
    /**
     * Non-null only between an ACTION_DOWN on a dismissable row and the UP or CANCEL that follows;
     * the other cases use it as the marker that a gesture is being tracked.
     */
    private VelocityTracker velocityTracker;
    /**
     * List position of downView, or ListView.INVALID_POSITION when no gesture is active.
     */
    private int downPosition;
    private View downView;
    /**
     * While true, new gestures are not started and moves are ignored.
     */
    private boolean paused;

    /**
     * The callback interface used by {@link SwipeDismissTouchListener} to inform its client
     * about a successful dismissal of one or more list item positions.
     */
    public interface DismissCallbacks {
        /**
         * Called to determine whether the given position can be dismissed.
         */
        boolean canDismiss(int position);

        /**
         * Called when the user has indicated they she would like to dismiss one or more list item
         * positions.
         *
         * @param listView               The originating {@link ListView}.
         * @param reverseSortedPositions An array of positions to dismiss, sorted in descending
         *                               order for convenience.
         */
        void onDismiss(ListView listView, int[] reverseSortedPositions);
    }

    /**
     * The constructor.
     *
     * @param listView
     * The list view whose items should be dismissable.
     * @param callbacks
     * The callback to trigger when the user has indicated that she would like to
     * dismiss one or more list items
     */
    public SwipeDismissTouchListener(ListView listView, DismissCallbacks callbacks) {
        // Thresholds come from ViewConfiguration so they scale with screen density, and
        // config_shortAnimTime supplies the animation length.
        ViewConfiguration vc = ViewConfiguration.get(listView.getContext());
        this.touchSlop = vc.getScaledTouchSlop();
        this.flingThreshold = vc.getScaledMinimumFlingVelocity() * 16;
        this.maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        this.animationDuration = listView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.listView = listView;
        this.callbacks = callbacks;

    }

    /**
     * Returns true only for MOVE events of an active swipe, so the ListView still gets DOWN, UP
     * and ordinary moves and can scroll and handle clicks.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.viewWidth < 2) {
            this.viewWidth = this.listView.getWidth();
        }

        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                if (this.paused) {
                    return false;
                }

                // Find the child view that was touched (perform a hit test)
                Rect rect = new Rect();
                int childCount = this.listView.getChildCount();
                int[] listViewCoordinates = new int[2];
                this.listView.getLocationOnScreen(listViewCoordinates);
                // Raw coordinates minus the list's screen position give a point in the list's own
                // coordinates, which is the space each child's hit rect uses.
                int x = (int) motionEvent.getRawX() - listViewCoordinates[0];
                int y = (int) motionEvent.getRawY() - listViewCoordinates[1];
                View child;
                for (int i = 0; i < childCount; i++) {
                    child = this.listView.getChildAt(i);
                    child.getHitRect(rect);
                    if (rect.contains(x, y)) {
                        this.downView = child;
                        break;
                    }
                }

                if (this.downView != null) {
                    this.downX = motionEvent.getRawX();
                    this.downY = motionEvent.getRawY();
                    this.downPosition = this.listView.getPositionForView(this.downView);
                    // Rows the client refuses are dropped here, so no VelocityTracker is created
                    // and the rest of the gesture is ignored.
                    if (this.callbacks.canDismiss(this.downPosition)) {
                        this.velocityTracker = VelocityTracker.obtain();
                        this.velocityTracker.addMovement(motionEvent);
                    } else {
                        this.downView = null;
                    }
                }
                // DOWN always returns false so the ListView still receives the press and can draw
                // its selector.
                return false;
            }

            // Handles a gesture aborted by the system: the row slides back if it was being
            // dragged, and all gesture state is cleared.
            case MotionEvent.ACTION_CANCEL: {
                if (this.velocityTracker == null) {
                    break;
                }

                if (downView != null && this.swiping) {
                    // cancel
                    this.downView.animate()
                            .translationX(0)
                            .alpha(1)
                            .setDuration(this.animationDuration)
                            .setListener(null);
                }
                this.velocityTracker.recycle();
                this.velocityTracker = null;
                this.downX = 0;
                this.downY = 0;
                this.downView = null;
                this.downPosition = ListView.INVALID_POSITION;
                this.swiping = false;
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (this.velocityTracker == null) {
                    break;
                }

                // deltaX is the total horizontal drag since DOWN; velocities are in pixels per
                // second because computeCurrentVelocity is given 1000.
                float deltaX = motionEvent.getRawX() - this.downX;
                this.velocityTracker.addMovement(motionEvent);
                this.velocityTracker.computeCurrentVelocity(1000);
                float velocityX = this.velocityTracker.getXVelocity();
                float absVelocityX = Math.abs(velocityX);
                float absVelocityY = Math.abs(this.velocityTracker.getYVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;
                // A drag past half the list width dismisses in the drag's direction. With width
                // 1000 the limit is 500, so a deltaX of -520 dismisses to the left. A shorter drag
                // still dismisses if the horizontal speed lies between flingThreshold and
                // maxFlingVelocity, beats the vertical speed, and points the same way as the drag.
                if (Math.abs(deltaX) > this.viewWidth / 2 && this.swiping) {
                    dismiss = true;
                    dismissRight = deltaX > 0;
                } else if (this.flingThreshold <= absVelocityX && absVelocityX <= this.maxFlingVelocity
                        && absVelocityY < absVelocityX && this.swiping) {
                    // dismiss only if flinging in the same direction as dragging
                    dismiss = (velocityX < 0) == (deltaX < 0);
                    // The dismiss direction follows the sign of the fling velocity, which the line
                    // above has already matched to the drag.
                    dismissRight = this.velocityTracker.getXVelocity() > 0;
                }
                // Any other outcome, including a swipe that fell short, animates the row back to
                // translation 0 and full alpha.
                if (dismiss && this.downPosition != ListView.INVALID_POSITION) {
                    // dismiss
                    final View downView = this.downView; // downView gets null'd before animation ends
                    final int downPosition = this.downPosition;
                    // Counted before the slide starts; performDismiss's collapse animation
                    // decrements it, so batch reporting also waits for this row.
                    ++this.pendingAnimations;
                    this.downView.animate()
                            .translationX(dismissRight ? this.viewWidth : -this.viewWidth)
                            .alpha(0)
                            .setDuration(this.animationDuration)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    performDismiss(downView, downPosition);
                                }
                            });
                } else {
                    // cancel
                    this.downView.animate()
                            .translationX(0)
                            .alpha(1)
                            .setDuration(this.animationDuration)
                            .setListener(null);
                }
                // Gesture state is cleared at once, while the animations keep their own copies of
                // the view and position.
                this.velocityTracker.recycle();
                this.velocityTracker = null;
                this.downX = 0;
                this.downY = 0;
                this.downView = null;
                this.downPosition = ListView.INVALID_POSITION;
                this.swiping = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (this.velocityTracker == null || this.paused) {
                    break;
                }

                this.velocityTracker.addMovement(motionEvent);
                float deltaX = motionEvent.getRawX() - this.downX;
                float deltaY = motionEvent.getRawY() - this.downY;
                // A swipe starts when horizontal travel exceeds touchSlop and vertical travel is
                // under half of it; with slop 16, dx 30 and dy 10 start one, but dx 30 and dy 20
                // do not.
                if (Math.abs(deltaX) > this.touchSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    this.swiping = true;
                    this.swipeOffset = deltaX > 0 ? this.touchSlop : -this.touchSlop;
                    // Keeps the list's parents from taking over the touch stream once the row is
                    // being dragged.
                    this.listView.requestDisallowInterceptTouchEvent(true);

                    // Cancel ListView's touch (un-highlighting the item)
                    MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                    // A copy of the current event is turned into CANCEL, keeping its pointer index
                    // bits, so the ListView drops its press and pending click. The copy is
                    // recycled right after.
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL |
                            (motionEvent.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    this.listView.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }

                if (this.swiping) {
                    // The row follows the finger, less the slop offset, and fades linearly to
                    // alpha 0 at half the width; with width 1000, a deltaX of 250 gives alpha 0.5.
                    this.downView.setTranslationX(deltaX - this.swipeOffset);
                    this.downView.setAlpha(Math.max(0f, Math.min(1f,
                            1f - 2f * Math.abs(deltaX) / this.viewWidth)));
                    // Consuming the event stops the ListView from scrolling during the swipe.
                    return true;
                }
                break;
            }
        }

        return false;
    }

    /**
     * Pairs a dismissed position with its row view so the batch can be sorted and the views
     * restored afterwards.
     */
    class PendingDismiss
            implements Comparable<PendingDismiss> {
        public int position;
        public View view;

        public PendingDismiss(int position, View view) {
            this.position = position;
            this.view = view;
        }

        /**
         * Subtracting this.position from other.position puts larger positions first, so positions
         * 2 and 5 sort as 5, 2.
         */
        @Override
        public int compareTo(PendingDismiss other) {
            // Sort by descending position
            return other.position - this.position;
        }
    }

    /**
     * Collapses a slid-out row's height down to 1 pixel and queues the row; only the last collapse
     * to finish reports and resets the whole queue.
     */
    private void performDismiss(final View dismissView, final int dismissPosition) {
        final ViewGroup.LayoutParams lp = dismissView.getLayoutParams();
        final int originalHeight = dismissView.getHeight();

        ValueAnimator animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(this.animationDuration);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                --SwipeDismissTouchListener.this.pendingAnimations;
                // Only the animation that brings the count to zero reports, so rows swiped in
                // quick succession reach onDismiss together in one call.
                if (SwipeDismissTouchListener.this.pendingAnimations == 0) {
                    // No active animations, process all pending dismisses.
                    // Sort by descending position
                    Collections.sort(SwipeDismissTouchListener.this.pendingDismisses);

                    int[] dismissPositions = new int[SwipeDismissTouchListener.this.pendingDismisses.size()];
                    // Copies the sorted positions index for index, so the array is in descending
                    // order as the callback contract states.
                    for (int i = SwipeDismissTouchListener.this.pendingDismisses.size() - 1; i >= 0; i--) {
                        dismissPositions[i] = SwipeDismissTouchListener.this.pendingDismisses.get(i).position;
                    }
                    SwipeDismissTouchListener.this.callbacks.onDismiss(SwipeDismissTouchListener.this.listView, dismissPositions);

                    // Reset downPosition to avoid MotionEvent.ACTION_UP trying to start a dismiss
                    SwipeDismissTouchListener.this.downPosition = ListView.INVALID_POSITION;

                    ViewGroup.LayoutParams lp;
                    // Each queued view is put back to full alpha, zero translation and the height
                    // captured by this call, because the ListView may reuse these views for other
                    // rows.
                    for (PendingDismiss pendingDismiss : SwipeDismissTouchListener.this.pendingDismisses) {
                        // Reset view presentation
                        pendingDismiss.view.setAlpha(1f);
                        pendingDismiss.view.setTranslationX(0);
                        lp = pendingDismiss.view.getLayoutParams();
                        lp.height = originalHeight;
                        pendingDismiss.view.setLayoutParams(lp);
                    }

                    // Send a cancel event
                    long time = SystemClock.uptimeMillis();
                    MotionEvent cancelEvent = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                    // Sends a synthetic CANCEL stamped with the current uptime so the list drops
                    // any touch state left over from the gesture.
                    SwipeDismissTouchListener.this.listView.dispatchTouchEvent(cancelEvent);

                    // Cleared only after the callback and the view resets, so each batch is
                    // reported once.
                    SwipeDismissTouchListener.this.pendingDismisses.clear();
                }
            }
        });

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame writes the animated height into the row's layout params and applies
                // them again so the list lays itself out anew.
                lp.height = (Integer) valueAnimator.getAnimatedValue();
                dismissView.setLayoutParams(lp);
            }
        });

        // Queued before the animation starts so that its end listener always finds this entry.
        this.pendingDismisses.add(new PendingDismiss(dismissPosition, dismissView));
        animator.start();
    }

    /**
     * Shared between performDismiss and its end listeners; entries build up until
     * pendingAnimations returns to zero.
     */
    private List<PendingDismiss> pendingDismisses = new ArrayList<PendingDismiss>();
    /**
     * Incremented on each dismissing UP and decremented as each collapse ends.
     */
    private int pendingAnimations = 0;
}
