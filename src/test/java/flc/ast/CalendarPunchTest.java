/*
 * Drives the app as a user would. Each test opens HomeActivity, taps a tab, fills and saves forms,
 * and then checks the screens and the JSON stores. Every tab lookup builds a fresh activity, so a
 * second lookup proves data was read back from preferences rather than kept in memory. Rows are
 * laid out before they are fetched, toasts are read after the main looper idles, and photo picks
 * are answered with a small PNG written to the app's files directory.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.AddDiaryEventActivity;
import flc.ast.activity.AddInfoActivity;
import flc.ast.activity.EveryPunchActivity;
import flc.ast.activity.InfoDetailActivity;
import flc.ast.activity.SelectPhotoActivity;
import flc.ast.bean.InfoBean;
import flc.ast.databinding.ActivityAddDiaryEventBinding;
import flc.ast.databinding.ActivityAddInfoBinding;
import flc.ast.databinding.ActivityEveryPunchBinding;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.databinding.FragmentCalendarBinding;
import flc.ast.databinding.FragmentPunchBinding;
import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PunchFragment;
import flc.ast.fragment.home.DayFragment;

import app.callback.DeferredAction;

import com.blankj.utilcode.util.GsonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import manager.CalendarDataManager;
import manager.CollectCache;

import qinglv.youxi.chuqi.R;

import manager.PunchStore;

import storage.PrefsManager;

/** Jobs 5-7: calendar entries, things to do together, daily check-in; and the rules they rest on. */
public class CalendarPunchTest extends AppTest {

    /**
     * Builds a new HomeActivity on every call and taps the tab for the given tag. "tab0" is home,
     * "tab1" is the calendar, and any other tag taps the together tab. The fragment is then found
     * by that tag, and the unchecked cast relies on the caller naming the right type.
     */
    private <T> T tab(String tag) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ActivityHomeBinding b = home.mDataBinding;
        tap(tag.equals("tab0") ? b.tvHome : tag.equals("tab1") ? b.tvCalendar : b.tvTogether);
        return (T) home.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static View row(RecyclerView rv, int i) {
        // RecyclerView binds view holders only during layout; without this, the lookup for
        // position i returns null.
        lay(rv);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static void lay(View v) {
        // A fixed exact size of 1000 by 1000 makes measure and layout run now instead of waiting
        // for a frame.
        int spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        v.measure(spec, spec);
        v.layout(0, 0, 1000, 1000);
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    private void toast(int res) {
        // Runs posted work first, so the toast from the last tap is the latest one.
        idle();
        TextView t = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(app.getString(res), t.getText().toString());
    }

    /** Taps save: with res 0 the screen closes, else that toast shows and it stays. */
    private void save(Activity a, View button, int res) {
        tap(button);
        if (res != 0) toast(res);
        assertEquals(res == 0, a.isFinishing());
    }

    private static void assertMarked(FragmentCalendarBinding b, String day) {
        View cell = b.calendarView.getMonthViewPager().findViewWithTag(day);
        // Day cells are tagged yyyyMMdd, and a marked day's background is a GradientDrawable whose
        // fill must equal the fixed marker color.
        assertEquals(0xFF40DB25, ((GradientDrawable) cell.getBackground()).getColor().getDefaultColor());
    }

    private static void assertListed(FragmentCalendarBinding b, String title) {
        assertEquals(View.VISIBLE, b.contentLayout.getVisibility());
        // Exactly one entry is expected, so after a second entry on another day this also checks
        // that only the selected day's entries are listed.
        assertEquals(1, b.recyclerView.getAdapter().getItemCount());
        assertEquals(title, text(row(b.recyclerView, 0).findViewById(R.id.tvTitle)));
    }

    private String photo() throws IOException {
        // Every call rewrites the same 4 by 4 PNG and returns its path, so all picked photos point
        // at one decodable file.
        File file = new File(app.getFilesDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private void pickPhoto(Activity a, View slot) throws IOException {
        tap(slot);
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectPhotoActivity.class.getName(), pick.getComponent().getClassName());
        // The result goes straight back to the activity with RESULT_OK and the path in the "path"
        // extra, as a real pick would.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", photo()));
    }

    /** Job 5: add entries from the calendar tab, list them by day, open one, move month and view. */
    @Test
    public void calendarEntries() throws IOException {
        // Granted up front so that tapping a photo slot opens the picker directly, which pickPhoto
        // asserts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        CalendarFragment f = tab("tab1");
        FragmentCalendarBinding b = f.mDataBinding;
        assertEquals(View.VISIBLE, b.emptyLayout.getVisibility());
        Calendar c = Calendar.getInstance();
        // Uses the same form as the cell tags; for example, 10 March 2025 gives "20250310".
        String today = String.format(Locale.US, "%1$tY%1$tm%1$td", c);

        tap(b.ivAdd);
        AddInfoActivity add = startedActivity(AddInfoActivity.class);
        ActivityAddInfoBinding a = add.mDataBinding;
        // Save checks the title, then the content, then a photo. Each missing field shows its own
        // toast and keeps the screen open, so filling one field at a time walks through all three
        // messages.
        save(add, a.tvAddEvent, R.string.no_input_title_tips);
        a.etTitle.setText("Walk");
        save(add, a.tvAddEvent, R.string.no_input_content_tips);
        a.etContent.setText("In the park");
        save(add, a.tvAddEvent, R.string.no_select_pic_tips);
        pickPhoto(add, row(a.rvPhoto, 0));
        // The second slot is tapped only after the first is filled; the two picks make the detail
        // screen list two photos.
        pickPhoto(add, row(a.rvPhoto, 1));
        save(add, a.tvAddEvent, 0);

        assertMarked(b, today);
        assertListed(b, "Walk");
        tap(row(b.recyclerView, 0));
        InfoDetailActivity d = startedActivity(InfoDetailActivity.class);
        assertEquals("Walk", text(d.mDataBinding.tvTitle));
        assertEquals("In the park", text(d.mDataBinding.tvDesc));
        assertEquals(2, d.mDataBinding.rvPhoto.getAdapter().getItemCount());
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, hence
        // the +1, and nothing is padded, as in 2025-3-10.
        assertEquals(c.get(1) + "-" + (c.get(2) + 1) + "-" + c.get(5), text(d.mDataBinding.tvCreateTime));
        tap(d.mDataBinding.ivBack);
        assertTrue(d.isFinishing());

        tap(b.tvDate);
        // The dialog's NumberPickers are found by their "year" and "month" tags; button1 is the
        // positive button that applies the choice.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) picker.findViewWithTag("year")).setValue(2025);
        ((NumberPicker) picker.findViewWithTag("month")).setValue(3);
        tap(picker.findViewById(android.R.id.button1));
        assertEquals("2025-03", text(b.tvDate));
        assertEquals(View.VISIBLE, b.emptyLayout.getVisibility());
        // ivAdd1 adds an entry for the tapped day, 10 March 2025, rather than today. That cell
        // gets marked and the entry is listed, while 11 March stays empty.
        tap(b.calendarView.getMonthViewPager().findViewWithTag("20250310"));
        tap(b.ivAdd1);
        add = startedActivity(AddInfoActivity.class);
        add.mDataBinding.etTitle.setText("Zoo");
        add.mDataBinding.etContent.setText("Lions");
        pickPhoto(add, row(add.mDataBinding.rvPhoto, 0));
        save(add, add.mDataBinding.tvAddEvent, 0);
        assertMarked(b, "20250310");
        assertListed(b, "Zoo");
        tap(b.calendarView.getMonthViewPager().findViewWithTag("20250311"));
        assertEquals(View.VISIBLE, b.emptyLayout.getVisibility());

        tap(b.ivDown);
        assertEquals(View.VISIBLE, b.calendarView.getWeekViewPager().getVisibility());
        assertEquals(View.GONE, b.calendarView.getMonthViewPager().getVisibility());
        tap(b.ivUp);
        assertEquals(View.VISIBLE, b.calendarView.getMonthViewPager().getVisibility());

        // A new activity and fragment read the store again and open on today. Today's mark and the
        // "Walk" entry therefore prove the entry was saved, not only held in memory.
        b = ((CalendarFragment) tab("tab1")).mDataBinding;
        assertMarked(b, today);
        assertListed(b, "Walk");
        f.getParentFragmentManager().beginTransaction().remove(f).commitNow(); // its receiver goes with its view
        // f is the fragment from the first tab lookup; the action string here must match the one
        // that fragment registers its receiver for.
        assertFalse(shadowOf(app).getReceiversForIntent(new Intent("broadcast.xxd.calendar.data.change")).contains(f.changeReceiver));
    }

    private static void assertDone(RecyclerView rv, boolean... done) {
        for (int i = 0; i < done.length; i++) {
            // Only the first done.length rows are checked; a row counts as done when its
            // selectView is selected.
            assertEquals(done[i], row(rv, i).findViewById(R.id.selectView).isSelected());
        }
    }

    private static int filter(PunchFragment f, int type) {
        // Opens the type popup, taps the row for the given type (0 all, 1 not done, 2 done), and
        // returns how many things the fragment now holds.
        tap(f.mDataBinding.tvType);
        tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.rvType), type));
        return f.mCollectList.size();
    }

    /** Job 6: ten default things, marked on the banner and the list, kept, filtered, one added. */
    @Test
    public void thingsTogether() throws IOException {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        PunchFragment f = tab("tab2");
        FragmentPunchBinding b = f.mDataBinding;
        // Opening the tab the first time fills the store with ten default things, and the banner
        // starts on the first one.
        assertEquals(10, CollectCache.getInstance().getCollectList().size());
        assertEquals("01/10", text(b.tvIndex));
        assertEquals("1:" + app.getResources().getStringArray(R.array.together_thing)[0], text(b.tvTitle));
        tap(b.llTitle);
        assertTrue(b.ivSelect.isSelected());
        // Running a DeferredAction on the banner, then idling, moves the banner to the second
        // thing, which is not yet done.
        new DeferredAction(b.bannerViewPager).run();
        idle();
        assertEquals("02/10", text(b.tvIndex));
        assertFalse(b.ivSelect.isSelected());
        ActivityHomeBinding home = ((HomeActivity) f.requireActivity()).mDataBinding;
        tap(home.tvHome); // hidden behind another tab, the banner does not turn
        new DeferredAction(b.bannerViewPager).run();
        idle();
        assertEquals("02/10", text(b.tvIndex));
        tap(home.tvTogether);
        // The banner's pager keeps its pages in a RecyclerView as child 0. Laying it out lets the
        // current page be found and tapped, which marks that thing.
        RecyclerView pages = (RecyclerView) b.bannerViewPager.mViewPager.getChildAt(0);
        lay(b.bannerViewPager);
        tap(pages.findViewHolderForAdapterPosition(b.bannerViewPager.mViewPager.getCurrentItem()).itemView);
        assertTrue(b.ivSelect.isSelected());
        tap(b.ivShowType2);
        // The first two things were marked through the banner; tapping row 2 marks the third,
        // leaving three done.
        assertDone(b.rvPunch, true, true, false);
        tap(row(b.rvPunch, 2));
        assertDone(b.rvPunch, true, true, true, false);

        f = tab("tab2");
        b = f.mDataBinding;
        assertTrue(b.ivSelect.isSelected());
        tap(b.ivShowType2);
        assertDone(b.rvPunch, true, true, true, false);
        // Three of the ten things are done, so "not done" holds 7 and "done" holds 3, and the
        // first row under each filter shows the matching state.
        assertEquals(7, filter(f, 1));
        assertFalse(f.mCollectList.get(0).isSelected());
        assertEquals(3, filter(f, 2));
        assertTrue(f.mCollectList.get(0).isSelected());
        assertEquals(7, filter(f, 1));
        tap(row(b.rvPunch, 0)); // marked under a filter, the hidden things stay
        // One more thing is marked under the filter, yet all ten things stay stored, so saving
        // writes back the full list and not only the visible part.
        assertEquals(10, CollectCache.getInstance().getCollectList().size());
        tap(b.ivShowType1);
        assertEquals(4, filter(f, 2));
        // Under the done filter, title and page taps on the banner must also leave all ten things
        // stored.
        tap(b.llTitle);
        assertEquals(10, CollectCache.getInstance().getCollectList().size());
        pages = (RecyclerView) b.bannerViewPager.mViewPager.getChildAt(0);
        lay(b.bannerViewPager);
        tap(pages.findViewHolderForAdapterPosition(b.bannerViewPager.mViewPager.getCurrentItem()).itemView);
        assertEquals(10, CollectCache.getInstance().getCollectList().size());
        tap(b.ivShowType2);
        assertEquals(10, filter(f, 0));

        tap(b.ivAdd);
        AddDiaryEventActivity add = startedActivity(AddDiaryEventActivity.class);
        ActivityAddDiaryEventBinding a = add.mDataBinding;
        save(add, a.tvAddEvent, R.string.no_input_title_tips);
        a.etTitle.setText("Dance");
        save(add, a.tvAddEvent, R.string.no_input_content_tips);
        a.etContent.setText("Salsa");
        // The diary form uses its own picture message, no_input_pic_tips, and its photo slot is
        // the single ivAdd view.
        save(add, a.tvAddEvent, R.string.no_input_pic_tips);
        pickPhoto(add, a.ivAdd);
        save(add, a.tvAddEvent, 0);
        // The new thing is appended as the eleventh. The list numbers it "11." while the banner
        // uses "n:".
        assertEquals("11.Dance", text(row(b.rvPunch, 10).findViewById(R.id.tvTitle)));
        tap(b.ivShowType1);
        assertEquals("01/11", text(b.tvIndex));
    }

    /** Job 7: from the day screen, check in once a day; names and photos or placeholders show. */
    @Test
    public void dailyCheckIn() throws Exception {
        // commit writes synchronously, so the start date is stored before the home tab reads it
        // and picks the day screen.
        PrefsManager.getInstance().prefs.edit().putString("data", "2024-05-20").commit();
        HomeFragment home = tab("tab0");
        // The day screen is placed by an asynchronous commit, so the looper must run before it can
        // be found.
        idle();
        DayFragment day = (DayFragment) home.getChildFragmentManager().findFragmentById(R.id.flContainer);
        tap(day.mDataBinding.tvPunch);
        ActivityEveryPunchBinding b = startedActivity(EveryPunchActivity.class).mDataBinding;
        // With no check-ins the count is 0. Without saved profiles, names and icons fall back to
        // resources.
        assertEquals("0", text(b.tvDay));
        assertRes(R.drawable.aimg_xlyx, b.ivPunch);
        assertEquals(app.getString(R.string.my_text), text(b.tvGirlName));
        assertEquals(app.getString(R.string.object_text), text(b.tvBoyName));
        assertRes(R.drawable.aicon_xiangce, b.ivGirlIcon);
        assertRes(R.drawable.aicon_yaoqing, b.ivBoyIcon);
        tap(b.ivPunch);
        assertEquals("1", text(b.tvDay));
        assertRes(R.drawable.aimg_daka22, b.ivPunch);
        // A second tap on the same day only shows the already-checked toast, and the count stays
        // at 1.
        tap(b.ivPunch);
        toast(R.string.today_punch_text);
        assertEquals("1", text(b.tvDay));

        SharedPreferences.Editor e = PrefsManager.getInstance().prefs.edit();
        // Each profile is an InfoBean stored as JSON under "girl" or "boy", holding a photo path
        // and a name.
        e.putString("girl", GsonUtils.toJson(new InfoBean(photo(), "Amy", "", null)));
        e.putString("boy", GsonUtils.toJson(new InfoBean(photo(), "Bob", "", null))).commit();
        b = Robolectric.buildActivity(EveryPunchActivity.class).setup().get().mDataBinding;
        assertEquals("1", text(b.tvDay));
        assertRes(R.drawable.aimg_daka22, b.ivPunch);
        assertEquals("Amy", text(b.tvGirlName));
        assertEquals("Bob", text(b.tvBoyName));
        // Photos arrive asynchronously, so this polls up to 100 times with 20 ms sleeps, about two
        // seconds, until the boy's icon has a drawable.
        for (int i = 0; i < 100 && b.ivBoyIcon.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        // -1 means the drawable did not come from a resource, so the loaded photo replaced the
        // placeholder.
        assertRes(-1, b.ivGirlIcon);
        assertRes(-1, b.ivBoyIcon);
    }

    private static void assertRes(int res, ImageView v) {
        // Compares the resource id Robolectric recorded when the drawable was created.
        assertEquals(res, shadowOf(v.getDrawable()).getCreatedFromResId());
    }

    /** Rules: a pick without a path adds no photo; another day's check-in is none today; an empty filter. */
    @Test
    public void emptyPickOtherDayCheckInAndEmptyFilter() {
        AddInfoActivity add = Robolectric.buildActivity(AddInfoActivity.class).setup().get();
        // A cancelled pick and an OK result without a path, both for request code 200, add no
        // photo. The save therefore stops at the photo check and nothing is stored.
        add.onActivityResult(200, Activity.RESULT_CANCELED, null);
        add.onActivityResult(200, Activity.RESULT_OK, new Intent());
        add.mDataBinding.etTitle.setText("T");
        add.mDataBinding.etContent.setText("C");
        save(add, add.mDataBinding.tvAddEvent, R.string.no_select_pic_tips);
        assertTrue(CalendarDataManager.getInstance().getCollectList().isEmpty());

        // A check-in on an earlier day counts toward the total but not as today's. The unchecked
        // picture shows, and today's tap raises the count to 2.
        PunchStore.getInstance().add("2020-01-01");
        ActivityEveryPunchBinding p = Robolectric.buildActivity(EveryPunchActivity.class).setup().get().mDataBinding;
        assertEquals("1", text(p.tvDay));
        assertRes(R.drawable.aimg_xlyx, p.ivPunch);
        tap(p.ivPunch);
        assertEquals("2", text(p.tvDay));
        assertRes(R.drawable.aimg_daka22, p.ivPunch);

        PunchFragment f = tab("tab2");
        FragmentPunchBinding b = f.mDataBinding;
        // Nothing is done yet, so the done filter is empty and both the banner and its title row
        // are hidden.
        assertEquals(0, filter(f, 2));
        assertEquals(View.GONE, b.bannerViewPager.getVisibility());
        assertEquals(View.GONE, b.llTitle.getVisibility());
        new DeferredAction(b.bannerViewPager).run(); // the emptied banner's turn is safe
        // List view with no things shows the no-data toast and keeps the list hidden.
        tap(b.ivShowType2);
        toast(R.string.no_data_tips);
        assertEquals(View.GONE, b.rvPunch.getVisibility());
        // Filter 0 restores all ten things and shows the banner again on the first one.
        assertEquals(10, filter(f, 0));
        assertEquals(View.VISIBLE, b.bannerViewPager.getVisibility());
        assertEquals("01/10", text(b.tvIndex));
    }
}
