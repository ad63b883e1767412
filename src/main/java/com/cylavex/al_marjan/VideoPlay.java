/*
 * Shows up to ten YouTube players, one per entry of the YOUTUBE_LINKS array on a CylavexGlobal
 * instance, each with a share button. When a player's ready callback fires, it cues the video ID
 * at its index and reveals itself and its share button, but only if that entry is longer than five
 * characters, so short or empty entries leave their slot as the layout set it. sendMessage maps a
 * tapped share button's id to the same array index and offers that video's watch link through the
 * system share sheet. Array index i always pairs with player view i+1 and button share_Video(i+1).
 */
package com.cylavex.al_marjan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class VideoPlay extends AppCompatActivity {

    /**
     * Source of the video IDs; indexes 0 to 9 are read both when cueing and when sharing, so a
     * player and its share button always refer to the same entry.
     */
    CylavexGlobal comObj= new CylavexGlobal() ;
    /**
     * Share buttons 1 to 10; each is made visible only after its matching player accepts a video.
     */
    ImageView share_Video1;
    ImageView share_Video2;
    ImageView share_Video3;
    ImageView share_Video4;
    ImageView share_Video5;
    ImageView share_Video6;
    ImageView share_Video7;
    ImageView share_Video8;
    ImageView share_Video9;
    ImageView share_Video10;
    /**
     * Only player 1's ready callback hides this, and only when entry 0 passes the length check, so
     * it stays visible if entry 0 is too short.
     */
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.activity_video_play);

        // Looked up before the player listeners are added, since those callbacks make these
        // buttons visible.
        share_Video1 = findViewById(R.id.share_Video1);
        share_Video2 = findViewById(R.id.share_Video2);
        share_Video3 = findViewById(R.id.share_Video3);
        share_Video4 = findViewById(R.id.share_Video4);
        share_Video5 = findViewById(R.id.share_Video5);
        share_Video6 = findViewById(R.id.share_Video6);
        share_Video7 = findViewById(R.id.share_Video7);
        share_Video8 = findViewById(R.id.share_Video8);
        share_Video9 = findViewById(R.id.share_Video9);
        share_Video10 = findViewById(R.id.share_Video10);

        progressBar = findViewById(R.id.prgLoading);


        YouTubePlayerView youTubePlayerView1 = findViewById(R.id.youtube_VideoView1);
        // Registered as a lifecycle observer so the player view follows this activity's start,
        // stop and destroy events without explicit calls.
        getLifecycle().addObserver(youTubePlayerView1);
        // onReady runs asynchronously once the embedded player has loaded, after onCreate has
        // already returned.
        youTubePlayerView1.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // The length threshold filters out empty or short entries; e.g. an entry of length
                // 0 or 5 is skipped and the slot stays hidden, while one of length 11 is cued.
                if (comObj.YOUTUBE_LINKS[0].length()>5){
                    // cueVideo shows the video ready to play from second 0 but waits for the user
                    // to press play, rather than starting playback.
                    youTubePlayer.cueVideo(comObj.YOUTUBE_LINKS[0],0);
                    youTubePlayerView1.setVisibility(View.VISIBLE);
                    share_Video1.setVisibility(View.VISIBLE);
                    // Only this first player clears the progress bar, so the indicator reflects
                    // player 1 alone, not all ten.
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        // Players 2 to 10 repeat player 1's pattern with the next array index and share button,
        // without the progress bar step.
        YouTubePlayerView youTubePlayerView2 = findViewById(R.id.youtube_VideoView2);
        getLifecycle().addObserver(youTubePlayerView2);
        youTubePlayerView2.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // Index 1 pairs with view 2 and share_Video2 under the same
                // more-than-five-character rule.
                if(comObj.YOUTUBE_LINKS[1].length()>5){
                    youTubePlayer.cueVideo(comObj.YOUTUBE_LINKS[1],0);
                    youTubePlayerView2.setVisibility(View.VISIBLE);
                    share_Video2.setVisibility(View.VISIBLE);
                }
            }
        });

        YouTubePlayerView youTubePlayerView3 = findViewById(R.id.youtube_VideoView3);
        getLifecycle().addObserver(youTubePlayerView3);
        youTubePlayerView3.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // Index 2 drives view 3 and share_Video3.
                if(comObj.YOUTUBE_LINKS[2].length()>5){
                    youTubePlayer.cueVideo(comObj.YOUTUBE_LINKS[2],0);
                    youTubePlayerView3.setVisibility(View.VISIBLE);
                    share_Video3.setVisibility(View.VISIBLE);
                }
            }
        });

        YouTubePlayerView youTubePlayerView4 = findViewById(R.id.youtube_VideoView4);
        getLifecycle().addObserver(youTubePlayerView4);
        youTubePlayerView4.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // Index 3 drives view 4 and share_Video4.
                if(comObj.YOUTUBE_LINKS[3].length()>5) {
                    youTubePlayer.cueVideo(comObj.YOUTUBE_LINKS[3], 0);
                    youTubePlayerView4.setVisibility(View.VISIBLE);
                    share_Video4.setVisibility(View.VISIBLE);
                }
            }
        });

        YouTubePlayerView youTubePlayerView5 = findViewById(R.id.youtube_VideoView5);
        getLifecycle().addObserver(youTubePlayerView5);
        youTubePlayerView5.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // Index 4 drives view 5 and share_Video5.
                if(comObj.YOUTUBE_LINKS[4].length()>5) {
                    youTubePlayer.cueVideo(comObj.YOUTUBE_LINKS[4], 0);
                    youTubePlayerView5.setVisibility(View.VISIBLE);
                    share_Video5.setVisibility(View.VISIBLE);
                }
            }
        });

        YouTubePlayerView youTubePlayerView6 = findViewById(R.id.youtube_VideoView6);
        getLifecycle().addObserver(youTubePlayerView6);
        youTubePlayerView6.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // Index 5 drives view 6 and share_Video6.
                if(comObj.YOUTUBE_LINKS[5].length()>5) {
                    youTubePlayer.cueVideo(comObj.YOUTUBE_LINKS[5], 0);
                    youTubePlayerView6.setVisibility(View.VISIBLE);
                    share_Video6.setVisibility(View.VISIBLE);
                }
            }
        });

        YouTubePlayerView youTubePlayerView7 = findViewById(R.id.youtube_VideoView7);
        getLifecycle().addObserver(youTubePlayerView7);
        youTubePlayerView7.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // Index 6 drives view 7 and share_Video7.
                if(comObj.YOUTUBE_LINKS[6].length()>5) {
                    youTubePlayer.cueVideo(comObj.YOUTUBE_LINKS[6], 0);
                    youTubePlayerView7.setVisibility(View.VISIBLE);
                    share_Video7.setVisibility(View.VISIBLE);
                }
            }
        });

        YouTubePlayerView youTubePlayerView8 = findViewById(R.id.youtube_VideoView8);
        getLifecycle().addObserver(youTubePlayerView8);
        youTubePlayerView8.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // Index 7 drives view 8 and share_Video8.
                if(comObj.YOUTUBE_LINKS[7].length()>5){
                    youTubePlayer.cueVideo(comObj.YOUTUBE_LINKS[7],0);
                    youTubePlayerView8.setVisibility(View.VISIBLE);
                    share_Video8.setVisibility(View.VISIBLE);
                }
            }
        });

        YouTubePlayerView youTubePlayerView9 = findViewById(R.id.youtube_VideoView9);
        getLifecycle().addObserver(youTubePlayerView9);
        youTubePlayerView9.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // Index 8 drives view 9 and share_Video9.
                if(comObj.YOUTUBE_LINKS[8].length()>5) {
                    youTubePlayer.cueVideo(comObj.YOUTUBE_LINKS[8], 0);
                    youTubePlayerView9.setVisibility(View.VISIBLE);
                    share_Video9.setVisibility(View.VISIBLE);
                }
            }
        });

        YouTubePlayerView youTubePlayerView10 = findViewById(R.id.youtube_VideoView10);
        getLifecycle().addObserver(youTubePlayerView10);
        youTubePlayerView10.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // Index 9, the last entry read, drives view 10 and share_Video10.
                if(comObj.YOUTUBE_LINKS[9].length()>5) {
                    youTubePlayer.cueVideo(comObj.YOUTUBE_LINKS[9], 0);
                    youTubePlayerView10.setVisibility(View.VISIBLE);
                    share_Video10.setVisibility(View.VISIBLE);
                }
            }
        });






    }



    public void sendMessage(View v) {


        // Each case builds its own Intent; the cases differ only in the array index and the
        // variable name.
        switch(v.getId()) {

            case R.id.share_Video1:
                // ACTION_SEND with type text/plain lets any app that accepts plain text receive
                // the subject and the link.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Al-Marjan Pen Quran");
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "https://www.youtube.com/watch?v="+comObj.YOUTUBE_LINKS[0]);
                // The type must be set before the chooser is built, since the chooser lists apps
                // matching this intent's action and type.
                sendIntent.setType("text/plain");

// Try to invoke the intent.
                startActivity(Intent.createChooser(sendIntent, "Share via"));


                // break keeps control from falling through into the next video's share case.
                break;
            case R.id.share_Video2:
                // Same steps as the first case, with index 1 for the second button.
                Intent sendIntent2 = new Intent();
                sendIntent2.setAction(Intent.ACTION_SEND);
                sendIntent2.putExtra(Intent.EXTRA_SUBJECT, "Al-Marjan Pen Quran");
                sendIntent2.putExtra(Intent.EXTRA_TEXT,
                        "https://www.youtube.com/watch?v="+comObj.YOUTUBE_LINKS[1]);
                sendIntent2.setType("text/plain");

// Try to invoke the intent.
                startActivity(Intent.createChooser(sendIntent2, "Share via"));


                break;
            case R.id.share_Video3:
                // Index 2 for the third button.
                Intent sendIntent3 = new Intent();
                sendIntent3.setAction(Intent.ACTION_SEND);
                sendIntent3.putExtra(Intent.EXTRA_SUBJECT, "Al-Marjan Pen Quran");
                sendIntent3.putExtra(Intent.EXTRA_TEXT,
                        "https://www.youtube.com/watch?v="+comObj.YOUTUBE_LINKS[2]);
                sendIntent3.setType("text/plain");

// Try to invoke the intent.
                startActivity(Intent.createChooser(sendIntent3, "Share via"));


                break;
            case R.id.share_Video4:

                // Index 3 for the fourth button.
                Intent sendIntent4 = new Intent();
                sendIntent4.setAction(Intent.ACTION_SEND);
                sendIntent4.putExtra(Intent.EXTRA_SUBJECT, "Al-Marjan Pen Quran");
                sendIntent4.putExtra(Intent.EXTRA_TEXT,
                        "https://www.youtube.com/watch?v="+comObj.YOUTUBE_LINKS[3]);
                sendIntent4.setType("text/plain");

// Try to invoke the intent.
                startActivity(Intent.createChooser(sendIntent4, "Share via"));


                break;
            case R.id.share_Video5:
                // Index 4 for the fifth button.
                Intent sendIntent5 = new Intent();
                sendIntent5.setAction(Intent.ACTION_SEND);
                sendIntent5.putExtra(Intent.EXTRA_SUBJECT, "Al-Marjan Pen Quran");
                sendIntent5.putExtra(Intent.EXTRA_TEXT,
                        "https://www.youtube.com/watch?v="+comObj.YOUTUBE_LINKS[4]);
                sendIntent5.setType("text/plain");

// Try to invoke the intent.
                startActivity(Intent.createChooser(sendIntent5, "Share via"));


                break;

            case R.id.share_Video6:
                // Index 5 for the sixth button.
                Intent sendIntent6 = new Intent();
                sendIntent6.setAction(Intent.ACTION_SEND);
                sendIntent6.putExtra(Intent.EXTRA_SUBJECT, "Al-Marjan Pen Quran");
                sendIntent6.putExtra(Intent.EXTRA_TEXT,
                        "https://www.youtube.com/watch?v="+comObj.YOUTUBE_LINKS[5]);
                sendIntent6.setType("text/plain");

// Try to invoke the intent.
                startActivity(Intent.createChooser(sendIntent6, "Share via"));


                break;
            case R.id.share_Video7:
                // Index 6 for the seventh button.
                Intent sendIntent7 = new Intent();
                sendIntent7.setAction(Intent.ACTION_SEND);
                sendIntent7.putExtra(Intent.EXTRA_SUBJECT, "Al-Marjan Pen Quran");
                sendIntent7.putExtra(Intent.EXTRA_TEXT,
                        "https://www.youtube.com/watch?v="+comObj.YOUTUBE_LINKS[6]);
                sendIntent7.setType("text/plain");

// Try to invoke the intent.
                startActivity(Intent.createChooser(sendIntent7, "Share via"));


                break;
            case R.id.share_Video8:
                // Index 7 for the eighth button.
                Intent sendIntent8 = new Intent();
                sendIntent8.setAction(Intent.ACTION_SEND);
                sendIntent8.putExtra(Intent.EXTRA_SUBJECT, "Al-Marjan Pen Quran");
                sendIntent8.putExtra(Intent.EXTRA_TEXT,
                        "https://www.youtube.com/watch?v="+comObj.YOUTUBE_LINKS[7]);
                sendIntent8.setType("text/plain");

// Try to invoke the intent.
                startActivity(Intent.createChooser(sendIntent8, "Share via"));


                break;
            case R.id.share_Video9:
                // Index 8 for the ninth button.
                Intent sendIntent9 = new Intent();
                sendIntent9.setAction(Intent.ACTION_SEND);
                sendIntent9.putExtra(Intent.EXTRA_SUBJECT, "Al-Marjan Pen Quran");
                sendIntent9.putExtra(Intent.EXTRA_TEXT,
                        "https://www.youtube.com/watch?v="+comObj.YOUTUBE_LINKS[8]);
                sendIntent9.setType("text/plain");

// Try to invoke the intent.
                startActivity(Intent.createChooser(sendIntent9, "Share via"));


                break;
            case R.id.share_Video10:
                // Index 9 for the tenth button, the highest index the array is read at.
                Intent sendIntent10 = new Intent();
                sendIntent10.setAction(Intent.ACTION_SEND);
                sendIntent10.putExtra(Intent.EXTRA_SUBJECT, "Al-Marjan Pen Quran");
                sendIntent10.putExtra(Intent.EXTRA_TEXT,
                        "https://www.youtube.com/watch?v="+comObj.YOUTUBE_LINKS[9]);
                sendIntent10.setType("text/plain");

// Try to invoke the intent.
                startActivity(Intent.createChooser(sendIntent10, "Share via"));


                break;


            // Any id not matched above opens a fixed web page with ACTION_VIEW instead of sharing
            // a video.
            default:

                //Intent View pointing to the Facebook link
                Intent myFacebook = new Intent(Intent.ACTION_VIEW);

                //Supplying the link id to myFacebook
                myFacebook.setData(Uri.parse("https://www.facebook.com/examplepage/"));

                //myFacebook feeding to  startActivity() function
                startActivity(myFacebook);

                break;


        }


    }

}
