/*
 * Launches HomeActivity, prints the visible texts of its first screen, and checks that tapping
 * each tab label shows that tab's fragment (found by tags "tab0" to "tab2"), hides the previous
 * one and moves the label's selected state.
 */
package flc.ast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PunchFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeActivityTest extends AppTest {

    /** The start: launches the app and prints the texts its first screen shows; taps each tab. */
    @Test
    public void startShowsHomeTabAndTabsSwitch() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StringBuilder shown = new StringBuilder();
        collectTexts(activity.getWindow().getDecorView(), shown);
        // Printed only for inspection; no assertion reads it.
        System.out.println("First screen shows:" + shown);
        assertTrue(activity.mDataBinding.tvHome.isSelected());
        assertTrue(tab(activity, 0) instanceof HomeFragment && tab(activity, 0).isVisible());
        tap(activity.mDataBinding.tvCalendar);
        assertTrue(tab(activity, 1) instanceof CalendarFragment && tab(activity, 1).isVisible() && activity.mDataBinding.tvCalendar.isSelected());
        // Switching tabs hides the previous fragment and deselects its label, without removing it.
        assertFalse(tab(activity, 0).isVisible() || activity.mDataBinding.tvHome.isSelected());
        tap(activity.mDataBinding.tvTogether);
        assertTrue(tab(activity, 2) instanceof PunchFragment && tab(activity, 2).isVisible() && !tab(activity, 1).isVisible());
    }

    private static Fragment tab(HomeActivity activity, int i) {
        return activity.getSupportFragmentManager().findFragmentByTag("tab" + i);
    }

    private static void collectTexts(View view, StringBuilder out) {
        // IsShown also checks every ancestor, so a hidden subtree is skipped whole; TextViews with
        // empty text add nothing.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
