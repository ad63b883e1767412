/*
 * Each test gets its own GreenMail SMTP server on a free port. The system properties
 * mail.smtp.host and mail.smtp.port point GmailSender at it, because GmailSender reads them in its
 * constructor instead of its provider defaults. The tests drive SalesTeamOrderActivity with clicks
 * and then check dialogs, toasts, the received mail, the counters, started intents and the
 * outstanding list written through Firebase. The static CylavexGlobal fields are shared state, so
 * each test sets the office or salesman id it depends on before building the screen.
 */
package com.cylavex.al_marjan;

import static com.cylavex.al_marjan.Ui.idle;
import static com.cylavex.al_marjan.Ui.idleUntil;
import static com.cylavex.al_marjan.Ui.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The sales-team order screen: counts, the mail to the office (J10) and the outstanding list (J11). */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    private GreenMail smtp;

    @Before
    public void startMailServer() {
        // dynamicPort picks a free port. The chosen port is read back below with
        // getSmtp().getPort().
        smtp = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
        smtp.start();
        // Registers the login that GmailSender authenticates with, so that SMTP AUTH succeeds.
        smtp.setUser("sender@mail.example", "sender@mail.example", "APP_PASSWORD_PLACEHOLDER");
        // These are set before any screen is built, so a GmailSender constructed later connects to
        // the local server.
        System.setProperty("mail.smtp.host", "127.0.0.1");
        System.setProperty("mail.smtp.port", String.valueOf(smtp.getSmtp().getPort()));
    }

    @After
    public void stopMailServer() {
        // Stopping the server frees its port for the next test's new server.
        smtp.stop();
    }

    @Test
    public void sendMailsTheOrderToTheSignedInOffice() throws Exception {
        // the office read at sign-in is its own String, equal to the constant but not the same object
        CylavexGlobal.OFFICE_SELECTED = new String(CylavexGlobal.KHI_OFFICE);
        // The new String above only passes if the screen compares offices with equals; a
        // comparison with == would find no match.
        SalesTeamOrderActivity order = Robolectric.buildActivity(SalesTeamOrderActivity.class).setup().get();
        ((EditText) order.findViewById(R.id.txtSalesExecutive)).setText("Rep");
        ((EditText) order.findViewById(R.id.txtClientName)).setText("Shop A");
        ((EditText) order.findViewById(R.id.at16)).setText("3");
        ((EditText) order.findViewById(R.id.txtMsg)).setText("Deliver on Monday");
        // Sending runs in the background behind a progress dialog, so the result has to be awaited
        // rather than checked straight away.
        order.findViewById(R.id.btnSend).performClick();

        // ProgressDialog extends AlertDialog, so a plain null check would already stop at the
        // progress dialog. The wait therefore lasts until a different dialog becomes the latest.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Success", shadowOf(done).getTitle().toString());

        MimeMessage[] mails = smtp.getReceivedMessages();
        // GreenMail keeps one copy for each recipient, while the To header of each copy still
        // lists both addresses.
        assertEquals(2, mails.length); // one for each address
        assertEquals("karachi.office@mail.example, info@store.example", mails[0].getHeader("To", ","));
        // The body has a heading, a blank line, the salesman and client lines, then one line per
        // ordered model (here only AT-16 with 3), a blank line and the message. CRLF line endings
        // are normalised before comparing.
        assertEquals("Al-Marjan Sales Team Order\n\nSalesMan : Rep\nClient Name : Shop A\nAT-16 : 3 pcs\n\nDeliver on Monday",
                GreenMailUtil.getBody(mails[0]).replace("\r\n", "\n").trim());
        // The From field combines the display name set by the screen with the SMTP login address.
        assertEquals("Al-Marjan Pen Quran <sender@mail.example>", mails[0].getFrom()[0].toString());
    }

    @Test
    public void sendNeedsASalesmanAndAnOffice() throws Exception {
        // An empty office is what the second send in this test depends on to fail.
        CylavexGlobal.OFFICE_SELECTED = "";
        SalesTeamOrderActivity order = Robolectric.buildActivity(SalesTeamOrderActivity.class).setup().get();
        // With no salesman name, the screen stops at validation and shows this toast.
        order.findViewById(R.id.btnSend).performClick();
        assertEquals("Sales executive name must required", ShadowToast.getTextOfLatestToast());

        ((EditText) order.findViewById(R.id.txtSalesExecutive)).setText("Rep");
        order.findViewById(R.id.btnSend).performClick();
        // With a name but no office, the send fails in the background and reports through a toast.
        // The count below confirms that nothing reached the server.
        idleUntil(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(0, smtp.getReceivedMessages().length);
    }

    @Test
    public void plusAndMinusChangeACountThatStopsAtZero() {
        // The counter starts at 0 and minus never takes it below 0. Trace: minus 0, plus 1, plus
        // 2, minus 1.
        SalesTeamOrderActivity order = Robolectric.buildActivity(SalesTeamOrderActivity.class).setup().get();
        TextView count = order.findViewById(R.id.at108);
        order.findViewById(R.id.at108Minus).performClick();
        assertEquals("0", count.getText().toString());
        order.findViewById(R.id.at108Plus).performClick();
        order.findViewById(R.id.at108Plus).performClick();
        order.findViewById(R.id.at108Minus).performClick();
        assertEquals("1", count.getText().toString());

        // A blank counter: minus leaves it blank, and plus treats blank as 0, giving 1.
        count.setText("");
        order.findViewById(R.id.at108Minus).performClick();
        assertEquals("", count.getText().toString());
        order.findViewById(R.id.at108Plus).performClick();
        assertEquals("1", count.getText().toString());
    }

    @Test
    public void fabChatsWithTheSignedInOffice() {
        // The office decides which messenger the fab opens. Neither app is installed here, so each
        // branch falls back to that app's store page.
        CylavexGlobal.OFFICE_SELECTED = CylavexGlobal.KHI_OFFICE;
        SalesTeamOrderActivity order = Robolectric.buildActivity(SalesTeamOrderActivity.class).setup().get();
        order.findViewById(R.id.fab).performClick();
        assertEquals("market://details?id=com.whatsapp", started(order).getDataString());
        CylavexGlobal.OFFICE_SELECTED = CylavexGlobal.FSD_OFFICE;
        order.findViewById(R.id.fab).performClick();
        assertEquals("market://details?id=org.telegram.messenger", started(order).getDataString());
    }

    @Test
    public void outstandingListsTheSalesmansClients() {
        // Set before the clients are written and the screen is opened, because the outstanding
        // screen reads this id when it starts.
        CylavexGlobal.SALESMAN_ID = 4107;
        // Written in the order b, then a, plus one client of another salesman. The list must come
        // back as a, then b, without the other salesman's client.
        client("4107", "b", 12, "Shop B", "2500");
        client("4107", "a", 11, "Shop A", "1500");
        client("4108", "c", 13, "Shop C", "900");
        SalesTeamOrderActivity order = Robolectric.buildActivity(SalesTeamOrderActivity.class).setup().get();
        // Calls the button handler directly instead of clicking a view, then takes the intent it
        // started.
        order.onClickOutstandingButton(null);
        Intent intent = started(order);

        MarketOutstandingActivity1 outstanding = Robolectric.buildActivity(MarketOutstandingActivity1.class, intent).setup().get();
        // Lets the single-value read deliver its snapshot, so that the adapter gets set.
        idle();
        RecyclerView list = outstanding.findViewById(R.id.recyclerview1);
        // A RecyclerView creates child views only during layout. Without measure and layout,
        // getChildCount would stay 0.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        assertCard(list, 0, "11", "Shop A", "1500");
        assertCard(list, 1, "12", "Shop B", "2500");
    }

    /**
     * Writes one client map under Outstanding/<salesman>/<key>. The int id comes back from the
     * database as a number that prints as, for example, "11".
     */
    private static void client(String salesman, String key, int id, String name, String outstanding) {
        Map<String, Object> client = new HashMap<>();
        client.put("id", id);
        client.put("name", name);
        client.put("outstanding", outstanding);
        FirebaseDatabase.getInstance().getReference("Outstanding/" + salesman).child(key).setValue(client);
    }

    /**
     * Reads the three text views of the card at that position in the laid-out list: id, name and
     * outstanding amount.
     */
    private static void assertCard(RecyclerView list, int position, String id, String name, String outstanding) {
        android.view.View card = list.getChildAt(position);
        assertEquals(id, ((TextView) card.findViewById(R.id.textView2)).getText().toString());
        assertEquals(name, ((TextView) card.findViewById(R.id.textView4)).getText().toString());
        assertEquals(outstanding, ((TextView) card.findViewById(R.id.textView6)).getText().toString());
    }
}
