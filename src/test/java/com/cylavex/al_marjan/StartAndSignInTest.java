/*
 * Robolectric tests that drive the launcher, the video share buttons, sign-up and sign-in by
 * filling fields and tapping views. After each tap they check the started intent, the latest
 * toast, the values stored in the database and the CylavexGlobal fields. Callbacks are posted to
 * the main looper, so each step is followed by Ui.idle() before anything is read. The signUp and
 * signIn helpers build a fresh activity on each call, and read fetches one database path through a
 * single-value listener. Each test uses its own phone numbers and emails, so records written by
 * one test cannot satisfy another.
 */
package com.cylavex.al_marjan;

import static com.cylavex.al_marjan.Ui.idle;
import static com.cylavex.al_marjan.Ui.sharedText;
import static com.cylavex.al_marjan.Ui.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The launcher, sign-up and the sales-team sign-in (J1, J5's video ids, J9, J12). */
@RunWith(RobolectricTestRunner.class)
public class StartAndSignInTest {

    @Test
    public void launcherButtonsOpenTheirScreens() {
        // setup() takes the activity through create, start and resume, so its views exist and can
        // be clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.products, R.id.brochures, R.id.videos, R.id.download_data,
                R.id.code_list, R.id.sales_team, R.id.sign_up, R.id.settings};
        Class<?>[] screens = {ProductsActivity.class, AllBrochuersActivity.class, VideoPlay.class,
                DownloadDataHomeActivity.class, CodeListTabActivity.class, SignInActivity.class,
                SignUpActivity.class, SettingsActivity.class};
        // buttons[i] must open screens[i], so both arrays have to stay in the same order.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // started() pops the next queued intent, so each click's intent is taken before the
            // next click and is not read twice.
            Intent intent = started(main);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Starting the target screen with the same intent checks that it comes up without
            // throwing.
            Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), intent).setup();
        }
    }

    @Test
    public void videoIdsFromTheDatabaseAreShared() {
        // The ids are written before MainActivity is built, so its read of YoutubeLinks finds
        // them.
        FirebaseDatabase.getInstance().getReference("YoutubeLinks").child("0").setValue("id-of-first");
        FirebaseDatabase.getInstance().getReference("YoutubeLinks").child("1").setValue("id-of-second");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the posted onDataChange callback that fills CylavexGlobal.YOUTUBE_LINKS.
        idle();
        // There is no child "2" in the database, so the third slot reads as an empty string.
        assertEquals("", CylavexGlobal.YOUTUBE_LINKS[2]);

        VideoPlay videos = Robolectric.buildActivity(VideoPlay.class).setup().get();
        videos.findViewById(R.id.share_Video1).performClick();
        // The first share button hands on the watch URL built from child "0".
        assertEquals("https://www.youtube.com/watch?v=id-of-first", sharedText(videos));
        videos.findViewById(R.id.share_Video2).performClick();
        assertEquals("https://www.youtube.com/watch?v=id-of-second", sharedText(videos));
    }

    @Test
    public void signUpThenSignInOpensTheOrderScreen() {
        // The helper selects position 1 in both spinners, which is where "Manager" and "Lahore
        // Office" below come from.
        signUp("manager7@mail.example", "03001110007", "secret7", "7");
        assertEquals("createUserWithEmail:success", ShadowToast.getTextOfLatestToast());
        Map<?, ?> user = (Map<?, ?>) read("Users/03001110007");
        assertEquals("manager7@mail.example", user.get("email"));
        assertEquals("Manager", user.get("role"));
        assertEquals("Lahore Office", user.get("office"));
        assertEquals(7, user.get("salesmanID"));

        // Signs in by phone number, not email, with the password used at sign-up.
        SignInActivity signIn = signIn("03001110007", "secret7");
        assertEquals(SalesTeamOrderActivity.class.getName(), started(signIn).getComponent().getClassName());
        assertEquals("Manager", CylavexGlobal.USER_ROLE);
        assertEquals("Lahore Office", CylavexGlobal.OFFICE_SELECTED);
        assertEquals(7, CylavexGlobal.SALESMAN_ID);
    }

    @Test
    public void signUpRefusesMissingFieldsShortPasswordsAndATakenEmail() {
        // The empty email is refused before any account is made; this activity is kept for the
        // disable_user tap at the end.
        SignUpActivity activity = signUp("", "03001110008", "secret8", "8");
        assertEquals("Please Enter Email", ShadowToast.getTextOfLatestToast());
        // "five5" has 5 characters, one below the minimum of 6.
        signUp("short@mail.example", "03001110008", "five5", "8");
        assertEquals("Password too short minimum 6 digit", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt wrote a row under the phone number.
        assertNull(read("Users/03001110008"));

        signUp("taken@mail.example", "03001110009", "secret9", "9");
        // Same email, new phone: the auth store rejects the email as already in use, so the row
        // for 03001110010 is never written.
        signUp("taken@mail.example", "03001110010", "secret10", "10");
        assertEquals("Authentication failed.", ShadowToast.getTextOfLatestToast());
        assertNull(read("Users/03001110010"));

        activity.findViewById(R.id.disable_user).performClick();
        // The disable_user button starts an intent whose data is the enable_disable string
        // resource.
        assertEquals(activity.getString(R.string.enable_disable), started(activity).getDataString());
    }

    @Test
    public void signInRefusesWhatItCannotMatch() {
        signUp("user11@mail.example", "03001110011", "secret11", "11");
        // Clears whatever an earlier sign-in left, so the checks at the end prove that none of
        // these failed attempts set the globals.
        CylavexGlobal.USER_ROLE = "";
        CylavexGlobal.OFFICE_SELECTED = "";
        CylavexGlobal.SALESMAN_ID = 0;

        signIn("", "secret11");
        assertEquals("Please Enter phone #", ShadowToast.getTextOfLatestToast());
        signIn("03001110011", "");
        assertEquals("Please Enter password", ShadowToast.getTextOfLatestToast());
        // No Users row exists under this phone number.
        signIn("03009999999", "secret11");
        assertEquals("User not found", ShadowToast.getTextOfLatestToast());
        // The phone number exists but the password does not match the account's.
        SignInActivity wrong = signIn("03001110011", "wrong-password");
        assertEquals("Authentication failed.", ShadowToast.getTextOfLatestToast());

        // None of the refused sign-ins started a screen.
        assertNull(started(wrong));
        assertEquals("", CylavexGlobal.USER_ROLE);
        assertEquals("", CylavexGlobal.OFFICE_SELECTED);
        assertEquals(0, CylavexGlobal.SALESMAN_ID);
    }

    /** Signs up as a Manager of the Lahore office. */
    static SignUpActivity signUp(String email, String phone, String password, String salesmanId) {
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        ((EditText) activity.findViewById(R.id.salesman_id)).setText(salesmanId);
        ((Spinner) activity.findViewById(R.id.role_spinner)).setSelection(1);
        ((Spinner) activity.findViewById(R.id.office_spinner)).setSelection(1);
        // Spinner selection callbacks are delivered by a post, so the queue is run before the tap
        // and the chosen role and office are seen.
        idle();
        activity.findViewById(R.id.signup).performClick();
        // Runs the auth and database callbacks that the signup tap queued, so the toast and the
        // stored row are ready for the caller.
        idle();
        return activity;
    }

    static SignInActivity signIn(String phone, String password) {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        // No idle before this tap is needed, since there are no spinners to settle.
        activity.findViewById(R.id.sign_in).performClick();
        idle();
        return activity;
    }

    private static Object read(String path) {
        // A one-element array lets the anonymous listener hand its result out, because a captured
        // local must be effectively final.
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The listener is posted to the main looper, so without this idle value[0] would still be
        // null; it stays null when nothing is stored at the path.
        idle();
        return value[0];
    }
}
