/*
 * Two chained asynchronous calls. First, a single read of Users/<phone> finds the account. Then
 * Firebase Auth signs in with that node's email and the typed password. Only after a successful
 * sign-in are role, office and salesman id copied from the same snapshot into CylavexGlobal and
 * the order screen started, so the globals are always set before SalesTeamOrderActivity opens. The
 * progress bar is shown before the read and hidden again on every outcome: user not found, read
 * cancelled, and sign-in finished whether it succeeded or failed.
 */
package com.cylavex.al_marjan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * Sales-team sign-in: finds the user that SignUpActivity stored under Users/<phone>, signs in
 * with that user's email and the password, and opens the order screen for the user's office.
 */
public class SignInActivity extends AppCompatActivity {
    EditText phoneEditText, passwordEditText;
    Button SignInButton;
    ProgressBar loadingProgressBar;

    private FirebaseAuth mAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.activity_sign_in);
        phoneEditText = findViewById(R.id.phone);
        passwordEditText = findViewById(R.id.password);
        SignInButton = findViewById(R.id.sign_in);
        loadingProgressBar = findViewById(R.id.loading);

        mAuth = FirebaseAuth.getInstance();

        SignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both inputs are trimmed, so " 0300" and "0300" look up the same Users key.
                final String phone = phoneEditText.getText().toString().trim();
                final String password = passwordEditText.getText().toString().trim();

                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(SignInActivity.this, "Please Enter phone #", Toast.LENGTH_LONG).show();
                    return;
                }

                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(SignInActivity.this, "Please Enter password", Toast.LENGTH_LONG).show();
                    return;
                }
                // Showing progress bar
                loadingProgressBar.setVisibility(View.VISIBLE);

                // The phone text is used directly as the child key, so it must be written exactly
                // as SignUpActivity stored it.
                FirebaseDatabase.getInstance().getReference("Users").child(phone)
                        .addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot user) {
                                // exists() is false when no node is stored under that phone. The
                                // bar is hidden here because this path never reaches the sign-in
                                // callback.
                                if (!user.exists()) {
                                    loadingProgressBar.setVisibility(View.GONE);
                                    Toast.makeText(SignInActivity.this, "User not found", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                // The email comes from the database and the password from the
                                // form. A user node without an email passes the text null, and the
                                // sign-in then fails through the normal failure branch.
                                mAuth.signInWithEmailAndPassword(String.valueOf(user.child("email").getValue()), password)
                                        .addOnCompleteListener(SignInActivity.this, new OnCompleteListener<AuthResult>() {
                                            @Override
                                            public void onComplete(@NonNull Task<AuthResult> task) {
                                                loadingProgressBar.setVisibility(View.GONE);

                                                // The user snapshot is still captured from the read
                                                // callback here, so role, office and id are the ones
                                                // stored next to the email that just signed in.
                                                if (task.isSuccessful()) {
                                                    CylavexGlobal.USER_ROLE = String.valueOf(user.child("role").getValue());
                                                    CylavexGlobal.OFFICE_SELECTED = String.valueOf(user.child("office").getValue());
                                                    // A missing or non-numeric salesmanID makes parseInt
                                                    // throw after USER_ROLE and OFFICE_SELECTED have
                                                    // already been set, and the order screen is then not
                                                    // started.
                                                    CylavexGlobal.SALESMAN_ID = Integer.parseInt(String.valueOf(user.child("salesmanID").getValue()));
                                                    startActivity(new Intent(SignInActivity.this, SalesTeamOrderActivity.class));
                                                } else {
                                                    Toast.makeText(SignInActivity.this, "Authentication failed.",
                                                            Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError error) {
                                // A cancelled read only hides the bar; no message is shown.
                                loadingProgressBar.setVisibility(View.GONE);
                            }
                        });
            }
        });
    }
}
