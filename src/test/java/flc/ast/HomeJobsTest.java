/*
 * Covers the home tab's start date, the partners' profile forms and their cities' weather, all
 * through HomeActivity. Launching stores the home fragment, and its child container holds either
 * the date-picking fragment or the day fragment, depending on whether a start date is saved under
 * "data". Profiles are Gson JSON under "girl" and "boy" in PrefsManager's prefs. Dialog-driven
 * inputs go through choose and pick, which click the latest dialog and then idle so results reach
 * the screen.
 */
package flc.ast;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;

import flc.ast.activity.AddPersonalInfoActivity;
import flc.ast.activity.CameraActivity;
import flc.ast.activity.SelectPhotoActivity;
import flc.ast.bean.InfoBean;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.home.DayFragment;
import flc.ast.fragment.home.SelectDateFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import qinglv.youxi.chuqi.R;

import storage.PrefsManager;

/** Jobs 2-4: the home tab's start date, the partners' profiles and their cities' weather. */
public class HomeJobsTest extends AppTest {
    /**
     * Set by launch, so child, day and every test that calls them need launch to have run first.
     */
    private HomeFragment home;

    @Test
    public void startDateSavesAndCountsDays() {
        launch();
        SelectDateFragment select = (SelectDateFragment) child();
        // Before any start date is saved, the picker shows today's date.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()), select.mDataBinding.tvDate.getText().toString());
        pickDate(select, 2024, 3, 5);
        tap(select.mDataBinding.tvStart);
        // The picked date is stored under "data" as yyyy-MM-dd.
        assertEquals("2024-03-05", prefs().getString("data", ""));
        // The count includes the start day itself, as daysSince shows.
        assertEquals(daysSince("2024-03-05"), day().mDataBinding.tvDay.getText().toString());
        // Editing swaps the day screen back to the picker, pre-filled with the saved date.
        tap(day().mDataBinding.tvEdit);
        select = (SelectDateFragment) child();
        assertEquals("2024年03月05日", select.mDataBinding.tvDate.getText().toString());
        pickDate(select, 2025, 11, 20);
        tap(select.mDataBinding.tvStart);
        assertEquals(daysSince("2025-11-20"), day().mDataBinding.tvDay.getText().toString());
    }

    @Test
    public void profilesFromGalleryAndCameraShowAndEditPrefills() throws Exception {
        launchWithDate();
        // With both permissions granted, the image choices open the picker and camera directly
        // instead of a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        AddPersonalInfoActivity add = openForm(day().mDataBinding.ivGirlIcon, true);
        tap(add.mDataBinding.flImg);
        // Option 0 of the image dialog is the gallery picker; option 1, used below, is the camera.
        choose(0);
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectPhotoActivity.class.getName(), picker.getComponent().getClassName());
        String photo = photoFile();
        // The picked path returns to the form as the "path" extra on its result.
        shadowOf(add).receiveResult(picker, RESULT_OK, new Intent().putExtra("path", photo));
        fillAndAdd(add, "Amy", 0);
        assertEquals("Amy", day().mDataBinding.tvName1.getText().toString());
        assertEquals(photo, profile("girl").getIconImg());
        assertPhoto(day().mDataBinding.ivGirlIcon);

        add = openForm(day().mDataBinding.ivBoyIcon, false);
        tap(add.mDataBinding.flImg);
        choose(1);
        Intent camIntent = shadowOf(app).getNextStartedActivity();
        // The camera screen is built from the intent the form started, and starts its own capture
        // request for a result.
        CameraActivity cam = Robolectric.buildActivity(CameraActivity.class, camIntent).setup().get();
        Intent capture = shadowOf(cam).getNextStartedActivityForResult().intent;
        // The shot arrives as a Bitmap in the "data" extra.
        shadowOf(cam).receiveResult(capture, RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        // Hands the camera screen's own result back to the form, as the system would.
        shadowOf(add).receiveResult(camIntent, shadowOf(cam).getResultCode(), shadowOf(cam).getResultIntent());
        fillAndAdd(add, "Bob", 1);
        InfoBean boy = profile("boy");
        assertEquals("Bob Male", boy.getName() + " " + boy.getGender());
        // The camera stores the shot as a non-empty file, and the profile keeps that file's path.
        assertTrue(new File(boy.getIconImg()).length() > 0);
        assertEquals("Bob", day().mDataBinding.tvName2.getText().toString());
        assertPhoto(day().mDataBinding.ivBoyIcon);

        add = openForm(day().mDataBinding.ivGirlIcon, true);
        // Reopening a saved partner's form pre-fills name and gender and shows the close row.
        assertEquals("Amy Female", add.mDataBinding.etName.getText() + " " + add.mDataBinding.tvGender.getText());
        assertEquals(View.VISIBLE, add.mDataBinding.llClose.getVisibility());
    }

    @Test
    public void emptyFieldsToastInOrderAndRelieveClearsBoth() {
        launchWithDate();
        AddPersonalInfoActivity add = openForm(day().mDataBinding.ivGirlIcon, true);
        // The form checks picture, then name, then gender, and toasts the first one missing.
        tap(add.mDataBinding.tvAdd);
        assertToast(R.string.no_select_pic_tips);
        // Supplies a picture path straight through onActivityResult with request code 200,
        // skipping the picker.
        add.onActivityResult(200, RESULT_OK, new Intent().putExtra("path", "/p.png"));
        tap(add.mDataBinding.tvAdd);
        assertToast(R.string.no_input_name_tips);
        add.mDataBinding.etName.setText("Amy");
        tap(add.mDataBinding.tvAdd);
        assertToast(R.string.no_select_gender_text);
        // None of the failed attempts saved anything, so the key stays empty.
        assertEquals("", prefs().getString("girl", ""));

        save("girl", "Amy", null);
        save("boy", "Bob", null);
        add = openForm(day().mDataBinding.ivBoyIcon, false);
        tap(add.mDataBinding.llClose);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The negative button (button2) keeps both profiles.
        confirm.findViewById(android.R.id.button2).performClick();
        assertEquals("Bob", profile("boy").getName());
        tap(add.mDataBinding.llClose);
        // The positive button (button1) clears both profiles. The day screen then falls back to
        // the default names and the two placeholder icons.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
        assertNull(profile("girl"));
        assertNull(profile("boy"));
        assertEquals(app.getString(R.string.my_text), day().mDataBinding.tvName1.getText().toString());
        assertEquals(app.getString(R.string.object_text), day().mDataBinding.tvName2.getText().toString());
        assertEquals(R.drawable.aicon_xiangce, shadowOf(day().mDataBinding.ivGirlIcon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.aicon_yaoqing, shadowOf(day().mDataBinding.ivBoyIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void citiesShowTemperaturesAndDifference() {
        save("girl", "Amy", null);
        save("boy", "Bob", null);
        launchWithDate();
        tap(day().mDataBinding.tvGirlCity);
        pickCity(0, 1);
        tap(day().mDataBinding.tvBoyCity);
        pickCity(5, 0);
        // Picker indices select the provinces and cities shown. The difference is 29 - (-5) = 34.
        assertEquals("Shenzhen 29", day().mDataBinding.tvGirlCity.getText() + " " + day().mDataBinding.tvGirlTem.getText());
        assertEquals("Harbin -5", day().mDataBinding.tvBoyCity.getText() + " " + day().mDataBinding.tvBoyTem.getText());
        assertEquals("34", day().mDataBinding.tvTemDis.getText().toString());
        assertEquals("Shenzhen", profile("girl").getCity());
        assertEquals("Harbin", profile("boy").getCity());
    }

    @Test
    public void failedWeatherLookupsToastTheirMessage() {
        // The saved city fails its lookup as soon as the day screen loads, and the error message
        // is toasted.
        save("girl", "Amy", "Atlantis");
        launchWithDate();
        idle();
        assertToast("Unknown city: Atlantis");
        tap(day().mDataBinding.tvGirlCity);
        pickCity(4, 1);
        assertToast("No weather data for Mianyang");
        // A failed lookup leaves the saved city unchanged.
        assertEquals("Atlantis", profile("girl").getCity());
        // Without a profile, the city opens that partner's form instead.
        openForm(day().mDataBinding.tvBoyCity, false);
    }

    /**
     * Idle lets the launch's fragment transactions finish before the fragment is looked up by tag.
     */
    private void launch() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("tab0");
    }

    private void launchWithDate() {
        // With a start date stored, the container holds the day screen instead of the picker.
        prefs().edit().putString("data", "2024-03-05").apply();
        launch();
    }

    private Fragment child() {
        return home.getChildFragmentManager().findFragmentById(R.id.flContainer);
    }

    private DayFragment day() {
        return (DayFragment) child();
    }

    private static SharedPreferences prefs() {
        return PrefsManager.getInstance().prefs;
    }

    private static InfoBean profile(String key) {
        // Gson returns null for an empty string, so a missing key gives a null profile.
        return GsonUtils.fromJson(prefs().getString(key, ""), InfoBean.class);
    }

    private void save(String key, String name, String city) {
        // Every profile saved here uses "/p.png" and "Female"; the city may be null.
        prefs().edit().putString(key, GsonUtils.toJson(new InfoBean("/p.png", name, "Female", city))).apply();
    }

    private static String daysSince(String date) {
        // Adds 1 so the start day counts as day one: from 2024-03-05 to 2024-03-06 gives "2".
        return String.valueOf(ChronoUnit.DAYS.between(LocalDate.parse(date), LocalDate.now()) + 1);
    }

    private AddPersonalInfoActivity openForm(View view, boolean girl) {
        tap(view);
        AddPersonalInfoActivity add = startedActivity(AddPersonalInfoActivity.class);
        // The default is the opposite of the expected value, so a missing "type" extra fails the
        // check.
        assertEquals(girl, add.getIntent().getBooleanExtra("type", !girl));
        return add;
    }

    private static void fillAndAdd(AddPersonalInfoActivity add, String name, int gender) {
        add.mDataBinding.etName.setText(name);
        tap(add.mDataBinding.tvGender);
        choose(gender);
        tap(add.mDataBinding.tvAdd);
        // The form finishes only after a successful add.
        assertTrue(add.isFinishing());
    }

    private String photoFile() throws Exception {
        File file = new File(app.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 4x4 PNG, so Glide can decode it.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Glide decodes on its own threads: waits for the picture, which is no placeholder resource. */
    private static void assertPhoto(ImageView view) throws InterruptedException {
        // Waits up to 100 * 20 ms = 2 s for the decoded drawable.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        // A resource id of -1 means the drawable was not created from a resource, so it is the
        // photo and not a placeholder.
        assertEquals(-1, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    private static void choose(int n) {
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.list)).getChildAt(n).performClick();
        idle();
    }

    private static void pickDate(SelectDateFragment select, int year, int month, int day) {
        tap(select.mDataBinding.tvDate);
        pick("year", year, "month", month, "day", day);
    }

    private static void pickCity(int province, int city) {
        pick("province", province, "city", city);
    }

    /**
     * Takes tag and value pairs, for example "year", 2024; each value goes into the NumberPicker
     * with that tag before button1 confirms.
     */
    private static void pick(Object... tagValues) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < tagValues.length; i += 2) {
            ((NumberPicker) dialog.getWindow().getDecorView().findViewWithTag(tagValues[i])).setValue((Integer) tagValues[i + 1]);
        }
        dialog.findViewById(android.R.id.button1).performClick();
        idle();
    }

    private void assertToast(int text) {
        assertToast(app.getString(text));
    }

    /** utilcode's toasts carry their own view. */
    private static void assertToast(String text) {
        idle();
        // The toast's text sits in its own view under android.R.id.message.
        assertEquals(text, ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }
}
