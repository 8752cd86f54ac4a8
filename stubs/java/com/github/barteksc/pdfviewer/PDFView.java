// Stand-in for com.github.barteksc.pdfviewer (android-pdf-viewer): PDFView, a view that opens a PDF,
// reports its page count and shows its pages one below the other (fit to width, scrolled by a drag).
// Pages are rendered with android.graphics.pdf.PdfRenderer; where that renderer cannot open the file
// (it has no native part under Robolectric), the pages are counted from the file's /Type /Page objects
// and drawn as plain white pages with their number. Listeners are called on the main thread.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.util.LruCache;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.source.DocumentSource;
import com.github.barteksc.pdfviewer.source.FileSource;
import com.github.barteksc.pdfviewer.source.InputStreamSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/** It supports animations, zoom, cache, and swipe in the library; here: pages in a vertical strip. */
public class PDFView extends RelativeLayout {

    private static final String TAG = PDFView.class.getSimpleName();

    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*(-?[0-9.]+)\\s+(-?[0-9.]+)\\s+(-?[0-9.]+)\\s+(-?[0-9.]+)\\s*\\]");

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint pagePaint = new Paint();
    private final Paint borderPaint = new Paint();
    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Set<Integer> failedPages = new HashSet<>();
    private final LruCache<Integer, Bitmap> renderedPages = new LruCache<>(3);

    private boolean recycled = true;
    /** Increased on every load and recycle, so a callback of an older document is dropped. */
    private int documentGeneration = 0;
    private int pageCount = 0;
    /**
     * All pages share one size, taken from the first page or the first MediaBox found, while the
     * library keeps a size for each page.
     */
    private float pageWidthPoints = 612f;
    private float pageHeightPoints = 792f;
    private PdfRenderer renderer;
    private ParcelFileDescriptor fileDescriptor;
    private File temporaryFile;
    private float scrollOffset = 0f;
    private float lastTouchY;
    private OnPageErrorListener onPageErrorListener;

    /** Construct the initial view */
    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        setWillNotDraw(false);
        pagePaint.setColor(Color.WHITE);
        pagePaint.setStyle(Paint.Style.FILL);
        borderPaint.setColor(Color.LTGRAY);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f);
        numberPaint.setColor(Color.GRAY);
        numberPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Use a file as the pdf source */
    public Configurator fromFile(File file) {
        return new Configurator(new FileSource(file));
    }

    /** Use a stream as the pdf source. Stream will be written to bytes (here: to a temporary file), so big files may crash */
    public Configurator fromStream(InputStream stream) {
        return new Configurator(new InputStreamSource(stream));
    }

    /** Use custom source as pdf source */
    public Configurator fromSource(DocumentSource docSource) {
        return new Configurator(docSource);
    }

    /** The number of pages of the loaded document, 0 before it is loaded. */
    public int getPageCount() {
        return pageCount;
    }

    /** Closes the document and frees what it holds. */
    public void recycle() {
        documentGeneration++;
        renderedPages.evictAll();
        failedPages.clear();
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (fileDescriptor != null) {
            try {
                fileDescriptor.close();
            } catch (IOException e) {
                Log.e(TAG, "close", e);
            }
            fileDescriptor = null;
        }
        if (temporaryFile != null) {
            temporaryFile.delete();
            temporaryFile = null;
        }
        pageCount = 0;
        scrollOffset = 0f;
        recycled = true;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    private void load(DocumentSource docSource, final OnLoadCompleteListener onLoad, final OnRenderListener onRender,
                      final OnErrorListener onError, OnPageErrorListener onPageError) {
        if (!recycled) {
            throw new IllegalStateException("Don't call load on a PDF View without recycling it first.");
        }
        recycled = false;
        final int generation = ++documentGeneration;
        onPageErrorListener = onPageError;
        // The library decodes the document in a background task, but here the file is read and
        // opened on the calling thread, so a large file blocks it; only the listeners are posted
        // to the main thread.
        try {
            File file = docSource.createDocument(getContext());
            if (docSource instanceof InputStreamSource) {
                temporaryFile = file;
            }
            openDocument(file);
        } catch (final Throwable t) {
            mainHandler.post(() -> {
                if (generation != documentGeneration) {
                    return;
                }
                recycle();
                if (onError != null) {
                    onError.onError(t);
                } else {
                    Log.e(TAG, "load pdf error", t);
                }
            });
            return;
        }
        final int pages = pageCount;
        mainHandler.post(() -> {
            if (generation != documentGeneration) {
                return;
            }
            invalidate();
            if (onLoad != null) {
                onLoad.loadComplete(pages);
            }
            // The library calls onInitiallyRendered only after the first page has been drawn; here
            // it follows loadComplete at once, before anything is drawn.
            if (onRender != null) {
                onRender.onInitiallyRendered(pages);
            }
        });
    }

    private void openDocument(File file) throws IOException {
        byte[] data = Files.readAllBytes(file.toPath());
        String text = new String(data, StandardCharsets.ISO_8859_1);
        int header = text.indexOf("%PDF-");
        if (header < 0 || header > 1024) {
            throw new IOException("file not in PDF format or corrupted");
        }
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        PdfRenderer pdfRenderer = null;
        try {
            pdfRenderer = new PdfRenderer(descriptor);
            if (pdfRenderer.getPageCount() > 0) {
                PdfRenderer.Page first = pdfRenderer.openPage(0);
                try {
                    if (first.getWidth() > 0 && first.getHeight() > 0) {
                        pageWidthPoints = first.getWidth();
                        pageHeightPoints = first.getHeight();
                        renderer = pdfRenderer;
                        fileDescriptor = descriptor;
                        pageCount = pdfRenderer.getPageCount();
                        return;
                    }
                } finally {
                    first.close();
                }
            }
        } catch (IOException | SecurityException e) {
            // A file that the renderer rejects is no document it could show.
            closeQuietly(pdfRenderer, descriptor);
            throw e;
        } catch (Throwable unavailable) {
            // The renderer has no native part here: read the page objects instead.
        }
        closeQuietly(pdfRenderer, descriptor);
        int pages = countPages(text);
        if (pages == 0) {
            pages = countPages(inflateStreams(data));
        }
        if (pages == 0) {
            throw new IOException("file not in PDF format or corrupted");
        }
        Matcher box = MEDIA_BOX.matcher(text);
        if (box.find()) {
            float width = Math.abs(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1)));
            float height = Math.abs(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)));
            if (width > 0 && height > 0) {
                pageWidthPoints = width;
                pageHeightPoints = height;
            }
        }
        pageCount = pages;
    }

    private static void closeQuietly(PdfRenderer pdfRenderer, ParcelFileDescriptor descriptor) {
        try {
            if (pdfRenderer != null) {
                pdfRenderer.close();
            }
        } catch (Throwable ignored) {
            // already closed or never opened
        }
        try {
            descriptor.close();
        } catch (IOException ignored) {
            // nothing to free
        }
    }

    private static int countPages(String text) {
        int count = 0;
        Matcher matcher = PAGE_OBJECT.matcher(text);
        while (matcher.find()) {
            count++;
        }
        return count;
    }

    /** The text of every Flate-compressed stream (object streams hold the page objects of newer files). */
    private static String inflateStreams(byte[] data) {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        StringBuilder inflated = new StringBuilder();
        int from = 0;
        while (true) {
            int start = text.indexOf("stream", from);
            if (start < 0) {
                break;
            }
            int end = text.indexOf("endstream", start + 6);
            if (end < 0) {
                break;
            }
            int begin = start + 6;
            if (begin < end && text.charAt(begin) == '\r') {
                begin++;
            }
            if (begin < end && text.charAt(begin) == '\n') {
                begin++;
            }
            Inflater inflater = new Inflater();
            inflater.setInput(data, begin, end - begin);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            try {
                while (!inflater.finished()) {
                    int count = inflater.inflate(buffer);
                    if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                        break;
                    }
                    out.write(buffer, 0, count);
                }
                inflated.append(new String(out.toByteArray(), StandardCharsets.ISO_8859_1)).append('\n');
            } catch (DataFormatException notFlate) {
                // not a compressed stream
            } finally {
                inflater.end();
            }
            from = end + 9;
        }
        return inflated.toString();
    }

    private float scaledPageHeight() {
        return getWidth() * pageHeightPoints / pageWidthPoints;
    }

    private float maxScrollOffset() {
        return Math.max(0f, pageCount * scaledPageHeight() - getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getBackground() == null) {
            canvas.drawColor(Color.WHITE);
        }
        if (pageCount == 0 || getWidth() == 0) {
            return;
        }
        int width = getWidth();
        float pageHeight = scaledPageHeight();
        numberPaint.setTextSize(Math.max(12f, width / 12f));
        for (int page = 0; page < pageCount; page++) {
            float top = page * pageHeight - scrollOffset;
            if (top + pageHeight < 0) {
                continue;
            }
            if (top > getHeight()) {
                break;
            }
            Rect bounds = new Rect(0, Math.round(top), width, Math.round(top + pageHeight));
            Bitmap bitmap = renderer != null ? renderPage(page, width, bounds.height()) : null;
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, bounds, null);
            } else {
                canvas.drawRect(bounds, pagePaint);
                canvas.drawText(String.valueOf(page + 1), bounds.exactCenterX(), bounds.exactCenterY(), numberPaint);
            }
            canvas.drawRect(bounds, borderPaint);
        }
    }

    private Bitmap renderPage(int page, int width, int height) {
        if (failedPages.contains(page) || height <= 0) {
            return null;
        }
        Bitmap bitmap = renderedPages.get(page);
        if (bitmap != null && bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            PdfRenderer.Page pdfPage = renderer.openPage(page);
            try {
                pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            } finally {
                pdfPage.close();
            }
            renderedPages.put(page, bitmap);
            return bitmap;
        } catch (Throwable t) {
            failedPages.add(page);
            if (onPageErrorListener != null) {
                onPageErrorListener.onPageError(page, t);
            } else {
                Log.e(TAG, "Cannot open page " + page, t);
            }
            return null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pageCount == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only a vertical drag moves the pages, clamped so the view never scrolls above
                // the first page or past the last; the library also handles flings, swipes and
                // zoom, which are ignored here.
                scrollOffset = Math.max(0f, Math.min(maxScrollOffset(), scrollOffset + lastTouchY - event.getY()));
                lastTouchY = event.getY();
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /** Configures the document to load: its listeners, then {@link #load()}. */
    public class Configurator {

        private final DocumentSource documentSource;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;
        private OnRenderListener onRenderListener;
        private OnPageErrorListener onPageErrorListener;

        private Configurator(DocumentSource documentSource) {
            this.documentSource = documentSource;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener onPageErrorListener) {
            this.onPageErrorListener = onPageErrorListener;
            return this;
        }

        public Configurator onRender(OnRenderListener onRenderListener) {
            this.onRenderListener = onRenderListener;
            return this;
        }

        /** Opens the document now; the listeners are called on the main thread afterwards. */
        public void load() {
            PDFView.this.recycle();
            PDFView.this.load(documentSource, onLoadCompleteListener, onRenderListener, onErrorListener,
                    onPageErrorListener);
        }
    }
}
