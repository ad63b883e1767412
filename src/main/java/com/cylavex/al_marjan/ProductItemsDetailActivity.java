/*
 * Shows the detail page for one product model. onCreate inflates a scrolling content layout into
 * the screen. ChangeImagesAgainstModel then fills its image views with the drawables of the model
 * held in the static CylavexGlobal.MODEL_SELECTED, which must be set before this activity starts.
 * Clicks lead away from the page: the floating button opens OpenPdf, and sendMessage opens
 * VideoPlay or SalesTeamOrderActivity depending on the tapped image. onClickScroll jumps the
 * scroll view to its end, decodeImage offers a downsampled load of a drawable resource through
 * mContext, and fade animations are applied on entry and on back navigation.
 */
package com.cylavex.al_marjan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ProductItemsDetailActivity extends AppCompatActivity {

    CylavexGlobal comObj = new CylavexGlobal();

    /**
     * Holds what inflate returned in onCreate. With attachToRoot true that is the product_content
     * container, not the inflated layout's root, so lookups through it search the whole attached
     * subtree. It stays null until onCreate runs.
     */
    View product_content_view;
    /**
     * Set to this activity in onCreate. decodeImage reads resources through it, so a call before
     * onCreate throws a NullPointerException, which decodeImage's catch turns into a null return.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the fade-in/fade-out pair in place of the default window animation for the
        // transition into this activity.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.activity_product_items_detail);
        mContext= ProductItemsDetailActivity.this;

        RelativeLayout product_content=findViewById(R.id.product_content);
        LayoutInflater inflater = getLayoutInflater();
        // Inflates the scrolling detail content and attaches it to product_content in one call.
        // This must come before ChangeImagesAgainstModel, which finds every image view through
        // product_content_view.
        product_content_view = inflater.inflate(R.layout.product_items_detail_content_scrolling,product_content, true);


        // The model id comes from shared static state rather than from the Intent, so this screen
        // shows whichever model ProductsActivity.sendMessage stored last.
        ChangeImagesAgainstModel(CylavexGlobal.MODEL_SELECTED);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.toolbar_layout);
        // getTitle() returns the activity's title, normally its manifest label, and the collapsing
        // toolbar displays it.
        collapsingToolbar.setTitle(getTitle());

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts OpenPdf with a bare Intent; no model id or other extra is passed along.
                startActivity(new Intent(ProductItemsDetailActivity.this,  OpenPdf.class));

            }
        });
    }

    /**
     * Only the view with id scroll_bottom triggers a scroll; any other view passed in is ignored.
     */
    public void onClickScroll(View v) {
        if (v.getId() == R.id.scroll_bottom) {
            ScrollView mScrollViewLayout = findViewById(R.id.mScrollViewLayout);
            // The ScrollView is looked up from the activity's whole view tree on each call, and
            // fullScroll(FOCUS_DOWN) moves to the bottom of its content.
            mScrollViewLayout.fullScroll(View.FOCUS_DOWN);
        }
    }

    /**
     * Loads a drawable resource at reduced size in two passes: first only its bounds, then the
     * pixels with a power-of-two sample size. Trace for a 1600x1200 image: the halvings 800x600,
     * 400x300 and 200x150 keep both sides at least 100, so scale goes 1, 2, 4, 8. At scale 8 the
     * next halving would give 100x75, so the loop stops and the bitmap is decoded at about
     * 200x150.
     */
    public Bitmap decodeImage(int mLoadImage) {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeResource allocates no pixels and returns null; it
            // only fills outWidth and outHeight in o.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(this.mContext.getResources(), mLoadImage, o);
            // Starting at 1 means full size: an image under 200 px on either side never enters the
            // loop, e.g. width 150 gives 150/1/2 = 75, which is below 100.
            int scale = 1;
            // Double the sample size while both halved dimensions stay at least 100 px
            while (o.outWidth / scale / 2 >= 100 && o.outHeight / scale / 2 >= 100) {
                scale *= 2;
            }
            // A fresh Options object leaves inJustDecodeBounds false, so this second decode
            // produces a real bitmap.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = scale;
            // inSampleSize divides each side, so scale 8 keeps about 1/64 of the pixels.
            return BitmapFactory.decodeResource(this.mContext.getResources(), mLoadImage, options);
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }

    /**
     * Looks up every image view of the detail layout, then a run of if/else-if tests picks the
     * drawable set for the given model id. Each branch writes the price image, the demo image, six
     * detail groups and the order image. Groups 1, 2, 3, 5 and 6 hold four images each and group 4
     * holds one, with drawables named by the model prefix and group number. A model matching no
     * constant leaves every view as the layout defines it.
     */
    public void ChangeImagesAgainstModel(int model)
    {
        // Each lookup goes through product_content_view, so this method depends on onCreate having
        // attached the detail content first. A lookup that finds nothing yields null, and the
        // setImageResource call below would then throw.
        ImageView img_price = product_content_view.findViewById(R.id.img_price);
        ImageView img_demo = product_content_view.findViewById(R.id.img_demo);

        ImageView img_details1_1 = product_content_view.findViewById(R.id.img_details1_1);
        ImageView img_details1_2 = product_content_view.findViewById(R.id.img_details1_2);
        ImageView img_details1_3 = product_content_view.findViewById(R.id.img_details1_3);
        ImageView img_details1_4 = product_content_view.findViewById(R.id.img_details1_4);

        ImageView img_details2_1 = product_content_view.findViewById(R.id.img_details2_1);
        ImageView img_details2_2 = product_content_view.findViewById(R.id.img_details2_2);
        ImageView img_details2_3 = product_content_view.findViewById(R.id.img_details2_3);
        ImageView img_details2_4 = product_content_view.findViewById(R.id.img_details2_4);

        ImageView img_details3_1 = product_content_view.findViewById(R.id.img_details3_1);
        ImageView img_details3_2 = product_content_view.findViewById(R.id.img_details3_2);
        ImageView img_details3_3 = product_content_view.findViewById(R.id.img_details3_3);
        ImageView img_details3_4 = product_content_view.findViewById(R.id.img_details3_4);

        ImageView img_details4 = product_content_view.findViewById(R.id.img_details4);

        ImageView img_details5_1 = product_content_view.findViewById(R.id.img_details5_1);
        ImageView img_details5_2 = product_content_view.findViewById(R.id.img_details5_2);
        ImageView img_details5_3 = product_content_view.findViewById(R.id.img_details5_3);
        ImageView img_details5_4 = product_content_view.findViewById(R.id.img_details5_4);

        ImageView img_details6_1 = product_content_view.findViewById(R.id.img_details6_1);
        ImageView img_details6_2 = product_content_view.findViewById(R.id.img_details6_2);
        ImageView img_details6_3 = product_content_view.findViewById(R.id.img_details6_3);
        ImageView img_details6_4 = product_content_view.findViewById(R.id.img_details6_4);

        ImageView img_order = product_content_view.findViewById(R.id.img_order);

        // Each branch sets the same views in the same order and only the drawable prefix changes;
        // e.g. MODEL_AT16 loads at16_price, at16_1_1 to at16_3_4, at16_4 and at16_5_1 to at16_6_4.
        if(model==CylavexGlobal.MODEL_AT08) {

            img_price.setImageResource(R.drawable.at08_price);
            // Every model, not only AT150, shows the at150_demo image here, and every branch uses
            // order_now for the order image.
            img_demo.setImageResource(R.drawable.at150_demo);

            img_details1_1.setImageResource(R.drawable.at08_1_1);
            img_details1_2.setImageResource(R.drawable.at08_1_2);
            img_details1_3.setImageResource(R.drawable.at08_1_3);
            img_details1_4.setImageResource(R.drawable.at08_1_4);

            img_details2_1.setImageResource(R.drawable.at08_2_1);
            img_details2_2.setImageResource(R.drawable.at08_2_2);
            img_details2_3.setImageResource(R.drawable.at08_2_3);
            img_details2_4.setImageResource(R.drawable.at08_2_4);

            img_details3_1.setImageResource(R.drawable.at08_3_1);
            img_details3_2.setImageResource(R.drawable.at08_3_2);
            img_details3_3.setImageResource(R.drawable.at08_3_3);
            img_details3_4.setImageResource(R.drawable.at08_3_4);

            img_details4.setImageResource(R.drawable.at08_4);

            img_details5_1.setImageResource(R.drawable.at08_5_1);
            img_details5_2.setImageResource(R.drawable.at08_5_2);
            img_details5_3.setImageResource(R.drawable.at08_5_3);
            img_details5_4.setImageResource(R.drawable.at08_5_4);

            img_details6_1.setImageResource(R.drawable.at08_6_1);
            img_details6_2.setImageResource(R.drawable.at08_6_2);
            img_details6_3.setImageResource(R.drawable.at08_6_3);
            img_details6_4.setImageResource(R.drawable.at08_6_4);

            img_order.setImageResource(R.drawable.order_now);
        }
        else if(model==CylavexGlobal.MODEL_AT16) {

            img_price.setImageResource(R.drawable.at16_price);
            img_demo.setImageResource(R.drawable.at150_demo);

            img_details1_1.setImageResource(R.drawable.at16_1_1);
            img_details1_2.setImageResource(R.drawable.at16_1_2);
            img_details1_3.setImageResource(R.drawable.at16_1_3);
            img_details1_4.setImageResource(R.drawable.at16_1_4);

            img_details2_1.setImageResource(R.drawable.at16_2_1);
            img_details2_2.setImageResource(R.drawable.at16_2_2);
            img_details2_3.setImageResource(R.drawable.at16_2_3);
            img_details2_4.setImageResource(R.drawable.at16_2_4);

            img_details3_1.setImageResource(R.drawable.at16_3_1);
            img_details3_2.setImageResource(R.drawable.at16_3_2);
            img_details3_3.setImageResource(R.drawable.at16_3_3);
            img_details3_4.setImageResource(R.drawable.at16_3_4);

            img_details4.setImageResource(R.drawable.at16_4);

            img_details5_1.setImageResource(R.drawable.at16_5_1);
            img_details5_2.setImageResource(R.drawable.at16_5_2);
            img_details5_3.setImageResource(R.drawable.at16_5_3);
            img_details5_4.setImageResource(R.drawable.at16_5_4);

            img_details6_1.setImageResource(R.drawable.at16_6_1);
            img_details6_2.setImageResource(R.drawable.at16_6_2);
            img_details6_3.setImageResource(R.drawable.at16_6_3);
            img_details6_4.setImageResource(R.drawable.at16_6_4);

            img_order.setImageResource(R.drawable.order_now);
        }
        else if(model==CylavexGlobal.MODEL_AT32) {

            img_price.setImageResource(R.drawable.at32_price);
            img_demo.setImageResource(R.drawable.at150_demo);

            img_details1_1.setImageResource(R.drawable.at32_1_1);
            img_details1_2.setImageResource(R.drawable.at32_1_2);
            img_details1_3.setImageResource(R.drawable.at32_1_3);
            img_details1_4.setImageResource(R.drawable.at32_1_4);

            img_details2_1.setImageResource(R.drawable.at32_2_1);
            img_details2_2.setImageResource(R.drawable.at32_2_2);
            img_details2_3.setImageResource(R.drawable.at32_2_3);
            img_details2_4.setImageResource(R.drawable.at32_2_4);

            img_details3_1.setImageResource(R.drawable.at32_3_1);
            img_details3_2.setImageResource(R.drawable.at32_3_2);
            img_details3_3.setImageResource(R.drawable.at32_3_3);
            img_details3_4.setImageResource(R.drawable.at32_3_4);

            img_details4.setImageResource(R.drawable.at32_4);

            img_details5_1.setImageResource(R.drawable.at32_5_1);
            img_details5_2.setImageResource(R.drawable.at32_5_2);
            img_details5_3.setImageResource(R.drawable.at32_5_3);
            img_details5_4.setImageResource(R.drawable.at32_5_4);

            img_details6_1.setImageResource(R.drawable.at32_6_1);
            img_details6_2.setImageResource(R.drawable.at32_6_2);
            img_details6_3.setImageResource(R.drawable.at32_6_3);
            img_details6_4.setImageResource(R.drawable.at32_6_4);

            img_order.setImageResource(R.drawable.order_now);
        }

        // A new if begins here rather than an else-if, so this chain is tested even when a branch
        // above already ran. It assigns the same views, so for a given model value the last
        // matching branch decides the images.
        if(model==CylavexGlobal.MODEL_AT108) {

            img_price.setImageResource(R.drawable.at108_price);
            img_demo.setImageResource(R.drawable.at150_demo);

            img_details1_1.setImageResource(R.drawable.at108_1_1);
            img_details1_2.setImageResource(R.drawable.at108_1_2);
            img_details1_3.setImageResource(R.drawable.at108_1_3);
            img_details1_4.setImageResource(R.drawable.at108_1_4);

            img_details2_1.setImageResource(R.drawable.at108_2_1);
            img_details2_2.setImageResource(R.drawable.at108_2_2);
            img_details2_3.setImageResource(R.drawable.at108_2_3);
            img_details2_4.setImageResource(R.drawable.at108_2_4);

            img_details3_1.setImageResource(R.drawable.at108_3_1);
            img_details3_2.setImageResource(R.drawable.at108_3_2);
            img_details3_3.setImageResource(R.drawable.at108_3_3);
            img_details3_4.setImageResource(R.drawable.at108_3_4);

            img_details4.setImageResource(R.drawable.at108_4);

            img_details5_1.setImageResource(R.drawable.at108_5_1);
            img_details5_2.setImageResource(R.drawable.at108_5_2);
            img_details5_3.setImageResource(R.drawable.at108_5_3);
            img_details5_4.setImageResource(R.drawable.at108_5_4);

            img_details6_1.setImageResource(R.drawable.at108_6_1);
            img_details6_2.setImageResource(R.drawable.at108_6_2);
            img_details6_3.setImageResource(R.drawable.at108_6_3);
            img_details6_4.setImageResource(R.drawable.at108_6_4);

            img_order.setImageResource(R.drawable.order_now);
        }
        else if(model==CylavexGlobal.MODEL_AT116) {

            img_price.setImageResource(R.drawable.at116_price);
            img_demo.setImageResource(R.drawable.at150_demo);

            img_details1_1.setImageResource(R.drawable.at116_1_1);
            img_details1_2.setImageResource(R.drawable.at116_1_2);
            img_details1_3.setImageResource(R.drawable.at116_1_3);
            img_details1_4.setImageResource(R.drawable.at116_1_4);

            img_details2_1.setImageResource(R.drawable.at116_2_1);
            img_details2_2.setImageResource(R.drawable.at116_2_2);
            img_details2_3.setImageResource(R.drawable.at116_2_3);
            img_details2_4.setImageResource(R.drawable.at116_2_4);

            img_details3_1.setImageResource(R.drawable.at116_3_1);
            img_details3_2.setImageResource(R.drawable.at116_3_2);
            img_details3_3.setImageResource(R.drawable.at116_3_3);
            img_details3_4.setImageResource(R.drawable.at116_3_4);

            img_details4.setImageResource(R.drawable.at116_4);

            img_details5_1.setImageResource(R.drawable.at116_5_1);
            img_details5_2.setImageResource(R.drawable.at116_5_2);
            img_details5_3.setImageResource(R.drawable.at116_5_3);
            img_details5_4.setImageResource(R.drawable.at116_5_4);

            img_details6_1.setImageResource(R.drawable.at116_6_1);
            img_details6_2.setImageResource(R.drawable.at116_6_2);
            img_details6_3.setImageResource(R.drawable.at116_6_3);
            img_details6_4.setImageResource(R.drawable.at116_6_4);

            img_order.setImageResource(R.drawable.order_now);
        }
        else if(model==CylavexGlobal.MODEL_AT132) {

            img_price.setImageResource(R.drawable.at132_price);
            img_demo.setImageResource(R.drawable.at150_demo);

            img_details1_1.setImageResource(R.drawable.at132_1_1);
            img_details1_2.setImageResource(R.drawable.at132_1_2);
            img_details1_3.setImageResource(R.drawable.at132_1_3);
            img_details1_4.setImageResource(R.drawable.at132_1_4);

            img_details2_1.setImageResource(R.drawable.at132_2_1);
            img_details2_2.setImageResource(R.drawable.at132_2_2);
            img_details2_3.setImageResource(R.drawable.at132_2_3);
            img_details2_4.setImageResource(R.drawable.at132_2_4);

            img_details3_1.setImageResource(R.drawable.at132_3_1);
            img_details3_2.setImageResource(R.drawable.at132_3_2);
            img_details3_3.setImageResource(R.drawable.at132_3_3);
            img_details3_4.setImageResource(R.drawable.at132_3_4);

            img_details4.setImageResource(R.drawable.at132_4);

            img_details5_1.setImageResource(R.drawable.at132_5_1);
            img_details5_2.setImageResource(R.drawable.at132_5_2);
            img_details5_3.setImageResource(R.drawable.at132_5_3);
            img_details5_4.setImageResource(R.drawable.at132_5_4);

            img_details6_1.setImageResource(R.drawable.at132_6_1);
            img_details6_2.setImageResource(R.drawable.at132_6_2);
            img_details6_3.setImageResource(R.drawable.at132_6_3);
            img_details6_4.setImageResource(R.drawable.at132_6_4);

            img_order.setImageResource(R.drawable.order_now);
        }
        else if(model==CylavexGlobal.MODEL_AT150) {

            img_price.setImageResource(R.drawable.at150_price);
            img_demo.setImageResource(R.drawable.at150_demo);

            img_details1_1.setImageResource(R.drawable.at150_1_1);
            img_details1_2.setImageResource(R.drawable.at150_1_2);
            img_details1_3.setImageResource(R.drawable.at150_1_3);
            img_details1_4.setImageResource(R.drawable.at150_1_4);

            img_details2_1.setImageResource(R.drawable.at150_2_1);
            img_details2_2.setImageResource(R.drawable.at150_2_2);
            img_details2_3.setImageResource(R.drawable.at150_2_3);
            img_details2_4.setImageResource(R.drawable.at150_2_4);

            img_details3_1.setImageResource(R.drawable.at150_3_1);
            img_details3_2.setImageResource(R.drawable.at150_3_2);
            img_details3_3.setImageResource(R.drawable.at150_3_3);
            img_details3_4.setImageResource(R.drawable.at150_3_4);

            img_details4.setImageResource(R.drawable.at150_4);

            img_details5_1.setImageResource(R.drawable.at150_5_1);
            img_details5_2.setImageResource(R.drawable.at150_5_2);
            img_details5_3.setImageResource(R.drawable.at150_5_3);
            img_details5_4.setImageResource(R.drawable.at150_5_4);

            img_details6_1.setImageResource(R.drawable.at150_6_1);
            img_details6_2.setImageResource(R.drawable.at150_6_2);
            img_details6_3.setImageResource(R.drawable.at150_6_3);
            img_details6_4.setImageResource(R.drawable.at150_6_4);

            img_order.setImageResource(R.drawable.order_now);

        }
        else if(model==CylavexGlobal.MODEL_AT1000) {


            img_price.setImageResource(R.drawable.at1000_price);
            img_demo.setImageResource(R.drawable.at150_demo);

            img_details1_1.setImageResource(R.drawable.at1000_1_1);
            img_details1_2.setImageResource(R.drawable.at1000_1_2);
            img_details1_3.setImageResource(R.drawable.at1000_1_3);
            img_details1_4.setImageResource(R.drawable.at1000_1_4);

            img_details2_1.setImageResource(R.drawable.at1000_2_1);
            img_details2_2.setImageResource(R.drawable.at1000_2_2);
            img_details2_3.setImageResource(R.drawable.at1000_2_3);
            img_details2_4.setImageResource(R.drawable.at1000_2_4);

            img_details3_1.setImageResource(R.drawable.at1000_3_1);
            img_details3_2.setImageResource(R.drawable.at1000_3_2);
            img_details3_3.setImageResource(R.drawable.at1000_3_3);
            img_details3_4.setImageResource(R.drawable.at1000_3_4);

            img_details4.setImageResource(R.drawable.at1000_4);

            img_details5_1.setImageResource(R.drawable.at1000_5_1);
            img_details5_2.setImageResource(R.drawable.at1000_5_2);
            img_details5_3.setImageResource(R.drawable.at1000_5_3);
            img_details5_4.setImageResource(R.drawable.at1000_5_4);

            img_details6_1.setImageResource(R.drawable.at1000_6_1);
            img_details6_2.setImageResource(R.drawable.at1000_6_2);
            img_details6_3.setImageResource(R.drawable.at1000_6_3);
            img_details6_4.setImageResource(R.drawable.at1000_6_4);

            img_order.setImageResource(R.drawable.order_now);

        }


    }

    /**
     * Shared click handler for the demo and order images, told apart by view id. The demo image
     * opens VideoPlay and the order image opens SalesTeamOrderActivity, both with bare Intents.
     */
    public void sendMessage(View view) {

        switch (view.getId()) {
            case R.id.img_demo:
                startActivity(new Intent(this, VideoPlay.class));
                break;

            case R.id.img_order:
                startActivity(new Intent(this,SalesTeamOrderActivity.class));
                break;

            default:
                // Any other view reaching this handler does nothing.
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes the activity first, and overridePendingTransition must
        // follow that finish to replace its closing animation with the fade pair.
        super.onBackPressed();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

}
