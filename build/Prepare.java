// Build step run by Maven in generate-sources (java build/Prepare.java <target dir> <android-all jar>).
// 1. Unpacks each AAR's classes.jar and libs/*.jar onto the class path (target/classes, test-only AARs: target/test-classes).
// 2. Extracts the AARs' res and rewrites it where Debian's aapt v1 needs it.
// 3. Runs build/LayoutProcessor.java over src/main/res (data-binding layouts), builds a small package "android" with the
//    public names newer than framework-res.apk, and runs aapt: resources.ap_, the app's R, R.txt.
// 4. Writes R for the in-tree modules and for every library package, from the app's R.txt.
// 5. Copies src/main/java (less the files named in build/excluded.txt) and stubs/* (less stubs/backend) into target/app-src.
// 6. Writes Robolectric's test_config.properties.
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

/**
 * Two static fields hold shared state: main sets target from its first argument before calling
 * anything else, and every step resolves its output directories under target. The helpers can
 * therefore run only after main has assigned it.
 */
public class Prepare {
    /**
     * Package of the R.java that aapt writes under r-gen. writeRClasses copies that file into each
     * module package by rewriting only its package line, and writeTestConfig records it as the
     * custom package.
     */
    static final String APP_PACKAGE = "com.valsato.pk";
    // In-tree modules whose R holds the same symbols as the app's (all resources live in src/main/res).
    static final String[] MODULE_PACKAGES = {"com.evvotro.tellotalksdk", "com.valsato.bykeafood", "com.valsato.cash",
            "com.valsato.deals"};
    /**
     * Passed to aapt with -I. buildExtraAndroid also dumps it to learn which android names it
     * already declares.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * The working directory at start, made absolute. The src/main, build and stubs paths are all
     * resolved against it, so the step must be launched from the project root.
     */
    static Path root = Paths.get("").toAbsolutePath();
    /**
     * Null until main assigns it from args[0].
     */
    static Path target;

    /**
     * name is the AAR file name without ".aar". pkg is the manifest's package attribute, or null.
     * res and rtxt are null when the AAR has no res folder or no R.txt, and a null field makes the
     * library skip the aapt -S list or writeRClasses.
     */
    record Lib(String name, String pkg, Path res, Path rtxt) {}

    /**
     * The order of steps matters. aapt needs res-app and the extra android package.
     * compileRClasses reads the R.txt that this aapt run writes, and it compiles into
     * target/classes after unpackClasses has filled that folder.
     */
    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]).toAbsolutePath();
        String androidAll = args[1];
        List<Path> mainAars = readList(target.resolve("aars-main.txt"));
        List<Path> testAars = readList(target.resolve("aars-test.txt"));
        // An AAR named in both lists is unpacked only into classes, not into test-classes as well.
        testAars.removeAll(mainAars);
        unpackClasses(mainAars, target.resolve("classes"));
        unpackClasses(testAars, target.resolve("test-classes"));
        List<Lib> libs = extractRes(mainAars);

        Path appRes = target.resolve("res-app");
        // res-app is rebuilt from scratch, so a layout deleted from src/main/res does not stay in
        // the output.
        deleteTree(appRes);
        Path layoutProcessor = root.resolve("build/LayoutProcessor.java");
        // Without LayoutProcessor, src/main/res is copied unchanged.
        if (Files.exists(layoutProcessor)) {
            // Runs LayoutProcessor in a separate JVM, using the launcher of the running java.home
            // in source-file mode. run throws if that process exits with a non-zero code.
            run(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), layoutProcessor.toString(),
                    root.resolve("src/main/res").toString(), appRes.toString()));
        } else {
            copyTree(root.resolve("src/main/res"), appRes);
        }

        Path extra = buildExtraAndroid(androidAll);
        Path gen = target.resolve("r-gen");
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m creates package folders under -J, and --output-text-symbols writes R.txt next to
        // them. --auto-add-overlay lets the library -S folders add resources the app lacks.
        // res-app is listed first, so its definitions take precedence over the libraries' (aapt
        // takes the leftmost match).
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", root.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK, "-I", extra.toString(),
                "-J", gen.toString(), "--output-text-symbols", gen.toString(),
                "-F", target.resolve("resources.ap_").toString(), "-S", appRes.toString()));
        // Library folders follow the order of aars-main.txt, so an earlier AAR's resource wins
        // over a later one's. AARs without res are left out.
        for (Lib lib : libs) if (lib.res != null) { cmd.add("-S"); cmd.add(lib.res.toString()); }
        Path assets = mergeAssets(mainAars);
        // When no AAR has assets and src/main/assets is absent, the merged folder is never
        // created, so -A is omitted.
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        run(cmd);

        Path appSrc = target.resolve("app-src");
        deleteTree(appSrc);
        copySources(appSrc);
        // The R sources go to r-src, and their classes go into target/classes next to the unpacked
        // AAR classes.
        compileRClasses(gen, libs);
        writeTestConfig(appRes, assets);
    }

    // ---------------------------------------------------------------- class path

    static List<Path> readList(Path f) throws IOException {
        // A missing list file gives an empty list.
        List<Path> out = new ArrayList<>();
        if (!Files.exists(f)) return out;
        // The file holds one class-path string split on the platform path separator. Blank pieces
        // are skipped, so "a.aar:b.aar:\n" gives [a.aar, b.aar] on Unix, and an empty file gives
        // no entries.
        for (String s : Files.readString(f).trim().split(File.pathSeparator)) if (!s.isBlank()) out.add(Paths.get(s.trim()));
        return out;
    }

    static void unpackClasses(List<Path> aars, Path dest) throws IOException {
        Files.createDirectories(dest);
        Path stamp = dest.resolve(".aars-unpacked");
        // The stamp key is the sorted paths joined by newlines, so the same set of AARs in any
        // order skips unpacking. An empty list writes an empty stamp.
        String list = aars.stream().map(Path::toString).sorted().collect(Collectors.joining("\n"));
        // Unpacking is skipped only when the whole list matches. Any change unpacks every AAR
        // again over the existing files.
        if (Files.exists(stamp) && Files.readString(stamp).equals(list)) return;
        for (Path aar : aars) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Only classes.jar at the archive root and jars under libs/ are unpacked.
                    // Other entries are ignored.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unpackJar(in, dest); }
                    }
                }
            }
        }
        // The stamp is written last, so a failure partway through leaves no matching stamp and the
        // next run unpacks again.
        Files.writeString(stamp, list);
    }

    /**
     * Reads a nested jar as a stream straight from the AAR entry, with no temporary file. A class
     * present in several jars ends up as the copy from the last jar processed, since each copy
     * replaces the file.
     */
    static void unpackJar(InputStream in, Path dest) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Skips directory entries (folders are created as needed), the manifest, module
            // descriptors, signature files, and multi-release versions, so only base-version
            // entries are written.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                    || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)") || n.startsWith("META-INF/versions/")) continue;
            Path out = dest.resolve(n);
            Files.createDirectories(out.getParent());
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---------------------------------------------------------------- library resources

    static List<Lib> extractRes(List<Path> aars) throws Exception {
        Path base = target.resolve("aar-res");
        List<Lib> libs = new ArrayList<>();
        Map<String, String> macros = new HashMap<>();
        List<Path> fresh = new ArrayList<>();
        // Rewriting strips the macro declarations, so when one AAR is new all are extracted again.
        boolean anyNew = false;
        // anyNew is true when any AAR lacks its .done marker.
        for (Path aar : aars)
            if (!Files.exists(base.resolve(aar.getFileName().toString().replaceAll("\\.aar$", "")).resolve(".done"))) anyNew = true;
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = base.resolve(name);
            Path done = dir.resolve(".done");
            // Every AAR is re-extracted when anyNew is true, and none is when it is false. So
            // fresh ends up holding either every AAR folder or none.
            if (anyNew || !Files.exists(done)) {
                deleteTree(dir);
                Files.createDirectories(dir);
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        // Only res/, R.txt and AndroidManifest.xml are extracted.
                        if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                            Path out = dir.resolve(n);
                            Files.createDirectories(out.getParent());
                            try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                        }
                    }
                }
                fresh.add(dir);
            }
            // The package comes from the first package="..." found by regex in the manifest text,
            // not from parsing it as XML. A missing manifest gives "", so pkg is null.
            String manifest = Files.exists(dir.resolve("AndroidManifest.xml")) ? Files.readString(dir.resolve("AndroidManifest.xml")) : "";
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            String pkg = m.find() ? m.group(1) : null;
            Path res = dir.resolve("res");
            // A Lib is added for reused folders as well, so libs always follows the AARs' order in
            // full.
            libs.add(new Lib(name, pkg, Files.isDirectory(res) ? res : null,
                    Files.exists(dir.resolve("R.txt")) ? dir.resolve("R.txt") : null));
        }
        if (!fresh.isEmpty()) {
            // Macros may be used across libraries: collect them all, then rewrite the fresh ones.
            for (Lib lib : libs) if (lib.res != null) collectMacros(lib.res, macros);
            for (Path dir : fresh) {
                Path res = dir.resolve("res");
                if (Files.isDirectory(res)) rewriteRes(res, macros);
            }
            // Runs over every library after the macro rewrite.
            unifyAttrFormats(libs);
            // The markers are written last, so a failure before this point leaves them absent and
            // the next run extracts everything again.
            for (Path dir : fresh) Files.writeString(dir.resolve(".done"), "");
        }
        return libs;
    }

    /**
     * Matches one opening attr tag, self-closing or not, up to the first '>'.
     */
    static final Pattern ATTR = Pattern.compile("<attr\\s[^>]*>");

    // Two libraries may declare one attribute with different formats: give every declaration the union.
    static void unifyAttrFormats(List<Lib> libs) throws IOException {
        // formats holds the union of the format parts for each name, sorted by the TreeSet. seen
        // holds the distinct raw format strings for each name, and only names with more than one
        // are rewritten. For example, "color" in one library and "reference|color" in another give
        // seen size 2, and both declarations become "color|reference".
        Map<String, Set<String>> formats = new HashMap<>();
        Map<String, Set<String>> seen = new HashMap<>();
        List<Path> files = new ArrayList<>();
        for (Lib lib : libs) {
            if (lib.res == null) continue;
            try (Stream<Path> s = Files.walk(lib.res)) {
                files.addAll(s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).toList());
            }
        }
        for (Path f : files) {
            Matcher m = ATTR.matcher(Files.readString(f));
            while (m.find()) {
                String name = attrValue(m.group(), "name"), format = attrValue(m.group(), "format");
                // Skips attrs that declare no format, and attrs named with the android: prefix.
                if (name == null || format == null || name.startsWith("android:")) continue;
                formats.computeIfAbsent(name, k -> new TreeSet<>()).addAll(Arrays.asList(format.split("\\|")));
                seen.computeIfAbsent(name, k -> new HashSet<>()).add(format);
            }
        }
        for (Path f : files) {
            String s = Files.readString(f);
            Matcher m = ATTR.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String tag = m.group(), name = attrValue(tag, "name");
                // A tag with no format attribute is left as it is, even when its name has several
                // formats elsewhere.
                if (name != null && seen.getOrDefault(name, Set.of()).size() > 1 && attrValue(tag, "format") != null)
                    tag = tag.replaceFirst("format=\"[^\"]*\"", "format=\"" + String.join("|", formats.get(name)) + "\"");
                // quoteReplacement keeps any '$' or '\' in the tag from being read as a group
                // reference.
                m.appendReplacement(sb, Matcher.quoteReplacement(tag));
            }
            m.appendTail(sb);
            // Only files whose text changed are written back.
            if (!sb.toString().equals(s)) Files.writeString(f, sb.toString());
        }
    }

    static String attrValue(String tag, String attr) {
        // The whitespace required before the attribute name keeps "name" from matching inside
        // "android:name=" or similar. The name is put into the regex unquoted.
        Matcher m = Pattern.compile("\\s" + attr + "=\"([^\"]*)\"").matcher(tag);
        return m.find() ? m.group(1) : null;
    }

    /**
     * DOTALL lets a macro body span lines, and the lazy group ends at the first </macro>. name
     * must be the only attribute of the tag.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).toList()) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    static String expandMacros(String s, Map<String, String> macros) {
        // Up to five passes, so a macro whose body uses another macro is expanded to that depth.
        // For example, if a is "@macro/b" and b is "@string/x", pass 1 gives "@macro/b" and pass 2
        // gives "@string/x". An unknown name is put back as its own text, group 0.
        for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
            m.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }

    static void rewriteRes(Path res, Map<String, String> macros) throws Exception {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).toList(); }
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            String s = Files.readString(f), o = s;
            if (folder.startsWith("values")) {
                // Macro declarations are deleted, since their uses are expanded below.
                s = MACRO.matcher(s).replaceAll("");
                // Both <id name="x"/> and an empty <id name="x"></id> become <item type="id"
                // name="x"/>.
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // A dimen whose text ends in '%' becomes a fraction item. For example, <dimen
                // name="w">50%</dimen> turns into <item type="dimen" name="w"
                // format="fraction">50%</item>.
                s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
                // Attr declarations that name an android: attribute lose their format attribute.
                Matcher m = Pattern.compile("<attr\\s[^>]*name=\"android:[^\"]+\"[^>]*>").matcher(s);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                m.appendTail(sb);
                s = sb.toString();
            } else {
                // Outside values folders, an id reference at the start of an attribute value
                // becomes "@+id/", so the id is created even where no file declares it.
                s = s.replace("\"@id/", "\"@+id/");
            }
            s = expandMacros(s, macros);
            if (!s.equals(o)) Files.writeString(f, s);
            // The check uses the rewritten text. extractInlineAttrs parses the file from disk,
            // which is why the write above must come first.
            if (s.contains("<aapt:attr")) extractInlineAttrs(f);
        }
    }

    // aapt2's inline <aapt:attr name="android:x"><child/></aapt:attr>: the child goes to a file of its own.
    static void extractInlineAttrs(Path f) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(f.toFile());
        Element docRoot = doc.getDocumentElement();
        NodeList list = doc.getElementsByTagNameNS("http://schemas.android.com/aapt", "attr");
        List<Element> attrs = new ArrayList<>();
        for (int i = 0; i < list.getLength(); i++) attrs.add((Element) list.item(i));
        // getElementsByTagNameNS lists elements in document order, so an ancestor comes before its
        // nested aapt:attr. After reversal, the inner one is replaced by a reference before the
        // outer child is copied into its own file.
        Collections.reverse(attrs); // innermost first
        // The qualifiers are the folder name without its leading lowercase letters. For example,
        // "drawable-v21" gives "-v21" and "drawable" gives "".
        String qualifiers = f.getParent().getFileName().toString().replaceFirst("^[a-z]+", "");
        String base = f.getFileName().toString().replace(".xml", "");
        // n counts within this file, so names run base_inline_0, base_inline_1 and so on,
        // innermost first.
        int n = 0;
        for (Element a : attrs) {
            String attrName = a.getAttribute("name");
            Element child = null;
            for (Node c = a.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element e) { child = e; break; }
            // An aapt:attr with no element child is left in place.
            if (child == null) continue;
            String local = attrName.substring(attrName.indexOf(':') + 1);
            // The type comes from the attribute's local name: "fillColor" maps to color,
            // "animation" to animator, and anything else, such as "drawable", to drawable.
            String type = local.endsWith("Color") ? "color" : local.equals("animation") ? "animator" : "drawable";
            String newName = base + "_inline_" + (n++);
            Document nd = dbf.newDocumentBuilder().newDocument();
            Element copy = (Element) nd.importNode(child, true);
            nd.appendChild(copy);
            NamedNodeMap rootAttrs = docRoot.getAttributes();
            // The source root's prefixed xmlns declarations are copied onto the new root so that
            // prefixes used in the child still resolve in its own file. Declarations already on
            // the copy are kept, and the default xmlns is not copied.
            for (int i = 0; i < rootAttrs.getLength(); i++) {
                Attr ra = (Attr) rootAttrs.item(i);
                if (ra.getName().startsWith("xmlns:") && !copy.hasAttribute(ra.getName()))
                    copy.setAttributeNS("http://www.w3.org/2000/xmlns/", ra.getName(), ra.getValue());
            }
            // The new file goes in a sibling folder with the same qualifiers. For example, a
            // fillColor in res/drawable-v21/icon.xml goes to res/color-v21/icon_inline_0.xml.
            Path out = f.getParent().getParent().resolve(type + qualifiers).resolve(newName + ".xml");
            Files.createDirectories(out.getParent());
            writeXml(nd, out);
            Element parent = (Element) a.getParentNode();
            parent.removeChild(a);
            // The attribute is set in the android namespace URI whatever its prefix. A name
            // without a colon gets the "android" prefix.
            String prefix = attrName.contains(":") ? attrName.substring(0, attrName.indexOf(':')) : "android";
            parent.setAttributeNS("http://schemas.android.com/apk/res/android", prefix + ":" + local, "@" + type + "/" + newName);
        }
        // The source file is written once, after every extraction.
        writeXml(doc, f);
    }

    static void writeXml(Document doc, Path out) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        t.transform(new DOMSource(doc), new StreamResult(out.toFile()));
    }

    // ---------------------------------------------------------------- package "android" with API 30+ public names

    static Path buildExtraAndroid(String androidAll) throws Exception {
        Path dir = target.resolve("extra-android");
        Path apk = dir.resolve("extra.apk");
        // An existing extra.apk is returned as it is. Deleting target/extra-android makes the next
        // run build it again.
        if (Files.exists(apk)) return apk;
        Set<String> known = new HashSet<>();
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        // A line such as "spec resource 0x01010000 android:attr/theme: ..." yields "attr/theme".
        // Dots become underscores to match android.R field names.
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:]+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) known.add(m.group(1) + "/" + m.group(2).replace('.', '_'));
            }
        }
        // All output is read before waitFor, so a full pipe cannot block the child process.
        p.waitFor();
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // A null parent loader makes android.R load only from the given jar, not from this
        // process's class path.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(androidAll).toUri().toURL()}, null)) {
            Class<?> r = cl.loadClass("android.R");
            for (Class<?> inner : r.getDeclaredClasses()) {
                String type = inner.getSimpleName();
                if (!Set.of("attr", "color", "dimen", "drawable", "string", "id", "integer", "bool").contains(type)) continue;
                for (Field fld : inner.getDeclaredFields()) {
                    if (fld.getType() != int.class || !Modifier.isStatic(fld.getModifiers())) continue;
                    int id = fld.getInt(null);
                    // (id >> 16) & 0xff is bits 16–23 of the id. For example, 0x0101061c gives
                    // 0x01 and is kept. A field is skipped when that byte is above 0x20 or the
                    // framework already has the name.
                    if (((id >> 16) & 0xff) > 0x20 || known.contains(type + "/" + fld.getName())) continue;
                    String name = fld.getName();
                    // Each type gets one fixed definition, and attr lists every format.
                    String def = switch (type) {
                        case "attr" -> "<attr name=\"" + name + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction|enum|flags\"/>";
                        case "color" -> "<color name=\"" + name + "\">#ff000000</color>";
                        case "dimen" -> "<dimen name=\"" + name + "\">0dp</dimen>";
                        case "drawable" -> "<drawable name=\"" + name + "\">#00000000</drawable>";
                        case "string" -> "<string name=\"" + name + "\">" + name + "</string>";
                        case "id" -> "<item type=\"id\" name=\"" + name + "\"/>";
                        case "integer" -> "<integer name=\"" + name + "\">0</integer>";
                        default -> "<bool name=\"" + name + "\">false</bool>";
                    };
                    values.append("  ").append(def).append('\n');
                    // The public entry fixes the name to the same id as the android.R field. %08x
                    // prints 0x0101061c for that id.
                    values.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                }
            }
        }
        values.append("</resources>\n");
        // The folder is cleared just before writing, so leftovers from an earlier failed build are
        // dropped.
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/public.xml"), values);
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // -x asks aapt for extending, non-application resource ids, which the ids copied from
        // android.R need.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    // ---------------------------------------------------------------- R classes

    // The R classes are compiled here, once per change of R.txt, so that kotlinc and javac read them as classes.
    static void compileRClasses(Path gen, List<Lib> libs) throws Exception {
        Path rSrc = target.resolve("r-src");
        Path classes = target.resolve("classes");
        Path stamp = classes.resolve(".r-stamp");
        // The key is the hash of the R.txt text plus the library count. javac is skipped only when
        // the key matches and the app's R.class exists.
        String key = Files.readString(gen.resolve("R.txt")).hashCode() + " " + libs.size();
        if (Files.exists(stamp) && Files.readString(stamp).equals(key)
                && Files.exists(classes.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.class"))) return;
        deleteTree(rSrc);
        writeRClasses(gen, libs, rSrc);
        List<String> files;
        try (Stream<Path> s = Files.walk(rSrc)) { files = s.filter(Files::isRegularFile).map(Path::toString).toList(); }
        // -proc:none turns off annotation processing, and -implicit:none writes no classes for
        // sources found only on the path.
        List<String> args = new ArrayList<>(List.of("-nowarn", "-proc:none", "-implicit:none", "-d", classes.toString()));
        args.addAll(files);
        int rc = javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0]));
        if (rc != 0) throw new IllegalStateException("javac of R classes failed");
        // The stamp is written only after javac succeeds.
        Files.writeString(stamp, key);
    }

    static void writeRClasses(Path gen, List<Lib> libs, Path appSrc) throws IOException {
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        // Each module R is the app's R.java with only its package line changed. Pattern.quote
        // makes the dots in the package name literal.
        String rJava = Files.readString(appR);
        write(appSrc, APP_PACKAGE, rJava);
        for (String pkg : MODULE_PACKAGES)
            write(appSrc, pkg, rJava.replaceFirst("package " + Pattern.quote(APP_PACKAGE) + ";", "package " + pkg + ";"));

        // Values of the merged resources, by "type name".
        Map<String, String> values = new HashMap<>();
        // Lines look like "int id foo 0x7f0a0001" or "int[] styleable Bar { 0x..., ... }". The
        // split limit of 4 keeps the whole array list in p[3]. For the first example, values maps
        // "id foo" to "int 0x7f0a0001".
        for (String line : Files.readAllLines(gen.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        // The app and module packages are skipped, since their R was written above.
        Set<String> own = new HashSet<>(Arrays.asList(MODULE_PACKAGES));
        own.add(APP_PACKAGE);
        // Tree collections give sorted output, and libraries sharing one package merge into one R
        // that holds the union of their names.
        Map<String, TreeMap<String, TreeSet<String>>> byPackage = new TreeMap<>();
        for (Lib lib : libs) {
            if (lib.pkg == null || lib.rtxt == null || own.contains(lib.pkg)) continue;
            TreeMap<String, TreeSet<String>> types = byPackage.computeIfAbsent(lib.pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(lib.rtxt)) {
                String[] p = line.split(" ", 4);
                // A library's R.txt supplies only names. The values come from the app's merged
                // R.txt.
                if (p.length == 4) types.computeIfAbsent(p[1], k -> new TreeSet<>()).add(p[2]);
            }
        }
        for (var e : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (var t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String name : t.getValue()) {
                    String v = values.get(t.getKey() + " " + name);
                    // Names absent from the app's R.txt are left out.
                    if (v == null) continue;
                    // "int 0x7f0a0001" gives type int and value "0x7f0a0001". "int[] { 0x7f040001
                    // }" gives int[] and "{ 0x7f040001 }", which is a valid initializer in a field
                    // declaration.
                    String jt = v.startsWith("int[]") ? "int[]" : "int";
                    String val = v.substring(jt.length() + 1);
                    sb.append("    public static final ").append(jt).append(' ').append(name).append(" = ").append(val).append(";\n");
                }
                sb.append("  }\n");
            }
            sb.append("}\n");
            write(appSrc, e.getKey(), sb.toString());
        }
    }

    static void write(Path src, String pkg, String body) throws IOException {
        // Overwrites any R.java already in that package folder.
        Path f = src.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, body);
    }

    // ---------------------------------------------------------------- sources

    static void copySources(Path appSrc) throws IOException {
        Set<String> excluded = new HashSet<>();
        // Entries are paths relative to src/main/java with '/' separators. Blank lines and lines
        // starting with '#' are ignored.
        for (String line : Files.readAllLines(root.resolve("build/excluded.txt"))) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line);
        }
        Path src = root.resolve("src/main/java");
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).toList()) {
                // Separators are normalized to '/' so that entries match on any platform.
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                if (excluded.contains(rel)) continue;
                Path out = appSrc.resolve(rel);
                Files.createDirectories(out.getParent());
                // This copy has no REPLACE_EXISTING, so it relies on main having deleted app-src
                // beforehand.
                Files.copy(f, out);
            }
        }
        Path stubs = root.resolve("stubs");
        if (Files.isDirectory(stubs)) {
            try (DirectoryStream<Path> libs = Files.newDirectoryStream(stubs)) {
                // Each stubs subfolder except backend is copied with its contents placed at the
                // root of app-src. A stub replaces a source file at the same relative path.
                for (Path lib : libs) if (Files.isDirectory(lib) && !lib.getFileName().toString().equals("backend")) copyTree(lib, appSrc);
            }
        }
    }

    /** The app's assets with the AARs' (libphonenumber's metadata), as an APK holds them. */
    static Path mergeAssets(List<Path> aars) throws IOException {
        Path merged = target.resolve("assets-merged");
        // Rebuilt on every run.
        deleteTree(merged);
        for (Path aar : aars) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.isDirectory() || !e.getName().startsWith("assets/")) continue;
                    // The "assets/" prefix is stripped. A later AAR overwrites an earlier one's
                    // file at the same path.
                    Path out = merged.resolve(e.getName().substring("assets/".length()));
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
        // The app's own assets are copied last, so they win. A missing src/main/assets is skipped.
        copyTree(root.resolve("src/main/assets"), merged);
        return merged;
    }

    // ---------------------------------------------------------------- Robolectric

    static void writeTestConfig(Path appRes, Path assets) throws IOException {
        // Written under test-classes so the file is found on the test class path.
        Path f = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        // The trailing empty element gives the file a final newline.
        Files.writeString(f, String.join("\n",
                "android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml"),
                "android_merged_resources=" + appRes,
                "android_merged_assets=" + assets,
                "android_resource_apk=" + target.resolve("resources.ap_"),
                "android_custom_package=" + APP_PACKAGE, ""));
    }

    // ---------------------------------------------------------------- helpers

    static void run(List<String> cmd) throws Exception {
        // inheritIO sends the child's output to this process's console.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        // The message shows at most the first four words, such as "aapt package -f -m".
        if (rc != 0) throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd.subList(0, Math.min(4, cmd.size()))));
    }

    static void copyTree(Path from, Path to) throws IOException {
        // A missing source folder is a no-op, and existing files are overwritten.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).toList()) {
                Path out = to.resolve(from.relativize(f).toString());
                Files.createDirectories(out.getParent());
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Sorting in reverse puts each path after its own children, so every directory is
            // empty when it is deleted. A missing folder is a no-op.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
