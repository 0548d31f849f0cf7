// Build helper run by exec-maven-plugin (java AarTool.java <command> ...).
//   unpack <aars.txt> <classesDir> <aarDir>                  AAR classes -> classesDir; res, R.txt, manifest -> aarDir/<name>, rewritten for aapt v1
//   res <manifest> <appRes> <aarDir> <framework.apk> <rDir> <apOut>   aapt v1 package: R.java for the app and library packages + resources.ap_
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarTool {
    /**
     * Resource directories qualified -vN with N above this value are deleted by cleanRes:
     * values-v31 goes, while values-v29 and drawable-v21 stay.
     */
    static final int FRAMEWORK_API = 29;

    /**
     * The first argument picks the command and the rest are its operands in order; an unknown
     * command throws IllegalArgumentException with that word as its message.
     */
    public static void main(String[] a) throws Exception {
        switch (a[0]) {
            case "unpack": unpack(Path.of(a[1]), Path.of(a[2]), Path.of(a[3])); break;
            case "res": res(a[1], a[2], Path.of(a[3]), a[4], a[5], a[6]); break;
            default: throw new IllegalArgumentException(a[0]);
        }
    }

    /**
     * Reverse sorting puts each child path before its parent ("a/b" before "a"), so every
     * directory is already empty when it is deleted; a missing path is a no-op.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    /**
     * Both outputs are wiped first, so classes or resources from an AAR no longer on the list
     * don't linger. The list file holds one classpath joined by the platform path separator, and
     * entries other than .aar are ignored.
     */
    static void unpack(Path list, Path classes, Path aarDir) throws IOException {
        deleteTree(classes);
        deleteTree(aarDir);
        Files.createDirectories(classes);
        String cp = Files.readString(list).trim();
        for (String f : cp.split(File.pathSeparator)) {
            if (!f.endsWith(".aar")) continue;
            // "/repo/core-1.0.aar" gives "core-1.0"; two AARs with the same file name share one
            // directory.
            String name = Path.of(f).getFileName().toString().replaceAll("\\.aar$", "");
            Path out = aarDir.resolve(name);
            try (ZipFile z = new ZipFile(f)) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // classes.jar and every jar under libs/ are merged into the one classes
                    // directory, and a later entry with the same path overwrites an earlier one.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unzipJar(z.getInputStream(e), classes);
                    } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                        Path t = out.resolve(n);
                        Files.createDirectories(t.getParent());
                        try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
                    }
                }
            }
            // Runs once per AAR after its entries are copied, so macros are gathered only from
            // that AAR's own res.
            if (Files.isDirectory(out.resolve("res"))) cleanRes(out.resolve("res"));
        }
    }

    /**
     * The stream is not closed here; each read of z stops at the end of the current inner entry.
     */
    static void unzipJar(InputStream in, Path classes) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            // && binds tighter than ||, so directories and META-INF entries are skipped, except
            // .kotlin_module files, which are kept.
            if (e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module")) continue;
            Path t = classes.resolve(e.getName());
            Files.createDirectories(t.getParent());
            Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites aapt2-only syntax and symbols newer than the framework into what aapt v1 reads. */
    static void cleanRes(Path res) throws IOException {
        // Macros are collected from all values files before any rewrite, so a reference in one
        // file can use a definition from another; on a duplicate name the last file walked wins.
        Map<String, String> macros = new HashMap<>();
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        // "values-night-v31" matches with 31 > 29 and is deleted; "values-v29" matches but stays.
        Pattern v = Pattern.compile(".*-v(\\d+)$");
        for (Path d : dirs) {
            Matcher m = v.matcher(d.getFileName().toString());
            if (m.matches() && Integer.parseInt(m.group(1)) > FRAMEWORK_API) deleteTree(d);
        }
        List<Path> files;
        // The walk comes after the deletions, so files in removed directories are not rewritten.
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path f : files) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String s = Files.readString(f), o = s;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // Definitions are dropped once collected; their values are inlined at each
                // reference below.
                s = macro.matcher(s).replaceAll("");
                // Both the self-closing and the empty-body id forms become an item of type id.
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item name=\"$1\" type=\"id\"/>");
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item name=\"$1\" type=\"id\"/>");
                s = s.replaceAll("<attr name=\"android:lStar\"\\s*/>",
                        "<attr name=\"android_lStar\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>");
                // The format is stripped from android: attr declarations, with one pattern for
                // each attribute order.
                s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
                // A percentage dimen such as <dimen name="w">50%</dimen> becomes an item of type
                // dimen with format fraction.
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            } else {
                // Outside values, an "@id/x" reference becomes "@+id/x", which creates the id if
                // it is not yet declared.
                s = s.replace("\"@id/", "\"@+id/");
            }
            // With macro m_title -> Hi, the text >@macro/m_title< becomes >Hi< and the attribute
            // "@macro/m_title" becomes "Hi".
            for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
            // Only changed files are written back.
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    static void res(String manifest, String appRes, Path aarDir, String framework, String rDir, String ap) throws Exception {
        // A single aapt run takes the app's res first, then each library's res as a further -S. -m
        // writes R.java package directories under rDir and -F writes the resource package.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
                "-I", framework, "-J", rDir, "-F", ap, "-S", appRes));
        Files.createDirectories(Path.of(rDir));
        Set<String> pkgs = new TreeSet<>();
        List<Path> libs;
        // Libraries are sorted so the -S order is the same on every run.
        try (Stream<Path> s = Files.list(aarDir)) { libs = s.sorted().collect(Collectors.toList()); }
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        for (Path lib : libs) {
            if (Files.isDirectory(lib.resolve("res"))) { cmd.add("-S"); cmd.add(lib.resolve("res").toString()); }
            Path rtxt = lib.resolve("R.txt"), man = lib.resolve("AndroidManifest.xml");
            // A package is listed only when its library has a non-empty R.txt and a manifest. The
            // TreeSet dedups and sorts, e.g. {x.core, x.appcompat} becomes "x.appcompat:x.core".
            if (Files.exists(rtxt) && Files.size(rtxt) > 0 && Files.exists(man)) {
                Matcher m = pkg.matcher(Files.readString(man));
                if (m.find()) pkgs.add(m.group(1));
            }
        }
        if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
        // aapt's output goes to the build's own console, and any non-zero exit fails the build
        // step.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }
}
