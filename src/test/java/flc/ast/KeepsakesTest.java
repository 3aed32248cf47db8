/*
 * Covers the diary, album and memorial-day screens, reached through the home tab's shortcuts, plus
 * the photo picker and camera they return paths from. Photo grids are filled by tapping the add
 * cell and answering the picker intent with a "path" extra. Media stands in for the image provider
 * under the "media" authority, and its rows are set in a static field before it is built. Rows are
 * read by laying out RecyclerViews on a large fixed canvas and asking for a bound holder.
 */
package flc.ast;

import static org.junit.Assert.*;
import static java.time.temporal.ChronoUnit.DAYS;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsTransActivity;

import flc.ast.activity.*;
import flc.ast.bean.MemoriseBean;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import qinglv.youxi.chuqi.R;
import manager.MemoriseManager;
import storage.PrefsManager;

/** Jobs 8-11: diary, album and memorial days from the home tab's shortcuts; the photo picker and camera. */
public class KeepsakesTest extends AppTest {

    /** Job 8: empty view, each missing field's toast, six photos, list row, detail, viewer. */
    @Test
    public void diaryAddsEntryShownInListAndDetail() throws Exception {
        // The diary list starts empty, so its no-data view is shown.
        DiaryRecordActivity list = open(R.id.tvRecord, DiaryRecordActivity.class);
        assertEquals(View.VISIBLE, list.findViewById(R.id.llNotData).getVisibility());
        tap(list.findViewById(R.id.ivAdd));
        AddCoupleDiaryActivity add = startedActivity(AddCoupleDiaryActivity.class);
        View save = add.findViewById(R.id.tvAddEvent);
        // Each press of save toasts the first missing field, in order: title, content, picture.
        assertToast(save, R.string.no_input_title_tips);
        ((TextView) add.findViewById(R.id.etTitle)).setText("Trip");
        assertToast(save, R.string.no_input_content_tips);
        ((TextView) add.findViewById(R.id.etContent)).setText("Sea");
        assertToast(save, R.string.no_select_pic_tips);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        RecyclerView grid = add.findViewById(R.id.rvPhoto);
        // Each pick taps the grid's last cell. After six picks the grid holds six cells, and the
        // sixth's editView is gone.
        for (int i = 0; i < 6; i++) pick(add, grid, photo("d" + i + ".png"));
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, cell(grid, 5).findViewById(R.id.editView).getVisibility());
        tap(save);
        assertTrue(add.isFinishing());
        RecyclerView rows = list.findViewById(R.id.rvList);
        View row = cell(rows, 0);
        assertEquals("Trip", text(row, R.id.tvTitle));
        assertEquals("Sea", text(row, R.id.tvContent));
        // The row's date is today's, in yyyy.MM.dd.
        assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(new Date()), text(row, R.id.tvDate));
        tap(row);
        DiaryDetailActivity detail = startedActivity(DiaryDetailActivity.class);
        assertEquals("Trip", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView photos = detail.findViewById(R.id.rvPhoto);
        assertEquals(6, photos.getAdapter().getItemCount());
        // Tapping a detail photo starts an ACTION_VIEW for that file.
        tap(cell(photos, 2));
        assertViewer(photo("d2.png"));
        tap(detail.findViewById(R.id.ivBack));
        assertTrue(detail.isFinishing());
    }

    /** Job 9: each missing field's toast, a saved album's row (title, date, grid), a photo opens. */
    @Test
    public void albumAddsRowWhosePhotoOpens() throws Exception {
        CoupleAlbumActivity list = open(R.id.tvAlbum, CoupleAlbumActivity.class);
        tap(list.findViewById(R.id.ivAdd));
        AddAlbumActivity add = startedActivity(AddAlbumActivity.class);
        View save = add.findViewById(R.id.tvAdd);
        // For an album the checks are title, then picture.
        assertToast(save, R.string.no_input_title);
        ((TextView) add.findViewById(R.id.etTitle)).setText("Spring");
        assertToast(save, R.string.no_select_pic_tips);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        RecyclerView grid = add.findViewById(R.id.rvPhoto);
        pick(add, grid, photo("a0.png"));
        pick(add, grid, photo("a1.png"));
        tap(save);
        assertTrue(add.isFinishing());
        View row = cell(list.findViewById(R.id.rvList), 0);
        assertEquals("Spring", text(row, R.id.tvTitle));
        assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(new Date()), text(row, R.id.tvDate));
        RecyclerView photos = row.findViewById(R.id.rvPhoto);
        assertEquals(2, photos.getAdapter().getItemCount());
        tap(cell(photos, 1));
        assertViewer(photo("a1.png"));
    }

    /** Job 10: no title, then no date, toasts; a title and a picked date save and show. */
    @Test
    public void memorialDayAddsWithPickedDate() {
        MemoriseDayActivity list = open(R.id.tvMemorise, MemoriseDayActivity.class);
        tap(list.findViewById(R.id.ivAdd));
        AddMemoriseActivity add = startedActivity(AddMemoriseActivity.class);
        View save = add.findViewById(R.id.tvAdd);
        assertToast(save, R.string.no_input_name_tips);
        ((TextView) add.findViewById(R.id.etTitle)).setText("Met");
        assertToast(save, R.string.no_select_date_tips);
        tap(add.findViewById(R.id.tvDate));
        Dialog d = ShadowDialog.getLatestDialog();
        // Next year's 10 January is always ahead of today, so the row shows before_text. Its count
        // is the positive number of days from today to that date.
        int year = today().getYear() + 1;
        wheel(d, "year").setValue(year);
        wheel(d, "month").setValue(1);
        wheel(d, "day").setValue(10);
        d.findViewById(android.R.id.button1).performClick();
        tap(save);
        assertTrue(add.isFinishing());
        View row = cell(list.findViewById(R.id.rvList), 0);
        assertEquals("Met", text(row, R.id.tvTitle));
        // Month and day are shown without zero padding.
        assertEquals(year + "年1月10日", text(row, R.id.tvCreateTime));
        assertEquals(app.getString(R.string.before_text), text(row, R.id.tvState));
        assertEquals(String.valueOf(DAYS.between(today(), LocalDate.of(year, 1, 10))), text(row, R.id.tvDays));
    }

    /** A row counts calendar days: today, past (positive), and ahead, also across a clock change. */
    @Test
    public void memorialRowsCountDays() {
        TimeZone zone = TimeZone.getDefault();
        // A zone with daylight saving, so some of these spans cross a clock change where an
        // hour-based count would be off by one. The finally block restores the zone for other
        // tests.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            // Adds entries for today, 40 days back, 200 ahead and 200 back. The assertions expect
            // the rows in that order.
            for (int n : new int[]{0, -40, 200, -200}) {
                LocalDate date = today().plusDays(n);
                MemoriseManager.getInstance().add(new MemoriseBean(date.getYear(), date.getMonthValue(), date.getDayOfMonth(), "m" + n, ""));
            }
            RecyclerView rows = Robolectric.buildActivity(MemoriseDayActivity.class).setup().get().findViewById(R.id.rvList);
            // An entry dated today shows the "just" state and the "now" text instead of a number.
            assertEquals(app.getString(R.string.just_text), text(cell(rows, 0), R.id.tvState));
            assertEquals(app.getString(R.string.now_text), text(cell(rows, 0), R.id.tvDays));
            assertEquals(app.getString(R.string.past_text), text(cell(rows, 1), R.id.tvState));
            assertEquals("40", text(cell(rows, 1), R.id.tvDays));
            assertEquals("200", text(cell(rows, 2), R.id.tvDays));
            // Past and future counts are both shown without a sign, so both read "200".
            assertEquals("200", text(cell(rows, 3), R.id.tvDays));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** Job 11: the picker lists the device's images, keeps one checked and returns it; so does the camera. */
    @Test
    public void pickerAndCameraReturnAPath() throws Exception {
        // Robolectric creates the provider itself, so its rows are passed through a static field
        // set before it is built.
        Media.rows = new String[]{photo("p0.png"), photo("p1.png")};
        // Registered under MediaStore's "media" authority, so the picker's image query reaches
        // this provider.
        Robolectric.buildContentProvider(Media.class).create("media");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        AddAlbumActivity add = Robolectric.buildActivity(AddAlbumActivity.class).setup().get();
        RecyclerView grid = add.findViewById(R.id.rvPhoto);
        // With no photos yet, cell 0 is the add cell.
        tap(cell(grid, 0));
        SelectPhotoActivity picker = startedActivity(SelectPhotoActivity.class);
        RecyclerView list = picker.findViewById(R.id.rvList);
        assertEquals(2, list.getAdapter().getItemCount());
        tap(cell(list, 1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading dialog has closed
        // Checking row 0 after row 1 unchecks row 1, so only one row is ever checked.
        tap(cell(list, 0));
        assertEquals(View.VISIBLE, cell(list, 0).findViewById(R.id.flSelect).getVisibility());
        assertEquals(View.INVISIBLE, cell(list, 1).findViewById(R.id.flSelect).getVisibility());
        tap(picker.findViewById(R.id.tvConfirm));
        assertReturned(picker, Media.rows[0]);

        AddPersonalInfoActivity info = Robolectric.buildActivity(AddPersonalInfoActivity.class).setup().get();
        tap(info.findViewById(R.id.flImg));
        // Option 1 of the image dialog is the camera.
        tap(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.list)).getChildAt(1));
        CameraActivity camera = startedActivity(CameraActivity.class);
        Intent capture = shadowOf(app).getNextStartedActivity();
        // The camera screen asks the system camera with ACTION_IMAGE_CAPTURE.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap shot = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        String path = shadowOf(camera).getResultIntent().getStringExtra("path");
        // The returned path names a non-empty file holding the shot.
        assertTrue(new File(path).length() > 0);
        assertReturned(camera, path);
    }

    /** Without the permission no picker opens; no images show the empty text; confirm with none toasts; no shot returns nothing. */
    @Test
    public void pickerAndCameraRefusals() {
        AddCoupleDiaryActivity add = Robolectric.buildActivity(AddCoupleDiaryActivity.class).setup().get();
        tap(cell(add.findViewById(R.id.rvPhoto), 0));
        // Without the permission, tapping the add cell starts utilcode's permission screen instead
        // of the picker.
        assertEquals(UtilsTransActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Media.rows = new String[0];
        Robolectric.buildContentProvider(Media.class).create("media");
        SelectPhotoActivity picker = Robolectric.buildActivity(SelectPhotoActivity.class).setup().get();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.tvNotData).getVisibility());
        // Confirming with nothing checked only toasts; the picker stays open.
        assertToast(picker.findViewById(R.id.tvConfirm), R.string.no_select_photo_tips);
        assertFalse(picker.isFinishing());

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // A cancelled capture finishes the camera screen with RESULT_CANCELED.
        shadowOf(camera).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
    }

    // --- helpers

    private static void assertReturned(Activity a, String path) {
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(path, shadowOf(a).getResultIntent().getStringExtra("path"));
    }

    /** MediaStore's images: the DATA column of the rows given. */
    public static class Media extends ContentProvider {
        /**
         * Must be set before the provider is built and queried; an empty array gives an empty
         * cursor.
         */
        static String[] rows;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has only the DATA column, and projection, selection and order are
            // ignored.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String r : rows) c.addRow(new Object[]{r});
            return c;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static LocalDate today() {
        Calendar c = Calendar.getInstance();
        // Calendar months start at 0, hence the + 1.
        return LocalDate.of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    private static NumberPicker wheel(Dialog d, String tag) {
        return d.getWindow().getDecorView().findViewWithTag(tag);
    }

    private <T extends Activity> T open(int shortcut, Class<T> cls) {
        // Commit writes at once, so the home tab opens on the day screen with its shortcuts.
        PrefsManager.getInstance().prefs.edit().putString("data", "2024-03-05").commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        tap(home.findViewById(shortcut));
        return startedActivity(cls);
    }

    private String photo(String name) throws Exception {
        File f = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // One byte is enough, since only the file's path and name are checked.
            out.write(1);
        }
        return f.getPath();
    }

    /** Taps the grid's add cell and answers the picker it opens with the path. */
    private void pick(Activity a, RecyclerView grid, String path) {
        // The add cell is the grid's last position.
        tap(cell(grid, grid.getAdapter().getItemCount() - 1));
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectPhotoActivity.class.getName(), asked.getComponent().getClassName());
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("path", path));
        idle();
    }

    private static View cell(RecyclerView rv, int pos) {
        // A tall 1080x4000 canvas, so every row the tests ask for is bound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private void assertToast(View v, int res) {
        tap(v);
        assertEquals(app.getString(res), text(ShadowToast.getLatestToast().getView(), android.R.id.message));
    }

    private void assertViewer(String path) {
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Only the file name is compared, since the Uri's path need not equal the file's path.
        assertTrue(view.getData().getPath().endsWith(new File(path).getName()));
    }
}
