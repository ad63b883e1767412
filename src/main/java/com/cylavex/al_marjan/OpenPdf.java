/*
 * Picks the brochure file name from CylavexGlobal.MODEL_SELECTED and loads it from the app's
 * assets under CylavexGlobal.PATH into a PDFView. Once the first render is done, it scales the
 * current page to the view's width. The caller must set MODEL_SELECTED before starting this
 * screen, as the brochure list and the product page do in BrochureTest.
 */
package com.cylavex.al_marjan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import java.io.File;

/**
 * Shows the brochure of the selected model from the assets.
 */
public class OpenPdf extends AppCompatActivity {
    PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.activity_open_pdf);
        pdfView = findViewById(R.id.pdfView);

        // The name stays empty when MODEL_SELECTED matches none of the eight model constants
        // below.
        String brochure = "";
        if (CylavexGlobal.MODEL_SELECTED == CylavexGlobal.MODEL_AT08)
            brochure = "AT-08.pdf";
        if (CylavexGlobal.MODEL_SELECTED == CylavexGlobal.MODEL_AT16)
            brochure = "AT-16.pdf";
        if (CylavexGlobal.MODEL_SELECTED == CylavexGlobal.MODEL_AT32)
            brochure = "AT-32.pdf";
        if (CylavexGlobal.MODEL_SELECTED == CylavexGlobal.MODEL_AT108)
            brochure = "AT-108.pdf";
        if (CylavexGlobal.MODEL_SELECTED == CylavexGlobal.MODEL_AT116)
            brochure = "AT-116.pdf";
        if (CylavexGlobal.MODEL_SELECTED == CylavexGlobal.MODEL_AT132)
            brochure = "AT-132.pdf";
        if (CylavexGlobal.MODEL_SELECTED == CylavexGlobal.MODEL_AT150)
            brochure = "AT-150.pdf";
        if (CylavexGlobal.MODEL_SELECTED == CylavexGlobal.MODEL_AT1000)
            brochure = "AT-1000.pdf";

        try {
            // With PATH set to Cylavex and model AT-32, the asset path is Cylavex/AT-32.pdf, which
            // is the name BrochureTest finds in the PDFView log.
            pdfView.fromAsset(CylavexGlobal.PATH + File.separator + brochure)
                    .onRender(new OnRenderListener() {
                        @Override
                        public void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight) {
                            // Fitting waits for onInitiallyRendered, since page sizes are known
                            // only after the document has been rendered.
                            pdfView.fitToWidth(pdfView.getCurrentPage());
                        }
                    })
                    .load();
        } catch (Exception e) {
            // A failure while setting up the load is printed and the screen stays open without a
            // document.
            e.printStackTrace();
        }
    }
}
