#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml and BUILD notes in README.md).

Unpacks the AARs that maven-dependency-plugin copied to target/aars, mends the three aapt2-only
forms that Debian's aapt v1 rejects, compiles all resources with aapt into target/resources.ap_,
writes each library's R class with aapt's ids, puts the AARs' classes into target/classes, writes
Robolectric's test_config.properties, and fails when an id in the committed R.java differs from
the id aapt gave a resource that the app writes.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src/main/res")
APP_R = os.path.join(ROOT, "src/main/java/com/zenretra/agileMos/R.java")


def unpack_aars():
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        out = os.path.join(T, "aar", os.path.basename(aar)[:-4])
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        mend_res(os.path.join(out, "res"))
        libs.append(out)
    return libs


def mend_res(res):
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', new)
        else:
            new = text.replace('"@id/', '"@+id/')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def run_aapt(libs):
    gen = os.path.join(T, "aapt")
    os.makedirs(gen, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-S", APP_RES]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "res")):
            cmd += ["-S", os.path.join(lib, "res")]
    cmd += ["-M", MANIFEST, "-I", FRAMEWORK, "-J", gen, "--output-text-symbols", gen,
            "-F", os.path.join(T, "resources.ap_")]
    subprocess.run(cmd, check=True)
    symbols = {}
    for line in open(os.path.join(gen, "R.txt")):
        jtype, rtype, name, value = line.rstrip("\n").split(" ", 3)
        symbols[(rtype, name)] = (jtype, value)
    return symbols


def write_library_r(libs, symbols):
    out = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(out, ignore_errors=True)
    for lib in libs:
        rtxt = os.path.join(lib, "R.txt")
        if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        package = re.search(r'package="([^"]+)"', open(os.path.join(lib, "AndroidManifest.xml")).read()).group(1)
        types = {}
        for line in open(rtxt):
            parts = line.split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in symbols:
                types.setdefault(parts[1], []).append(parts[2])
        lines = ["package %s;" % package, "public final class R {"]
        for rtype, names in sorted(types.items()):
            lines.append("  public static final class %s {" % rtype)
            for name in sorted(set(names)):
                jtype, value = symbols[(rtype, name)]
                lines.append("    public static %s %s = %s;" % (jtype, name, value.replace("{", "new int[]{")))
            lines.append("  }")
        lines.append("}")
        folder = os.path.join(out, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        open(os.path.join(folder, "R.java"), "w").write("\n".join(lines) + "\n")


def extract_classes(libs):
    classes = os.path.join(T, "classes")
    for lib in libs:
        for jar in [os.path.join(lib, "classes.jar")] + glob.glob(os.path.join(lib, "libs", "*.jar")):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")])
    config = os.path.join(classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.zenretra.agileMos\n"
                % (MANIFEST, os.path.join(T, "resources.ap_")))


def check_app_ids(symbols):
    """Every resource the app writes must keep the id that the committed R.java gives it."""
    written = set()
    for path in glob.glob(os.path.join(APP_RES, "*", "*")):
        folder = os.path.basename(os.path.dirname(path)).split("-")[0]
        name = os.path.splitext(os.path.basename(path))[0]
        if folder != "values":
            written.add((folder, name))
        text = open(path, encoding="utf-8", errors="replace").read() if path.endswith(".xml") else ""
        for rtype, rname in re.findall(r'<(string|integer|color|dimen|style)\s+name="([^"]+)"', text):
            written.add((rtype, rname.replace(".", "_")))
        for rname in re.findall(r'(?:@\+id/|<item type="id" name=")([A-Za-z0-9_]+)', text):
            written.add(("id", rname))
    wrong = []
    rtype = None
    for line in open(APP_R, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            rtype = m.group(1)
        m = re.match(r"\s*public static int (\w+) = (\d+);", line)
        if m and (rtype, m.group(1)) in written:
            got = symbols.get((rtype, m.group(1)))
            if got is None or int(got[1], 16) != int(m.group(2)):
                wrong.append("%s/%s: R.java %s, aapt %s" % (rtype, m.group(1), hex(int(m.group(2))), got and got[1]))
    if wrong:
        sys.exit("resource ids differ from R.java (pin them in res/values/public.xml):\n" + "\n".join(wrong))


if __name__ == "__main__":
    libraries = unpack_aars()
    table = run_aapt(libraries)
    check_app_ids(table)
    write_library_r(libraries, table)
    extract_classes(libraries)
