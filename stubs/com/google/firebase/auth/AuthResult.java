// Stand-in for Firebase Authentication's result of a sign-up or sign-in (see FirebaseAuth).
package com.google.firebase.auth;

public class AuthResult {
}
