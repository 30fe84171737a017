#!/usr/bin/env python3
"""The Android part of the Maven build, run in generate-sources (see pom.xml).

1. Unpacks the classes of the AARs that maven-dependency-plugin copied to target/aars (and, for the
   tests, target/test-aars) into target/classes and target/test-classes.
2. Builds the resources with Debian's aapt2: each AAR's res and src/main/res are compiled, then linked
   against framework-res.apk into target/android/resources.ap_ (the apk Robolectric loads), the app's
   R (com.elvodor.heartadvisor.R, final ids) and an R for each library package, written from the
   library's R.txt with the app's ids.

Usage: android_build.py <project dir> <framework-res.apk>
"""
import os, re, shutil, subprocess, sys, zipfile

APP_PACKAGE = "com.elvodor.heartadvisor"

base = os.path.abspath(sys.argv[1])
framework = sys.argv[2]
target = os.path.join(base, "target")
work = os.path.join(target, "android")
os.makedirs(work, exist_ok=True)


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]))
    return r.stdout


def aar_name(path):
    return os.path.basename(path)[:-4]


def unpack_aar(path):
    out = os.path.join(work, "aar", aar_name(path))
    if not os.path.exists(os.path.join(out, ".done")):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(path) as z:
            z.extractall(out)
        open(os.path.join(out, ".done"), "w").close()
    return out


def unpack_classes(aar_dir, classes):
    marker = os.path.join(classes, ".aar-" + os.path.basename(aar_dir))
    if os.path.exists(marker):
        return
    jars = [os.path.join(aar_dir, "classes.jar")]
    libs = os.path.join(aar_dir, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for n in z.namelist():
                if n.endswith("/") or n.startswith("META-INF/") and not n.startswith("META-INF/services/"):
                    continue
                if n.endswith("module-info.class"):
                    continue
                z.extract(n, classes)
    open(marker, "w").close()


def aars(folder):
    d = os.path.join(target, folder)
    return sorted(os.path.join(d, f) for f in os.listdir(d) if f.endswith(".aar")) if os.path.isdir(d) else []


# ---- 1. classes -------------------------------------------------------------------------------
main_aars = [unpack_aar(a) for a in aars("aars")]
main_names = {os.path.basename(a) for a in main_aars}
test_aars = [unpack_aar(a) for a in aars("test-aars") if aar_name(a) not in main_names]
for classes, dirs in ((os.path.join(target, "classes"), main_aars), (os.path.join(target, "test-classes"), test_aars)):
    os.makedirs(classes, exist_ok=True)
    for a in dirs:
        unpack_classes(a, classes)


# ---- 2. resources -----------------------------------------------------------------------------
def prepare_library_res(src, dst):
    """aapt2 2.19 and the API 29 framework-res lack some newer forms: inline <macro>s, make
    android:lStar a local attr, and put a plain grey where the dynamic system colours that API 29 lacks are named."""
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    files = [os.path.join(r, f) for r, _, fs in os.walk(dst) for f in fs if f.endswith(".xml")]
    macros = {}
    macro_re = re.compile(r'<macro name="([^"]+)">(.*?)</macro>\s*', re.S)
    for f in files:
        text = open(f, encoding="utf-8").read()
        if "<macro" in text:
            macros.update(macro_re.findall(text))
            open(f, "w", encoding="utf-8").write(macro_re.sub("", text))
    for f in files:
        text = open(f, encoding="utf-8").read()
        new = text
        if macros and "@macro/" in new:
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)].strip(), new)
        new = new.replace('<attr name="android:lStar"/>', '<attr name="lStar" format="float"/>')
        new = re.sub(r'\s+android:lStar="[^"]*"', "", new)
        new = re.sub(r"@android:color/system_[a-z0-9_]+", "#ff808080", new)
        if new != text:
            open(f, "w", encoding="utf-8").write(new)


def aar_package(aar_dir):
    m = os.path.join(aar_dir, "AndroidManifest.xml")
    if not os.path.exists(m):
        return None
    found = re.search(r'package="([^"]+)"', open(m, encoding="utf-8").read())
    return found.group(1) if found else None


flat = os.path.join(work, "flat")
os.makedirs(flat, exist_ok=True)
flats = []
for a in main_aars:
    res = os.path.join(a, "res")
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    z = os.path.join(flat, os.path.basename(a) + ".zip")
    if not os.path.exists(z):
        fixed = os.path.join(work, "res-src", os.path.basename(a))
        prepare_library_res(res, fixed)
        run("aapt2", "compile", "--dir", fixed, "-o", z)
    flats.append(z)

app_res = os.path.join(base, "src", "main", "res")
if os.path.isdir(app_res):
    z = os.path.join(flat, "app.zip")
    run("aapt2", "compile", "--dir", app_res, "-o", z)
    flats.append(z)

gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
r_txt = os.path.join(work, "R.txt")
link = ["aapt2", "link", "-o", os.path.join(work, "resources.ap_"), "-I", framework,
        "--manifest", os.path.join(base, "src", "main", "AndroidManifest.xml"), "--auto-add-overlay",
        "--java", gen, "--custom-package", APP_PACKAGE, "--output-text-symbols", r_txt]
stable = os.path.join(base, "src", "main", "stable-ids.txt")
if os.path.exists(stable):
    link += ["--stable-ids", stable]
assets = os.path.join(base, "src", "main", "assets")
if os.path.isdir(assets):
    link += ["-A", assets]
for z in flats:
    link += ["-R", z]
run(*link)


def read_symbols(path):
    """R.txt lines: '<int|int[]> <type> <name> <value>'."""
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


app_symbols = read_symbols(r_txt)
by_package = {}
for a in main_aars:
    pkg = aar_package(a)
    lib_r = os.path.join(a, "R.txt")
    if pkg and pkg != APP_PACKAGE and os.path.exists(lib_r):
        by_package.setdefault(pkg, {}).update(read_symbols(lib_r))
for pkg, symbols in by_package.items():
    types = {}
    for (rtype, name) in sorted(symbols):
        value = app_symbols.get((rtype, name))
        if value is None and "_android_" in name:  # android:lStar, made a local attr above
            value = app_symbols.get((rtype, name.replace("_android_", "_")))
        if value is None:
            continue  # stale: no resource defines it
        kind, v = value
        if kind == "int[]":
            types.setdefault(rtype, []).append(f"    public static int[] {name} = {v};")
        else:
            types.setdefault(rtype, []).append(f"    public static int {name} = {v};")
    out = os.path.join(gen, *pkg.split("."))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "R.java"), "w", encoding="utf-8") as f:
        f.write(f"package {pkg};\n\npublic final class R {{\n")
        for rtype, fields in types.items():
            f.write(f"  public static final class {rtype} {{\n" + "\n".join(fields) + "\n  }\n")
        f.write("}\n")

print(f"android_build: {len(flats)} resource sets linked, {len(by_package)} library R classes")
