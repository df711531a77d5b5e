/*
 * Prepares an Android build with plain JDK code: it unpacks the AAR libraries, copies their
 * classes and their rewritten resources, merges the manifests, runs aapt once, and writes R
 * classes plus a test config. `main` drives the steps in a fixed order. The AARs are found and
 * then sorted so that dependents come before dependencies. Macros from every AAR are collected
 * before any resource is rewritten. `publicFramework` is loaded before the rewrite, because the
 * rewrite drops framework references that are not in it. `RTable` reads aapt's R.txt, and `writeR`
 * emits one R class per package, taking names from a library's own R.txt and values from the final
 * table.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build step (JDK only, run as a single-file program by exec-maven-plugin in generate-sources):
 * explodes the AARs onto the class paths, rewrites their res/ into what Debian's aapt 10 accepts,
 * merges the manifests, runs aapt once (resource APK + R.txt), writes the R classes of the app and
 * of every library package, and writes Robolectric's test_config.properties.
 */
public class AarPrep {
    /**
     * Only matches attributes because `parse` builds namespace-aware documents; otherwise
     * `getNamespaceURI` and `getAttributeNS` would return nothing useful.
     */
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Command-line options, keyed by the argument name without its two leading characters; for
     * example `--work=out` is stored under `work`.
     */
    static Map<String, String> opt = new HashMap<>();
    static Set<String> publicFramework = new HashSet<>();   // "attr/name", "color/name", ...
    /**
     * Macro name to body text, filled from every AAR before any copy. A later AAR overwrites an
     * earlier macro of the same name.
     */
    static Map<String, String> macros = new HashMap<>();
    /**
     * Lines describing every drop, lost parent or missing R field; they are written to
     * filter-report.txt after the R classes.
     */
    static List<String> report = new ArrayList<>();

    /**
     * `key()` identifies a library across versions and is used for deduplication, ordering and POM
     * lookup. `dirName()` names its unpack and resource folders.
     */
    record Aar(String group, String artifact, String version, Path file, boolean testOnly) {
        String key() { return group + ":" + artifact; }
        String dirName() { return group + "_" + artifact; }
    }

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            int i = a.indexOf('=');
            // Each argument must contain '='. The key starts after the first two characters and
            // ends before the first '='.
            opt.put(a.substring(2, i), a.substring(i + 1));
        }
        Path work = Paths.get(opt.get("work"));
        // Only the res and aar subtrees are cleared, so other files in the work directory survive
        // between runs.
        deleteTree(work.resolve("res"));
        deleteTree(work.resolve("aar"));
        Files.createDirectories(work);

        List<Aar> main = findAars(Paths.get(opt.get("aars")), false);
        Set<String> mainKeys = main.stream().map(Aar::key).collect(Collectors.toSet());
        List<Aar> all = new ArrayList<>(main);
        // A test AAR whose group:artifact is already a main AAR is skipped, so the main copy is
        // the one that is used.
        for (Aar a : findAars(Paths.get(opt.get("testAars")), true)) {
            if (!mainKeys.contains(a.key())) all.add(a);
        }
        List<Aar> ordered = order(all);
        // Records the computed order so that resource priority can be checked after a build.
        Files.write(work.resolve("aar-order.txt"), ordered.stream().map(Aar::key).toList());

        // Must run before `copyRes`, since every rewrite checks references against
        // `publicFramework`.
        loadPublicFramework();

        // explode, extract classes, collect macros first
        Map<Aar, Path> exploded = new LinkedHashMap<>();
        for (Aar a : ordered) {
            Path dir = work.resolve("aar").resolve(a.dirName());
            unzip(a.file(), dir);
            exploded.put(a, dir);
            // Test-only AARs put their classes into the test output directory and all others into
            // the main one.
            Path classes = Paths.get(a.testOnly() ? opt.get("testClasses") : opt.get("classes"));
            extractClasses(dir, classes);
            // Macros are gathered for all AARs in this first loop, so that any library's resources
            // can inline a macro that another library defines.
            collectMacros(dir.resolve("res"));
        }

        // resources: app first, then dependents before dependencies (first -S wins)
        List<Path> resDirs = new ArrayList<>();
        Path appRes = Paths.get(opt.get("res"));
        // The numeric prefixes keep the folders distinct and sorted in priority order. The app is
        // 0_app, and for example the first library becomes 01_androidx.core_core.
        Path appOut = work.resolve("res").resolve("0_app");
        copyRes(appRes, appOut);
        resDirs.add(appOut);
        int n = 1;
        Map<String, Path> libRTxt = new LinkedHashMap<>();   // package -> R.txt
        List<Path> assets = new ArrayList<>();
        if (Files.isDirectory(Paths.get(opt.get("assets")))) assets.add(Paths.get(opt.get("assets")));
        for (Map.Entry<Aar, Path> e : exploded.entrySet()) {
            Path dir = e.getValue();
            if (Files.isDirectory(dir.resolve("res"))) {
                // Only AARs that have a res folder consume a number, so the numbers stay
                // consecutive.
                Path out = work.resolve("res").resolve(String.format("%02d_%s", n++, e.getKey().dirName()));
                copyRes(dir.resolve("res"), out);
                resDirs.add(out);
            }
            if (Files.isDirectory(dir.resolve("assets"))) assets.add(dir.resolve("assets"));
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            Path rtxt = dir.resolve("R.txt");
            // The first AAR in dependent-first order that declares a package with a non-empty
            // R.txt supplies that package's names. Later AARs declaring the same package are
            // ignored.
            if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0 && !libRTxt.containsKey(pkg)) {
                libRTxt.put(pkg, rtxt);
            }
        }

        Path manifest = work.resolve("AndroidManifest.xml");
        // The merged manifest is what aapt receives through -M and what the test config points to.
        mergeManifests(Paths.get(opt.get("manifest")), exploded.values(), manifest);

        // aapt
        Path rjava = work.resolve("aapt-r-java");
        deleteTree(rjava);
        Files.createDirectories(rjava);
        // -m creates package folders under the -J output. --auto-add-overlay lets later -S folders
        // add resources that the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", opt.get("framework")));
        // The order of the -S folders follows resDirs: the app first, then libraries in
        // dependent-first order.
        for (Path p : resDirs) { cmd.add("-S"); cmd.add(p.toString()); }
        for (Path p : assets) { cmd.add("-A"); cmd.add(p.toString()); }
        // --output-text-symbols writes R.txt into the work directory, and that file is read back
        // further down.
        cmd.addAll(List.of("-J", rjava.toString(), "-F", opt.get("apk"), "--output-text-symbols", work.toString()));
        // The command is saved as one line so that the aapt run can be repeated by hand.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The merged output is read to the end before `waitFor`, so that aapt cannot stall on a
        // full pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IllegalStateException("aapt failed");
        }

        // R classes
        Path gen = Paths.get(opt.get("gen"));
        deleteTree(gen);
        // This is the table aapt just wrote. It supplies every final value, for the app and for
        // each library alike.
        RTable table = RTable.read(work.resolve("R.txt"));
        String appPkg = opt.get("package");
        // A null library table makes the app R list every name in the final table.
        writeR(gen, appPkg, table, null);
        for (Map.Entry<String, Path> e : libRTxt.entrySet()) {
            // A library declaring the app's own package would overwrite the app R, so it is
            // skipped.
            if (e.getKey().equals(appPkg)) continue;
            writeR(gen, e.getKey(), table, RTable.read(e.getValue()));
        }
        Files.write(work.resolve("filter-report.txt"), report);

        Path cfg = Paths.get(opt.get("testConfig"));
        Files.createDirectories(cfg.getParent());
        // Absolute paths let the properties file be read from any working directory.
        Files.writeString(cfg, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + Paths.get(opt.get("apk")).toAbsolutePath() + "\n"
                + "android_custom_package=" + appPkg + "\n");
        System.out.println("AarPrep: " + ordered.size() + " AARs, " + resDirs.size() + " res dirs, "
                + libRTxt.size() + " library R classes");
    }

    // ---------------------------------------------------------------- AARs and their order

    static List<Aar> findAars(Path root, boolean testOnly) throws IOException {
        if (!Files.isDirectory(root)) return List.of();
        try (Stream<Path> s = Files.walk(root)) {
            // Paths are sorted so that the result, and any later tie-breaking, is stable between
            // runs.
            return s.filter(f -> f.toString().endsWith(".aar")).sorted().map(f -> {
                Path rel = root.relativize(f);
                int c = rel.getNameCount();
                // The layout is root/group dirs/artifact/version/file. For example,
                // a/b/lib/V/lib-V.aar gives version V, artifact lib and group a.b.
                String version = rel.getName(c - 2).toString();
                String artifact = rel.getName(c - 3).toString();
                String group = rel.subpath(0, c - 3).toString().replace(File.separatorChar, '.');
                return new Aar(group, artifact, version, f, testOnly);
            }).collect(Collectors.toList());
        }
    }

    /** Dependents before their dependencies, by the POM dependencies among the AARs found. */
    static List<Aar> order(List<Aar> aars) throws Exception {
        Map<String, Aar> byKey = new LinkedHashMap<>();
        // When two AARs share a key, the one put later replaces the earlier as the value, while
        // the key keeps its first position.
        for (Aar a : aars) byKey.put(a.key(), a);
        Map<String, List<String>> deps = new HashMap<>();
        Path repo = Paths.get(opt.get("localRepo"));
        for (Aar a : aars) {
            List<String> d = new ArrayList<>();
            // The POM is looked up in the local repository's standard layout: group dirs,
            // artifact, version, artifact-version.pom.
            Path pom = repo.resolve(a.group().replace('.', '/')).resolve(a.artifact()).resolve(a.version())
                    .resolve(a.artifact() + "-" + a.version() + ".pom");
            if (Files.exists(pom)) {
                Document doc = parse(pom);
                NodeList list = doc.getElementsByTagName("dependency");
                for (int i = 0; i < list.getLength(); i++) {
                    Element e = (Element) list.item(i);
                    String k = text(e, "groupId") + ":" + text(e, "artifactId");
                    // Only dependencies that are themselves among the found AARs become edges;
                    // everything else is ignored.
                    if (byKey.containsKey(k)) d.add(k);
                }
            }
            deps.put(a.key(), d);
        }
        // post-order DFS gives dependencies first; reverse it
        List<String> post = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        // Roots are visited in byKey order, so AARs with no edges between them keep their found
        // order, reversed.
        for (String k : byKey.keySet()) dfs(k, deps, seen, post);
        // Post-order lists dependencies before dependents. For example, with A depending on B, the
        // visit yields [B, A], and reversing it gives [A, B].
        Collections.reverse(post);
        return post.stream().map(byKey::get).collect(Collectors.toList());
    }

    static void dfs(String k, Map<String, List<String>> deps, Set<String> seen, List<String> post) {
        // `seen` ends recursion on cycles and on keys that are shared, so each key appears once.
        if (!seen.add(k)) return;
        for (String d : deps.getOrDefault(k, List.of())) dfs(d, deps, seen, post);
        post.add(k);
    }

    static String text(Element parent, String tag) {
        NodeList l = parent.getElementsByTagName(tag);
        // A missing tag gives "", which makes a key such as ":x" that never matches a found AAR.
        return l.getLength() == 0 ? "" : l.item(0).getTextContent().trim();
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                Path f = dir.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves dir, such as ../x, is skipped.
                if (!f.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(f); continue; }
                Files.createDirectories(f.getParent());
                // Only the current entry's bytes are copied, because `ZipInputStream` ends each
                // read at the entry boundary.
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void extractClasses(Path aarDir, Path classes) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        if (Files.isDirectory(aarDir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(aarDir.resolve("libs"))) {
                // The classes.jar is copied first and then the libs jars by name, so a later jar
                // overwrites an earlier one on the same class path.
                s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                ZipEntry e;
                while ((e = in.getNextEntry()) != null) {
                    String name = e.getName();
                    // Jar manifests, module descriptors and signature files are left out, so the
                    // merged folder carries no single jar's signature or module identity.
                    if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")
                            || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                    Path f = classes.resolve(name).normalize();
                    Files.createDirectories(f.getParent());
                    // A service file that already exists gets the new providers appended after a
                    // newline, so the providers from several jars are all kept.
                    if (name.startsWith("META-INF/services/") && Files.exists(f)) {
                        Files.write(f, ("\n" + new String(in.readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8),
                                StandardOpenOption.APPEND);
                    } else {
                        Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    // ---------------------------------------------------------------- resources

    static void loadPublicFramework() throws Exception {
        // stderr is merged into the stream that is parsed, and lines that do not match the pattern
        // are ignored.
        Process p = new ProcessBuilder("aapt", "dump", "resources", opt.get("framework")).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z-]+)/([A-Za-z0-9_.]+): flags=0x([0-9a-f]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                Matcher m = spec.matcher(line);
                // Only spec entries whose flags have bit 0x40000000 set are added, keyed as
                // type/name, for example attr/textColor.
                if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) {
                    publicFramework.add(m.group(1) + "/" + m.group(2));
                }
            }
        }
        p.waitFor();
    }

    static void collectMacros(Path res) throws Exception {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            // Only XML files directly in folders whose names start with "values" are read.
            for (Path f : s.filter(x -> x.toString().endsWith(".xml") && x.getParent().getFileName().toString().startsWith("values")).toList()) {
                String t = Files.readString(f);
                if (!t.contains("<macro")) continue;
                // Only macros with plain text bodies match. A body containing child elements is
                // not recorded.
                Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(t);
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    /**
     * Matches an API qualifier segment; for example drawable-v24 gives 24, and values-v31-night
     * gives 31.
     */
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(-|$)");

    static void copyRes(Path src, Path dst) throws Exception {
        Files.createDirectories(dst);
        if (!Files.isDirectory(src)) return;
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(src)) {
            for (Path d : dirs) {
                if (!Files.isDirectory(d)) continue;
                String name = d.getFileName().toString();
                Matcher vm = VERSION_QUALIFIER.matcher(name);
                // Folders qualified above v29 are skipped entirely. For example, values-v31 is
                // dropped while values-v29 is kept.
                if (vm.find() && Integer.parseInt(vm.group(1)) > 29) continue;
                // Navigation folders are renamed to xml while keeping their qualifiers, for
                // example navigation-v21 becomes xml-v21. `rewriteElement` and `writeR` follow
                // this rename.
                String outName = name.startsWith("navigation") ? "xml" + name.substring("navigation".length()) : name;
                Path out = dst.resolve(outName);
                Files.createDirectories(out);
                try (DirectoryStream<Path> files = Files.newDirectoryStream(d)) {
                    for (Path f : files) {
                        Path target = out.resolve(f.getFileName().toString());
                        // Binary files such as images are copied unchanged. Only XML files are
                        // parsed and rewritten.
                        if (!f.toString().endsWith(".xml")) {
                            Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
                        } else if (name.startsWith("values")) {
                            rewriteValues(f, target);
                        } else {
                            rewriteXml(f, target);
                        }
                    }
                }
            }
        }
    }

    static boolean frameworkRefOk(String value) {
        // @android:type/name or ?android:attr/name or ?android:name
        Matcher m = Pattern.compile("[@?]android:(?:([a-z-]+)/)?([A-Za-z0-9_.]+)").matcher(value);
        // Every framework reference in the value must be public; a value with none passes.
        while (m.find()) {
            // The short form ?android:name implies the attr type; for example
            // ?android:textColorPrimary is checked as attr/textColorPrimary.
            String type = m.group(1) == null ? "attr" : m.group(1);
            if (!publicFramework.contains(type + "/" + m.group(2))) return false;
        }
        return true;
    }

    static String inlineMacros(String v) {
        // Unknown macros stay in place as written, and `quoteReplacement` stops '$' or '\' in a
        // macro body from being read as group references.
        if (v == null || !v.contains("@macro/")) return v;
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(v);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        m.appendTail(sb);
        return sb.toString();
    }

    static void rewriteValues(Path f, Path target) throws Exception {
        Document doc = parse(f);
        Element root = doc.getDocumentElement();
        // `children` returns a snapshot list, so removing or replacing nodes inside this loop does
        // not disturb the iteration.
        for (Element e : children(root)) {
            String tag = e.getTagName();
            String name = e.getAttribute("name");
            // Macro definitions themselves are removed, since their text is inlined wherever it is
            // referenced.
            if (tag.equals("macro")) { root.removeChild(e); continue; }
            // `<id name="x"/>` becomes `<item type="id" name="x"/>`, which declares the same id.
            if (tag.equals("id")) {
                Element item = doc.createElement("item");
                item.setAttribute("type", "id");
                item.setAttribute("name", name);
                root.replaceChild(item, e);
                continue;
            }
            // A dimen such as 50% becomes an item of type dimen with format fraction.
            if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%")) {
                Element item = doc.createElement("item");
                item.setAttribute("type", "dimen");
                item.setAttribute("format", "fraction");
                item.setAttribute("name", name);
                item.setTextContent(e.getTextContent().trim());
                root.replaceChild(item, e);
                continue;
            }
            // An android: attr that is not public is dropped; a public one is left untouched.
            if (tag.equals("attr") && name.startsWith("android:")) {
                if (!publicFramework.contains("attr/" + name.substring(8))) {
                    root.removeChild(e);
                    report.add("dropped attr " + name + " in " + f);
                }
                continue;
            }
            // Inside a styleable, only android: entries are filtered; the styleable's own
            // attributes pass through unchanged.
            if (tag.equals("declare-styleable")) {
                for (Element a : children(e)) {
                    String an = a.getAttribute("name");
                    if (!an.startsWith("android:")) continue;
                    if (!publicFramework.contains("attr/" + an.substring(8))) {
                        e.removeChild(a);
                        report.add("dropped styleable attr " + name + "." + an);
                        continue;
                    }
                    // With format and children cleared, the entry only references the existing
                    // framework attribute and does not define it again.
                    a.removeAttribute("format");
                    while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
                }
                continue;
            }
            if (tag.equals("style")) {
                String parent = e.getAttribute("parent");
                // The style is kept without its parent when the parent is a non-public framework
                // style.
                if (!parent.isEmpty() && !frameworkRefOk(parent)) {
                    report.add("style " + name + " lost framework parent " + parent);
                    e.removeAttribute("parent");
                }
                for (Element item : children(e)) {
                    String in = item.getAttribute("name");
                    // The text is written back with macros inlined before the check, so the kept
                    // item holds the expanded value.
                    String v = inlineMacros(item.getTextContent());
                    item.setTextContent(v);
                    if ((in.startsWith("android:") && !publicFramework.contains("attr/" + in.substring(8)))
                            || !frameworkRefOk(v)) {
                        e.removeChild(item);
                        report.add("dropped style item " + name + "." + in);
                    }
                }
                continue;
            }
            String v = e.getTextContent();
            // Leaf values are inlined and dropped whole if they hold a non-public framework
            // reference. Values with children, such as arrays and plurals, only have their leaf
            // items inlined and are never dropped.
            if (children(e).isEmpty()) {
                String nv = inlineMacros(v);
                if (!nv.equals(v)) e.setTextContent(nv);
                if (!frameworkRefOk(nv)) {
                    root.removeChild(e);
                    report.add("dropped value " + tag + " " + name + " = " + nv.trim());
                }
            } else {
                for (Element item : children(e)) {
                    String iv = inlineMacros(item.getTextContent());
                    if (children(item).isEmpty() && !iv.equals(item.getTextContent())) item.setTextContent(iv);
                }
            }
        }
        write(doc, target);
    }

    static void rewriteXml(Path f, Path target) throws Exception {
        Document doc = parse(f);
        rewriteElement(doc.getDocumentElement());
        write(doc, target);
    }

    static void rewriteElement(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        List<Attr> remove = new ArrayList<>();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            // Namespace declarations are skipped so that the prefixes used by the remaining
            // attributes stay declared.
            if (a.getName().startsWith("xmlns")) continue;
            String v = inlineMacros(a.getValue());
            // @id/x becomes @+id/x, so that an id used only in a reference is still created.
            if (v.startsWith("@id/")) v = "@+id/" + v.substring(4);
            // Follows the navigation-to-xml folder rename made in `copyRes`.
            if (v.startsWith("@navigation/")) v = "@xml/" + v.substring(12);
            a.setValue(v);
            boolean frameworkAttr = ANDROID_NS.equals(a.getNamespaceURI());
            // An attribute is removed if its name is a non-public framework attribute, or if its
            // value references a non-public framework resource.
            if ((frameworkAttr && !publicFramework.contains("attr/" + a.getLocalName())) || !frameworkRefOk(v)) {
                remove.add(a);
            }
        }
        // Removal waits until after the loop, because removing from the live NamedNodeMap would
        // shift the indexes being walked.
        for (Attr a : remove) e.removeAttributeNode(a);
        for (Element c : children(e)) rewriteElement(c);
    }

    /**
     * Text, comment and other non-element nodes are left out of the list.
     */
    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) l.add((Element) c);
        }
        return l;
    }

    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for `getAttributeNS`, `getLocalName` and the ANDROID_NS
        // comparison.
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(f.toFile());
    }

    static void write(Document doc, Path target) throws Exception {
        // No indent property is set, so the existing whitespace in the DOM is written out as it
        // stands.
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        Files.createDirectories(target.getParent());
        try (OutputStream os = Files.newOutputStream(target)) {
            t.transform(new DOMSource(doc), new StreamResult(os));
        }
    }

    // ---------------------------------------------------------------- manifests

    static String manifestPackage(Path manifest) throws Exception {
        // Null is returned both when there is no manifest file and when its package attribute is
        // empty.
        if (!Files.exists(manifest)) return null;
        String pkg = parse(manifest).getDocumentElement().getAttribute("package");
        return pkg.isEmpty() ? null : pkg;
    }

    /** App manifest plus the libraries' permissions and application components (one level deep). */
    static void mergeManifests(Path appManifest, Collection<Path> aarDirs, Path out) throws Exception {
        Document doc = parse(appManifest);
        Element root = doc.getDocumentElement();
        String appPkg = opt.get("package");
        // When the app manifest has no package, it is filled from the package option.
        if (root.getAttribute("package").isEmpty()) root.setAttribute("package", appPkg);
        Element app = children(root).stream().filter(c -> c.getTagName().equals("application")).findFirst().orElse(null);
        Set<String> names = new HashSet<>();
        // Keys have the form tag|android:name, and seeding them with the app's own entries stops a
        // library from adding a duplicate.
        for (Element c : children(root)) names.add(c.getTagName() + "|" + c.getAttributeNS(ANDROID_NS, "name"));
        if (app != null) for (Element c : children(app)) names.add(c.getTagName() + "|" + c.getAttributeNS(ANDROID_NS, "name"));
        for (Path dir : aarDirs) {
            Path m = dir.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            Element libRoot = parse(m).getDocumentElement();
            String libPkg = libRoot.getAttribute("package");
            for (Element c : children(libRoot)) {
                String tag = c.getTagName();
                if (tag.equals("uses-permission") || tag.equals("permission")) {
                    // With `app` null, `insertBefore` appends, so library permissions go before
                    // the application element or at the end.
                    if (names.add(tag + "|" + c.getAttributeNS(ANDROID_NS, "name"))) root.insertBefore(doc.importNode(c, true), app);
                } else if (tag.equals("application") && app != null) {
                    for (Element comp : children(c)) {
                        String name = comp.getAttributeNS(ANDROID_NS, "name");
                        // A relative component name such as .Foo is made absolute with the
                        // library's own package before the key is built.
                        if (name.startsWith(".")) comp.setAttributeNS(ANDROID_NS, "android:name", libPkg + name);
                        name = comp.getAttributeNS(ANDROID_NS, "name");
                        // The first occurrence of a tag|name pair wins, in dependent-first library
                        // order.
                        if (names.add(comp.getTagName() + "|" + name)) app.appendChild(doc.importNode(comp, true));
                    }
                }
            }
        }
        // Runs after merging, so entries marked tools:node="remove" are dropped whether they came
        // from the app or from a library.
        removeToolsRemoved(root);
        String text;
        StringWriter sw = new StringWriter();
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.transform(new DOMSource(doc), new StreamResult(sw));
        // The placeholder is replaced textually in the serialized manifest, so it is replaced in
        // every attribute and text node.
        text = sw.toString().replace("${applicationId}", appPkg);
        Files.writeString(out, text);
    }

    static void removeToolsRemoved(Element e) {
        for (Element c : children(e)) {
            // Children are removed from the snapshot list's parent, and recursion continues only
            // into children that are kept.
            if ("remove".equals(c.getAttributeNS("http://schemas.android.com/tools", "node"))) e.removeChild(c);
            else removeToolsRemoved(c);
        }
    }

    // ---------------------------------------------------------------- R classes

    static class RTable {
        // type -> name -> value text ("0x7f..." or "{ ... }"), and int[] flag
        final Map<String, LinkedHashMap<String, String>> types = new TreeMap<>();
        final Set<String> arrays = new HashSet<>();

        static RTable read(Path f) throws IOException {
            RTable t = new RTable();
            for (String line : Files.readAllLines(f)) {
                // Lines look like "int attr name 0x7f010000" or "int[] styleable Name { ... }".
                // The fourth part keeps its spaces, and shorter lines are skipped.
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                t.types.computeIfAbsent(p[1], k -> new LinkedHashMap<>()).put(p[2], p[3].trim());
                // Array entries are marked by type/name so that `appendField` can emit `int[]`.
                if (p[0].equals("int[]")) t.arrays.add(p[1] + "/" + p[2]);
            }
            return t;
        }
    }

    static void writeR(Path gen, String pkg, RTable table, RTable lib) throws IOException {
        StringBuilder sb = new StringBuilder("/* generated by build-tools/AarPrep.java from aapt's R.txt */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
        // A library R lists only the names from its own R.txt; the app R lists everything in the
        // final table.
        RTable names = lib == null ? table : lib;
        for (Map.Entry<String, LinkedHashMap<String, String>> type : names.types.entrySet()) {
            String tn = type.getKey();
            sb.append("  public static final class ").append(tn).append(" {\n");
            Set<String> done = new HashSet<>();
            // Values always come from the final table, so a library R matches the ids that aapt
            // actually assigned.
            for (String name : type.getValue().keySet()) {
                done.add(name);
                appendField(sb, tn, name, table, pkg, lib);
            }
            // Every final id is added to a library's id class, so that ids defined anywhere in the
            // app can be reached through the library R.
            if (lib != null && tn.equals("id")) {
                for (String name : table.types.getOrDefault("id", new LinkedHashMap<>()).keySet()) {
                    if (done.add(name)) appendField(sb, tn, name, table, pkg, lib);
                }
            }
            sb.append("  }\n");
        }
        // A library whose R.txt had no ids still gets an id class filled with all the final ids.
        if (lib != null && !names.types.containsKey("id")) {
            sb.append("  public static final class id {\n");
            for (String name : table.types.getOrDefault("id", new LinkedHashMap<>()).keySet()) appendField(sb, "id", name, table, pkg, lib);
            sb.append("  }\n");
        }
        // The app R gets a navigation class whose fields alias the xml fields, matching the
        // navigation-to-xml folder rename.
        if (table.types.containsKey("xml") && lib == null) {
            sb.append("  public static final class navigation {\n");
            for (String name : table.types.get("xml").keySet()) {
                sb.append("    public static final int ").append(name).append(" = xml.").append(name).append(";\n");
            }
            sb.append("  }\n");
        }
        sb.append("}\n");
        // The package becomes the folder path, for example a.b gives a/b/R.java.
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
    }

    static void appendField(StringBuilder sb, String type, String name, RTable table, String pkg, RTable lib) {
        Map<String, String> values = table.types.getOrDefault(type, new LinkedHashMap<>());
        String v = values.get(name);
        boolean array = table.arrays.contains(type + "/" + name);
        // A styleable index such as View_android_id that is missing falls back to View_id when
        // that name exists.
        if (v == null && type.equals("styleable") && name.contains("_android_")) {
            v = values.get(name.replace("_android_", "_"));
        }
        // A name with no final value is still emitted, as 0 or {}, so code that references it
        // compiles, and it is reported.
        if (v == null) {
            report.add("missing in final table: " + pkg + ".R." + type + "." + name);
            // The array shape comes from the library's own table here, because the final table has
            // no entry for this name.
            boolean libArray = lib != null && lib.arrays.contains(type + "/" + name);
            sb.append("    public static final ").append(libArray ? "int[] " : "int ").append(name)
                    .append(libArray ? " = {};\n" : " = 0;\n");
            return;
        }
        sb.append("    public static final ").append(array ? "int[] " : "int ").append(name).append(" = ")
                .append(v).append(";\n");
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts children before their parents, so each directory is empty by
            // the time it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f);
        }
    }
}
