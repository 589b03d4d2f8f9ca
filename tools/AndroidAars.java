// Single-file Java build helper (run with `java tools/AndroidAars.java ...`, JDK 11+; no dependencies).
//
//   unpack AAR_FILES_DIR AARS_OUT_DIR CLASSES_OUT_DIR
//       every X.aar -> AARS_OUT_DIR/X/ (whole AAR), and its classes.jar + libs/*.jar -> CLASSES_OUT_DIR
//       (maven-dependency-plugin cannot unpack .aar: "No such archiver: 'aar'").
//
//   aapt --aars DIR --app-res DIR --manifest FILE --framework APK --gen DIR --apk FILE --work DIR
//        [--max-api N] [--shim-attr NAME=0xID[:format] ...] [--aapt EXE] [--r-mode alias|full] [--keep-comments]
//        [--alias-package PKG ...]
//       copies each AAR's res/ to WORK/res/X/ with aapt-v1 compatibility fixups, optionally builds a tiny
//       "android" include package that adds framework attrs newer than the -I framework (android:lStar),
//       then runs `aapt package` (v1) over app res + all AAR res with --extra-packages for every AAR
//       package, writing R.java files (-J) and the resource apk (-F) for Robolectric.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidAars {
  public static void main(String[] a) throws Exception {
    if (a.length == 0) throw new IllegalArgumentException("usage: unpack|aapt ...");
    switch (a[0]) {
      case "unpack": unpack(Paths.get(a[1]), Paths.get(a[2]), Paths.get(a[3])); break;
      // Everything after the subcommand is handed on as flag/value pairs.
      case "aapt": aapt(Arrays.copyOfRange(a, 1, a.length)); break;
      default: throw new IllegalArgumentException(a[0]);
    }
  }

  // ---------------------------------------------------------------- unpack
  static void unpack(Path aarFiles, Path aarsOut, Path classesOut) throws IOException {
    // Only the AAR output is wiped; the classes directory keeps files from earlier runs, and
    // same-named classes are overwritten.
    deleteTree(aarsOut);
    Files.createDirectories(aarsOut);
    Files.createDirectories(classesOut);
    List<Path> aars;
    try (Stream<Path> s = Files.list(aarFiles)) {
      // Sorted so that when two jars hold the same class path, the same one wins on every run (the
      // later one, because of REPLACE_EXISTING).
      aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    int classes = 0;
    for (Path aar : aars) {
      // For example, "appcompat-1.6.1.aar" gives the directory name "appcompat-1.6.1".
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = aarsOut.resolve(name);
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          if (e.isDirectory()) continue;
          Path out = safe(dir, e.getName());
          Files.createDirectories(out.getParent());
          try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
          String n = e.getName();
          // The jar is unpacked from its copy just written under the AAR's directory; only .class
          // entries are counted.
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) classes += unjar(out, classesOut);
        }
      }
    }
    System.out.println("[AndroidAars] unpacked " + aars.size() + " AARs to " + aarsOut + ", " + classes + " classes to " + classesOut);
  }

  static int unjar(Path jar, Path out) throws IOException {
    int n = 0;
    try (ZipFile z = new ZipFile(jar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        String name = e.getName();
        // These names recur in nearly every jar, so in the flat output they would only overwrite
        // each other.
        if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")) continue;
        Path p = safe(out, name);
        Files.createDirectories(p.getParent());
        try (InputStream in = z.getInputStream(e)) { Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING); }
        if (name.endsWith(".class")) n++;
      }
    }
    return n;
  }

  static Path safe(Path dir, String entry) throws IOException {
    // For example, the entry "../x" against dir "out/lib" normalizes to "out/x", which is not
    // under out/lib, so it is refused.
    Path p = dir.resolve(entry).normalize();
    if (!p.startsWith(dir)) throw new IOException("bad zip entry " + entry);
    return p;
  }

  // ---------------------------------------------------------------- aapt
  static void aapt(String[] args) throws Exception {
    // Each flag consumes the next argument as its value, repeated flags collect their values in
    // order, and --keep-comments is the only flag with no value.
    Map<String, List<String>> o = new HashMap<>();
    boolean keepComments = false;
    for (int i = 0; i < args.length; i++) {
      if (args[i].equals("--keep-comments")) { keepComments = true; continue; }
      o.computeIfAbsent(args[i], k -> new ArrayList<>()).add(args[++i]);
    }
    Path aars = Paths.get(one(o, "--aars")), appRes = Paths.get(one(o, "--app-res")), work = Paths.get(one(o, "--work"));
    Path gen = Paths.get(one(o, "--gen")), apk = Paths.get(one(o, "--apk"));
    String manifest = one(o, "--manifest"), framework = one(o, "--framework");
    String aaptExe = o.containsKey("--aapt") ? one(o, "--aapt") : "aapt";
    // 0 means no API limit, so no qualified directory is dropped.
    int maxApi = o.containsKey("--max-api") ? Integer.parseInt(one(o, "--max-api")) : 0;
    long t0 = System.currentTimeMillis();

    // Clearing work and gen keeps files from an earlier run out of this run's res copies and R
    // sources.
    deleteTree(work);
    deleteTree(gen);
    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());

    List<Path> libDirs;
    // Each subdirectory is one unpacked AAR, as `unpack` lays them out; the sort fixes the order
    // of the -S options.
    try (Stream<Path> s = Files.list(aars)) { libDirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }

    // pass 0: <macro> definitions (aapt2-only feature, material >= 1.6) are expanded textually below
    Map<String, String> macros = new HashMap<>();
    // Non-greedy with DOTALL, so each body stops at its own closing tag; when two libraries define
    // the same name, the later library in sorted order wins.
    Pattern macroDef = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
    for (Path lib : libDirs) {
      for (Path f : xmlFiles(lib.resolve("res"))) {
        if (!f.getParent().getFileName().toString().startsWith("values")) continue;
        Matcher m = macroDef.matcher(read(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }

    // --auto-add-overlay lets a later -S directory add resources that no earlier one declares,
    // instead of only overriding them.
    List<String> cmd = new ArrayList<>(List.of(aaptExe, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest, "-I", framework));
    List<String> shim = new ArrayList<>(o.getOrDefault("--shim-attr", List.of()));
    shim.removeIf(s -> s.isBlank() || s.equals("none"));
    if (!shim.isEmpty()) cmd.addAll(List.of("-I", buildShim(aaptExe, work.resolve("android-shim"), shim).toString()));
    if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));   // first -S wins: app res override library res
    TreeSet<String> packages = new TreeSet<>();
    int patched = 0, dropped = 0;
    for (Path lib : libDirs) {
      Path man = lib.resolve("AndroidManifest.xml");
      if (Files.exists(man)) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(man));
        if (m.find()) packages.add(m.group(1));
      }
      Path res = lib.resolve("res");
      if (!Files.isDirectory(res)) continue;
      Path dst = work.resolve("res").resolve(lib.getFileName());
      try (Stream<Path> s = Files.list(res)) {
        for (Path q : s.sorted().collect(Collectors.toList())) {
          Matcher v = Pattern.compile("-v(\\d+)$").matcher(q.getFileName().toString());
          // With --max-api 28, "values-v31" is dropped because 31 > 28, while "drawable-v21" and
          // an unqualified "values" are kept.
          if (maxApi > 0 && v.find() && Integer.parseInt(v.group(1)) > maxApi) { dropped++; continue; }
          for (Path f : walk(q)) {
            Path out = dst.resolve(res.relativize(f).toString());
            Files.createDirectories(out.getParent());
            if (f.toString().endsWith(".xml")) {
              // Values-style rewrites apply only when the top-level folder's name starts with
              // "values"; every other XML gets the id fix.
              String t = read(f), fixed = fix(t, q.getFileName().toString().startsWith("values"), macros);
              if (!fixed.equals(t)) patched++;
              Files.write(out, fixed.getBytes(StandardCharsets.UTF_8));
            } else {
              Files.copy(f, out);
            }
          }
        }
      }
      // Library -S options follow the app's in sorted library order, so the app's resources take
      // precedence over every library's.
      cmd.addAll(List.of("-S", dst.toString()));
    }
    String appPackage = packageOf(manifest);
    packages.addAll(o.getOrDefault("--alias-package", List.of()));   // more packages that read the app's R
    // The app package must not alias itself or appear in --extra-packages; if the manifest has no
    // package, "" is removed and nothing changes.
    packages.remove(appPackage);
    // --r-mode full : aapt writes a complete R.java for every library package (47 x 2.5 MB here, slow to javac)
    // --r-mode alias (default): aapt writes only the app's R; each library R.X extends the app's R.X, so
    //   library bytecode (getstatic androidx/appcompat/R$styleable.AppCompatTheme) resolves the inherited field
    boolean full = o.containsKey("--r-mode") && one(o, "--r-mode").equals("full");
    // In alias mode --extra-packages is left out, so aapt writes only the app's R.
    if (full && !packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
    cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString()));
    System.out.println("[AndroidAars] " + libDirs.size() + " AARs, " + packages.size() + " library R packages, patched "
        + patched + " xml files, dropped " + dropped + " res dirs qualified > v" + maxApi);
    run(cmd, work.resolve("aapt.log"));
    long t1 = System.currentTimeMillis();

    int rFiles = 0;
    for (Path r : walk(gen)) {
      if (!r.getFileName().toString().equals("R.java")) continue;
      String t = read(r);
      // Block comments are removed first, then the blank lines they leave behind.
      if (!keepComments) t = t.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("(?m)^\\s*\n", "");
      if (!full) t = t.replace("public static final class ", "public static class ");   // make R.X extendable
      Files.write(r, t.getBytes(StandardCharsets.UTF_8));
      rFiles++;
    }
    if (!full) {
      String appR = read(gen.resolve(appPackage.replace('.', '/')).resolve("R.java"));
      List<String> nested = new ArrayList<>();
      // This match relies on the earlier rewrite having dropped "final"; without it no nested
      // class would be found and every alias R would be empty.
      Matcher m = Pattern.compile("public static class (\\w+)").matcher(appR);
      while (m.find()) nested.add(m.group(1));
      for (String pkg : packages) {
        StringBuilder s = new StringBuilder("/* generated by tools/AndroidAars.java: aliases of " + appPackage + ".R */\n");
        s.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
        // Every library R gets all of the app R's nested classes, for example `public static final
        // class styleable extends <app>.R.styleable {}`, even kinds that the library never
        // declares.
        for (String n : nested) s.append("  public static final class ").append(n).append(" extends ").append(appPackage).append(".R.").append(n).append(" {}\n");
        s.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.write(out, s.toString().getBytes(StandardCharsets.UTF_8));
        rFiles++;
      }
    }
    System.out.println("[AndroidAars] aapt ok: " + apk + " (" + Files.size(apk) / 1024 + " KiB), " + rFiles
        + " R.java (" + (full ? "full" : "alias") + ") in " + gen + "; " + (t1 - t0) + " ms prepare+aapt, "
        + (System.currentTimeMillis() - t1) + " ms R post-processing");
  }

  /** aapt v1 cannot read the aapt2-era syntax that AGP writes into AARs; rewrite it. */
  static String fix(String t, boolean values, Map<String, String> macros) {
    if (!macros.isEmpty() && t.contains("@macro/")) {
      // Repeating lets a macro whose body names another macro expand fully; unknown names are put
      // back unchanged, so references that never resolve stop after 5 passes.
      for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
        m.appendTail(sb);
        t = sb.toString();
      }
    }
    if (values) {
      // The definitions are removed only after their uses have been expanded.
      t = t.replaceAll("(?s)\\s*<macro name=\"[^\"]+\">.*?</macro>", "");
      // <id name="x"/> -> <item type="id" name="x"/>
      t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
      t = t.replaceAll("<id name=\"([^\"]+)\">\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
      // framework attrs inside <declare-styleable> must not (re)declare a format
      t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
      t = t.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
      // <dimen>30%</dimen> -> <item type="dimen">
      t = t.replaceAll("<dimen name=\"([^\"]+)\">\\s*([0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
      // the same attr twice in one <declare-styleable>
      Matcher m = Pattern.compile("(?s)<declare-styleable.*?</declare-styleable>").matcher(t);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        Set<String> seen = new HashSet<>();
        StringBuilder block = new StringBuilder();
        // The -1 limit keeps trailing empty pieces, and each kept line gets its newline back, so
        // an unchanged block comes out with the same text.
        for (String line : m.group().split("\n", -1)) {
          Matcher a = Pattern.compile("<attr name=\"([^\"]+)\"\\s*/>").matcher(line);
          // Only self-closing attr references are de-duplicated and the first occurrence is kept;
          // an attr with enum or flag children never matches.
          if (a.find() && !seen.add(a.group(1))) continue;
          block.append(line).append('\n');
        }
        // This removes the one newline added after the last piece, which had none in the original.
        block.setLength(block.length() - 1);
        m.appendReplacement(sb, Matcher.quoteReplacement(block.toString()));
      }
      m.appendTail(sb);
      t = sb.toString();
    } else {
      // forward references to ids that are declared later in the same file
      t = t.replace("\"@id/", "\"@+id/");
    }
    return t;
  }

  /** A resource package named "android" (id 0x01) that only holds attrs with their real public ids. */
  static Path buildShim(String aaptExe, Path dir, List<String> attrs) throws Exception {
    Path values = dir.resolve("res/values");
    Files.createDirectories(values);
    StringBuilder x = new StringBuilder("<resources>\n");
    for (String s : attrs) {
      // For "lStar=0x01010647" there is no ":format", so the format defaults to float;
      // "x=0x0101:color" would use color.
      String[] kv = s.split("=");   // lStar=0x01010647[:float]
      String[] idFmt = kv[1].split(":");
      x.append("  <attr name=\"").append(kv[0]).append("\" format=\"").append(idFmt.length > 1 ? idFmt[1] : "float").append("\"/>\n");
      x.append("  <public type=\"attr\" name=\"").append(kv[0]).append("\" id=\"").append(idFmt[0]).append("\"/>\n");
    }
    Files.write(values.resolve("attrs.xml"), x.append("</resources>\n").toString().getBytes(StandardCharsets.UTF_8));
    // The manifest's package "android" is what makes the shim stand in for framework attrs that
    // the -I framework lacks.
    Files.write(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n".getBytes(StandardCharsets.UTF_8));
    Path apk = dir.resolve("android-shim.apk");
    run(List.of(aaptExe, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(),
        "-F", apk.toString()), dir.resolve("aapt-shim.log"));
    return apk;
  }

  // ---------------------------------------------------------------- util
  static void run(List<String> cmd, Path log) throws Exception {
    Files.createDirectories(log.getParent());
    // Both output streams go only to the log, which is read back only when the command fails.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
    int rc = p.waitFor();
    if (rc != 0) {
      List<String> lines = Files.readAllLines(log);
      // On failure it shows up to 30 lines that mention "error", or the log's last 30 lines when
      // none do; the command itself is cut to 400 characters.
      List<String> errs = lines.stream().filter(l -> l.toLowerCase().contains("error")).limit(30).collect(Collectors.toList());
      System.err.println("[AndroidAars] FAILED (rc=" + rc + "): " + String.join(" ", cmd).substring(0, Math.min(400, String.join(" ", cmd).length())) + " ...");
      (errs.isEmpty() ? lines.subList(Math.max(0, lines.size() - 30), lines.size()) : errs).forEach(System.err::println);
      // Exiting with the tool's own code stops the build without running any later step.
      System.exit(rc);
    }
  }

  static String packageOf(String manifest) throws IOException {
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(Paths.get(manifest)));
    // The first package="..." anywhere in the file is taken, or "" when there is none.
    return m.find() ? m.group(1) : "";
  }

  static String one(Map<String, List<String>> o, String k) {
    List<String> v = o.get(k);
    if (v == null) throw new IllegalArgumentException("missing " + k);
    // A flag given more than once yields only its first value.
    return v.get(0);
  }

  static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); }

  static List<Path> walk(Path d) throws IOException {
    if (!Files.exists(d)) return List.of();
    // Only regular files are returned, sorted by path so copy order is stable; a missing directory
    // gives an empty list.
    try (Stream<Path> s = Files.walk(d)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
  }

  static List<Path> xmlFiles(Path d) throws IOException {
    return walk(d).stream().filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      // Reverse path order deletes children before their parent directories, as Files.delete needs
      // empty directories.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
