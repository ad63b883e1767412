// Stand-in for Firebase Realtime Database's error of a cancelled read (see FirebaseDatabase); the in-memory tree never cancels one.
package com.google.firebase.database;

public class DatabaseError {
}
