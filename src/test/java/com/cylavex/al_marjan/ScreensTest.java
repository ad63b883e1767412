/*
 * Robolectric checks of most screens outside sign-in and ordering. The tests share the static
 * CylavexGlobal fields and the preferences file Al-Marjan, so each test sets the role, model or
 * VERSION_CODE it depends on. Download-data tests compare what the lists show with titles computed
 * straight from CylavexGlobal.at08_DATA and COMPLETE_DATA. Storage tests first grant write
 * permission and record the current version code, so that the app copies its assets out without
 * running the cleanup for a new version. PDF loads are checked through PDFView log messages, and
 * shares through the intent the tap started.
 */
package com.cylavex.al_marjan;

import static com.cylavex.al_marjan.Ui.idle;
import static com.cylavex.al_marjan.Ui.sharedText;
import static com.cylavex.al_marjan.Ui.started;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** The first commit's screens: products, videos, download data, code lists, assets, settings. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void productTagSelectsTheModel() {
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class).setup().get();
        // The view tagged "5" selects AT-116 and opens that model's detail page.
        products.getWindow().getDecorView().findViewWithTag("5").performClick();
        assertEquals(CylavexGlobal.MODEL_AT116, CylavexGlobal.MODEL_SELECTED);
        assertEquals(ProductItemsDetailActivity.class.getName(), started(products).getComponent().getClassName());
    }

    @Test
    public void productPageShowsTheModelAndOpensDemoAndOrder() {
        CylavexGlobal.MODEL_SELECTED = CylavexGlobal.MODEL_AT116;
        ProductItemsDetailActivity product = Robolectric.buildActivity(ProductItemsDetailActivity.class).setup().get();
        // getCreatedFromResId tells which drawable resource each image shows, which proves that
        // the page chose the AT-116 pictures.
        assertEquals(R.drawable.at116_price, shadowOf(((ImageView) product.findViewById(R.id.img_price)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.at116_6_4, shadowOf(((ImageView) product.findViewById(R.id.img_details6_4)).getDrawable()).getCreatedFromResId());

        product.findViewById(R.id.img_demo).performClick();
        assertEquals(VideoPlay.class.getName(), started(product).getComponent().getClassName());
        product.findViewById(R.id.img_order).performClick();
        assertEquals(SalesTeamOrderActivity.class.getName(), started(product).getComponent().getClassName());
    }

    @Test
    public void productPageIsFreedOnceClosed() throws Exception {
        // The page is destroyed inside a helper method, so nothing in this frame still refers to
        // it strongly.
        WeakReference<ProductItemsDetailActivity> closed = openAndCloseProductPage();
        // Runs up to 20 rounds of garbage collection with a 20 ms pause each, about 400 ms in all,
        // stopping early once the reference is cleared. The assertion fails if anything still
        // reachable holds the destroyed page.
        for (int i = 0; i < 20 && closed.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertNull(closed.get());
    }

    @Test
    public void videoPageOpensTheFacebookPage() {
        VideoPlay videos = Robolectric.buildActivity(VideoPlay.class).setup().get();
        videos.findViewById(R.id.facebook).performClick();
        Intent intent = started(videos);
        // The Facebook button must open the page with a plain view intent rather than a
        // package-specific one.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.facebook.com/examplepage/", intent.getDataString());
    }

    @Test
    public void downloadTabsListTheModelsEntriesAndShareThem() {
        // The normal role is what hides the Tafseer entries in the second list.
        CylavexGlobal.USER_ROLE = CylavexGlobal.USER_NORMAL;
        DownloadDataTabActivity tabs = openDownloadData();
        // The lists follow the at08 groups: the first list shows group 1, the second shows group 2
        // minus titles containing Tafseer, and the third shows group 0.
        assertEquals(codes(1), titles(tabs, R.id.listview1));
        List<String> translations = codes(2);
        translations.removeIf(title -> title.contains("Tafseer"));
        assertEquals(translations, titles(tabs, R.id.listview2));
        ((ViewPager) tabs.findViewById(R.id.view_pager_download)).setCurrentItem(2);
        idle();
        assertEquals(codes(0), titles(tabs, R.id.listview3));

        ListView books = tabs.findViewById(R.id.listview3);
        // Clicking the first book opens its dialog. The lines below take that dialog as the latest
        // one.
        books.performItemClick(books.getAdapter().getView(0, null, books), 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Entries split on '#': field 1 is the title the lists show, and field 3 is the link the
        // dialog opens and shares.
        String url = CylavexGlobal.COMPLETE_DATA[index("60077.bnl")].split("#")[3];
        dialog.findViewById(R.id.btn_dialogDownload).performClick();
        // The download button starts an intent whose data is the entry's link.
        assertEquals(Uri.parse(url), started(tabs).getData());
        dialog.findViewById(R.id.btn_dialogShare).performClick();
        assertEquals(url, sharedText(tabs));

        // Share-all sends a heading line, a blank line and then the links, starting with the first
        // book of group 0. The entry 60026.bnl serves as one whose link must be absent.
        tabs.findViewById(R.id.buttonShareAllData).performClick();
        String all = sharedText(tabs);
        assertTrue(all.startsWith("AT-08 DATA\n\n" + CylavexGlobal.COMPLETE_DATA[index("60077.bnl")].split("#")[3]));
        assertFalse(all.contains(CylavexGlobal.COMPLETE_DATA[index("60026.bnl")].split("#")[3]));
    }

    @Test
    public void adminsAndManagersAlsoSeeTafseer() {
        // Admins see every group-2 title, including Tafseer.
        CylavexGlobal.USER_ROLE = CylavexGlobal.USER_ADMIN;
        assertEquals(codes(2), titles(openDownloadData(), R.id.listview2));
    }

    @Test
    public void codeListTabsShowTheirPdfsAndShareThemOnceCopied() {
        // Cleared so that only this screen's PDF loads are matched.
        ShadowLog.clear();
        CodeListTabActivity before = Robolectric.buildActivity(CodeListTabActivity.class).setup().get();
        ((ViewPager) before.findViewById(R.id.view_pager)).setCurrentItem(2);
        idle();
        for (String pdf : new String[] {"Reciters", "Translations", "Books"}) {
            String loaded = "Cylavex/" + pdf + ".pdf: 2 pages, 595.0 x 842.0";
            assertTrue(loaded, ShadowLog.getLogsForTag("PDFView").stream().anyMatch(log -> log.msg.equals(loaded)));
        }
        // Without the storage copy the shared file does not exist, so the fab only shows a toast.
        before.findViewById(R.id.fab).performClick();
        assertEquals("Code List doesn't exists", ShadowToast.getTextOfLatestToast());

        // Granting permission and recording the current version lets the next screen copy the
        // assets out, so the PDF to share now exists.
        grantStorageOfThisVersion();
        CodeListTabActivity after = Robolectric.buildActivity(CodeListTabActivity.class).setup().get();
        ((TabLayout) after.findViewById(R.id.tabs)).getTabAt(1).select();
        after.findViewById(R.id.fab).performClick();
        // The started intent is a chooser; the share intent itself travels in its EXTRA_INTENT.
        Intent share = started(after).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        // The PDF is shared as a content URI, which is queried back through the resolver below.
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        try (Cursor shared = after.getContentResolver().query(stream, null, null, null, null)) {
            shared.moveToFirst();
            // The name and size reported through the URI must match the file copied to external
            // storage.
            assertEquals("Translations.pdf", shared.getString(shared.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(new File(Environment.getExternalStorageDirectory(), "Cylavex/Translations.pdf").length(),
                    shared.getLong(shared.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void assetsAreCopiedOutWithStoragePermission() throws Exception {
        // With permission granted and the version already recorded, building any screen copies
        // every asset under Cylavex to external storage.
        grantStorageOfThisVersion();
        Robolectric.buildActivity(ProductsActivity.class).setup();
        String[] assets = RuntimeEnvironment.getApplication().getAssets().list("Cylavex");
        File copies = new File(Environment.getExternalStorageDirectory(), "Cylavex");
        assertEquals(assets.length, copies.list().length);
        // The size of one copy is checked against the asset's byte count.
        assertEquals(RuntimeEnvironment.getApplication().getAssets().open("Cylavex/Reciters.pdf").available(),
                new File(copies, "Reciters.pdf").length());

        // the first start of a new version clears the old files but keeps this start's copies
        File old = new File(copies, "old.pdf");
        old.createNewFile();
        // A stored code of 10 counts as an older version, so the next start deletes the folder's
        // old files before copying again.
        prefs().edit().putInt("VERSION_CODE", 10).commit();
        Robolectric.buildActivity(ProductsActivity.class).setup();
        assertFalse(old.exists());
        assertEquals(assets.length, copies.list().length);
    }

    @Test
    public void permissionCheckAsksTheGivenScreenForBothPermissions() {
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class).setup().get();
        // Called directly on a fresh instance with the screen as its argument. The request must go
        // to that screen and list read before write.
        new CylavexGlobal().CheckAndGetPermission(products);
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(products).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void newVersionDeletesTheOldFilesOnce() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Cylavex");
        folder.mkdirs();
        File old = new File(folder, "old.pdf");
        old.createNewFile();
        // An older stored code makes this start delete old.pdf and store BuildConfig.VERSION_CODE.
        prefs().edit().putInt("VERSION_CODE", 10).commit();
        Robolectric.buildActivity(AllBrochuersActivity.class).setup();
        assertFalse(old.exists());
        assertEquals(BuildConfig.VERSION_CODE, prefs().getInt("VERSION_CODE", 0));

        // Now that the current code is stored, a second start leaves the folder alone, so a newly
        // created old file survives.
        old.createNewFile();
        Robolectric.buildActivity(AllBrochuersActivity.class).setup();
        assertTrue(old.exists());
    }

    @Test
    public void settingsKeepTheSwitchAndShareTheirTexts() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("3.8", ((TextView) settings.findViewById(R.id.version_name)).getText().toString());
        // The switch starts checked. Unchecking it is saved, so a new settings screen reads it
        // back as unchecked.
        Switch bismillah = settings.findViewById(R.id.switchBismillah);
        assertTrue(bismillah.isChecked());
        bismillah.setChecked(false);
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse(((Switch) again.findViewById(R.id.switchBismillah)).isChecked());

        again.findViewById(R.id.btn_share_lhr).performClick();
        // The share text is the office heading, a blank line and the text shown under that office.
        assertEquals("Al-Marjan Lahore Office\n\n" + ((TextView) again.findViewById(R.id.txt_share_lhr)).getText(), sharedText(again));
        again.findViewById(R.id.share_app).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.cylavex.al_marjan", sharedText(again));
        again.getWindow().getDecorView().findViewWithTag("about_us").performClick();
        Intent about = started(again);
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        // Building the about screen from the started intent checks that it opens without throwing.
        Robolectric.buildActivity(AboutUsActivity.class, about).setup();
    }

    @Test
    public void restoreClearsTheSettings() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((Switch) settings.findViewById(R.id.switchBismillah)).setChecked(false);
        // The stored VERSION_CODE shows that restore clears more than the switch.
        prefs().edit().putInt("VERSION_CODE", BuildConfig.VERSION_CODE).commit();
        settings.RestoreSettings(null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the confirmation finish before the toast and preferences are
        // checked.
        idle();
        assertEquals("All Settings Restored", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().contains("VERSION_CODE"));
        // After the preferences are cleared, the switch shows its default checked state again.
        assertTrue(((Switch) settings.findViewById(R.id.switchBismillah)).isChecked());
    }

    @Test
    public void testScreenOpens() {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        // isShown is true only when the decor view and all its parents are visible and attached.
        assertTrue(test.getWindow().getDecorView().isShown());
    }

    /**
     * The controller stays a local of this method, so no strong reference to the activity remains
     * once it returns.
     */
    private static WeakReference<ProductItemsDetailActivity> openAndCloseProductPage() {
        ActivityController<ProductItemsDetailActivity> product = Robolectric.buildActivity(ProductItemsDetailActivity.class).setup();
        product.pause().stop().destroy();
        return new WeakReference<>(product.get());
    }

    private static DownloadDataTabActivity openDownloadData() {
        DownloadDataHomeActivity home = Robolectric.buildActivity(DownloadDataHomeActivity.class).setup().get();
        // The view tagged "1" opens the tab screen for AT-08, whose data the codes helper reads.
        // The tab screen is built from the intent that the tap started.
        home.getWindow().getDecorView().findViewWithTag("1").performClick();
        DownloadDataTabActivity tabs = Robolectric.buildActivity(DownloadDataTabActivity.class, started(home)).setup().get();
        // Lets posted work run so that the lists have their adapters filled before they are read.
        idle();
        return tabs;
    }

    /** The titles of the entries that at08_DATA names in one of its '-'-separated groups. */
    private static List<String> codes(int group) {
        // at08_DATA splits on '-' into groups and each group on ',' into codes. For example, "p,
        // q-r" gives group 0 with p and q, and group 1 with r. Each code is trimmed, looked up,
        // and mapped to its title field.
        List<String> titles = new ArrayList<>();
        for (String code : CylavexGlobal.at08_DATA.split("-")[group].split(",")) {
            titles.add(CylavexGlobal.COMPLETE_DATA[index(code.trim())].split("#")[1]);
        }
        return titles;
    }

    private static List<String> titles(DownloadDataTabActivity tabs, int list) {
        // Builds each row from the adapter with no view to reuse, so the result does not depend on
        // which rows are on screen.
        ListView listView = tabs.findViewById(list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            TextView title = listView.getAdapter().getView(i, null, listView).findViewById(R.id.textViewBook);
            titles.add(title.getText().toString());
        }
        return titles;
    }

    private static int index(String code) {
        // Returns the first entry in array order whose text starts with the code. A code found
        // nowhere fails the test with that code as the message.
        for (int i = 0; i < CylavexGlobal.COMPLETE_DATA.length; i++) {
            if (CylavexGlobal.COMPLETE_DATA[i].startsWith(code)) {
                return i;
            }
        }
        throw new AssertionError(code);
    }

    private static void grantStorageOfThisVersion() {
        // Only the write permission is granted. The current version code is recorded so the
        // new-version cleanup does not run during the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        prefs().edit().putInt("VERSION_CODE", BuildConfig.VERSION_CODE).commit();
    }

    private static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE. Al-Marjan is the file where the screens keep VERSION_CODE and
        // the settings read back above.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Al-Marjan", 0);
    }
}
