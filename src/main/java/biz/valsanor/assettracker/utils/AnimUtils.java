/*
 * Static helpers that reveal or hide a view with a circular clip animation sized from a larger
 * container view, plus private slide helpers that load animation resources. The open path makes
 * the view visible before the reveal starts. The close path sets it GONE only when the animation
 * ends, so isShown changes at those moments.
 */
package biz.valsanor.assettracker.utils;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import biz.valsanor.assettracker.R;

public class AnimUtils {
    private AnimUtils() {
    }

    public static void circularRevealAnimOpen(final View view, View mPopupView) {
        openCircularReveal(view, mPopupView);
    }

    public static void circularRevealAnimClose(final View view, View mPopupView) {
        closeCircularReveal(view, mPopupView);
    }

    private static void openCircularReveal(View view, View mPopupView) {
        int cx = view.getRight();
        int cy = view.getTop();
        // The end radius is the container's diagonal so the circle can cover it fully; a 300 by
        // 400 popup gives 500.
        double finalRadius = Math.hypot(mPopupView.getWidth(), mPopupView.getHeight());
        Animator anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, (int) finalRadius);
        // Visibility is set before start so the growing circle is drawn at all.
        view.setVisibility(View.VISIBLE);
        anim.start();
    }
    private static void closeCircularReveal(final View target, View mPopupView) {
        int cx = target.getRight();
        int cy = target.getTop();
        // Starts from the larger container side rather than the diagonal; a 300 by 400 popup gives
        // 400, shrinking to 0.
        int initialRadius = Math.max(mPopupView.getWidth(), mPopupView.getHeight());
        Animator anim = ViewAnimationUtils.createCircularReveal(target, cx, cy, initialRadius, 0);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) { }
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hiding at the end keeps the view gone once the clip is removed after the circle
                // collapses.
                target.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationCancel(Animator animation) { }
            @Override
            public void onAnimationRepeat(Animator animation) { }
        });
        anim.start();
    }
    private static void enterViewAnim(final View view){
        view.setVisibility(View.VISIBLE);
        Animation slideIn = AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_right_out);
        view.startAnimation(slideIn);
    }
    private static void exitViewAnim(final View target){
        Animation slideOut = AnimationUtils.loadAnimation(target.getContext(), R.anim.slide_right_in);
        slideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                target.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        target.startAnimation(slideOut);
    }
}
