// Stand-in for the AndroidPdfViewer library (com.github.barteksc.pdfviewer), which no registry serves:
// shows each page of the PDF at a uri, one under the other, drawn by the platform's PdfRenderer (none where it
// can't render them).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;

public class PDFView extends LinearLayout {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public class Configurator {
        private final Uri uri;

        Configurator(Uri uri) {
            this.uri = uri;
        }

        public void load() {
            removeAllViews();
            int width = Math.max(getWidth(), getResources().getDisplayMetrics().widthPixels);
            try (ParcelFileDescriptor fd = getContext().getContentResolver().openFileDescriptor(uri, "r");
                 PdfRenderer renderer = new PdfRenderer(fd)) {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        ImageView pageView = new ImageView(getContext());
                        pageView.setAdjustViewBounds(true);
                        pageView.setImageBitmap(bitmap);
                        addView(pageView);
                    }
                }
            } catch (IOException | RuntimeException | LinkageError e) {
                // A file the platform's PdfRenderer can't open, or a platform without a working one (a host that
                // lacks its native part), shows no pages rather than ending the app.
                Log.w("PDFView", "Cannot render PDF " + uri, e);
            }
        }
    }
}
