/*
 * Home screen. On creation it reads the YoutubeLinks node once from the Firebase Realtime Database
 * and copies its numbered children into the shared CylavexGlobal.YOUTUBE_LINKS array. The read is
 * asynchronous, so the array is filled only when the snapshot arrives. A video screen opened
 * before then sees whatever the array already held. Taps on the menu reach sendMessage, which
 * starts one screen per view id. The sales-team entry goes through SignInActivity, because sign-in
 * is what fills in the office and salesman id that the order screen uses.
 */
package com.cylavex.al_marjan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.activity_main);

        // The video ids are kept in the database under YoutubeLinks/0..9
        FirebaseDatabase.getInstance().getReference("YoutubeLinks")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // The array length bounds the loop, so only the keys "0" up to length
                        // minus one are read and any further children are ignored. For example, i
                        // = 2 reads the child keyed "2".
                        for (int i = 0; i < CylavexGlobal.YOUTUBE_LINKS.length; i++) {
                            Object link = snapshot.child(String.valueOf(i)).getValue();
                            // A missing video stays empty, VideoPlay then skips it
                            CylavexGlobal.YOUTUBE_LINKS[i] = link == null ? "" : link.toString();
                        }
                    }

                    // A cancelled or refused read leaves YOUTUBE_LINKS exactly as it was before.
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    /**
     * Dispatches on the id of the tapped view. An id with no matching case falls through to
     * default and starts nothing.
     */
    public void sendMessage(View view) {

        switch (view.getId()) {
            case R.id.products:
                startActivity(new Intent(this, ProductsActivity.class));
                break;

            case R.id.brochures:
                startActivity(new Intent(this, AllBrochuersActivity.class));
                break;

            case R.id.videos:
                startActivity(new Intent(this, VideoPlay.class));
                break;

            case R.id.download_data:
                startActivity(new Intent(this, DownloadDataHomeActivity.class));
                break;

            case R.id.code_list:
                startActivity(new Intent(this, CodeListTabActivity.class));
                break;

            case R.id.sales_team:
                // The sales-team button opens sign-in rather than the order screen, because
                // SignInActivity sets USER_ROLE, OFFICE_SELECTED and SALESMAN_ID before it starts
                // SalesTeamOrderActivity.
                startActivity(new Intent(this, SignInActivity.class));
                break;

            case R.id.sign_up:
                startActivity(new Intent(this, SignUpActivity.class));
                break;

            case R.id.settings:
                startActivity(new Intent(this, SettingsActivity.class));
                break;

            default:
                break;
        }
    }
}
