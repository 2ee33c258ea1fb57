/*
 * Shows a step-by-step guide over an activity: a dimmed layer with a cut-out around one view at a
 * time, an arrow pointing at it and a label explaining it, advanced by tapping anywhere.
 * presentFeatureGuideOverlay stores the items and run state in fields, attaches a reused root
 * layout to the window's decor view and posts the setup so the children are built after layout.
 * showNextFeature then walks currentIndex through the items, skipping ones already seen or not
 * fully visible. When the items run out it saves the screen as seen, detaches the root and fires
 * the finish callback. Seen flags for screens, items and the tap hint are read and written through
 * SettingsHelper.
 */
package com.obnefen.realitycheck.feature.feature_guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.utils.SettingsHelper;
import com.obnefen.realitycheck.utils.SimpleCallback;
import com.obnefen.realitycheck.utils.test.TestEnvironmentChecker;
import com.obnefen.realitycheck.views.ArrowImageView;

import java.util.List;

public class FeatureGuideHelper {

    private RelativeLayout overlayRoot;
    private FeatureGuideOverlay overlay;
    private ImageView arrow;
    private FeatureGuideTextView description;

    private List<FeatureGuideItem> featureGuideItems;

    private LinearLayout tapToContinueView;

    private ViewGroup windowRoot;

    private Activity parent;
    private String screenId;

    private SimpleCallback onFinishedCallback;
    /**
     * Index of the item on display; starts at -1 so the first showNextFeature call lands on 0.
     */
    private int currentIndex = -1;
    /**
     * When true, the screen and its items are shown even if SettingsHelper records them as seen.
     */
    private boolean forceShow = false;
    /**
     * Padding in pixels added around each highlighted view's rectangle; read from resources on
     * each present call.
     */
    private float maskPadding = 0;
    /**
     * Optional; when null every item counts as visible.
     */
    private ViewVisibilityValidator viewValidator;

    public FeatureGuideHelper() {
        super();
    }

    public FeatureGuideHelper(ViewVisibilityValidator viewValidator) {
        super();
        this.viewValidator = viewValidator;
    }

    /**
     * Same as the five-argument overload with no finish callback.
     */
    public void presentFeatureGuideOverlay(final Activity parent, final String screenId, List<FeatureGuideItem> featureGuideItems, final boolean forceShow) {
        presentFeatureGuideOverlay(parent, screenId, featureGuideItems, forceShow, null);
    }

    public void presentFeatureGuideOverlay(final Activity parent, final String screenId, List<FeatureGuideItem> featureGuideItems, final boolean forceShow, final SimpleCallback onFinishedCallback) {
        // Under tests nothing is shown, and the finish callback is not fired either.
        if (TestEnvironmentChecker.isRunningTests()) {
            return;
        } else if (SettingsHelper.hasSeenFeatureGuideForScreen(screenId, parent) && !forceShow) {
            if (onFinishedCallback != null) {
                onFinishedCallback.trigger();
            }
            return;
        }

        // If the activity has an options menu button, it is appended to the caller's list and so
        // comes after the given items.
        View overflowButton = parent.findViewById(R.id.menu_options);
        if (overflowButton != null) {
            featureGuideItems.add(new FeatureGuideItem(overflowButton, R.string.feature_guide_overflow_button, "options_menu_button"));
        }

        this.onFinishedCallback = onFinishedCallback;
        this.featureGuideItems = featureGuideItems;
        this.forceShow = forceShow;
        // All per-run state is reset here because the helper and its views can be reused for
        // another screen.
        this.currentIndex = -1;
        this.maskPadding = parent.getResources().getDimension(R.dimen.featureGuidePadding);
        this.parent = parent;
        this.screenId = screenId;
        this.windowRoot = (ViewGroup) parent.getWindow().getDecorView();
        // overlayRoot and its children are kept between calls and reused. overlayRoot leaves the
        // window when the items run out, or just before it is added again.
        if (overlayRoot == null) {
            overlayRoot = new RelativeLayout(windowRoot.getContext());
        }

        // The root is sized to the window's width and height as they stand at this call.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(windowRoot.getWidth(), windowRoot.getHeight());
        overlayRoot.setLayoutParams(params);
        // Detaching first avoids the exception addView throws for a child that already has a
        // parent, as when a previous guide was left unfinished.
        if (overlayRoot.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlayRoot.getParent()).removeView(overlayRoot);
        }
        windowRoot.addView(overlayRoot);
        // A click anywhere on the root advances the guide, and the clickable root also consumes
        // taps meant for views beneath it.
        overlayRoot.setOnClickListener(onOverlayPressed);
        // Posting defers setup until after the root has been laid out, so setupLabel can read a
        // measured width. The call order also sets drawing order, since each child added later
        // sits above earlier ones: mask, then arrow, then label, then the tap hint.
        overlayRoot.post(
                new Runnable() {
                    @Override
                    public void run() {
                        setupOverlay();
                        setupArrow();
                        setupLabel();
                        setupTapInstructions();
                        showNextFeature();
                    }
                }
        );
    }

    private View.OnClickListener onOverlayPressed = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The first tap removes the tap hint and records it as seen, so setupTapInstructions
            // returns early in later guides.
            if (tapToContinueView != null && overlayRoot != null && parent != null) {
                SettingsHelper.saveHasSeenFeatureGuideTapInstructions(parent);
                overlayRoot.removeView(tapToContinueView);
            }
            showNextFeature();
        }
    };

    private void showNextFeature() {
        if (parent == null) {
            return;
        }
        // The index advances before the check, so each call consumes one index even when that item
        // is skipped.
        currentIndex++;

        // Past the last item, or with no list: mark the screen seen, detach the root and notify.
        // The root object itself is kept for reuse.
        if (featureGuideItems == null || featureGuideItems.size() <= currentIndex) {
            SettingsHelper.saveHasSeenFeatureGuideForScreen(screenId, parent);
            windowRoot.removeView(overlayRoot);
            if (onFinishedCallback != null) {
                onFinishedCallback.trigger();
            }
            return;
        }

        FeatureGuideItem item = featureGuideItems.get(currentIndex);

        // Null items, items already seen (unless forced) and views the validator rejects are
        // skipped by recursing to the next index. The recursion is as deep as the run of skipped
        // items.
        if (item == null || (!forceShow && SettingsHelper.hasSeenFeatureGuideItem(item.featureGuideElementId, parent)) ||
                (viewValidator != null && !viewValidator.isViewFullyVisible(item.view))) {
            showNextFeature();
            return;
        } else {
            // The item is marked seen as soon as it is chosen, before it is drawn, so leaving the
            // screen mid-guide still counts it.
            SettingsHelper.saveHasSeenFeatureGuideItem(item.featureGuideElementId, parent);
        }

        setDescription(item.stringRes);

        redrawMask(item.view);

        repositionDescription(item.view);
    }

    /**
     * Creates the label on demand so description is non-null before setText.
     */
    private void setDescription(int stringRes) {
        setupLabel();
        description.setText(stringRes);
    }

    private void repositionDescription(final View view) {
        setupArrow();
        setupLabel();
        if (arrow == null || description == null || overlayRoot == null) {
            return;
        }

        // In a right-to-left layout, x positions are shifted by the screen width and the
        // half-width offsets change sign. In left-to-right both stay neutral (offset 0, factor 1).
        int coordinateOffsetHack = 0;
        int rightToLeftFlip = 1;
        int layoutDirection = ViewCompat.getLayoutDirection(overlayRoot);
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            final WindowManager windowManager = (WindowManager) overlayRoot.getContext().getSystemService(
                    Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            coordinateOffsetHack = displayMetrics.widthPixels;
            rightToLeftFlip = -1;
        }
        final int finalCoordinateOffset = coordinateOffsetHack;
        final int finalRightToLeftFlip = rightToLeftFlip;

        final Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        // The arrow and label go above the view when its bottom edge is in the lower half.
        // Example: with an overlay 2000 px tall, a view bottom at 1200 > 1000 puts them above with
        // the arrow rotated 270 degrees, while a view ending at 600 gets them below with rotation
        // 90.
        final boolean showAbove = rect.bottom > overlayRoot.getMeasuredHeight() / 2;
        final int xCoord = rect.centerX() - finalCoordinateOffset;
        arrow.post(
                new Runnable() {
                    @Override
                    public void run() {
                        // The arrow is centred horizontally on the view by subtracting half its
                        // own width. It then sits just above the view's top or on its bottom edge.
                        arrow.animate().translationX(xCoord - (((arrow.getWidth() / 2) * finalRightToLeftFlip)))
                                .translationY(showAbove ? rect.top - arrow.getMeasuredHeight() :
                                        rect.bottom)
                                .rotation(showAbove ? 270 : 90)
                                .setDuration(500);
                    }
                }
        );
        description.post(
                new Runnable() {
                    @Override
                    public void run() {
                        // The label starts centred on the view; the checks below keep it at least
                        // smallMargin from the screen edges.
                        float x = (rect.centerX() - ((description.getMeasuredWidth() / 2) * finalRightToLeftFlip));
                        float smallMargin = parent.getResources().getDimension(R.dimen.smallMargin);
                        if (finalRightToLeftFlip == 1) {
                            //make sure the label is not outside of screen!
                            if (x + (description.getMeasuredWidth()) > overlayRoot.getRight() - smallMargin) {
                                x -= (x + (description.getMeasuredWidth())) - (overlayRoot.getRight()) + smallMargin;
                            }
                            // This runs after the right-edge shift, so for a label wider than the
                            // space the left margin wins.
                            if (x <= smallMargin) {
                                x = smallMargin;
                            }
                        } else {
                            // Right-to-left: x is the label's far edge shifted by the screen width
                            // and is clamped to no more than -smallMargin. It is then raised if x
                            // minus the label width would come within smallMargin of -screen
                            // width.
                            x = x - finalCoordinateOffset >= -smallMargin ? -smallMargin : x - finalCoordinateOffset;
                            if (x - description.getMeasuredWidth() < -finalCoordinateOffset + smallMargin) {
                                x = -finalCoordinateOffset + smallMargin + description.getMeasuredWidth();
                            }
                        }

                        // The label lands beyond the arrow on the same side, so the arrow sits
                        // between label and view.
                        description.animate()
                                .translationX(x)
                                .translationY(showAbove ? rect.top - arrow.getMeasuredHeight() -
                                        description.getMeasuredHeight() : rect.bottom + arrow.getMeasuredHeight())
                                .setDuration(600).start();
                    }
                }
        );
    }

    /**
     * The mask rectangle is the view's on-screen rectangle grown by maskPadding on every side.
     */
    private void redrawMask(View view) {
        setupOverlay();
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        float left = rect.left - maskPadding;
        float top = rect.top - maskPadding;
        float right = rect.right + maskPadding;
        float bottom = rect.bottom + maskPadding;

        // If the padded rectangle would cross any edge of the overlay root, the padding is dropped
        // entirely rather than clipped. For example, a view touching the top of the window gets an
        // unpadded cut-out.
        if ((top < overlayRoot.getTop() || bottom > overlayRoot.getBottom()) ||
                (right > overlayRoot.getRight() || left < overlayRoot.getLeft())) {
            left = rect.left;
            top = rect.top;
            right = rect.right;
            bottom = rect.bottom;
        }
        RectF maskRect = new RectF(left, top, right, bottom);

        overlay.setMaskingRect(maskRect);
    }

    private void setupTapInstructions() {
        if (parent == null || overlayRoot == null ||
                SettingsHelper.hasSeenFeatureGuideTapInstructions(parent)) {
            return;
        }
        // Inflated without a parent; it is added only in the posted runnable below, once the root
        // has a measured size.
        tapToContinueView = (LinearLayout) LayoutInflater.from(parent).inflate(R.layout.view_tap_to_continue, null, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tapToContinueView.setLayoutParams(params);
        ImageView circle = (ImageView) tapToContinueView.findViewById(R.id.view_tap_circle);
        if (circle != null) {
            circle.startAnimation(AnimationUtils.loadAnimation(parent, R.anim.pulse_size));
        }

        overlayRoot.post(
                new Runnable() {
                    @Override
                    public void run() {
                        // Placed at three fifths of the root's width and height with integer
                        // division: a 1080 px width gives 1080 / 5 = 216, times 3 = 648.
                        tapToContinueView.setX((overlayRoot.getMeasuredWidth() / 5) * 3);
                        tapToContinueView.setY((overlayRoot.getMeasuredHeight() / 5) * 3);
                        overlayRoot.addView(tapToContinueView);
                    }
                }
        );
    }

    /**
     * Each setup method builds its view only once and adds it to overlayRoot. Since the root is
     * reused, the same children serve later presentations.
     */
    private void setupOverlay() {
        if (overlay == null) {
            overlay = new FeatureGuideOverlay(parent);

            // Sized to the window at creation time; later calls do not resize it.
            overlay.setLayoutParams(new LinearLayout.LayoutParams(windowRoot.getWidth(), windowRoot.getHeight()));
            overlayRoot.addView(overlay);
        }
    }

    private void setupArrow() {
        if (arrow == null) {
            arrow = new ArrowImageView(parent);
            overlayRoot.addView(arrow);
        }
    }

    private void setupLabel() {
        if (description == null) {
            description = new FeatureGuideTextView(parent);
            description.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            // The maximum width leaves smallMargin on both sides, using the root's measured width
            // at first creation, which is why setup runs from a post after layout.
            description.setMaxWidth(overlayRoot.getMeasuredWidth() - (int) (parent.getResources().getDimension(R.dimen.smallMargin) * 2));
            overlayRoot.addView(description);
        }
    }
}
