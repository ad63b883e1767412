/*
 * Collects a sales team order from on-screen fields and emails it to the office chosen in the
 * shared global object, or opens a WhatsApp or Telegram chat with that office. The send button
 * checks that the sales executive name is filled, then starts SendEmailTask, which builds the body
 * with GetAllValuesForEmail on a worker thread, picks the receiver by office, and reports the
 * result of sendEmail back on the UI thread. Plus and minus handlers bound from the layout step
 * the piece counts that the body later reads. Both contact paths first check whether the app is
 * installed and otherwise open its store page.
 */
package com.cylavex.al_marjan;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SalesTeamOrderActivity extends AppCompatActivity {

    /**
     * Source of OFFICE_SELECTED and of the office constants and email addresses that the contact
     * button and the email task compare against; this activity makes its own instance.
     */
    CylavexGlobal comObj = new CylavexGlobal();
    private View view;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enabling Fade in animation of screen
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        setContentView(R.layout.activity_sales_team_order);


        Button btnSend = findViewById(R.id.btnSend);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EditText oEditText = findViewById(R.id.txtSalesExecutive);
                // An empty name blocks the send and puts the cursor back in that field; a single
                // space passes, since only the length is checked.
                if (oEditText.getText().length() < 1) {
                    Toast.makeText(SalesTeamOrderActivity.this, "Sales executive name must required", Toast.LENGTH_SHORT).show();
                    oEditText.requestFocus();
                    return;
                }

                // Each click builds a new task because an AsyncTask instance can be executed only
                // once.
                new SendEmailTask().execute();
            }
        });


        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // These are independent ifs, not else-ifs, so an OFFICE_SELECTED that matches none
                // of the constants makes the button do nothing. Karachi goes to WhatsApp with a
                // number and a prefilled greeting, and the other two go to a Telegram username.
                if (comObj.OFFICE_SELECTED.equals(comObj.KHI_OFFICE)) {
                    String phoneNumber = "+923000000000";
                    String message = "Assalam O Alaikum Sir Kamran :\n\n";
                    openWhatsApp(phoneNumber, message);
                }
                if (comObj.OFFICE_SELECTED.equals(comObj.LHR_OFFICE)) {
                    String userame = "office_lahore_example";
                    intentMessageTelegram(userame);
                }
                if (comObj.OFFICE_SELECTED.equals(comObj.FSD_OFFICE)) {
                    String userame = "office_faisalabad_example";
                    intentMessageTelegram(userame);
                }

            }
        });


    }


    /**
     * Opens the Telegram profile for username, or shows a toast and opens the store page for
     * Telegram when the package is not found.
     */
    void intentMessageTelegram(String username) {

        boolean isAppInstalled = isAppAvailable(getApplicationContext(), "org.telegram.messenger");
        if (isAppInstalled) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            // setPackage limits the https link to the Telegram app, so it opens there rather than
            // in a browser; without that app installed the intent would have no handler, which is
            // why the install check comes first.
            myIntent.setPackage("org.telegram.messenger");
            myIntent.setData(Uri.parse("https://telegram.me/" + username));
            startActivity(myIntent);

        } else {
            Uri uri = Uri.parse("market://details?id=" + "org.telegram.messenger");
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(SalesTeamOrderActivity.this, "Telegram not Installed", Toast.LENGTH_SHORT).show();
            startActivity(myAppLinkToMarket);


        }

    }


    /**
     * Asks PackageManager for the package: getPackageInfo throws NameNotFoundException for an
     * unknown name, and that becomes false. It is static, so callers need only a Context.
     */
    public static boolean isAppAvailable(Context context, String appName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    private void openWhatsApp(String phoneNumber, String message) {
        boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
        boolean isWhatsappBusinessInstalled = whatsappInstalledOrNot("com.whatsapp.w4b");
        // Either the regular or the business app counts as installed; the intent below names no
        // package, so the system picks which app handles the link.
        if (isWhatsappInstalled || isWhatsappBusinessInstalled) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + message;
            sendIntent.setData(Uri.parse(url));
            startActivity(sendIntent);
        } else {
            // The fallback store page is for the regular app only, even though the business app
            // would also have passed the check.
            Uri uri = Uri.parse("market://details?id=" + "com.whatsapp");
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(SalesTeamOrderActivity.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(myAppLinkToMarket);


        }

    }

    /**
     * The same check as isAppAvailable, made through this activity's own PackageManager; uri is
     * used as a package name.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean isWhatsappInstalled;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            isWhatsappInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isWhatsappInstalled = false;
        }

        return isWhatsappInstalled;
    }


    /**
     * Returns GmailSender's own result, or false if building the sender or sending throws; the
     * exception is logged under the tag mylog and not rethrown, so SendEmailTask sees only the
     * boolean. The argument order differs from sendMail's, where subject and message come first.
     */
    private boolean sendEmail(String senderEmail, String recevierEmail, String senderEmailPassword, String message, String subject, String senderName) {
        boolean b = false;

        try {
            GmailSender sender = new GmailSender(senderEmail, senderEmailPassword);
            b = sender.sendMail(subject, message, senderEmail, recevierEmail, senderName);


        } catch (Exception ex) {
            Log.e("mylog", "Error: " + ex.getMessage());
        }

        return b;
    }

    /**
     * Builds the plain text body. A line appears only when its field has text, and a count line
     * also needs a value other than exactly "0", so "00" still appears. For example, salesman X,
     * no client, AT-16 set to 3 and all other counts 0 gives the header, a blank line, "SalesMan :
     * X" and "AT-16 : 3 pcs". A free-text message, if any, follows after one blank line.
     */
    public String GetAllValuesForEmail() {

        String fullText = "";

        EditText oClientName = findViewById(R.id.txtClientName);
        EditText oSalesExecutiveName = findViewById(R.id.txtSalesExecutive);
        EditText oAT08 = findViewById(R.id.at08);
        EditText oAT16 = findViewById(R.id.at16);
        EditText oAT32 = findViewById(R.id.at32);
        EditText oAT108 = findViewById(R.id.at108);
        EditText oAT116 = findViewById(R.id.at116);
        EditText oAT132 = findViewById(R.id.at132);
        EditText oAT150 = findViewById(R.id.at150);
        EditText oAT1000 = findViewById(R.id.at1000);
        EditText oMsg = findViewById(R.id.txtMsg);


        fullText += "Al-Marjan Sales Team Order\n\n";

        // When reached through the send button this line is always present, since that button
        // refuses an empty name.
        if (oSalesExecutiveName.getText().length() > 0)
            fullText += "SalesMan : " + oSalesExecutiveName.getText().toString() + "\n";

        if (oClientName.getText().length() > 0)
            fullText += "Client Name : " + oClientName.getText().toString() + "\n";

        if (oAT08.getText().length() > 0 && !oAT08.getText().toString().equals("0"))
            fullText += "AT-08 : " + oAT08.getText().toString() + " pcs\n";

        if (oAT16.getText().length() > 0 && !oAT16.getText().toString().equals("0"))
            fullText += "AT-16 : " + oAT16.getText().toString() + " pcs\n";

        if (oAT32.getText().length() > 0 && !oAT32.getText().toString().equals("0"))
            fullText += "AT-32 : " + oAT32.getText().toString() + " pcs\n";

        if (oAT108.getText().length() > 0 && !oAT108.getText().toString().equals("0"))
            fullText += "AT-108 : " + oAT108.getText().toString() + " pcs\n";

        if (oAT116.getText().length() > 0 && !oAT116.getText().toString().equals("0"))
            fullText += "AT-116 : " + oAT116.getText().toString() + " pcs\n";

        if (oAT132.getText().length() > 0 && !oAT132.getText().toString().equals("0"))
            fullText += "AT-132 : " + oAT132.getText().toString() + " pcs\n";

        if (oAT150.getText().length() > 0 && !oAT150.getText().toString().equals("0"))
            fullText += "AT-150 : " + oAT150.getText().toString() + " pcs\n";

        if (oAT1000.getText().length() > 0 && !oAT1000.getText().toString().equals("0"))
            fullText += "AT-1000 : " + oAT1000.getText().toString() + " pcs\n";

        if (oMsg.getText().length() > 0)
            fullText += "\n" + oMsg.getText().toString() + "\n\n";

        return fullText;


    }

    /**
     * Click handler bound from the layout. A count stops at "0", and an empty field stays empty.
     * Integer.parseInt throws NumberFormatException on a non-numeric field.
     */
    public void MinusButtonClicked(View view) {

        // Each branch pairs one minus button with its own field. For "5" the field becomes "4"; a
        // typed "-1" passes the "0" check and becomes "-2", and "007" becomes "6".
        if (view.getId() == R.id.at08Minus) {
            EditText txt = findViewById(R.id.at08);
            if (txt.getText().length() > 0 && !txt.getText().toString().equals("0")) {
                txt.setText(String.valueOf(Integer.parseInt(txt.getText().toString()) - 1));
            }
        } else if (view.getId() == R.id.at16Minus) {
            EditText txt = findViewById(R.id.at16);
            if (txt.getText().length() > 0 && !txt.getText().toString().equals("0")) {
                txt.setText(String.valueOf(Integer.parseInt(txt.getText().toString()) - 1));
            }

        } else if (view.getId() == R.id.at32Minus) {
            EditText txt = findViewById(R.id.at32);
            if (txt.getText().length() > 0 && !txt.getText().toString().equals("0")) {
                txt.setText(String.valueOf(Integer.parseInt(txt.getText().toString()) - 1));
            }
        } else if (view.getId() == R.id.at108Minus) {
            EditText txt = findViewById(R.id.at108);
            if (txt.getText().length() > 0 && !txt.getText().toString().equals("0")) {
                txt.setText(String.valueOf(Integer.parseInt(txt.getText().toString()) - 1));
            }
        } else if (view.getId() == R.id.at116Minus) {
            EditText txt = findViewById(R.id.at116);
            if (txt.getText().length() > 0 && !txt.getText().toString().equals("0")) {
                txt.setText(String.valueOf(Integer.parseInt(txt.getText().toString()) - 1));
            }
        } else if (view.getId() == R.id.at132Minus) {
            EditText txt = findViewById(R.id.at132);
            if (txt.getText().length() > 0 && !txt.getText().toString().equals("0")) {
                txt.setText(String.valueOf(Integer.parseInt(txt.getText().toString()) - 1));
            }
        } else if (view.getId() == R.id.at150Minus) {
            EditText txt = findViewById(R.id.at150);
            if (txt.getText().length() > 0 && !txt.getText().toString().equals("0")) {
                txt.setText(String.valueOf(Integer.parseInt(txt.getText().toString()) - 1));
            }

        } else if (view.getId() == R.id.at1000Minus) {
            EditText txt = findViewById(R.id.at1000);
            if (txt.getText().length() > 0 && !txt.getText().toString().equals("0")) {
                txt.setText(String.valueOf(Integer.parseInt(txt.getText().toString()) - 1));
            }

        }

    }

    /**
     * Click handler bound from the layout, with no upper bound. An int wraps, so 2147483647 + 1
     * becomes -2147483648. An empty field counts as 0; a non-numeric one throws NumberFormatException.
     */
    public void PlusButtonClicked(View view) {

        // "0" is prefixed so that an empty field parses as 0: "" becomes "0" and then 1, and "7"
        // becomes "07" and then 8. A typed "-3" becomes "0-3", which throws.
        if (view.getId() == R.id.at08Plus) {
            EditText txt = findViewById(R.id.at08);
            txt.setText(String.valueOf(Integer.parseInt("0" + txt.getText().toString()) + 1));

        } else if (view.getId() == R.id.at16Plus) {
            EditText txt = findViewById(R.id.at16);
            txt.setText(String.valueOf(Integer.parseInt("0" + txt.getText().toString()) + 1));
        } else if (view.getId() == R.id.at32Plus) {
            EditText txt = findViewById(R.id.at32);
            txt.setText(String.valueOf(Integer.parseInt("0" + txt.getText().toString()) + 1));
        } else if (view.getId() == R.id.at108Plus) {
            EditText txt = findViewById(R.id.at108);
            txt.setText(String.valueOf(Integer.parseInt("0" + txt.getText().toString()) + 1));
        } else if (view.getId() == R.id.at116Plus) {
            EditText txt = findViewById(R.id.at116);
            txt.setText(String.valueOf(Integer.parseInt("0" + txt.getText().toString()) + 1));
        } else if (view.getId() == R.id.at132Plus) {
            EditText txt = findViewById(R.id.at132);
            txt.setText(String.valueOf(Integer.parseInt("0" + txt.getText().toString()) + 1));
        } else if (view.getId() == R.id.at150Plus) {
            EditText txt = findViewById(R.id.at150);
            txt.setText(String.valueOf(Integer.parseInt("0" + txt.getText().toString()) + 1));
        } else if (view.getId() == R.id.at1000Plus) {
            EditText txt = findViewById(R.id.at1000);
            txt.setText(String.valueOf(Integer.parseInt("0" + txt.getText().toString()) + 1));

        }

    }

    //Code for send email
    private class SendEmailTask extends AsyncTask<Message[], String, String> {
        /**
         * The instance created here is replaced in onPreExecute by the one that
         * ProgressDialog.show returns, and onPostExecute dismisses that one.
         */
        private ProgressDialog progressDialog = new ProgressDialog(SalesTeamOrderActivity.this);

        protected void onPreExecute() {

            // Runs on the UI thread before doInBackground. The last two arguments make the dialog
            // indeterminate and not cancelable, so only onPostExecute removes it.
            progressDialog = ProgressDialog.show(SalesTeamOrderActivity.this, "Please Wait", "Sending Mail...", true, false);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Message[]... messages) {

            // Runs on a worker thread, so the network send inside sendEmail stays off the UI
            // thread.
            String fullmsg = GetAllValuesForEmail();

            boolean b = false;
            String officeEmail = "";

            // Independent ifs again: with no match, officeEmail keeps its initial value and is
            // still passed as the receiver.
            if (comObj.OFFICE_SELECTED.equals(comObj.KHI_OFFICE)) {
                officeEmail = comObj.KHI_EMAIL;
            }
            if (comObj.OFFICE_SELECTED.equals(comObj.LHR_OFFICE)) {
                officeEmail = comObj.LHR_EMAIL;
            }
            if (comObj.OFFICE_SELECTED.equals(comObj.FSD_OFFICE)) {
                officeEmail = comObj.FSD_EMAIL;
            }
            try {
                b = sendEmail("sender@mail.example", officeEmail, "APP_PASSWORD_PLACEHOLDER", fullmsg,
                        "Al-Marjan sales Team order", "Al-Marjan Pen Quran");
            } catch (Exception ex) {
                Log.e("mylog", "Error: " + ex.getMessage());
            }

            // The result crosses threads as the string "true" or "false", which onPostExecute
            // compares against.
            return Boolean.toString(b);

        }

        @Override
        protected void onPostExecute(String result) {

            // Dismissed before either outcome is shown. Success shows a non-cancelable dialog that
            // closes only through OK; failure, including an exception caught in sendEmail, shows a
            // long toast.
            progressDialog.dismiss();
            if (result.equals("true")) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(SalesTeamOrderActivity.this);
                builder.setCancelable(false);
                builder.setTitle(Html.fromHtml("<font color='#509324'>Success</font>"));
                builder.setMessage("Email sent successfully");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        progressDialog.dismiss();
                    }
                });
                builder.show();
            } else {
                Toast.makeText(SalesTeamOrderActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
            super.onPostExecute(result);

        }
    }

    /**
     * Layout click handler that opens MarketOutstandingActivity1 on top of this screen.
     */
    public void onClickOutstandingButton(View view) {
        SalesTeamOrderActivity.this.startActivity(new Intent(SalesTeamOrderActivity.this, MarketOutstandingActivity1.class));
    }

    @Override
    public void onBackPressed() {
        // call this to finish the current activity
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        // The fade transition is requested before super.onBackPressed finishes the activity.
        super.onBackPressed();
    }
}
