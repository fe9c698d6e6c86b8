/*
 * The build runs in a fixed order. Main AARs are jetified, then unpacked into class folders and
 * one resource folder per AAR. The hand-written R classes are then scanned to write a public.xml
 * of id pins, aapt links everything, and finally the linked apk and the generated R sources have
 * resource types 1 and 3 exchanged. The pins are written with those two types already exchanged,
 * and swap is its own inverse, so after the last pass the apk carries the ids the hand-written R
 * classes hold. The aar-res folder, the jetified copies and the generated R folder are cleared
 * before they are refilled, and every listing and walk is sorted so the same inputs give the same
 * order.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven at generate-sources (java build/AndroidBuild.java basedir target frameworkRes):
 * unpacks each AAR's classes into the class paths, takes its resources, pins the ids that the hand-written
 * R classes give, and links all resources with Debian's aapt into the apk that Robolectric reads, writing
 * R classes for the library packages and for the project packages that have none of their own.
 */
public class AndroidBuild {
    /** Project packages that have no hand-written R class and get one from aapt. */
    static final List<String> OWN_R_PACKAGES = List.of(
            "lvcc.chargepile.cloud.common", "lvcc.chargepile.cloud.web", "lvcc.chargepile.payfea",
            "lvcc.chargepile.payfea2", "lvcc.chargepile.cloud");

    public static void main(String[] args) throws Exception {
        // Arguments are positional: the project folder, the build output folder and the framework
        // resource package passed to aapt as -I; fewer than three throws
        // ArrayIndexOutOfBoundsException.
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        String frameworkRes = args[2];
        Path aarRes = target.resolve("aar-res");
        // Cleared first, so resources of an AAR that is no longer a dependency never reach aapt.
        deleteTree(aarRes);
        // Sorted and free of duplicates, so two AARs naming the same package give one
        // --extra-packages entry, and the joined list is the same from run to run.
        Set<String> packages = new TreeSet<>(OWN_R_PACKAGES);
        List<Path> resDirs = new ArrayList<>();
        // Only the main AARs go through Jetifier; each is unpacked from its jetified copy, which
        // keeps the original file name.
        for (Path aar : jetify(list(target.resolve("aars/main")), target.resolve("aars/jetified"))) {
            String pkg = unpackAar(aar, target.resolve("classes"), aarRes.resolve(aar.getFileName().toString()));
            // Null when the AAR has no manifest or its manifest has no package attribute; such an
            // AAR still gives classes and resources but no R class.
            if (pkg != null) packages.add(pkg);
            // Present only when the AAR held res/ entries, since unpackAar creates folders just
            // for the files it writes.
            Path res = aarRes.resolve(aar.getFileName().toString()).resolve("res");
            if (Files.isDirectory(res)) resDirs.add(res);
        }
        for (Path aar : list(target.resolve("aars/test"))) {
            // Test AARs give classes only: a null resOut skips their resources, and the package
            // they return is ignored.
            unpackAar(aar, target.resolve("test-classes"), null);
        }
        Path appRes = base.resolve("src/main/res");
        Path pins = target.resolve("res-pins");
        // Must run before aapt, which reads the written public.xml through the pins folder passed
        // as the second -S.
        writePins(base.resolve("src/main/java"), appRes, pins.resolve("values/public.xml"));

        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        // Whatever package an AAR declares, lvcc.chargepile is never passed in --extra-packages.
        packages.remove("lvcc.chargepile");
        // The app res is the first -S, so its resources take precedence over same-named ones in
        // later folders. --auto-add-overlay lets the later folders add resources the app lacks
        // instead of failing, and -m writes the R sources into package subfolders under -J.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--version-code", "1", "--version-name", "1.0.0",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", appRes.toString(), "-S", pins.toString()));
        // AAR resource folders are added in the sorted AAR order, so the command line is the same
        // on every run.
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        // Assets are optional; when the folder is missing, no -A is passed.
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // -I supplies the framework ids that android: attributes resolve to; each colon-separated
        // name in --extra-packages gets its own R class with the same ids.
        cmd.addAll(List.of("-I", frameworkRes, "-F", target.resolve("resources.ap_").toString(),
                "-J", gen.toString(), "--extra-packages", String.join(":", packages)));
        // inheritIO sends aapt's output to the build log; waitFor blocks until aapt exits.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build and puts the full command in the message, so it can be
        // rerun by hand.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        // Runs only after a successful link, since it rewrites both the apk aapt wrote and the R
        // sources under gen.
        swapAttrAndAnim(target.resolve("resources.ap_"), gen);
    }

    /** Google's Jetifier: rewrites AARs still written against android.support to androidx. */
    static List<Path> jetify(List<Path> aars, Path outDir) throws IOException {
        // Old jetified copies are deleted, so the folder holds only this run's outputs.
        deleteTree(outDir);
        Files.createDirectories(outDir);
        // Insertion order keeps the mappings in the sorted input order.
        Set<com.android.tools.build.jetifier.processor.FileMapping> mappings = new LinkedHashSet<>();
        List<Path> out = new ArrayList<>();
        for (Path aar : aars) {
            // Same file name as the input, so main can key the aar-res folders by that name.
            Path to = outDir.resolve(aar.getFileName());
            mappings.add(new com.android.tools.build.jetifier.processor.FileMapping(aar.toFile(), to.toFile()));
            out.add(to);
        }
        // One processor built from Jetifier's default mapping config rewrites every mapped AAR in
        // a single transform call.
        com.android.tools.build.jetifier.processor.Processor.Companion
                .createProcessor3(com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig(),
                        false, false, true, false, false, null)
                .transform(mappings, true);
        return out;
    }

    /** Unzips classes.jar and libs/*.jar into classes; copies res/ (rewritten for aapt 1); returns the package. */
    static String unpackAar(Path aar, Path classes, Path resOut) throws IOException {
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                // classes.jar and any bundled jars under libs/ are all extracted into the same
                // classes folder, where a later jar's file replaces an earlier one with the same
                // path.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unzip(in, classes); }
                } else if (resOut != null && name.startsWith("res/")) {
                    // The entry name keeps its res/ prefix, so the files land in resOut/res, the
                    // folder main looks for.
                    Path out = resOut.resolve(name);
                    Files.createDirectories(out.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Only XML is rewritten for aapt 1; images and other binary files are copied
                    // byte for byte.
                    if (name.endsWith(".xml")) data = rewrite(new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    Files.write(out, data);
                } else if (name.equals("AndroidManifest.xml")) {
                    // The first package attribute in the text manifest is taken; for example,
                    // package="com.example.lib" yields com.example.lib.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) pkg = m.group(1);
                }
            }
        }
        // Null if there was no manifest entry or the manifest had no package attribute.
        return pkg;
    }

    /** The three forms aapt 1 cannot read in newer AAR resources. */
    static String rewrite(String xml) {
        // For example, <id name="title"/> becomes <item type="id" name="title"/>.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Drops the format of an android: attr when format comes before the name; for example,
        // <attr format="color" name="android:textColor"/> becomes <attr
        // name="android:textColor"/>.
        xml = xml.replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1");
        // The same removal, for the case where format follows the name.
        xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        // A plain @id reference becomes @+id, so aapt creates the id instead of failing when no
        // file declares it; for example, "@id/title" turns into "@+id/title".
        return xml.replace("\"@id/", "\"@+id/");
    }

    static void unzip(InputStream in, Path dir) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // META-INF is left out but for Kotlin's module files, which list top-level functions
            if (e.isDirectory() || (e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module"))) continue;
            // Entries resolve under dir with their paths kept, so classes land in folders that
            // match their packages.
            Path out = dir.resolve(e.getName());
            Files.createDirectories(out.getParent());
            // Copies only the current entry's bytes, overwriting a file that an earlier jar left
            // at the same path.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** public.xml pinning each resource that res/ defines to the id that a hand-written R gives it. */
    static void writePins(Path sources, Path res, Path out) throws IOException {
        // Maps each type to its field names and ids, gathered from every R.java under sources.
        Map<String, Map<String, Integer>> hand = new TreeMap<>();
        // Matches the value part of a field line; for example, "lv_dislike_custom = 2131231307;"
        // gives the name and a decimal value, and hex such as 0x7f010005 is accepted too.
        Pattern field = Pattern.compile("\\b(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
        // A nested class line sets the resource type for the field lines below it, until the next
        // class line.
        Pattern cls = Pattern.compile("public static final class (\\w+)");
        for (Path r : walk(sources).filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
            String type = null;
            for (String line : Files.readAllLines(r)) {
                Matcher c = cls.matcher(line);
                if (c.find()) { type = c.group(1); continue; }
                // Fields before any class line have no type. Styleable fields are array indexes
                // and arrays rather than ids, so they are never pinned.
                if (type == null || type.equals("styleable")) continue;
                Matcher f = field.matcher(line);
                if (f.find()) {
                    String v = f.group(2);
                    // Hex is parsed unsigned so any 32-bit value fits; for example, 0x7f030005
                    // gives 2130903045.
                    int id = v.startsWith("0x") ? Integer.parseUnsignedInt(v.substring(2), 16) : Integer.parseInt(v);
                    // Files are walked in sorted order and putIfAbsent keeps the first value, so
                    // when two R classes give the same type and name, the earlier path wins.
                    hand.computeIfAbsent(type, k -> new TreeMap<>()).putIfAbsent(f.group(1), id);
                }
            }
        }
        // Only resources that the app's own res defines can be pinned; ids of AAR resources are
        // left to aapt.
        Map<String, Set<String>> defined = defined(res);
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Set<String>> t : defined.entrySet()) {
            // A type with no hand-written class yields no pins.
            Map<String, Integer> ids = hand.getOrDefault(t.getKey(), Map.of());
            for (String name : t.getValue()) {
                // R field names replace the dots of style names with underscores, so the style
                // Theme.App is looked up as Theme_App.
                String key = t.getKey().equals("style") ? name.replace('.', '_') : name;
                Integer id = ids.get(key);
                // A resource absent from every hand-written R gets no pin and takes whatever id
                // aapt assigns.
                if (id == null) continue;
                // The id is written with anim and attr exchanged: a hand-written attr 0x7f030005
                // is pinned as 0x7f010005, which the pass after linking turns back into
                // 0x7f030005.
                xml.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", t.getKey(), name, swap(id)));
                // aapt 1 takes an id pin only beside a values definition, not an @+id in a layout
                if (t.getKey().equals("id")) xml.append(String.format("  <item type=\"id\" name=\"%s\"/>%n", name));
            }
        }
        Files.createDirectories(out.getParent());
        // Writing into a values subfolder makes the pins folder a valid -S resource folder for
        // aapt.
        Files.writeString(out, xml.append("</resources>\n"));
    }

    /**
     * The hand-written R classes have anim at type 0x01 and attr at 0x03, while aapt 1 insists on attr
     * at 0x01: the pins are given with the two swapped, and the linked apk and generated R classes
     * are swapped back here.
     */
    static int swap(int id) {
        // Only app ids, whose top byte is 0x7f, change; framework ids such as android: attributes
        // pass through unchanged.
        if ((id >>> 24) != 0x7f) return id;
        int type = (id >> 16) & 0xff;
        // Clears the type byte and sets the other of 1 and 3, leaving every other type as it is.
        // For example, 0x7f010002 gives 0x7f030002 while 0x7f020002 stays; applying it twice
        // returns the input.
        return type == 1 ? (id & 0xff00ffff) | 0x030000 : type == 3 ? (id & 0xff00ffff) | 0x010000 : id;
    }

    static void swapAttrAndAnim(Path apk, Path gen) throws IOException {
        // The new apk is built beside the old one and moved over it only after both zips are
        // closed.
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] data = in.getInputStream(e).readAllBytes();
                // The resource table and compiled XML are little-endian. The buffer writes
                // straight into data, so the bytes written below are the swapped ones.
                java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                // Besides the table, only XML whose first chunk type is 0x0003, compiled XML, is
                // rewritten; text XML is copied unchanged.
                if (e.getName().equals("resources.arsc")) swapTable(b);
                else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) swapXml(b, 0);
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                // ZipOutputStream needs the size and CRC before a stored entry is written, and
                // they must describe the rewritten bytes; deflated entries have them computed
                // while writing.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setSize(data.length);
                    n.setCrc(crc.getValue());
                }
                out.putNextEntry(n);
                out.write(data);
                out.closeEntry();
            }
        }
        // Reached only after the try block has closed both zips, so the temporary file is
        // complete.
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        // Matches app ids of type 1 or 3 written as hex in the R sources, for example 0x7f010005,
        // including the ones inside styleable arrays.
        Pattern literal = Pattern.compile("0x7f0([13])([0-9a-f]{4})");
        for (Path r : walk(gen).filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
            Matcher m = literal.matcher(Files.readString(r));
            // Each match has its type digit exchanged, so 0x7f010005 becomes 0x7f030005 and the
            // reverse, matching the table just rewritten.
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, "0x7f0" + (m.group(1).equals("1") ? "3" : "1") + m.group(2));
            Files.writeString(r, m.appendTail(sb).toString());
        }
    }

    /** resources.arsc: the type names, the type chunks' ids, and each reference in entries and bags. */
    static void swapTable(java.nio.ByteBuffer b) {
        // The table's total size bounds the walk over its top-level chunks.
        int end = b.getInt(4);
        // Starts after the table header and steps by each chunk's size, which is read 4 bytes into
        // the chunk.
        for (int pos = b.getShort(2); pos < end; pos += b.getInt(pos + 4)) {
            // Only package chunks hold types and entries; other top-level chunks are skipped.
            if (b.getShort(pos) != 0x0200) continue;
            int pkgEnd = pos + b.getInt(pos + 4);
            // Reads, at a fixed place in the package header, the offset of the type-name string
            // pool from the start of the package.
            int typeStrings = pos + b.getInt(pos + 8 + 4 + 256);
            // The pool's header size leads to its array of string offsets, one 4-byte offset per
            // type name.
            int offsets = typeStrings + b.getShort(typeStrings + 2);
            // Type ids start at 1, so names 0 and 2 belong to types 1 and 3; exchanging their
            // offsets gives each type the other's name.
            int first = b.getInt(offsets);
            b.putInt(offsets, b.getInt(offsets + 8));
            b.putInt(offsets + 8, first);
            // Walks the package's own chunks, including its string pools, which the kind check
            // then skips.
            for (int c = pos + b.getShort(pos + 2); c < pkgEnd; c += b.getInt(c + 4)) {
                int kind = b.getShort(c);
                if (kind != 0x0201 && kind != 0x0202) continue;
                // The type id byte sits right after the chunk header; 4 - id maps 1 to 3 and 3 to
                // 1.
                int id = b.get(c + 8) & 0xff;
                if (id == 1 || id == 3) b.put(c + 8, (byte) (4 - id));
                // A 0x0202 chunk needs only the id change; entries and values are read from 0x0201
                // chunks below.
                if (kind == 0x0202) continue;
                // Reads the entry count, the start of the entry data, and the offset table that
                // follows the chunk header.
                int count = b.getInt(c + 12), entries = c + b.getInt(c + 16), index = c + b.getShort(c + 2);
                for (int i = 0; i < count; i++) {
                    int off = b.getInt(index + 4 * i);
                    // An offset of -1 marks an entry index that has no value in this
                    // configuration.
                    if (off == -1) continue;
                    int entry = entries + off;
                    // Flag bit 1 clear means one value right after the entry header; set means a
                    // bag of name and value maps.
                    if ((b.getShort(entry + 2) & 0x0001) == 0) {
                        swapValue(b, entry + b.getShort(entry));
                        continue;
                    }
                    // A bag's parent reference is swapped too, as for a style whose parent is
                    // another app style.
                    b.putInt(entry + 8, swap(b.getInt(entry + 8)));
                    int maps = b.getInt(entry + 12);
                    // Each map is 12 bytes: a 4-byte attribute id followed by an 8-byte value.
                    for (int m = 0, map = entry + b.getShort(entry); m < maps; m++, map += 12) {
                        // Map names are attribute ids, so they must follow the attr type to its
                        // new number.
                        b.putInt(map, swap(b.getInt(map)));
                        swapValue(b, map + 4);
                    }
                }
            }
        }
    }

    /** A Res_value holding a reference or an attribute (plain or dynamic) gets its id swapped. */
    static void swapValue(java.nio.ByteBuffer b, int value) {
        // The data type byte is the last byte of the value's 4-byte header, and the data word
        // follows it.
        int type = b.get(value + 3) & 0xff;
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) b.putInt(value + 4, swap(b.getInt(value + 4)));
    }

    /** Compiled XML: the attribute id map and each attribute's typed value. */
    static void swapXml(java.nio.ByteBuffer b, int start) {
        // start is the offset of the XML chunk, whose total size bounds the walk over its inner
        // chunks.
        int end = start + b.getInt(start + 4);
        for (int c = start + b.getShort(start + 2); c < end; c += b.getInt(c + 4)) {
            int kind = b.getShort(c);
            // The resource map holds one 4-byte attribute id per entry after an 8-byte header, and
            // each is swapped.
            if (kind == 0x0180) {
                for (int i = c + 8; i < c + b.getInt(c + 4); i += 4) b.putInt(i, swap(b.getInt(i)));
            } else if (kind == 0x0102) {
                // An element's attribute fields start after its chunk header.
                int ext = c + b.getShort(c + 2);
                // Reads the element's fixed fields: the attribute start offset, the record size
                // and the attribute count.
                int attrStart = b.getShort(ext + 8), attrSize = b.getShort(ext + 10), count = b.getShort(ext + 12);
                // Each attribute's typed value sits 12 bytes into its record, after its namespace,
                // name and raw string fields.
                for (int a = 0; a < count; a++) swapValue(b, ext + attrStart + a * attrSize + 12);
            }
        }
    }

    /** Type to names of the resources that a res/ folder defines. */
    static Map<String, Set<String>> defined(Path res) throws IOException {
        Map<String, Set<String>> out = new TreeMap<>();
        // A missing res folder yields no types and so no pins.
        if (!Files.isDirectory(res)) return out;
        // string-array and integer-array come before string in the alternation, because \b would
        // also match after "string" in <string-array.
        Pattern item = Pattern.compile("<(string-array|integer-array|string|color|dimen|style|attr|bool|integer|plurals|array|item|drawable)\\b([^>]*)>");
        Pattern name = Pattern.compile("\\bname=\"([^\"]+)\"");
        Pattern type = Pattern.compile("\\btype=\"([^\"]+)\"");
        Pattern newId = Pattern.compile("@\\+id/(\\w+)");
        for (Path f : walk(res).filter(Files::isRegularFile).collect(Collectors.toList())) {
            // A folder's qualifiers are dropped, so drawable-xhdpi counts as drawable and
            // values-zh as values.
            String dir = f.getParent().getFileName().toString().split("-")[0];
            String file = f.getFileName().toString();
            if (dir.equals("values")) {
                String text = Files.readString(f);
                Matcher m = item.matcher(text);
                while (m.find()) {
                    Matcher n = name.matcher(m.group(2));
                    // Unnamed tags are skipped, as are android: names, which belong to the
                    // framework and cannot be pinned.
                    if (!n.find() || n.group(1).startsWith("android:")) continue;
                    String t = m.group(1);
                    if (t.equals("item")) {
                        Matcher ty = type.matcher(m.group(2));
                        // An item needs a type attribute to give its resource type; items inside
                        // styles and arrays have none and are skipped.
                        if (!ty.find()) continue;
                        t = ty.group(1);
                    }
                    // Both array tags are resources of type array.
                    if (t.endsWith("-array")) t = "array";
                    out.computeIfAbsent(t, k -> new TreeSet<>()).add(n.group(1));
                }
            } else {
                // File resources are named by the file name without its extension, dropping a .9
                // before it as well: bg.9.png gives bg.
                out.computeIfAbsent(dir, k -> new TreeSet<>()).add(file.replaceFirst("(\\.9)?\\.[^.]+$", ""));
            }
            // Every XML file, values included, is scanned for @+id declarations, so ids created in
            // layouts are pinned too.
            if (file.endsWith(".xml")) {
                Matcher m = newId.matcher(Files.readString(f));
                while (m.find()) out.computeIfAbsent("id", k -> new TreeSet<>()).add(m.group(1));
            }
        }
        return out;
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder counts as empty; entries are sorted so the build order stays stable.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
    }

    static Stream<Path> walk(Path dir) throws IOException {
        return Files.walk(dir).sorted();
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parent, so each folder is already empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
