// The Android part of the Maven build (run by exec-maven-plugin in generate-sources, as a
// single-file Java program): Maven puts no AAR on a class path and has no resource compiler, so
// this step
//  1. unpacks each AAR in target/aar: its classes (classes.jar, libs/*.jar) into target/aar-classes
//     and from there into target/classes, where javac, kotlinc and the tests find them (a class that
//     the project builds itself keeps the project's copy), and its res/ into target/aar-res;
//  2. runs Debian's aapt over src/main/res and the AARs' res, which writes R for the app package
//     and for each library package, and the resource package that Robolectric loads
//     (target/resources.ap_);
//  3. links each Kotlin and Java file of src/main/java that the pom's left-out list does not name
//     into target/build-src, the source directory that kotlinc and javac compile.
// Arguments: project directory, build directory, framework-res.apk.

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class AndroidBuild {

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = Paths.get(args[1]).toAbsolutePath();
        String frameworkRes = args[2];
        Path classes = target.resolve("classes");
        Path aarClasses = target.resolve("aar-classes");
        Path aarRes = target.resolve("aar-res");
        Path generated = target.resolve("generated-sources/aapt");
        Files.createDirectories(classes);
        deleteTree(aarClasses);
        Files.createDirectories(aarClasses);
        deleteTree(aarRes);
        deleteTree(generated);
        Files.createDirectories(generated);

        List<Path> resDirs = new ArrayList<>();
        List<String> libraryPackages = new ArrayList<>();
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) {
            resDirs.add(appRes);
        }
        List<Path> aars = new ArrayList<>();
        Path aarDir = target.resolve("aar");
        if (Files.isDirectory(aarDir)) {
            try (Stream<Path> s = Files.list(aarDir)) {
                s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(aars::add);
            }
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = aarRes.resolve(name).resolve("res");
            String pkg = null;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    String n = entry.getName();
                    if (entry.isDirectory()) {
                        continue;
                    }
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(entry)) {
                            unpackClasses(in, aarClasses);
                        }
                    } else if (n.startsWith("res/")) {
                        Path out = res.resolve(n.substring(4));
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(entry)) {
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    } else if (n.equals("AndroidManifest.xml")) {
                        try (InputStream in = zip.getInputStream(entry)) {
                            Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                                    .matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                            pkg = m.find() ? m.group(1) : null;
                        }
                    }
                }
            }
            if (Files.isDirectory(res) && pkg != null) {
                fixLibraryResources(name, res);
                resDirs.add(res);
                if (!libraryPackages.contains(pkg)) {
                    libraryPackages.add(pkg);
                }
            }
        }

        try (Stream<Path> s = Files.walk(aarClasses)) {
            for (Path f : s.filter(Files::isRegularFile).toList()) {
                Path out = classes.resolve(aarClasses.relativize(f).toString());
                if (!Files.exists(out)) {
                    Files.createDirectories(out.getParent());
                    Files.copy(f, out);
                    // older than any source, so javac still compiles a project class of the same name
                    Files.setLastModifiedTime(out, FileTime.fromMillis(0));
                }
            }
        }

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", frameworkRes,
                "-J", generated.toString(), "-F", target.resolve("resources.ap_").toString()));
        for (Path dir : resDirs) {
            aapt.add("-S");
            aapt.add(dir.toString());
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            aapt.add("-A");
            aapt.add(assets.toString());
        }
        if (!libraryPackages.isEmpty()) {
            aapt.add("--extra-packages");
            aapt.add(String.join(":", libraryPackages));
        }
        Process p = new ProcessBuilder(aapt).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        linkSources(base, target.resolve("build-src"));
    }

    static void unpackClasses(InputStream jar, Path classes) throws IOException {
        ZipInputStream in = new ZipInputStream(jar);
        for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
            String n = entry.getName();
            if (entry.isDirectory() || n.startsWith("META-INF/") || n.endsWith("module-info.class")) {
                continue;
            }
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** What Debian's aapt (API 29) rejects in the libraries' values. */
    static void fixLibraryResources(String aar, Path res) throws IOException {
        Path values = res.resolve("values/values.xml");
        if (!Files.exists(values)) {
            return;
        }
        String xml = Files.readString(values);
        // <id name="…"/> (lifecycle, savedstate): this aapt reads ids only as <item type="id">
        xml = xml.replace("<id name=", "<item type=\"id\" name=");
        if (aar.startsWith("constraintlayout")) { // re-declares format on android: attributes
            xml = Pattern.compile("(<attr[^>]*name=\"android:[^\"]*\"[^>]*?)\\s+format=\"[^\"]*\"")
                    .matcher(xml).replaceAll("$1");
            xml = Pattern.compile("(<attr[^>]*?)\\s+format=\"[^\"]*\"([^>]*name=\"android:[^\"]*\")")
                    .matcher(xml).replaceAll("$1$2");
        }
        Files.writeString(values, xml);
    }

    static void linkSources(Path base, Path out) throws IOException {
        String pom = Files.readString(base.resolve("pom.xml"));
        int begin = pom.indexOf("LEFT-OUT BEGIN");
        int end = pom.indexOf("LEFT-OUT END");
        List<PathMatcher> excluded = new ArrayList<>();
        Matcher m = Pattern.compile("<exclude>([^<]+)</exclude>").matcher(pom.substring(begin, end));
        while (m.find()) {
            excluded.add(FileSystems.getDefault().getPathMatcher("glob:" + m.group(1).trim()));
        }
        deleteTree(out);
        Path src = base.resolve("src/main/java");
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) {
            files = s.filter(f -> f.toString().endsWith(".kt") || f.toString().endsWith(".java")).toList();
        }
        for (Path f : files) {
            Path rel = src.relativize(f);
            if (excluded.stream().anyMatch(x -> x.matches(rel))) {
                continue;
            }
            Path link = out.resolve(rel.toString());
            Files.createDirectories(link.getParent());
            Files.createSymbolicLink(link, f);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir, java.nio.file.LinkOption.NOFOLLOW_LINKS)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) {
                Files.delete(p);
            }
        }
    }
}
