// Stand-in for Firebase Realtime Database's ValueEventListener (com.google.firebase:firebase-database is not
// served by any registry here); only the members this app calls. The database has no server: it
// answers as the client does offline, from what this process wrote (see FirebaseDatabase).
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
