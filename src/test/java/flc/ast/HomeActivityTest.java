package flc.ast;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeActivityTest extends AppTest {

    /** The start: launches the app and prints the texts its first screen shows. */
    @Test
    public void startShowsHomeTab() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StringBuilder shown = new StringBuilder();
        collectTexts(activity.getWindow().getDecorView(), shown);
        System.out.println("First screen shows:" + shown);
        assertTrue(activity.mDataBinding.tvHome.isSelected());
    }

    private static void collectTexts(View view, StringBuilder out) {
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
