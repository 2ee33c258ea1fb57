/*
 * Prepares library archives for compiling and testing the app, in two runs chosen by the first
 * argument. The unpack run merges the classes of every jar into target/classes. It also copies
 * each AAR's res/ entries and writes the AARs' package names, sorted and joined with colons. The
 * aapt run reads those res directories and that list back from the libs target, so unpack must
 * have run for that target first.
 */
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build helper, run by the build with `java Aars.java`.
 * <ul>
 * <li>{@code unpack <libs target>}: every AAR and jar copied to target/aars is unpacked into target/classes
 * (an AAR's classes.jar and libs/*.jar), each AAR's res/ is kept as target/aar-res/&lt;name&gt;/res and its
 * package is listed in target/aar-res/packages.txt.</li>
 * <li>{@code aapt <app target> <libs target> <manifest> <res> <assets> <framework-res.apk>}: runs Debian's aapt on
 * the app's resources and every library's, writes the R classes of the app and the libraries and the resource
 * APK, and the test_config.properties that points Robolectric at them.</li>
 * </ul>
 */
public class Aars {
    /**
     * Group 1 is the value of the first package="..." attribute, and spaces are allowed around the
     * equals sign.
     */
    private static final Pattern PACKAGE = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        // Any first argument other than unpack selects the aapt run, which needs six more
        // arguments.
        if (args[0].equals("unpack")) {
            unpack(Path.of(args[1]));
        } else {
            aapt(Path.of(args[1]), Path.of(args[2]), args[3], args[4], args[5], args[6]);
        }
    }

    private static void unpack(Path target) throws IOException {
        Path classes = target.resolve("classes");
        Path resRoot = target.resolve("aar-res");
        TreeSet<String> packages = new TreeSet<>();
        // target/aars must exist, or listFiles returns null and the loop throws. The listing order
        // is unspecified, so when two archives hold the same entry path, the one written last
        // wins.
        File[] files = target.resolve("aars").toFile().listFiles();
        for (File file : files) {
            String name = file.getName();
            if (name.endsWith(".jar")) {
                try (InputStream in = Files.newInputStream(file.toPath())) {
                    unzip(in, classes);
                }
            } else if (name.endsWith(".aar")) {
                // Drops the four-character .aar suffix, so mylib.aar keeps its resources under
                // aar-res/mylib.
                String base = name.substring(0, name.length() - 4);
                try (ZipFile aar = new ZipFile(file)) {
                    for (ZipEntry entry : java.util.Collections.list(aar.entries())) {
                        String path = entry.getName();
                        if (entry.isDirectory()) continue;
                        if (path.equals("classes.jar") || (path.startsWith("libs/") && path.endsWith(".jar"))) {
                            try (InputStream in = aar.getInputStream(entry)) {
                                unzip(in, classes);
                            }
                        } else if (path.startsWith("res/")) {
                            // path already starts with res/, so res/values/values.xml in mylib.aar
                            // lands at aar-res/mylib/res/values/values.xml, which is where aapt()
                            // looks for it.
                            Path out = resRoot.resolve(base).resolve(path);
                            Files.createDirectories(out.getParent());
                            try (InputStream in = aar.getInputStream(entry)) {
                                Files.write(out, in.readAllBytes());
                            }
                        } else if (path.equals("AndroidManifest.xml")) {
                            try (InputStream in = aar.getInputStream(entry)) {
                                Matcher m = PACKAGE.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                                // The TreeSet drops duplicate packages and sorts them, so
                                // packages.txt comes out the same for the same inputs.
                                if (m.find()) packages.add(m.group(1));
                            }
                        }
                    }
                }
            }
        }
        // Created even when no AAR had res/ entries, so packages.txt can still be written; with no
        // packages the file is empty.
        Files.createDirectories(resRoot);
        Files.write(resRoot.resolve("packages.txt"), String.join(":", packages).getBytes(StandardCharsets.UTF_8));
    }

    private static void unzip(InputStream jar, Path dest) throws IOException {
        // Buffers the whole stream in memory and reads it as a zip from there; the caller still
        // closes the original stream.
        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(jar.readAllBytes()));
        for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
            String path = entry.getName();
            // For example, META-INF/MANIFEST.MF is dropped, while META-INF/lib.kotlin_module is
            // kept.
            if (entry.isDirectory() || path.endsWith("module-info.class")
                    || (path.startsWith("META-INF/") && !path.endsWith(".kotlin_module"))) continue;
            Path out = dest.resolve(path);
            Files.createDirectories(out.getParent());
            // On a ZipInputStream, readAllBytes stops at the end of the current entry, so only
            // this entry's data is written.
            Files.write(out, zip.readAllBytes());
        }
    }

    private static void aapt(Path target, Path libs, String manifest, String res, String assets, String framework)
            throws Exception {
        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        Path apk = target.resolve("resources.ap_");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest, "-I", framework, "-J", rDir.toString(), "-F", apk.toString(), "-S", res));
        Path resRoot = libs.resolve("aar-res");
        // Takes only subdirectories, so packages.txt beside them is not taken for a library.
        File[] libRes = resRoot.toFile().listFiles(File::isDirectory);
        // Sorting by path keeps the order of the -S arguments the same on every run.
        java.util.Arrays.sort(libRes);
        for (File lib : libRes) {
            if (new File(lib, "res").isDirectory()) {
                cmd.add("-S");
                cmd.add(new File(lib, "res").getPath());
            }
        }
        if (new File(assets).isDirectory()) {
            cmd.add("-A");
            cmd.add(assets);
        }
        cmd.add("--extra-packages");
        // aapt also writes an R class for each library package in this list, besides the
        // manifest's own package.
        cmd.add(Files.readString(resRoot.resolve("packages.txt")));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops the run before the config is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path config = target.resolve("generated-test-resources/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Absolute paths let the tests resolve these files from any working directory; the assets
        // path is written even when that directory does not exist.
        Files.writeString(config, "android_custom_package=com.obnefen.realitycheck\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_merged_manifest=" + Path.of(manifest).toAbsolutePath() + "\n"
                + "android_merged_assets=" + Path.of(assets).toAbsolutePath() + "\n");
    }
}
