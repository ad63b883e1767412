// Stand-in for the PDF viewer library (a renderer, not served here): load() reads the document's
// page count and first page size and reports them; it draws no pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private static final String TAG = "PDFView";
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s*\\]");

    private int currentPage;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public void fitToWidth(int page) {
        currentPage = page;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public class Configurator {
        private final String assetName;
        private OnRenderListener onRenderListener;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator onRender(OnRenderListener onRenderListener) {
            this.onRenderListener = onRenderListener;
            return this;
        }

        /**
         * Unlike the library, which decodes in the background and draws pages, this stub reads the
         * asset on the calling thread and counts pages with a text scan. It takes the size from
         * the first MediaBox it finds, draws nothing, and only logs a failed open.
         */
        public void load() {
            String document;
            try (InputStream in = getContext().getAssets().open(assetName)) {
                document = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            } catch (IOException e) {
                Log.e(TAG, "cannot open " + assetName, e);
                return;
            }
            int pages = 0;
            for (Matcher page = PAGE.matcher(document); page.find(); ) {
                pages++;
            }
            Matcher box = MEDIA_BOX.matcher(document);
            float width = 0, height = 0;
            if (box.find()) {
                width = Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1));
                height = Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2));
            }
            Log.i(TAG, assetName + ": " + pages + " pages, " + width + " x " + height);
            currentPage = 0;
            if (onRenderListener != null) {
                onRenderListener.onInitiallyRendered(pages, width, height);
            }
        }
    }
}
