/*
 * Registers a new account: the form's email and password go to Firebase Authentication, and once
 * the account exists the email, chosen role, chosen office and numeric salesman ID are written to
 * the Realtime Database under Users/<phone>. The two spinners only copy their current item into
 * fields that the sign-up click reads later, so the record holds whatever was selected at click
 * time. Validation stops at the first empty or invalid field, and the database write starts only
 * inside the auth success callback, so a failed sign-up writes no record.
 */
package com.cylavex.al_marjan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

public class SignUpActivity extends AppCompatActivity {
    /**
     * Read fresh on each sign-up click; nothing is cached between attempts.
     */
    EditText emailEditText ,phoneEditText , passwordEditText, salesmanIDEditText;
    Button SignUpButton, DisableUser;
    ProgressBar loadingProgressBar;
    /**
     * Filled by the spinner listeners and read when the user record is built; changing a spinner
     * after the click does not affect a write already started.
     */
    String RoleSelected, OfficeSelected;

    /**
     * Obtained once in onCreate, before the sign-up listener can run, and reused for every
     * attempt.
     */
    private FirebaseAuth mAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Swaps the default transition for a fade in of this screen and a fade out of the previous
        // one.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.activity_sign_up);
        emailEditText = findViewById(R.id.email);
        phoneEditText = findViewById(R.id.phone);
        passwordEditText = findViewById(R.id.password);
        salesmanIDEditText = findViewById(R.id.salesman_id);
        SignUpButton = findViewById(R.id.signup);
        DisableUser = findViewById(R.id.disable_user);
        loadingProgressBar = findViewById(R.id.loading);

        // Array order is the spinner's position order, so position 0, User, is the item shown
        // first.
        String[] role = new String[] {"User", "Manager", "Admin"};

        Spinner RoleSpinner = findViewById(R.id.role_spinner);

        ArrayAdapter<String> roleAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, role);

        roleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        RoleSpinner.setAdapter(roleAdapter);
        RoleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the item back from the spinner rather than by position; both give the same
                // string, e.g. position 2 gives Admin.
                RoleSelected = RoleSpinner.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // These labels are stored exactly as written in the record's office field.
        String[] office = new String[] {"Karachi Office", "Lahore Office", "Faisalabad Office"};

        Spinner OfficeSpinner = findViewById(R.id.office_spinner);

        ArrayAdapter<String> officeAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, office);

        officeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        OfficeSpinner.setAdapter(officeAdapter);
        OfficeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                OfficeSelected = OfficeSpinner.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        DisableUser.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The address comes from a string resource and is opened by whichever app handles
                // ACTION_VIEW for it.
                Uri uri = Uri.parse(getResources().getString(R.string.enable_disable));
                Intent camintent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(camintent);
            }
        });

        mAuth = FirebaseAuth.getInstance();

            SignUpButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {

                    // Email and phone are final because the async callbacks below read them after
                    // onClick returns; all four values are trimmed, so input of only spaces counts
                    // as empty.
                    final String email = emailEditText.getText().toString().trim();
                    final String phone = phoneEditText.getText().toString().trim();
                    String password = passwordEditText.getText().toString().trim();
                    String salesmanID = salesmanIDEditText.getText().toString().trim();

                    if (TextUtils.isEmpty(email)) {
                        Toast.makeText(SignUpActivity.this, "Please Enter Email", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (TextUtils.isEmpty(phone)) {
                        Toast.makeText(SignUpActivity.this, "Please Enter phone #", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (TextUtils.isEmpty(password)) {
                        Toast.makeText(SignUpActivity.this, "Please Enter password", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (TextUtils.isEmpty(salesmanID)) {
                        Toast.makeText(SignUpActivity.this, "Please Enter salesman ID", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // Firebase Authentication rejects passwords under six characters, so this
                    // check gives a message before any network call; e.g. 12345 stops here, 123456
                    // goes on.
                    if (password.length() < 6) {
                        Toast.makeText(SignUpActivity.this, "Password too short minimum 6 digit", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Showing progress bar
                    loadingProgressBar.setVisibility(View.VISIBLE);


                    // Create a new user with email and password
                    mAuth.createUserWithEmailAndPassword(email, password)
                            .addOnCompleteListener(SignUpActivity.this, new OnCompleteListener<AuthResult>() {
                                @Override
                                public void onComplete(@NonNull Task<AuthResult> task) {
                                    // Hiding the progress bar after the task completes.
                                    loadingProgressBar.setVisibility(View.GONE);

                                    // On success the account exists and Firebase signs that user
                                    // in; the profile record is written only in this branch.
                                    if (task.isSuccessful()) {
                                        // Sign up success, store the user's details under the phone number
                                        Toast.makeText(SignUpActivity.this, "createUserWithEmail:success",
                                                Toast.LENGTH_SHORT).show();
                                        mAuth.getCurrentUser();

                                        // Built as a map so setValue stores four child values;
                                        // e.g. salesman ID text 42 is stored as the number 42, not
                                        // the string.
                                        HashMap<String, Object> map = new HashMap<>();
                                        map.put("email", email);
                                        map.put("role", RoleSelected);
                                        map.put("office", OfficeSelected);
                                        // The ID is stored as an int, so its text must be a
                                        // decimal number within int range.
                                        map.put("salesmanID", Integer.parseInt(salesmanID));

                                        // The phone number is the key, so setValue replaces any
                                        // record already at Users/<phone>; two sign-ups with the
                                        // same phone leave only the later one's data.
                                        FirebaseDatabase.getInstance().getReference("Users")
                                                .child(phone).setValue(map)
                                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                    @Override
                                                    public void onComplete(@NonNull Task<Void> task) {

                                                    }
                                                })

                                                // If something goes wrong .
                                                .addOnFailureListener(new OnFailureListener() {

                                                    // Runs only if the database write fails; the auth
                                                    // account created above already exists at that point
                                                    // and is left in place.
                                                    @Override
                                                    public void onFailure(@NonNull Exception e) {

                                                        // Showing failure message.
                                                        Toast.makeText(SignUpActivity.this, "Office not added successfully", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                    } else {
                                        // If sign up fails, display a message to the user.
                                        Toast.makeText(SignUpActivity.this, "Authentication failed.",
                                                Toast.LENGTH_SHORT).show();

                                    }
                                }
                            });
                }

            });
        }
    }
