/*
 * Each test taps a control and then checks both the shared CylavexGlobal.MODEL_SELECTED and the
 * intent the tap started, as returned by started. For the PDF screens, assertShows rebuilds
 * OpenPdf from that intent and checks that PDFView logged loading the expected asset. The
 * messenger test installs a package through the shadow package manager to switch the fab from its
 * store-page fallback to the installed-app branch.
 */
package com.cylavex.al_marjan;

import static com.cylavex.al_marjan.Ui.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Brochures (J4): a model's brochure from the brochure list and from the product page. */
@RunWith(RobolectricTestRunner.class)
public class BrochureTest {

    @Test
    public void tappedBrochureOpensThatModelsPdf() {
        AllBrochuersActivity brochures = Robolectric.buildActivity(AllBrochuersActivity.class).setup().get();
        // The view tagged "3" is the AT-32 entry, which the assertion below confirms through
        // MODEL_SELECTED.
        brochures.getWindow().getDecorView().findViewWithTag("3").performClick();
        assertEquals(CylavexGlobal.MODEL_AT32, CylavexGlobal.MODEL_SELECTED);
        assertShows(brochures, "Cylavex/AT-32.pdf: 1 pages, 595.0 x 842.0");
    }

    @Test
    public void productPageFabOpensItsModelsPdf() {
        // Set before the page is built, so the page and its fab use this model.
        CylavexGlobal.MODEL_SELECTED = CylavexGlobal.MODEL_AT1000;
        ProductItemsDetailActivity product = Robolectric.buildActivity(ProductItemsDetailActivity.class).setup().get();
        product.findViewById(R.id.fab).performClick();
        assertShows(product, "Cylavex/AT-1000.pdf: 1 pages, 595.0 x 842.0");
    }

    @Test
    public void fabOpensTelegramOrItsStorePage() {
        AllBrochuersActivity brochures = Robolectric.buildActivity(AllBrochuersActivity.class).setup().get();
        brochures.findViewById(R.id.fab).performClick();
        // With no such package installed, the fab opens the store page and shows a toast.
        assertEquals("market://details?id=org.telegram.messenger", started(brochures).getDataString());
        assertEquals("Telegram not Installed", ShadowToast.getTextOfLatestToast());

        // Registering the package makes the app appear installed, so the second click takes the
        // branch that targets that package directly.
        PackageInfo telegram = new PackageInfo();
        telegram.packageName = "org.telegram.messenger";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(telegram);
        brochures.findViewById(R.id.fab).performClick();
        Intent intent = started(brochures);
        assertEquals("org.telegram.messenger", intent.getPackage());
        assertEquals("https://telegram.me/AlMarjan_PenQuran", intent.getDataString());
    }

    /** The screen that the tap started is OpenPdf, and its viewer loaded this document. */
    private static void assertShows(Activity from, String document) {
        Intent intent = started(from);
        assertEquals(OpenPdf.class.getName(), intent.getComponent().getClassName());
        // Clearing the log first means that messages left by earlier loads cannot satisfy the
        // match.
        ShadowLog.clear();
        Robolectric.buildActivity(OpenPdf.class, intent).setup();
        // The match is on the exact message text, which gives the asset path, page count and page
        // size.
        assertTrue(ShadowLog.getLogsForTag("PDFView").stream().anyMatch(log -> log.msg.equals(document)));
    }
}
