/*
 * Copies an instructions PDF, chosen by locale, out of the app assets into a fixed file in the
 * app's files folder and hands back that File. getUserInstructionsPdf picks the asset name and
 * target, and copy streams the bytes.
 */
package com.obnefen.realitycheck.pdf;

import android.content.Context;
import android.content.res.AssetManager;

import com.obnefen.realitycheck.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class PdfFileProvider {

    // Relative folder from the assets folder
    private static final String PDF_PATH = "pdfs/";

    /**
     * Provides access to the instruction pdf from the assets folder as a File.
     */
    public static File getUserInstructionsPdf(Context context) {
        String country = Locale.getDefault().getCountry();

        String fileName;
        // Only the default locale's country decides: "VN" becomes "vn" and selects
        // vn_instructions.pdf, while any other or empty country selects instructions.pdf.
        boolean isVietnam = country.toLowerCase().equals("vn");

        if (isVietnam) {
            fileName = "vn_instructions.pdf";
        } else {
            fileName = "instructions.pdf";
        }

        // The same target name is used on every call, so each copy overwrites the previous one.
        File tempFile = new File(context.getFilesDir(), "User Instructions.pdf");

        AssetManager manager = context.getAssets();
        try {
            InputStream is = manager.open(PDF_PATH + fileName);
            copy(is, tempFile);
        } catch (IOException e) {
            Logger.e("FILE_PROVIDER", "Exception when copying User Instructions pdf from assets to a file");
        }

        // Returned even when opening or copying failed, after only a log entry.
        return tempFile;
    }

    // Copies a InputStream to a File
    private static void copy(InputStream in, File dst) throws IOException {
        try (in; FileOutputStream fos = new FileOutputStream(dst)) {
            byte[] buffer = new byte[1024];
            int bytesread;
            while( (bytesread = in.read(buffer)) > 0 ) {
                fos.write(buffer, 0, bytesread);
            }
        }
    }
}
