/*
 * Reads every child of the signed-in salesman's Outstanding node in one single-value read and
 * turns each child into a DataAdapter. It attaches a RecyclerViewAdapter only after the whole list
 * is built, so the list stays empty until the snapshot arrives. SALESMAN_ID must already be set in
 * CylavexGlobal, normally by SignInActivity, before this screen opens; otherwise it reads the node
 * of whatever id is held there.
 */
package com.cylavex.al_marjan;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the clients of the signed-in salesman, read once from Outstanding/<SALESMAN_ID>.
 */
public class MarketOutstandingActivity1 extends AppCompatActivity {

    /**
     * A field rather than a local, so that the listener's inner class can add to it.
     */
    List<DataAdapter> dataAdapters = new ArrayList<>();
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.activity_market_outstanding1);

        recyclerView = findViewById(R.id.recyclerview1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // String.valueOf turns the int id into the child key. For example, 4107 reads
        // Outstanding/4107.
        FirebaseDatabase.getInstance().getReference("Outstanding").child(String.valueOf(CylavexGlobal.SALESMAN_ID))
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // Children arrive in the order the snapshot gives them. OrderTest relies
                        // on this to list the client under key a before the one under key b, even
                        // though b was written first.
                        for (DataSnapshot client : snapshot.getChildren()) {
                            // A stored number such as 11 prints as "11" and parses back. A client
                            // without an id gives "null", and parseInt then throws. A missing name
                            // or outstanding amount is shown as the text null.
                            dataAdapters.add(new DataAdapter(
                                    Integer.parseInt(String.valueOf(client.child("id").getValue())),
                                    String.valueOf(client.child("name").getValue()),
                                    String.valueOf(client.child("outstanding").getValue())));
                        }
                        // The adapter is set once, after the loop, so it receives the complete
                        // list.
                        recyclerView.setAdapter(new RecyclerViewAdapter(dataAdapters, MarketOutstandingActivity1.this));
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }
}
