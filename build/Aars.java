/*
 * Unpacks each AAR listed for the main and test builds: jars go into target/classes or
 * target/test-classes, and resources and assets go under target/aars. main collects a -S and -A
 * pair for every main AAR that has them. It also collects the manifest package of each main AAR
 * that has resources. It then runs aapt once, together with src/main's manifest, resources and
 * assets. unpack walks one AAR, hands nested jars to unzipJar and returns the manifest package.
 * Test AARs share one aars/test directory and never reach aapt.
 */
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step: unpacks the AARs' classes onto the class paths, their resources and assets beside
 * them, then runs aapt to make R and target/resources.ap_.
 * Arguments: main AARs, test AARs (path lists), target dir, R source dir, framework-res.apk.
 */
public class Aars {
    public static void main(String[] args) throws Exception {
        Path target = Path.of(args[2]);
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", "src/main/AndroidManifest.xml", "-I", args[4], "-J", args[3],
                "-F", target.resolve("resources.ap_").toString(), "-S", "src/main/res", "-A", "src/main/assets"));
        List<String> packages = new ArrayList<>();
        int n = 0;
        // An empty list splits into one empty string and doubled separators leave blank entries;
        // both are skipped. Each kept AAR gets its own numbered directory, so three AARs give
        // aars/0, aars/1 and aars/2.
        for (String aar : args[0].split(File.pathSeparator)) {
            if (aar.isBlank()) continue;
            Path dir = target.resolve("aars/" + n++);
            String pkg = unpack(Path.of(aar), target.resolve("classes"), dir);
            // Only AARs with resources add their package to --extra-packages, so aapt also writes
            // an R class under each of those packages.
            if (Files.isDirectory(dir.resolve("res"))) {
                command.addAll(List.of("-S", dir.resolve("res").toString()));
                packages.add(pkg);
            }
            if (Files.isDirectory(dir.resolve("assets"))) command.addAll(List.of("-A", dir.resolve("assets").toString()));
        }
        // Test AARs only add classes; their resources land in aars/test but are never passed to
        // aapt, and their packages are dropped.
        for (String aar : args[1].split(File.pathSeparator)) {
            if (!aar.isBlank()) unpack(Path.of(aar), target.resolve("test-classes"), target.resolve("aars/test"));
        }
        command.addAll(List.of("--extra-packages", String.join(":", packages)));
        Files.createDirectories(Path.of(args[3]));
        // inheritIO shows aapt's output on this process's console; a non-zero exit fails the step.
        int code = new ProcessBuilder(command).inheritIO().start().waitFor();
        if (code != 0) throw new IllegalStateException("aapt failed: " + code);
    }

    /** Unpacks one AAR and returns the package its manifest names. */
    static String unpack(Path aar, Path classes, Path dir) throws Exception {
        String pkg = "";
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                // classes.jar and every jar under libs/ merge into one class directory, so a later
                // jar overwrites a file of the same name.
                if (name.equals("classes.jar") || name.startsWith("libs/") && name.endsWith(".jar")) {
                    unzipJar(zip, classes);
                } else if (name.equals("AndroidManifest.xml")) {
                    // Reads the manifest as plain text and takes the first package attribute it
                    // finds.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) pkg = m.group(1);
                } else if (name.startsWith("res/") || name.startsWith("assets/")) {
                    Path out = dir.resolve(name);
                    Files.createDirectories(out.getParent());
                    byte[] bytes = zip.readAllBytes();
                    // The prefix also matches qualified folders such as res/values-v21.
                    if (name.startsWith("res/values") && name.endsWith(".xml")) {
                        // aapt1 knows ids only as items
                        bytes = new String(bytes, StandardCharsets.UTF_8)
                                .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                                .getBytes(StandardCharsets.UTF_8);
                    }
                    Files.write(out, bytes);
                }
            }
        }
        return pkg;
    }

    /**
     * The AAR stream returns only the current entry's bytes, so this inner stream reads exactly
     * one jar. It is left unclosed because closing it would close the AAR stream that unpack is
     * still reading. META-INF files and module-info.class never reach the class directory.
     */
    static void unzipJar(InputStream in, Path classes) throws Exception {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String name = e.getName();
            if (e.isDirectory() || name.startsWith("META-INF/") || name.equals("module-info.class")) continue;
            Path out = classes.resolve(name);
            Files.createDirectories(out.getParent());
            Files.write(out, jar.readAllBytes());
        }
    }
}
