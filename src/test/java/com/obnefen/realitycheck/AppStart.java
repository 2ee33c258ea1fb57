package com.obnefen.realitycheck;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayDeque;
import java.util.Deque;

import backend.standin.RefusingBackend;

/**
 * Starts the app as Android does, under Robolectric: the application from the manifest, then the
 * activity that the manifest's MAIN/LAUNCHER intent resolves to, then each activity that the app
 * starts, in turn, until none is started. For each screen it prints what a user sees. It runs as a
 * first run: nothing stored, no country chosen, not activated; it does no user's work.
 * <p>
 * Not a test: the default test run skips it. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private static final int MAX_SCREENS = 20;

    @Test
    public void start() throws Exception {
        RefusingBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("== Launcher intent resolves to " + next.getComponent().getClassName());

        Deque<Intent> started = new ArrayDeque<>();
        for (int i = 0; next != null && i < MAX_SCREENS; i++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            print(activity);
            // Robolectric hands back the started intents newest first; they are launched in the
            // order the app started them.
            Deque<Intent> fromScreen = new ArrayDeque<>();
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                fromScreen.push(intent);
            }
            for (Intent intent : fromScreen) {
                System.out.println("   -> starts " + intent.getComponent().getShortClassName());
                started.add(intent);
            }
            next = started.poll();
        }
        System.out.println("== No further activity was started.");
    }

    private static void print(Activity activity) {
        System.out.println();
        System.out.println("== Screen: " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finished)" : ""));
        System.out.println("   Title: " + activity.getTitle());
        printViews(activity.getWindow().getDecorView(), "   ");
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    printDialog(((DialogFragment) fragment).getDialog());
                }
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            printDialog(dialog);
        }
    }

    private static void printDialog(Dialog dialog) {
        System.out.println("   Dialog:");
        printViews(dialog.getWindow().getDecorView(), "     ");
    }

    /**
     * Prints the visible texts, fields and buttons in layout order.
     */
    private static void printViews(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            System.out.println(indent + "[field] " + (field.getText().length() > 0 ? field.getText() : field.getHint()));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String kind = view.isClickable() ? "[button] " : "";
            System.out.println(indent + kind + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Skips what is scrolled out sideways, such as the pages of a ViewPager that are not shown.
                boolean offScreen = group.getWidth() > 0 && (child.getRight() - group.getScrollX() <= 0
                        || child.getLeft() - group.getScrollX() >= group.getWidth());
                if (!offScreen) {
                    printViews(child, indent);
                }
            }
        }
    }
}
