/*
 * The Android part of the Maven build (run by exec-maven-plugin in generate-sources):
 * unpacks the AARs listed by dependency:build-classpath, puts their classes on the class path,
 * links the resources with Debian's aapt, writes the R classes and Robolectric's test config.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidBuild {
    static final String APP_PACKAGE = "belledor.nameinitialonmywatch.mynameletteronwatch";
    static final String[] EXTRA_APP_PACKAGES = {"inappupdate.updateimmediate.updateflexible"};
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        List<Path> runtime = aarList("aars-runtime.txt"), test = new ArrayList<>(aarList("aars-test.txt"));
        test.removeAll(runtime);
        Path aars = target.resolve("aars"), assets = target.resolve("merged-assets"), gen = target.resolve("generated-sources/r");
        deleteTree(aars); deleteTree(assets); deleteTree(gen);
        List<Path> unpacked = new ArrayList<>();
        for (Path aar : runtime) unpacked.add(unpack(aar, aars, target.resolve("classes")));
        for (Path aar : test) unpack(aar, aars, target.resolve("test-classes"));
        for (Path dir : unpacked) rewriteRes(dir.resolve("res"));

        Files.createDirectories(assets);
        copyTree(base.resolve("src/main/assets"), assets);
        for (Path dir : unpacked) copyTree(dir.resolve("assets"), assets);

        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
            "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
            "-I", target.resolve("android-all-14.jar").toString(),
            "-A", assets.toString(), "-J", target.resolve("aapt-gen").toString(),
            "-F", target.resolve("resources.ap_").toString(), "--output-text-symbols", target.toString(),
            "-S", base.resolve("src/main/res").toString()));
        for (Path dir : unpacked) if (Files.isDirectory(dir.resolve("res"))) { cmd.add("-S"); cmd.add(dir.resolve("res").toString()); }
        Files.createDirectories(target.resolve("aapt-gen"));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        List<String[]> symbols = readSymbols(target.resolve("R.txt"));
        Map<String, String> values = new HashMap<>();
        for (String[] s : symbols) values.put(s[1] + " " + s[2], s[3]);
        writeR(gen, APP_PACKAGE, symbols, values);
        for (String pkg : EXTRA_APP_PACKAGES) writeR(gen, pkg, symbols, values);
        Set<String> done = new HashSet<>(List.of(APP_PACKAGE));
        for (Path dir : unpacked) {
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            Path rtxt = dir.resolve("R.txt");
            if (pkg == null || !Files.isRegularFile(rtxt) || Files.size(rtxt) == 0 || !done.add(pkg)) continue;
            writeR(gen, pkg, readSymbols(rtxt), values);
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
            + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
            + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static List<Path> aarList(String name) throws IOException {
        List<Path> list = new ArrayList<>();
        String text = Files.readString(target.resolve(name)).trim();
        if (!text.isEmpty()) for (String s : text.split(File.pathSeparator)) list.add(Paths.get(s));
        return list;
    }

    /** Unzips an AAR into aars/NAME and its classes.jar and libs/*.jar into classesDir. */
    static Path unpack(Path aar, Path aars, Path classesDir) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aars.resolve(name);
        unzip(Files.newInputStream(aar), dir, null);
        List<Path> jars = new ArrayList<>();
        if (Files.isRegularFile(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) { ds.forEach(jars::add); }
        for (Path jar : jars) unzip(Files.newInputStream(jar), classesDir, name);
        return dir;
    }

    static void unzip(InputStream in, Path dest, String classesOf) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (classesOf != null) {
                    if (n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]*\\.(SF|RSA|DSA|EC)")) continue;
                    if (n.startsWith("META-INF/") && n.endsWith(".kotlin_module")) n = n.replace(".kotlin_module", "_" + classesOf + ".kotlin_module");
                }
                Path out = dest.resolve(n).normalize();
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                if (classesOf != null && n.startsWith("META-INF/services/") && Files.exists(out)) {
                    Files.write(out, ("\n" + new String(zip.readAllBytes())).getBytes(), StandardOpenOption.APPEND);
                } else {
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Rewrites the newer resource syntax that aapt v1 rejects. */
    static void rewriteRes(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> files = new ArrayList<>();
        try (var s = Files.walk(res)) { s.filter(f -> f.toString().endsWith(".xml")).forEach(files::add); }
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path f : files) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2));
        }
        for (Path f : files) {
            String text = Files.readString(f), old = text;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            text = macro.matcher(text).replaceAll("");
            for (var e : macros.entrySet()) text = text.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
            if (values) {
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                text = text.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1");
            } else {
                text = text.replace("\"@id/", "\"@+id/");
            }
            if (!text.equals(old)) Files.writeString(f, text);
        }
    }

    /** Lines of an R.txt: "int[] styleable Name { ... }" or "int type name value". */
    static List<String[]> readSymbols(Path rtxt) throws IOException {
        List<String[]> list = new ArrayList<>();
        for (String line : Files.readAllLines(rtxt)) {
            line = line.trim();
            if (line.isEmpty()) continue;
            String[] parts = line.split(" ", 4);
            list.add(parts);
        }
        return list;
    }

    static void writeR(Path gen, String pkg, List<String[]> symbols, Map<String, String> values) throws IOException {
        Map<String, StringBuilder> classes = new TreeMap<>();
        for (String[] s : symbols) {
            String value = values.get(s[1] + " " + s[2]);
            if (value == null) value = s[0].equals("int[]") ? "{ }" : "0";
            classes.computeIfAbsent(s[1], k -> new StringBuilder())
                .append("    public static final ").append(s[0]).append(' ').append(s[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (var e : classes.entrySet()) java.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        java.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, java);
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.isRegularFile(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (var s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                Path out = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(out);
                else if (!Files.exists(out)) Files.copy(f, out);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var s = Files.walk(dir)) { s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete()); }
    }
}
