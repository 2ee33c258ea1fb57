package com.obnefen.realitycheck.pdf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * This exposes the PDF files from the assets of the app
 */
public class PdfContentProvider extends ContentProvider {

    /**
     * Projection used for querying. This provides both the name and the size.
     */
    private final static String[] COLUMNS = {
            OpenableColumns.DISPLAY_NAME,
            OpenableColumns.SIZE
    };

    // The relative folder containing the assets's pdfs
    private static final String PDF_PATH = "pdfs/";

    // No deletion or update should be performed
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Read-only provider: delete and update report zero rows changed, and insert returns null.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // Every URI is reported as a PDF, whatever its path.
        return "application/pdf";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate(){
        // Nothing needs setting up; returning true marks the provider as loaded.
        return true;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        AssetManager manager = getContext().getAssets();
        AssetFileDescriptor descriptor = null;

        // Only the last path segment names the asset. A URI with no path segments fails with
        // FileNotFoundException.
        String fileToOpen = uri.getLastPathSegment();

        if(fileToOpen == null){
            throw new FileNotFoundException();
        }

        // Find the file in the assets folder of the app
        try {
            descriptor = manager.openFd(PDF_PATH + fileToOpen + ".mp3");
        } catch (IOException e) {
            // An IOException is printed and reported to the caller as FileNotFoundException.
            e.printStackTrace();
            throw new FileNotFoundException(e.getMessage());
        }

        return descriptor;
    }

    @Override
    public Cursor query(Uri uri,
                        String[] projection,
                        String selection,
                        String[] selectionArgs,
                        String sortOrder) {

        // Ignore selection and sort order
        if (projection == null) {
            projection = COLUMNS;
        }

        // Both arrays are sized for the full projection. Unknown column names are skipped, so i
        // counts only matched columns and the arrays are trimmed to i below. For example,
        // {DISPLAY_NAME, "foo", SIZE} gives i = 2.
        String[] cols = new String[projection.length];
        Object[] values = new Object[projection.length];
        int i = 0;
        for (String col : projection) {
            if (OpenableColumns.DISPLAY_NAME.equals(col)) {
                cols[i] = OpenableColumns.DISPLAY_NAME;
                values[i++] = uri.getLastPathSegment();
            }
            else if (OpenableColumns.SIZE.equals(col)) {
                cols[i] = OpenableColumns.SIZE;
                // No size is computed; every file reports -1.
                values[i++] = -1L;
            }
        }

        cols = copyOf(cols, i);
        values = copyOf(values, i);

        // Always exactly one row, even when no requested column matched and the row has zero
        // columns.
        final MatrixCursor cursor = new MatrixCursor(cols, 1);
        cursor.addRow(values);
        return cursor;
    }

    // Copies the first newLength elements into a new array
    private static String[] copyOf(String[] original, int newLength) {
        final String[] result = new String[newLength];
        // newLength must not exceed original.length, or arraycopy throws.
        System.arraycopy(original, 0, result, 0, newLength);
        return result;
    }

    // Copies the first newLength elements into a new array
    private static Object[] copyOf(Object[] original, int newLength) {
        final Object[] result = new Object[newLength];
        System.arraycopy(original, 0, result, 0, newLength);
        return result;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
