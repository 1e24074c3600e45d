#!/usr/bin/env python3
"""Build step, run by Maven in generate-sources with the build directory as its argument (and again after kotlinc
with `copy-kotlin-classes`, to add kotlinc's output to BUILD/classes for javac).

1. Stages src/main/java into BUILD/staged-src, less the files named in tools/excluded-sources.txt (the build's one
   exclusion list: files that can't compile yet).
2. Puts the classes of each unpacked AAR (classes.jar and libs/*.jar) into BUILD/classes (BUILD/test-classes for the
   test AARs), so that both compilers and the tests see them.
3. Links src/main/res with the AARs' res through Debian's aapt (v1) against framework-res.apk into the app's R.java
   and the resource apk that Robolectric loads, then writes R for com.dranorex.mediapicker and each library package. aapt v1 predates
   a few constructs of newer AARs, so their res is copied with those rewritten (see sanitize()).
4. Merges the AARs' manifests into the app's (BUILD/AndroidManifest.xml), as the Android build does: their
   permissions and components, with the meta-data of a component that several declare joined (Firebase's
   ComponentDiscoveryService lists each library's registrar so).
5. Writes com/android/tools/test_config.properties, through which Robolectric finds the manifest and that apk.
"""
import filecmp
import fnmatch
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target"))
SRC = os.path.join(ROOT, "src", "main", "java")
RES = os.path.join(ROOT, "src", "main", "res")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "co.pridetix.tribeinfluencer"
# Packages whose R the sources hold themselves, with fixed ids (res/values/public.xml pins them).
OWN_R = {"androidx.cardview", "androidx.savedstate.ktx"}


def stage_sources():
    patterns = []
    with open(os.path.join(ROOT, "tools", "excluded-sources.txt")) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                patterns.append(line)
    out = os.path.join(BUILD, "staged-src")
    wanted = set()
    for d, _, names in os.walk(SRC):
        for n in names:
            rel = os.path.relpath(os.path.join(d, n), SRC)
            if any(fnmatch.fnmatch(rel, p) for p in patterns):
                continue
            wanted.add(rel)
            dst = os.path.join(out, rel)
            if not os.path.exists(dst) or not filecmp.cmp(os.path.join(d, n), dst, shallow=False):
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(os.path.join(d, n), dst)
    for d, _, names in os.walk(out):
        for n in names:
            if os.path.relpath(os.path.join(d, n), out) not in wanted:
                os.remove(os.path.join(d, n))


def aar_dirs(kind):
    """Unpacks the AARs that Maven copied to BUILD/aar-files/KIND; returns their folders."""
    base = os.path.join(BUILD, "aar-files", kind)
    dirs = []
    for n in sorted(os.listdir(base)) if os.path.isdir(base) else []:
        d = os.path.join(BUILD, "aars", kind, n[:-4])
        if not os.path.isdir(d):
            with zipfile.ZipFile(os.path.join(base, n)) as z:
                z.extractall(d)
        dirs.append(d)
    return dirs


def unpack_classes(aar, dest):
    stamp = os.path.join(aar, ".classes-unpacked-2")
    if os.path.exists(stamp):
        return
    jars = [os.path.join(aar, "classes.jar")]
    libs = os.path.join(aar, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, n) for n in sorted(os.listdir(libs)) if n.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for name in z.namelist():
                    # Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module.
                    if (name.endswith(".class") and not name.startswith("META-INF/")) or name.endswith(".kotlin_module"):
                        z.extract(name, dest)
    open(stamp, "w").close()


def manifest_package(aar):
    with open(os.path.join(aar, "AndroidManifest.xml"), encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


ANDROID_NS = "http://schemas.android.com/apk/res/android"
ANDROID_NAME = "{%s}name" % ANDROID_NS
COMPONENTS = ("activity", "activity-alias", "service", "receiver", "provider", "meta-data")


def merge_manifests(aars):
    ET.register_namespace("android", ANDROID_NS)
    app = ET.parse(MANIFEST).getroot()
    application = app.find("application")
    known = framework_attrs()
    top = {(e.tag, e.get(ANDROID_NAME)) for e in app}
    declared = {e.get(ANDROID_NAME): e for e in application}
    for aar in aars:
        path = os.path.join(aar, "AndroidManifest.xml")
        with open(path, encoding="utf-8") as f:
            lib = ET.fromstring(f.read().replace("${applicationId}", APP_PACKAGE))
        package = lib.get("package")
        for e in lib.iter():
            for attr in list(e.attrib):
                if attr.startswith("{") and (not attr.startswith("{%s}" % ANDROID_NS)
                                             or attr.split("}")[1] not in known):
                    del e.attrib[attr]
            name = e.get(ANDROID_NAME)
            if e.tag in COMPONENTS and name and name.startswith("."):
                e.set(ANDROID_NAME, package + name)
        for e in lib:
            if e.tag in ("permission", "uses-permission") and (e.tag, e.get(ANDROID_NAME)) not in top:
                top.add((e.tag, e.get(ANDROID_NAME)))
                app.insert(list(app).index(application), e)
        for e in lib.findall("application/*"):
            if e.tag not in COMPONENTS:
                continue
            mine = declared.get(e.get(ANDROID_NAME))
            if mine is None:
                declared[e.get(ANDROID_NAME)] = e
                application.append(e)
            else:
                names = {m.get(ANDROID_NAME) for m in mine.findall("meta-data")}
                mine.extend(m for m in e.findall("meta-data") if m.get(ANDROID_NAME) not in names)
    merged = os.path.join(BUILD, "AndroidManifest.xml")
    ET.ElementTree(app).write(merged, encoding="utf-8", xml_declaration=True)
    return merged


def sanitize(src, dst):
    """Copies an AAR's res, rewriting what aapt v1 can't read: `<id>` tags, fractions in `<dimen>`, `@macro/` references (replaced by the macro's value),
    `format` on redeclared `android:` attributes, forward `@id/` references, and framework
    attributes and resource folders newer than framework-res.apk (API 29)."""
    known = framework_attrs()
    macros = {}
    for d, _, names in os.walk(src):
        for n in names:
            if n.endswith(".xml") and os.path.basename(d).startswith("values"):
                with open(os.path.join(d, n), encoding="utf-8") as f:
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()):
                        macros[m.group(1)] = m.group(2).strip()
    for d, _, names in os.walk(src):
        version = re.search(r"-v(\d+)$", d)
        if version and int(version.group(1)) > 29:
            continue
        for n in names:
            path = os.path.join(d, n)
            out = os.path.join(dst, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not n.endswith(".xml"):
                shutil.copy2(path, out)
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
            if not os.path.basename(d).startswith("values"):
                text = text.replace('"@id/', '"@+id/')
            for _ in range(3):
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
            text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)

            def unknown(name):
                return name not in known

            text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                          lambda m: "" if unknown(m.group(1)) else m.group(0), text)
            text = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>',
                          lambda m: "" if unknown(m.group(1)) else m.group(0), text)
            text = re.sub(r'\s+android:(\w+)="[^"]*"',
                          lambda m: "" if unknown(m.group(1)) else m.group(0), text)
            text = re.sub(r'\?android:attr/(\w+)',
                          lambda m: "@null" if unknown(m.group(1)) else m.group(0), text)
            with open(out, "w", encoding="utf-8") as f:
                f.write(text)


_ATTRS = None


def framework_attrs():
    global _ATTRS
    if _ATTRS is None:
        dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        _ATTRS = set(re.findall(r"android:attr/(\w+):", dump))
    return _ATTRS


def link_resources(aars, manifest):
    gen = os.path.join(BUILD, "generated-sources", "r")
    sanitized = os.path.join(BUILD, "aar-res")
    res_dirs, symbols = [], {}
    for aar in aars:
        res = os.path.join(aar, "res")
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(sanitized, os.path.basename(aar))
            if not os.path.isdir(dst):
                sanitize(res, dst)
            res_dirs.append(dst)
        rtxt = os.path.join(aar, "R.txt")
        if os.path.exists(rtxt):
            with open(rtxt) as f:
                for line in f:
                    parts = line.split()
                    if len(parts) >= 3:
                        symbols.setdefault(manifest_package(aar), set()).add((parts[1], parts[2]))
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-S", RES]
    for d in res_dirs + [write_type_pins([RES] + res_dirs)]:
        cmd += ["-S", d]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(BUILD, "resources.ap_")]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit("aapt failed")
    write_library_r(gen, symbols)


VALUE_TYPES = {"string": "string", "color": "color", "dimen": "dimen", "bool": "bool", "integer": "integer",
               "style": "style", "attr": "attr", "string-array": "array", "integer-array": "array", "array": "array",
               "plurals": "plurals", "fraction": "fraction", "drawable": "drawable", "id": "id"}


def write_type_pins(res_dirs):
    """aapt v1 aborts ("First type is not attr!") unless attr is type 0x01 or type 0x01 stays empty. res/values/public.xml
    pins attr to 0x04 (the ids of androidx/cardview/R.java), so every other resource type needs a type id of its own:
    this pins one resource of each type that public.xml leaves unpinned, from 0x02 on, and returns the res folder."""
    used, first = {}, {}
    for res in res_dirs:
        for sub in sorted(os.listdir(res)):
            kind = sub.split("-")[0]
            for n in sorted(os.listdir(os.path.join(res, sub))):
                if kind != "values":
                    first.setdefault(kind, n.split(".")[0])
                    continue
                with open(os.path.join(res, sub, n), encoding="utf-8") as f:
                    text = f.read()
                for m in re.finditer(r'<public type="(\w+)" name="[^"]+" id="0x7f([0-9a-f]{2})', text):
                    used[m.group(1)] = int(m.group(2), 16)
                for tag, attrs in re.findall(r'<([\w-]+)(\s[^>]*)?>', text):
                    name = re.search(r'\bname="(?!android:)([^"]+)"', attrs or "")
                    item = re.search(r'\btype="(\w+)"', attrs or "") if tag == "item" else None
                    value_kind = item.group(1) if item else VALUE_TYPES.get(tag)
                    if name and value_kind:
                        first.setdefault(value_kind, name.group(1))
    free = (i for i in range(2, 0x100) if i not in used.values())
    lines = [f'    <public type="{k}" name="{first[k]}" id="0x7f{next(free):02x}0000" />' for k in sorted(first) if k not in used]
    folder = os.path.join(BUILD, "type-pins", "values")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "public.xml"), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + "\n".join(lines) + "\n</resources>\n")
    return os.path.dirname(folder)


def write_library_r(gen, symbols):
    """Writes an R class for each library package with the symbols of its R.txt, valued as in the app's R (what
    the Android build does), and one with all of them for com.dranorex.mediapicker, whose code reads app layouts."""
    app_r = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    with open(app_r, encoding="utf-8") as f:
        text = re.sub(r"/\*.*?\*/", "", f.read(), flags=re.S)
    values = {}
    for cls in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", text, re.S):
        for m in re.finditer(r"public static final int(\[\])?\s+(\w+)\s*=\s*([^;]*);", cls.group(2), re.S):
            values[(cls.group(1), m.group(2))] = (m.group(1) or "", " ".join(m.group(3).split()))
    symbols["com.dranorex.mediapicker"] = set(values)
    for package, names in symbols.items():
        if package in OWN_R | {APP_PACKAGE}:
            continue
        by_type = {}
        for t, n in sorted(names):
            # An index of a framework attribute that aapt v1 dropped (e.g. android:lStar) reads the library's own
            # attribute of the same name, which newer libraries declare beside it.
            own = (t, n.replace("_android_", "_", 1))
            if (t, n) in values or own in values:
                by_type.setdefault(t, []).append((n,) + values.get((t, n), values.get(own)))
        lines = [f"package {package};", "", "public final class R {"]
        for t, fields in sorted(by_type.items()):
            lines.append(f"    public static final class {t} {{")
            lines += [f"        public static final int{arr} {n} = {v};" for n, arr, v in fields]
            lines.append("    }")
        lines.append("}")
        folder = os.path.join(gen, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
            f.write("\n".join(lines) + "\n")


def write_test_config(manifest):
    folder = os.path.join(BUILD, "test-classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    assets = os.path.join(ROOT, "src", "main", "assets")
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\n")
        f.write(f"android_resource_apk={os.path.join(BUILD, 'resources.ap_')}\n")
        f.write(f"android_merged_assets={assets}\n")
        f.write(f"android_custom_package={APP_PACKAGE}\n")


def copy_kotlin_classes():
    src = os.path.join(BUILD, "kotlin-classes")
    if os.path.isdir(src):
        shutil.copytree(src, os.path.join(BUILD, "classes"), dirs_exist_ok=True)


def main():
    if sys.argv[2:] == ["copy-kotlin-classes"]:
        copy_kotlin_classes()
        return
    stage_sources()
    aars = aar_dirs("main")
    for aar in aars:
        unpack_classes(aar, os.path.join(BUILD, "classes"))
    for aar in aar_dirs("test"):
        unpack_classes(aar, os.path.join(BUILD, "test-classes"))
    manifest = merge_manifests(aars)
    link_resources(aars, manifest)
    write_test_config(manifest)


if __name__ == "__main__":
    main()
